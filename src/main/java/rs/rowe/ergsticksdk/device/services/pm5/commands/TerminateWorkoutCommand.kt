/*
 * Writes a fixed six-byte payload, framed by Csafe.create, to the monitor and wraps whatever reply
 * arrives in a DefaultResponse without inspecting it. The payload matches the one
 * SetScreenStateCommand sends, except for its last byte. Both the unframed payload and the reply
 * are logged.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.DefaultResponse

class TerminateWorkoutCommand : CsafeCommand() {
    companion object {
        private val TAG = TerminateWorkoutCommand::class.java.simpleName
    }

    /**
     * Returns the result of BluetoothGatt.writeCharacteristic, which only tells whether the write
     * was started, not whether the monitor accepted the command.
     */
    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean {
        Log.d(TAG, "runCommand: ")
        val command = byteArrayOf(
                0x76,
                0x04,
                0x13,
                0x02,
                0x01,
                0x02
        )

        val encoded = Csafe.create(command)
        // The log shows the unframed payload, not the encoded bytes actually written.
        Log.d(TAG, "runCommand: SetSingleDistanceCommand ${Csafe.toString(command)}")
        characteristic.value = encoded
        return gatt.writeCharacteristic(characteristic)
    }

    override fun parseData(data: ByteArray): CsafeResponse {
        Log.d(TAG, "parseData: ${Csafe.toString(data)}")
        return DefaultResponse(data)
    }


}
