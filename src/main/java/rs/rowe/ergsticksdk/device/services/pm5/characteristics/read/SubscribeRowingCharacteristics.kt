package rs.rowe.ergsticksdk.device.services.pm5.characteristics.read

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.util.Log
import rs.rowe.ergsticksdk.device.services.pm5.RowingPrimaryService

class SubscribeRowingCharacteristics(
    gatt: BluetoothGatt,
    service: BluetoothGattService
) : ReadOrWriteCharacteristicsRequest(gatt, service) {
    companion object {
        private val TAG = SubscribeRowingCharacteristics::class.java.simpleName
    }

    override fun run() {
        val multiplexedInformation =
            service.getCharacteristic(RowingPrimaryService.C2_MULTIPLEXED_INFORMATION_CHARACTERSTICS)
        // ===== MULTIPLEXED_INFORMATION_CHARACTERSTICS ==============================================

        Log.d(
            TAG,
            "ErgstickInformationService: " + multiplexedInformation.uuid
        )

        // Enabling locally routes notifications to the GATT callback. The descriptor writes below
        // ask the peripheral to start sending them.
        gatt.setCharacteristicNotification(
            multiplexedInformation,
            true
        )
        var pmDServiceListeners: List<BluetoothGattDescriptor> =
            multiplexedInformation.descriptors
        // ENABLE_NOTIFICATION_VALUE is written to every descriptor of this characteristic, one
        // writeDescriptor call each, back to back.
        for (listener in pmDServiceListeners) {
            listener.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(listener)
        }
    }


}
