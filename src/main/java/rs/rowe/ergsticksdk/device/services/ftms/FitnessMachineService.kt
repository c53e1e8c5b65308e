/*
 * Subscribes to notifications for two characteristics of a Bluetooth fitness machine service and
 * turns their updates into rower or bike data objects. The companion holds the UUIDs and the
 * helpers that let callers recognise the service and its characteristics.
 * subscribeToOrReadCharacteristics remembers the service so that
 * unSubscribeToCharacteristicsNotifications can later reach the same characteristics. Incoming
 * characteristic changes go to the handle* methods, and each one parses with its own long-lived
 * parser and returns a new data object, or null when the characteristic is not the one it handles.
 */
package rs.rowe.ergsticksdk.device.services.ftms

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.os.Handler
import android.os.Looper
import android.util.Log

import java.util.UUID

import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsBikeData
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsRowerData
import rs.rowe.ergsticksdk.device.services.device.RowingService
import rs.rowe.ergsticksdk.device.services.ftms.characteristics.BikeDataCharacteristics
import rs.rowe.ergsticksdk.device.services.ftms.characteristics.RowersDataCharacteristics

class FitnessMachineService : RowingService() {
    private var subscribedControllPoint = false
    /**
     * These two flags are set as soon as the subscription work is posted, not when the descriptor
     * write completes. Unsubscribing never resets them, so one instance subscribes each
     * characteristic at most once.
     */
    private var subscribedRowerData = false
    private var subscribedBikeData = false
    /**
     * Holds the first service passed to subscribeToOrReadCharacteristics; later calls do not
     * replace it. Unsubscribing does nothing while it is null.
     */
    private var gattService: BluetoothGattService? = null
    companion object {

        private val FITNESS_MACHINE_SERVICE = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb")
        val CHARACTERISTIC_ROWER_DATA: UUID = UUID.fromString("00002AD1-0000-1000-8000-00805f9b34fb")
        val CHARACTERISTIC_BIKE_DATA: UUID = UUID.fromString("00002AD2-0000-1000-8000-00805f9b34fb")
        private val CHARACTERISTIC_CONTROL_POINT = UUID.fromString("00002AD9-0000-1000-8000-00805f9b34fb")
        private val CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private val TAG = FitnessMachineService::class.java.simpleName


        fun isFitnessMachineService(service: BluetoothGattService): Boolean {
            return service.uuid == FITNESS_MACHINE_SERVICE
        }

        /**
         * The three characteristic checks compare UUID strings ignoring case, while
         * isFitnessMachineService compares UUID objects directly.
         */
        fun isControllPointCharacteristic(characteristic: BluetoothGattCharacteristic):Boolean{
            return characteristic.uuid.toString().equals(CHARACTERISTIC_CONTROL_POINT.toString(), ignoreCase = true)
        }

        fun isRowerDataCharacteristic(characteristic: BluetoothGattCharacteristic):Boolean{
            return characteristic.uuid.toString().equals(CHARACTERISTIC_ROWER_DATA.toString(), ignoreCase = true)
        }

        fun isBikeDataCharacteristic(characteristic: BluetoothGattCharacteristic):Boolean{
            return characteristic.uuid.toString().equals(CHARACTERISTIC_BIKE_DATA.toString(), ignoreCase = true)
        }
    }

    override fun subscribeToOrReadCharacteristics(gatt: BluetoothGatt, service: BluetoothGattService) {
        if(gattService == null){
            gattService = service
        }

        if(!subscribedRowerData) {
            // The GATT calls run on the main thread. A missing characteristic or descriptor is
            // skipped silently, yet the flag below is still set, so no later call retries it.
            Handler(Looper.getMainLooper()).post {
                val characteristic = service.getCharacteristic(CHARACTERISTIC_ROWER_DATA)
                if (characteristic != null) {
                    Log.d(TAG, "CHARACTERISTIC_ROWER_DATA: ${characteristic.uuid}")
                    // Enabling notification locally only routes the callbacks on this side; the
                    // descriptor write is what asks the device to send them.
                    gatt.setCharacteristicNotification(characteristic, true)
                    characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG)?.let {
                        it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        gatt.writeDescriptor(it)
                    }
                }
            }
            subscribedRowerData = true
        }

        if(!subscribedBikeData) {
            // Posted with no delay to the same main looper, so it is queued behind the rower data
            // task posted above and runs after it.
            Handler(Looper.getMainLooper()).postDelayed({
                val characteristic = service.getCharacteristic(CHARACTERISTIC_BIKE_DATA)
                if (characteristic != null) {
                    Log.d(TAG, "CHARACTERISTIC_BIKE_DATA: ${characteristic.uuid}")
                    gatt.setCharacteristicNotification(characteristic, true)
                    characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG)?.let {
                        it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        gatt.writeDescriptor(it)
                    }
                }
            }, 0)
            subscribedBikeData = true
        }
    }

    override fun unSubscribeToCharacteristicsNotifications(gatt: BluetoothGatt) {
        gattService?.let { service ->
            service.getCharacteristic(CHARACTERISTIC_ROWER_DATA)?.let {
                gatt.setCharacteristicNotification(it, false)
                // Writes the disable value to every descriptor of the characteristic, not only the
                // client configuration descriptor used when subscribing.
                it.descriptors.forEach { d ->
                    d.value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                    gatt.writeDescriptor(d)
                }
            }

            service.getCharacteristic(CHARACTERISTIC_BIKE_DATA)?.let {
                gatt.setCharacteristicNotification(it, false)
                it.descriptors.forEach { d ->
                    d.value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                    gatt.writeDescriptor(d)
                }
            }
        }
    }

    /**
     * Each parser is reused for every update of its characteristic, and its fields are read right
     * after parseData within the same call.
     */
    private val rowersDataCharacteristics = RowersDataCharacteristics()
    private val bikeDataCharacteristics = BikeDataCharacteristics()

    /**
     * Because the UUID check ignores case and returns null for anything else, one characteristic
     * callback can be passed to both handlers. At most one of them returns data.
     */
    fun handleWaterRowerDataCharacteristics(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic): FtmsRowerData?{
        if (characteristic.uuid.toString().equals(CHARACTERISTIC_ROWER_DATA.toString(), ignoreCase = true)) {
            characteristic.value
            rowersDataCharacteristics.parseData(characteristic)
            Log.d(TAG, "handleDataCharacteristics: ${rowersDataCharacteristics.debugPrint()}")
            // A new object is built on each call and filled field by field from the parser once
            // parseData has run on the incoming characteristic.
            val data = FtmsRowerData()
            data.pace = rowersDataCharacteristics.pace
            data.strokeRate = rowersDataCharacteristics.strokeRate
            data.strokeCount = rowersDataCharacteristics.strokeCount
            data.aveStrokeRate = rowersDataCharacteristics.aveStrokeRate
            data.distance = rowersDataCharacteristics.distance
            data.speed = rowersDataCharacteristics.speed
            data.avePace = rowersDataCharacteristics.avePace
            data.power = rowersDataCharacteristics.power
            data.avePower = rowersDataCharacteristics.avePower
            data.resistanceLevel = rowersDataCharacteristics.resistanceLevel
            data.totalEnergy = rowersDataCharacteristics.totalEnergy
            data.energyPerHour = rowersDataCharacteristics.energyPerHour
            data.energyPerMinute = rowersDataCharacteristics.energyPerMinute
            data.heartRate = rowersDataCharacteristics.heartRate
            data.metabolicEquivalent = rowersDataCharacteristics.metabolicEquivalent
            data.elapsedTime = rowersDataCharacteristics.elapsedTime
            data.remainingTime = rowersDataCharacteristics.remainingTime
            return data
        }
        return null
    }




    /**
     * Works the same way as handleWaterRowerDataCharacteristics, but only for the bike data
     * characteristic, and fills FtmsBikeData from the bike parser.
     */
    fun handleBikeDataCharacteristics(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic): FtmsBikeData?{
        if (characteristic.uuid.toString().equals(CHARACTERISTIC_BIKE_DATA.toString(), ignoreCase = true)) {
            characteristic.value
            bikeDataCharacteristics.parseData(characteristic)
            Log.d(TAG, "handleDataCharacteristics: ${bikeDataCharacteristics.debugPrint()}")
            // As with the rower data, each matching update yields a fresh object, and the shared
            // parser's fields are copied across one by one.
            val data = FtmsBikeData()
            data.instantaneousSpeed = bikeDataCharacteristics.instantaneousSpeed
            data.averageSpeed = bikeDataCharacteristics.averageSpeed
            data.currentPace = bikeDataCharacteristics.currentPace
            data.avePace = bikeDataCharacteristics.avePace
            data.instantaneousCadence = bikeDataCharacteristics.instantaneousCadence
            data.averageCadence = bikeDataCharacteristics.averageCadence
            data.totalDistance = bikeDataCharacteristics.totalDistance
            data.resistanceLevel = bikeDataCharacteristics.resistanceLevel
            data.instantaneousPower = bikeDataCharacteristics.instantaneousPower
            data.averagePower = bikeDataCharacteristics.averagePower
            data.totalEnergy = bikeDataCharacteristics.totalEnergy
            data.energyPerHour = bikeDataCharacteristics.energyPerHour
            data.energyPerMinute = bikeDataCharacteristics.energyPerMinute
            data.heartRate = bikeDataCharacteristics.heartRate
            data.metabolicEquivalent = bikeDataCharacteristics.metabolicEquivalent
            data.elapsedTime = bikeDataCharacteristics.elapsedTime
            data.remainingTime = bikeDataCharacteristics.remainingTime
            return data
        }
        return null
    }
}
