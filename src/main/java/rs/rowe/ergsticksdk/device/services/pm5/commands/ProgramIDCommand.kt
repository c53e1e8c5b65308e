/*
 * Sends the single byte CSAFE_PROGRAM_ID through Csafe.create to the given characteristic and
 * reports whether Android started the write. Any bytes given to parseData are wrapped unchanged in
 * a ProgramIdResponse, with no logging.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.ProgramIdResponse

class ProgramIDCommand() : CsafeCommand()
{
    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean
    {
        // This payload is one byte long, with none of the leading bytes the other single-shot
        // commands use.
        var dataToWrite = byteArrayOf(CSAFE_PROGRAM_ID)
        characteristic.value = Csafe.create(dataToWrite)
        return gatt.writeCharacteristic(characteristic)
    }

    override fun parseData(data: ByteArray): CsafeResponse
    {
        return ProgramIdResponse(data)
    }

    companion object
    {
        private const val CSAFE_PROGRAM_ID: Byte = 0xA4.toByte()
    }


}
