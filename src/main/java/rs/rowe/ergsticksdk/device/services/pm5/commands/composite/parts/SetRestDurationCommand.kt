/*
 * Converts the rest duration given at construction into a two-byte array with
 * MathUtils.intToShortByteArrayLoHi and sends it inside a six-byte payload framed by Csafe.create.
 * The conversion happens once, in the property initializer, so runCommand only copies bytes. The
 * reply goes unread into a DefaultResponse.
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

class SetRestDurationCommand(rest: Int) : CsafeCommand() {
    companion object {
        private val TAG = SetRestDurationCommand::class.java.simpleName
    }

    /**
     * The property shadows the constructor parameter of the same name, and inside this initializer
     * rest still refers to the Int parameter.
     */
    private val rest: ByteArray = MathUtils.intToShortByteArrayLoHi(rest)

    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean {
        // The two converted bytes are placed in reverse index order, element 1 and then element 0.
        // Masking with 0xFF and converting back to Byte leaves each byte's bits unchanged.
        Log.d(TAG, "runCommand: ")
        // Rest duration is sent high byte first
        val command = byteArrayOf(
                0x76,
                0x04,
                0x04,
                0x02,
                (0xFF and rest[1].toInt()).toByte(),
                (0xFF and rest[0].toInt()).toByte()
        )

        // Only the unframed array is logged below, so the log does not show the bytes actually
        // written.
        val encoded = Csafe.create(command)
        Log.d(TAG, "runPartCommand: SetRestDurationCommand ${Csafe.toString(command)}")
        characteristic.value = encoded
        return gatt.writeCharacteristic(characteristic)
    }

    override fun parseData(data: ByteArray): CsafeResponse {
        Log.d(TAG, "parseData: ${Csafe.toString(data)}")
        return DefaultResponse(data)
    }
}
