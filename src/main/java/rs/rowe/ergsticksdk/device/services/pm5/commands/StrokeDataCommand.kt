/*
 * Requests stroke data from the monitor: runCommand frames a fixed three-byte payload with
 * Csafe.create and writes it, and the reply bytes later passed to parseData become a
 * StrokeDataResponse.
 */
package rs.rowe.ergsticksdk.device.services.pm5.commands

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import rs.rowe.ergsticksdk.device.services.csafe.Csafe
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.StrokeDataResponse

class StrokeDataCommand : CsafeCommand() {
    override fun runCommand(c: BluetoothGattCharacteristic, gatt: BluetoothGatt): Boolean {
        // The value has to be set before writeCharacteristic, because the write sends whatever the
        // characteristic holds at that moment.
        c.value = Csafe.create(byteArrayOf(0x1A, 0x01, 0xBF.toByte()))
        return gatt.writeCharacteristic(c)
    }

    override fun parseData(data: ByteArray): CsafeResponse {
        return StrokeDataResponse(data)
    }

}
