/*
 * Builds a nine-byte payload that carries a workout duration, as either a distance or a time,
 * wraps it with Csafe.create and writes it to the given GATT characteristic. The constructor
 * converts the duration to bytes and picks the type byte once, and every runCommand call reuses
 * them. parseData does not decode the reply; it wraps it in a DefaultResponse.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log

import kotlin.experimental.and

import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.DefaultResponse
import rs.rowe.utility.utils.MathUtils

class SetWorkoutDurationCommand(duration: Int, type: DurationType) : CsafeCommand() {

    private val distances: ByteArray
    private var durationType: Byte

    enum class DurationType {
        DISTANCE,
        TIME
    }

    init {
        distances = MathUtils.intToByteArrayLoHi(duration)

        // Only DISTANCE sets 0x80; TIME, the sole other enum value, falls to the else branch and
        // gets 0x00.
        if (type == DurationType.DISTANCE) {
            durationType = 0x80.toByte()
        } else {
            durationType = 0x00.toByte()
        }
    }

    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean {
        Log.d(TAG, "runCommand: ")
        // 0x76 0x07 0x03 0x05 durationType, then the duration bytes in reverse order
        val cmd = ByteArray(9)
        cmd[0] = 0x76.toByte()
        cmd[1] = 0x07.toByte()
        cmd[2] = 0x03.toByte()
        cmd[3] = 0x05.toByte()
        cmd[4] = durationType
        // Reads indices 3 down to 0 of distances, so the converted duration must hold at least
        // four bytes or this throws.
        cmd[5] = distances[3] and (0xFF).toByte()
        cmd[6] = distances[2] and (0xFF).toByte()
        cmd[7] = distances[1] and (0xFF).toByte()
        cmd[8] = distances[0] and (0xFF).toByte()
        val command = Csafe.create(cmd)
        Log.d(TAG, "runPartCommand: SetWorkoutDurationCommand " + Csafe.toString(cmd))
        characteristic.value = command
        // Returns whether the write was started, not whether the device accepted the command.
        return gatt.writeCharacteristic(characteristic)
    }

    override fun parseData(data: ByteArray): CsafeResponse {
        Log.d(TAG, "parseData: " + Csafe.toString(data))
        return DefaultResponse(data)

    }

    companion object {
        private val TAG = SetWorkoutDurationCommand::class.java.simpleName
    }
}
