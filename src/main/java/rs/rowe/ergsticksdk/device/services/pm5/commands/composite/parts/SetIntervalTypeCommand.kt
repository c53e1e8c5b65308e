/*
 * Sends a five-byte payload whose last byte comes from the type given at construction, framed with
 * Csafe.create, and wraps the reply in a DefaultResponse without reading it. It follows the same
 * layout as SetIntervalCountCommand, with a different constant in the third byte.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.DefaultResponse

class SetIntervalTypeCommand(private val type: Int) : CsafeCommand() {
    companion object {
        private val TAG = SetIntervalTypeCommand::class.java.simpleName
    }
    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean {
        Log.d(TAG, "runCommand: ")
        // Only the low byte of type survives the mask, so a type of 257 is sent as 1, the same
        // byte as a type of 1. The decimal 3 and 1 are the same values written as 0x03 and 0x01 in
        // SetIntervalCountCommand.
        val command = byteArrayOf(
                0x76,
                3,
                0x17,
                1,
                (0xFF and type).toByte()
        )

        val encoded =Csafe.create(command)
        Log.d(TAG, "runPartCommand: SetIntervalTypeCommand ${Csafe.toString(command)}")
        characteristic.value = encoded
        return gatt.writeCharacteristic(characteristic)
    }


    override fun parseData(data: ByteArray): CsafeResponse {
        Log.d(TAG, "parseData: ${Csafe.toString(data)}")
        return DefaultResponse(data)
    }
}
