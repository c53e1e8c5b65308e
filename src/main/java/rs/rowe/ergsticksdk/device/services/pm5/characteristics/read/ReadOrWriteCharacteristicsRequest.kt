/*
 * Common base for queued GATT operations. Subclasses use the connection and service given here and
 * start their single operation in run.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics.read

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService

abstract class ReadOrWriteCharacteristicsRequest(
    protected val gatt: BluetoothGatt,
    protected val service: BluetoothGattService
) {
    abstract fun run()
}
