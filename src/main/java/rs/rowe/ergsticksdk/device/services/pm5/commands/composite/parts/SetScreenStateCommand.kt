/*
 * Writes a fixed six-byte payload framed by Csafe.create and wraps the reply in a DefaultResponse.
 * The payload is the one TerminateWorkoutCommand sends, except for the last byte, which is 0x01
 * here and 0x02 there.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.DefaultResponse

class SetScreenStateCommand : CsafeCommand() {
    companion object {
        private val TAG = SetScreenStateCommand::class.java.simpleName
    }
    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean {
        Log.d(TAG, "runCommand: ")
        val command = byteArrayOf(
                0x76,
                0x04,
                0x13,
                0x02,
                0x01,
                0x01
        )
        // The log below shows the unframed array, not the encoded value.
        val encoded =Csafe.create(command)
        Log.d(TAG, "runPartCommand: SetScreenStateCommand ${Csafe.toString(command)}")
        characteristic.value = encoded
        return gatt.writeCharacteristic(characteristic)
    }


    /**
     * The reply is not checked here, and DefaultResponse receives the raw bytes.
     */
    override fun parseData(data: ByteArray): CsafeResponse {
        Log.d(TAG, "parseData: ${Csafe.toString(data)}")
        return DefaultResponse(data)
    }
}
