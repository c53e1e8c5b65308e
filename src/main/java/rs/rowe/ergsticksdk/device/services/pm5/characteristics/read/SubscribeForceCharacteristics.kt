/*
 * Subscribes to force plot notifications when the service offers that characteristic. The
 * descriptor matching the client characteristic configuration UUID is set to
 * ENABLE_NOTIFICATION_VALUE and written with one writeDescriptor call.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics.read

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.util.Log
import rs.rowe.ergsticksdk.device.services.pm5.RowingPrimaryService

class SubscribeForceCharacteristics(gatt: BluetoothGatt, service: BluetoothGattService) :
    ReadOrWriteCharacteristicsRequest(gatt, service) {
    companion object {
        private val TAG = SubscribeForceCharacteristics::class.java.simpleName
    }

    override fun run() {
        val forcePlot = service.getCharacteristic(RowingPrimaryService.FORCE_PLOT_CHARACTERSTICS)
        // When the characteristic is absent, run returns without throwing and without starting any
        // GATT operation.
        if (forcePlot != null) {
            Log.d(
                TAG,
                "ErgstickInformationService: " + forcePlot.uuid
            )

            // The local notification flag alone is not enough, so the client characteristic
            // configuration descriptor below is also written with ENABLE_NOTIFICATION_VALUE.
            gatt.setCharacteristicNotification(
                forcePlot,
                true
            )
            var pmDServiceListeners: List<BluetoothGattDescriptor> = forcePlot.descriptors
            for (listener in pmDServiceListeners) {
                // The loop stops after the first matching descriptor, so at most one descriptor
                // write is issued. If none matches, no write starts.
                if (listener.uuid != SubscribeRowingCharacteristics.CLIENT_CHARACTERISTIC_CONFIG) continue
                listener.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                gatt.writeDescriptor(listener)
                break
            }
        }
    }
}
