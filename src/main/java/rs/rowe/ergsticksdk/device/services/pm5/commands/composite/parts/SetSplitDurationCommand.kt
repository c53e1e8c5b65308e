/*
 * Sends a split length for a workout. The duration is turned into four bytes by
 * MathUtils.intToByteArrayLoHi at construction, and the DurationType picks a marker byte; both
 * stay fixed for the life of the instance. runCommand places them after four constant bytes in a
 * nine-byte payload, frames it with Csafe.create and writes it, and the reply becomes a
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
import rs.rowe.utility.utils.MathUtils

class SetSplitDurationCommand(duration: Int, type: DurationType) : CsafeCommand() {
    companion object {
        private val TAG = SetSplitDurationCommand::class.java.simpleName
    }
    /**
     * In this initializer, duration is the Int constructor parameter, and the property keeps only
     * the converted four bytes.
     */
    private val duration: ByteArray = MathUtils.intToByteArrayLoHi(duration)
    // 0x80 marks a distance split, 0x00 a time split
    private var durationType: Byte  = if (type == DurationType.DISTANCE) 0x80.toByte() else 0x00


    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean {
        Log.d(TAG, "runCommand: ")
        val command = ByteArray(9)
        command[0] = 0x76
        command[1] = 0x07
        command[2] = 0x05
        command[3] = 0x05
        command[4] = durationType
        // The converted bytes go out in reverse index order, element 3 first and element 0 last.
        // As in SetRestDurationCommand, the mask and toByte keep each byte unchanged.
        command[5] = (0xFF and duration[3].toInt()).toByte()
        command[6] = (0xFF and duration[2].toInt()).toByte()
        command[7] = (0xFF and duration[1].toInt()).toByte()
        command[8] = (0xFF and duration[0].toInt()).toByte()

        val encoded = Csafe.create(command)
        Log.d(TAG, "runPartCommand: SetSplitDurationCommand ${Csafe.toString(command)}")
        characteristic.value = encoded
        return gatt.writeCharacteristic(characteristic)
    }

    override fun parseData(data: ByteArray): CsafeResponse {
        Log.d(TAG, "parseData: ${Csafe.toString(data)}")
        return DefaultResponse(data)
    }

    /**
     * Selects only the marker byte at command[4]; the duration bytes are encoded the same way for
     * both values.
     */
    enum class DurationType{
        DISTANCE, TIME
    }

}
