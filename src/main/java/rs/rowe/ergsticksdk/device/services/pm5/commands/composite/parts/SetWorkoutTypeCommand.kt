/*
 * Builds a five-byte payload that selects a workout type, wraps it with Csafe.create and writes it
 * to the given GATT characteristic. parseData does not decode the reply; it wraps it in a
 * DefaultResponse.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.DefaultResponse

class SetWorkoutTypeCommand(private val type: Int) : CsafeCommand() {

    companion object {
        private val TAG = SetWorkoutTypeCommand::class.java.simpleName

        /**
         * Type codes a caller can pass to the constructor; the constructor takes any Int and does
         * not check it against these.
         */
        const val WORKOUTTYPE_JUSTROW_SPLITS = 1
        const val WORKOUTTYPE_FIXEDDIST_SPLITS = 3
        const val WORKOUTTYPE_FIXEDTIME_SPLITS = 5
        const val WORKOUTTYPE_FIXEDTIME_INTERVAL = 6
        const val WORKOUTTYPE_FIXEDDIST_INTERVAL = 7
        const val WORKOUTTYPE_VARIABLE_INTERVAL = 8
    }

    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean {
        Log.d(TAG, "runCommand: ")
        // 0x76 0x03 0x01 0x01 type
        val cmd = ByteArray(5)
        cmd[0] = 0x76.toByte()
        cmd[1] = 0x03.toByte()
        cmd[2] = 0x01.toByte()
        // Copies cmd[2] rather than using a literal, so changing cmd[2] also changes this byte.
        cmd[3] = cmd[2]
        // Keeps only the low eight bits of type, e.g. 261 (0x105) becomes 5, the same byte as
        // WORKOUTTYPE_FIXEDTIME_SPLITS.
        cmd[4] = (type and 0xFF).toByte()
        val command = Csafe.create(cmd)
        Log.d(TAG, "runPartCommand: SetWorkoutTypeCommand " + Csafe.toString(cmd))
        characteristic.value = command
        return gatt.writeCharacteristic(characteristic)
    }

    override fun parseData(data: ByteArray): CsafeResponse {
        Log.d(TAG, "parseData: " + Csafe.toString(data))
        return DefaultResponse(data)
    }
}
