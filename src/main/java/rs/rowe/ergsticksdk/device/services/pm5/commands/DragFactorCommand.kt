/*
 * Asks the device for one value by writing a fixed three-byte payload, passed through
 * Csafe.create, to the given GATT characteristic. Bytes handed to parseData are logged and wrapped
 * unchanged in a DragFactorResponse. The class keeps no state between calls.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.DragFactorResponse

class DragFactorCommand() : CsafeCommand()
{
    override fun runCommand(characteristic: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean
    {
        // The payload never varies, so every call writes the same request. What is logged is the
        // output of Csafe.create, not the three raw bytes.
        var dataToWrite = Csafe.create(byteArrayOf(0x1A, 0x01, 0xC1.toByte()))
        Log.d(TAG, "runCommand: " + Csafe.toString(dataToWrite))
        characteristic.value = dataToWrite
        // The result only tells whether Android accepted the characteristic write. It does not
        // carry the device's answer.
        return gatt.writeCharacteristic(characteristic)
    }

    override fun parseData(data: ByteArray): CsafeResponse
    {
        Log.d(TAG, "parseData: " + Csafe.toString(data))
        return DragFactorResponse(data)
    }

    companion object
    {
        private val TAG = DragFactorCommand::class.java.simpleName
    }
}
