/*
 * Handles a Fitness Machine Service peripheral over GATT. On connect it starts service discovery,
 * and registerServices reports whether the machine is a rower or a bike and subscribes through
 * FitnessMachineService. Characteristic notifications are parsed into FtmsData samples only while
 * a workout runs, appended to ftmsData and forwarded to the listener. startWorkout resets the
 * sample list and enables recording, while pause, resume and stop only toggle isRunning, so
 * samples survive a stop and feed the eow totals. Connection state is kept locally and sent to the
 * listener on every change.
 */
package rs.rowe.ergsticksdk.device.services.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.util.Log
import rs.rowe.coremodels.model.domain.recording.device.FTMSDeviceSubtype
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsBikeData
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsData
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsRowerData
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance
import rs.rowe.ergsticksdk.device.services.ftms.FitnessMachineService
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel

class FTMSDevice(
    private val listener: HwConnectorInstance.FtmsDeviceListener,
    private val device: RowerDeviceModel,
) : IBluetoothDevice {
    companion object {
        private val TAG = FTMSDevice::class.java.simpleName
    }

    /**
     * Gate checked in onCharacterisctisChanged; it stays false until startWorkout, so
     * notifications before then are dropped.
     */
    private var isRunning = false
    private val fitnessMachineService = FitnessMachineService()

    /**
     * Replaced rather than cleared on startWorkout, so a reference taken earlier still holds the
     * previous workout's samples.
     */
    var ftmsData: MutableList<FtmsData> = ArrayList()
        private set

    var state: SensorConnectionState = SensorConnectionState.IDLE
        private set
    /**
     * The workout's totals, read from its last sample: elapsed seconds, metres, and the average
     * speed in m/s over them.
     */
    val eowTime: Float
        get() = ftmsData.lastOrNull()?.elapsedTime?.toFloat() ?: 0.0f
    /**
     * Only the type of the last sample decides which field is read; any other FtmsData subtype, or
     * an empty list, gives 0.
     */
    val eowDistance: Float
        get() = when (val last = ftmsData.lastOrNull()) {
            is FtmsRowerData -> last.distance.toFloat()
            is FtmsBikeData -> last.totalDistance
            else -> 0.0f
        }
    /**
     * Guarded against dividing by zero: 500 m over 120 s gives about 4.17 m/s, while 0 s gives 0.
     */
    val eowSpeed: Float
        get() = if (eowTime > 0) eowDistance / eowTime else 0.0f


    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
    }


    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int
    ) {
    }

    override fun onExternalHr(hrData: HeartRateValueModel) {
    }

    override fun onExternalHrDeviceUsed(isUsed: Boolean) {
    }

    override fun registerServices(gatt: BluetoothGatt, services: List<BluetoothGattService>) {
        // Services are walked from last to first, and every matching Fitness Machine service is
        // handled, not only the first.
        for (i in services.indices.reversed()) {
            val service = services[i]
            if (FitnessMachineService.isFitnessMachineService(service)) {
                // When a service has both characteristics, rower data wins; when it has neither,
                // no subtype is reported but the service is still subscribed.
                if (service.getCharacteristic(FitnessMachineService.CHARACTERISTIC_ROWER_DATA) != null) {
                    listener.onFtmsDeviceTypeDetected(FTMSDeviceSubtype.ROWER)
                } else if (service.getCharacteristic(FitnessMachineService.CHARACTERISTIC_BIKE_DATA) != null) {
                    listener.onFtmsDeviceTypeDetected(FTMSDeviceSubtype.BIKE)
                }
                fitnessMachineService.subscribeToOrReadCharacteristics(gatt, service)
            }
        }
    }

    override fun onCharacterisctisChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        // Drops samples while paused, after a stop, or before the first startWorkout.
        if (!isRunning) return
        if (FitnessMachineService.isFitnessMachineService(characteristic.service)) {
            if (FitnessMachineService.isBikeDataCharacteristic(characteristic)) {
                val data =
                    fitnessMachineService.handleBikeDataCharacteristics(gatt, characteristic)
                // Null parser results are skipped, so neither ftmsData nor the listener sees them.
                if (data != null) {
                    ftmsData.add(data)
                    listener.onBikeSample(data)
                }
            }
            if (FitnessMachineService.isRowerDataCharacteristic(characteristic)) {
                val data =
                    fitnessMachineService.handleWaterRowerDataCharacteristics(gatt, characteristic)
                if (data != null) {
                    ftmsData.add(data)
                    listener.onRowingSample(data)
                }
            }
        }
    }

    override fun closeCharacterstics(bluetoothGatt: BluetoothGatt) {
        fitnessMachineService.unSubscribeToCharacteristicsNotifications(bluetoothGatt)
    }


    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        Log.d(TAG, "ergstick onConnectionStateChange newState: $newState")
        // STATE_DISCONNECTING falls to the else branch and leaves state as it was, yet the
        // listener below is still called with that unchanged state.
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                Log.d(TAG, "ergstick gattCallback STATE_CONNECTED")
                state = SensorConnectionState.CONNECTED
                // Discovery starts only after the link reports connected; its results come back
                // through the GATT callback.
                gatt.discoverServices()
            }

            BluetoothProfile.STATE_DISCONNECTED -> {
                state = SensorConnectionState.DISCONNECTED
                Log.e(TAG, "ergstick gattCallback STATE_DISCONNECTED")
            }

            BluetoothProfile.STATE_CONNECTING -> {
                state = SensorConnectionState.CONNECTING
            }

            else -> Log.e(TAG, "ergstick gattCallback STATE_OTHER")
        }
        listener.onFtmsConnectionStateChanged(state)
    }

    fun startWorkout() {
        // A fresh list makes eowTime, eowDistance and eowSpeed restart from 0 for the new workout.
        ftmsData = ArrayList()
        isRunning = true
    }

    fun pauseWorkout() {
        isRunning = false
    }

    fun resumeWorkout() {
        isRunning = true
    }

    fun stopFtmsWorkout() {
        // ftmsData is left intact, so the eow totals still read the finished workout.
        isRunning = false
    }

    /**
     * Sets the state from outside the GATT callback path and notifies the listener the same way
     * onConnectionStateChange does.
     */
    fun changeState(newState: SensorConnectionState) {
        state = newState
        listener.onFtmsConnectionStateChanged(newState)
    }

}
