package rs.rowe.ergsticksdk.device.services.hrmonitor

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.util.Log
import java.util.UUID
import rs.rowe.ergsticksdk.device.services.device.RowingService

/**
 * Heart Rate service (0x180D): subscribes to the Heart Rate Measurement characteristic (0x2A37)
 * and turns each notification into a HeartRateValueModel.
 */
class HRPrimaryService : RowingService() {
    private var gattService: BluetoothGattService? = null

    companion object {
        private val HR_SERVICE: UUID = UUID.fromString("0000180D-0000-1000-8000-00805f9b34fb")
        val CHARACTERISTIC_HR_MEASUREMENT: UUID = UUID.fromString("00002A37-0000-1000-8000-00805f9b34fb")
        private val CLIENT_CHARACTERISTIC_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private val TAG = HRPrimaryService::class.java.simpleName

        // Heart Rate Measurement flags
        private const val HR_VALUE_UINT16 = 0x01
        private const val ENERGY_EXPENDED_PRESENT = 0x08
        private const val RR_INTERVAL_PRESENT = 0x10

        fun isHRService(service: BluetoothGattService?): Boolean {
            return service?.uuid == HR_SERVICE
        }

        fun isHRMeasurementCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
            return characteristic.uuid == CHARACTERISTIC_HR_MEASUREMENT
        }

        /**
         * Flags byte, then the heart rate (uint8, or uint16 when flag bit 0 is set), the energy
         * expended in kJ (uint16, flag bit 3) and the RR intervals (uint16 each in 1/1024 s, flag
         * bit 4, to the end), all little-endian. RR intervals are returned in milliseconds.
         */
        fun parseMeasurement(value: ByteArray): HeartRateValueModel? {
            if (value.isEmpty()) return null
            val flags = value[0].toInt() and 0xFF
            var offset = 1
            val model = HeartRateValueModel()
            if (flags and HR_VALUE_UINT16 != 0) {
                if (value.size < offset + 2) return null
                model.heartRateValue = uint16(value, offset)
                offset += 2
            } else {
                if (value.size < offset + 1) return null
                model.heartRateValue = value[offset].toInt() and 0xFF
                offset += 1
            }
            if (flags and ENERGY_EXPENDED_PRESENT != 0 && value.size >= offset + 2) {
                model.energyExpanded = uint16(value, offset)
                offset += 2
            }
            if (flags and RR_INTERVAL_PRESENT != 0) {
                while (value.size >= offset + 2) {
                    model.rrs.add(uint16(value, offset) * 1000f / 1024f)
                    offset += 2
                }
            }
            return model
        }

        private fun uint16(value: ByteArray, offset: Int): Int {
            return (value[offset].toInt() and 0xFF) or ((value[offset + 1].toInt() and 0xFF) shl 8)
        }
    }

    override fun subscribeToOrReadCharacteristics(gatt: BluetoothGatt, service: BluetoothGattService) {
        gattService = service
        val characteristic = service.getCharacteristic(CHARACTERISTIC_HR_MEASUREMENT) ?: return
        Log.d(TAG, "CHARACTERISTIC_HR_MEASUREMENT: ${characteristic.uuid}")
        gatt.setCharacteristicNotification(characteristic, true)
        // The strap sends notifications only after the client configuration descriptor is written.
        characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG)?.let {
            it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(it)
        }
    }

    override fun unSubscribeToCharacteristicsNotifications(gatt: BluetoothGatt) {
        val characteristic = gattService?.getCharacteristic(CHARACTERISTIC_HR_MEASUREMENT) ?: return
        gatt.setCharacteristicNotification(characteristic, false)
        characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG)?.let {
            it.value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(it)
        }
    }

    /**
     * Returns the reading for a heart rate measurement notification, null for any other
     * characteristic or a notification too short to hold a heart rate.
     */
    fun handleCharacteristics(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic): HeartRateValueModel? {
        if (!isHRMeasurementCharacteristic(characteristic)) return null
        return parseMeasurement(characteristic.value ?: return null)
    }
}
