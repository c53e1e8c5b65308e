/*
 * Sends a five-byte payload whose last byte comes from the count given at construction, framed
 * with Csafe.create, and wraps the reply in a DefaultResponse without reading it. The count is
 * fixed for each instance, so sending a different count needs a new object.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.DefaultResponse

class SetIntervalCountCommand(private val count: Int) : CsafeCommand() {
    companion object {
        private val TAG = SetIntervalCountCommand::class.java.simpleName
    }
    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean {
        Log.d(TAG, "runCommand: ")
        // Only the low eight bits of count are sent: 300 and 0xFF is 44, so a count of 300 goes
        // out as 44, and -1 becomes 0xFF. Counts from 0 to 255 pass through unchanged, and nothing
        // here rejects larger ones.
        val command = byteArrayOf(
                0x76,
                0x03,
                0x18,
                0x01,
                (0xFF and count).toByte()
        )

        val encoded =Csafe.create(command)
        Log.d(TAG, "runPartCommand: SetIntervalCountCommand ${Csafe.toString(command)}")
        characteristic.value = encoded
        return gatt.writeCharacteristic(characteristic)
    }

    override fun parseData(data: ByteArray): CsafeResponse {
        Log.d(TAG, "parseData: ${Csafe.toString(data)}")
        return DefaultResponse(data)
    }
}
