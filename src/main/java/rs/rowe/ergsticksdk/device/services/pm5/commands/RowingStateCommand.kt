/*
 * Writes a fixed three-byte payload, passed through Csafe.create, to the characteristic and
 * returns whether the write was started. parseData wraps received bytes unchanged in a
 * RowingStateResponse. Nothing is logged and no state is kept.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.RowingStateResponse

class RowingStateCommand() : CsafeCommand()
{
    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean
    {
        // The value is built fresh on each call but is always the same, so the request repeats
        // exactly.
        val dataToWrite = Csafe.create(byteArrayOf(0x1A, 0x01, 0x93.toByte()))
        characteristic.value = dataToWrite
        return gatt.writeCharacteristic(characteristic)
    }

    override fun parseData(data: ByteArray): CsafeResponse
    {
        return RowingStateResponse(data)
    }
}
