/*
 * Writes a fixed five-byte payload, passed through Csafe.create, to the given characteristic. It
 * returns whether Android started the write. parseData logs the bytes it receives and wraps them
 * unchanged in a ForceCurveResponse.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.ForceCurveResponse

class ForceCurveCommand : CsafeCommand()
{
    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean
    {
        Log.d(TAG, "runCommand: ")

        // The payload is constant, so repeated calls send identical bytes. The log line above does
        // not include them, unlike the other single-shot commands.
        var dataToWrite = Csafe.create(byteArrayOf(0x1A, 0x03, 0x6B, 0x01, 0x20))
        characteristic.value = dataToWrite
        return gatt.writeCharacteristic(characteristic)
    }

    override fun parseData(data: ByteArray): CsafeResponse
    {
        Log.d(TAG, "parseData: " + Csafe.toString(data))
        return ForceCurveResponse(data)
    }

    companion object
    {
        private val TAG = ForceCurveCommand::class.java.simpleName
    }
}
