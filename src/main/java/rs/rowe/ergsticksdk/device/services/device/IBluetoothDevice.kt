package rs.rowe.ergsticksdk.device.services.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel

/**
 * A device behind one GATT connection. DeviceController forwards its BluetoothGattCallback events
 * here, and the device hands them to its services.
 */
interface IBluetoothDevice {
    fun registerServices(gatt: BluetoothGatt, services: List<BluetoothGattService>)

    fun onCharacterisctisChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic)

    fun closeCharacterstics(bluetoothGatt: BluetoothGatt)

    fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int)

    fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int)

    fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int)

    fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int)

    /**
     * A reading from the external heart-rate monitor, passed on while one is connected.
     */
    fun onExternalHr(hrData: HeartRateValueModel)

    fun onExternalHrDeviceUsed(isUsed: Boolean)
}
