/*
 * Handles a heart-rate peripheral over GATT as an IRowingDevice. On connect it starts service
 * discovery, subscribes to each Heart Rate service through HRPrimaryService, and passes each
 * parsed reading to the HrDataListener. Connection changes are recorded in a Pm5State built from
 * the given Pm5StateListener, and loadState returns that object. The read, write and descriptor
 * callbacks, the external-HR hooks and cancelPmConnection do nothing.
 */
package rs.rowe.ergsticksdk.device.services.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.util.Log
import rs.rowe.ergsticksdk.device.HrDataListener
import rs.rowe.ergsticksdk.device.Pm5StateListener
import rs.rowe.ergsticksdk.device.services.hrmonitor.HRPrimaryService
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel

class HRDevice(
    private val callback: HrDataListener,
    pm5StateListener: Pm5StateListener
) : IRowingDevice {
    companion object {
        private val TAG = HRDevice::class.java.simpleName
    }

    private val service: HRPrimaryService = HRPrimaryService()
    /**
     * The one state object handed out by loadState; within this class only onConnectionStateChange
     * changes it.
     */
    private var pm5State: Pm5State = Pm5State(pm5StateListener)

    override fun onExternalHr(hrData: HeartRateValueModel) {
    }

    override fun onExternalHrDeviceUsed(isUsed: Boolean) {
    }

    override fun registerServices(gatt: BluetoothGatt, services: List<BluetoothGattService>) {
        // Walked from last to first; every Heart Rate service found is subscribed, not only the
        // first.
        for (i in services.indices.reversed()) {
            val service = services[i]
            if (HRPrimaryService.isHRService(service)) {
                this.service.subscribeToOrReadCharacteristics(gatt, service)
            }
        }
    }

    override fun onCharacterisctisChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        // Notifications from other services are ignored, and a null parse result triggers no
        // callback.
        if (HRPrimaryService.isHRService(characteristic.service)) {
            val data = service.handleCharacteristics(gatt, characteristic)
            if (data != null) {
                callback.onHrDataRead(data)
            }
        }
    }

    override fun closeCharacterstics(bluetoothGatt: BluetoothGatt) {
        service.unSubscribeToCharacteristicsNotifications(bluetoothGatt)
    }


    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        Log.d(
            TAG,
            "onConnectionStateChange() called with: gatt = [" + gatt + "], status = [" + status + "], newState = [" + newState + "]"
        )
        // DISCONNECTING is handled like DISCONNECTED, so Pm5State reports disconnected before the
        // link has fully closed; any other value is only logged.
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                Log.d(TAG, "ergstick gattCallback STATE_CONNECTED")
                gatt.discoverServices()
                pm5State.setConnected()
            }

            BluetoothProfile.STATE_DISCONNECTED -> {
                pm5State.setDisconnected()
                Log.e(TAG, "ergstick gattCallback STATE_DISCONNECTED")
            }

            BluetoothProfile.STATE_CONNECTING -> pm5State.setConnecting()
            BluetoothProfile.STATE_DISCONNECTING -> pm5State.setDisconnected()
            else -> Log.e(TAG, "ergstick gattCallback STATE_OTHER")
        }
    }

    /**
     * Returns the same instance on every call, so later state changes show through a reference
     * taken earlier.
     */
    override fun loadState(): Pm5State {
        return pm5State
    }

    override fun cancelPmConnection() {
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
    }
}
