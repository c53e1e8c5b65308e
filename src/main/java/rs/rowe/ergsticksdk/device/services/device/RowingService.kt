/*
 * Abstract contract for a GATT service handler: subscribe to or read characteristics of a
 * discovered service, then unsubscribe later through the same connection.
 */
package rs.rowe.ergsticksdk.device.services.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService

abstract class RowingService {
        abstract fun subscribeToOrReadCharacteristics(gatt: BluetoothGatt, service: BluetoothGattService)

        abstract fun unSubscribeToCharacteristicsNotifications(gatt: BluetoothGatt)

        companion object {
                private val TAG = RowingService::class.java.simpleName
        }
}
