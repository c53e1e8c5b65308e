/*
 * Base for CSAFE commands: subclasses send themselves through a GATT characteristic, parse the
 * reply bytes, and may store the result in response.
 */
package rs.rowe.ergsticksdk.device.services.csafe

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

abstract class CsafeCommand {
    var response: ErgstickCsafeResponse? = null
        protected set

    abstract fun runCommand(c: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean

    abstract fun parseData(data: ByteArray): CsafeResponse
}
