/*
 * Builds a fixed five-byte payload, frames it with Csafe.create and writes it to the monitor, and
 * the reply goes unexamined into a DefaultResponse. It takes no constructor arguments, so every
 * instance sends exactly the same bytes.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.DefaultResponse

class SetConfigureWorkoutCommand : CsafeCommand() {
    companion object {
        private val TAG = SetConfigureWorkoutCommand::class.java.simpleName
    }
    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean {
        Log.d(TAG, "runCommand: ")
        // The array is filled index by index with five constants; the payload logged below is this
        // unframed array, not the encoded bytes.
        val command = ByteArray(5)
        command[0] = 0x76
        command[1] = 0x03
        command[2] = 0x14
        command[3] = 0x01
        command[4] = 0x01

        val encoded =Csafe.create(command)
        Log.d(TAG, "runPartCommand: SetConfigureWorkoutCommand ${Csafe.toString(command)}")
        characteristic.value = encoded
        // The result only tells whether the write was started on the GATT connection.
        return gatt.writeCharacteristic(characteristic)
    }


    override fun parseData(data: ByteArray): CsafeResponse {
        Log.d(TAG, "parseData: ${Csafe.toString(data)}")
        return DefaultResponse(data)
    }


}
