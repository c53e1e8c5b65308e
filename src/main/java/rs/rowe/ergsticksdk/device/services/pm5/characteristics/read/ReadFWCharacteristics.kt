/*
 * Requests one read of the firmware version characteristic. run finds it in the service by UUID
 * and starts an asynchronous read; the result comes back through the GATT callback, not as a
 * return value.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics.read

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import java.util.UUID

class ReadFWCharacteristics(gatt: BluetoothGatt, service: BluetoothGattService) :
    ReadOrWriteCharacteristicsRequest(gatt, service) {
    companion object {
        val C2_FIRMWARE_VERSION_CHARACTERSTICS: UUID =
            UUID.fromString("ce060014-43e5-11e4-916c-0800200c9a66")
    }

    override fun run() {
        val fwVersionCharacteristic =
            service.getCharacteristic(C2_FIRMWARE_VERSION_CHARACTERSTICS)
        gatt.readCharacteristic(fwVersionCharacteristic)
    }
}
