/*
 * Writes a one-byte payload framed by Csafe.create and wraps the reply in a DefaultResponse.
 * CompositeCommand puts an instance of this class at the head of every queue it builds, so in a
 * composite sequence this write always comes before all the other parts.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.DefaultResponse

class GoReadyCommand : CsafeCommand() {
    companion object {
        private val TAG = GoReadyCommand::class.java.simpleName
    }
    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean {
        Log.d(TAG, "runCommand: ")
        val command = byteArrayOf(
                0x87.toByte()
        )
        val encoded =Csafe.create(command)
        Log.d(TAG, "runPartCommand: GoReadyCommand ${Csafe.toString(command)}")
        // The characteristic's value must be assigned before writeCharacteristic, since the write
        // sends whatever value the characteristic holds at that moment.
        characteristic.value = encoded
        return gatt.writeCharacteristic(characteristic)
    }

    override fun parseData(data: ByteArray): CsafeResponse {
        Log.d(TAG, "parseData: ${Csafe.toString(data)}")
        return DefaultResponse(data)
    }
}
