/*
 * Subscribes to notifications from the multiplexed information characteristic and holds the client
 * characteristic configuration UUID that the other subscribe requests reuse. run sets the local
 * notification flag and then writes ENABLE_NOTIFICATION_VALUE to that descriptor so the device
 * starts sending.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics.read

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.util.Log
import java.util.UUID
import rs.rowe.ergsticksdk.device.services.pm5.RowingPrimaryService

class SubscribeRowingCharacteristics(
    gatt: BluetoothGatt,
    service: BluetoothGattService
) : ReadOrWriteCharacteristicsRequest(gatt, service) {
    companion object {
        private val TAG = SubscribeRowingCharacteristics::class.java.simpleName
        /**
         * Standard Bluetooth client characteristic configuration descriptor UUID, used by each of
         * the three subscribe requests in this package.
         */
        val CLIENT_CHARACTERISTIC_CONFIG: UUID =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }

    override fun run() {
        val multiplexedInformation =
            service.getCharacteristic(RowingPrimaryService.C2_MULTIPLEXED_INFORMATION_CHARACTERSTICS)
        // ===== MULTIPLEXED_INFORMATION_CHARACTERSTICS ==============================================

        Log.d(
            TAG,
            "ErgstickInformationService: " + multiplexedInformation.uuid
        )

        gatt.setCharacteristicNotification(
            multiplexedInformation,
            true
        )
        var pmDServiceListeners: List<BluetoothGattDescriptor> =
            multiplexedInformation.descriptors
        // ENABLE_NOTIFICATION_VALUE is written only to the client characteristic configuration
        // descriptor of this characteristic, with a single writeDescriptor call.
        for (listener in pmDServiceListeners) {
            if (listener.uuid != CLIENT_CHARACTERISTIC_CONFIG) continue
            listener.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(listener)
            break
        }
    }


}
