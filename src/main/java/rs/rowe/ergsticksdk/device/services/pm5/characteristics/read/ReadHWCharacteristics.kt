/*
 * Requests one read of the hardware version characteristic. run fetches it from the service by
 * UUID and starts an asynchronous read, whose value is delivered later through the GATT callback.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics.read

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import java.util.UUID

class ReadHWCharacteristics(gatt: BluetoothGatt, service: BluetoothGattService) :
    ReadOrWriteCharacteristicsRequest(gatt, service) {
    companion object {
        val C2_HARDWARE_VERSION_CHARACTERSTICS: UUID =
            UUID.fromString("ce060013-43e5-11e4-916c-0800200c9a66")
    }

    override fun run() {
        val hardwareVersionCharacteristics =
            service.getCharacteristic(C2_HARDWARE_VERSION_CHARACTERSTICS)
        gatt.readCharacteristic(hardwareVersionCharacteristics)
    }
}
