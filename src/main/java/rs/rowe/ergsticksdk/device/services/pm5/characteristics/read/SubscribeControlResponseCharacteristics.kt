/*
 * Subscribes to notifications from the control response characteristic of the given service. run
 * first turns on local delivery and then writes the client characteristic configuration
 * descriptor. It uses the descriptor UUID kept in SubscribeRowingCharacteristics.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics.read

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.util.Log
import rs.rowe.ergsticksdk.device.services.pm5.ControlPrimaryService

class SubscribeControlResponseCharacteristics(
    gatt: BluetoothGatt,
    service: BluetoothGattService
) : ReadOrWriteCharacteristicsRequest(gatt, service) {
    companion object {
        private val TAG = SubscribeControlResponseCharacteristics::class.java.simpleName
    }

    override fun run() {
        Log.d(TAG, "subscribeToCharacteristics: enable notify")

        val controlResponseCharacteristics =
            service.getCharacteristic(ControlPrimaryService.C2_READ_FROM_CHARACTERSTICS)

        gatt.setCharacteristicNotification(
            controlResponseCharacteristics,
            true
        )
        // If the service has no such characteristic, reading its descriptors throws. When run from
        // ReadQueue, the request is then reported as an error and skipped.
        val pmDServiceListeners: List<BluetoothGattDescriptor> =
            controlResponseCharacteristics.descriptors
        // Only the client characteristic configuration descriptor gets ENABLE_NOTIFICATION_VALUE,
        // with a single writeDescriptor call.
        for (listener in pmDServiceListeners) {
            // Without a matching descriptor, only the local flag is set and no write starts.
            if (listener.uuid != SubscribeRowingCharacteristics.CLIENT_CHARACTERISTIC_CONFIG) continue
            listener.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(listener)
            break
        }
    }


}
