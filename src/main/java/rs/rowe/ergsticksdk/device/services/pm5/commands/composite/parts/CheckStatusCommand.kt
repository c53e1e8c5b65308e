/*
 * Writes a one-byte payload, framed by Csafe.create, to the monitor and wraps the reply in a
 * DefaultResponse without inspecting it. The boolean result of the write is logged together with
 * the payload before it is returned.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.DefaultResponse

class CheckStatusCommand : CsafeCommand() {
    companion object {
        private val TAG = CheckStatusCommand::class.java.simpleName
    }
    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean {
        Log.d(TAG, "runCommand: ")
        val command = byteArrayOf(
                0x80.toByte()
        )
        characteristic.value =Csafe.create(command)
        // The write happens before the log line so that the log can include whether the write was
        // started; the same boolean goes back to the caller.
        val writeCharacteristic = gatt.writeCharacteristic(characteristic)
        Log.d(TAG, "runPartCommand: CheckStatusCommand ${Csafe.toString(command)} write status $writeCharacteristic")
        return writeCharacteristic
    }

    /**
     * Any reply is accepted here, and interpreting it is left to DefaultResponse.
     */
    override fun parseData(data: ByteArray): CsafeResponse {
        Log.d(TAG, "parseData: ${Csafe.toString(data)}")
        return DefaultResponse(data)
    }
}
