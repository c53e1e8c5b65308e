/*
 * Requests one read of the erg machine type characteristic from the given GATT service. run looks
 * the characteristic up by its UUID and starts an asynchronous read, whose value arrives later
 * through the GATT callback rather than from run.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics.read

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import java.util.UUID

class ReadErgMachineCharacteristics(
    gatt: BluetoothGatt,
    service: BluetoothGattService
) :
    ReadOrWriteCharacteristicsRequest(gatt, service) {
    companion object {
        val C2_ERG_MACHINE_TYPE_CHARACTERSTICS: UUID =
            UUID.fromString("ce060016-43e5-11e4-916c-0800200c9a66")
    }

    override fun run() {
        val hardwareVersionCharacteristics =
            service.getCharacteristic(C2_ERG_MACHINE_TYPE_CHARACTERSTICS)
        gatt.readCharacteristic(hardwareVersionCharacteristics)
    }
}
