/*
 * Connects to a Wahoo KICKR trainer, collects its live readings, drives its resistance modes and
 * runs its spin-down calibration. Capability listeners write power, torque and wheel speed into
 * one mutable wahooBikeData. Each timer tick in onTime reads that object, derives speed and
 * distance, appends a sample to allData and reports it through IKickrDeviceCallback.
 * Connection-state and spin-down progress go to the same callback. setTireSize must be called
 * before the timer ticks or a spin-down starts. start clears the totals, and pause and resume only
 * stop and restart the timer.
 */
package rs.rowe.sessionrecording.service.bluetooth

import android.content.Context
import android.util.Log

import com.wahoofitness.common.datatypes.Speed
import com.wahoofitness.connector.HardwareConnectorEnums
import com.wahoofitness.connector.HardwareConnectorTypes
import com.wahoofitness.connector.capabilities.BikePower
import com.wahoofitness.connector.capabilities.BikeTorque
import com.wahoofitness.connector.capabilities.Capability
import com.wahoofitness.connector.capabilities.Kickr
import com.wahoofitness.connector.capabilities.SpinDown
import com.wahoofitness.connector.capabilities.WheelRevs
import com.wahoofitness.connector.conn.connections.SensorConnection
import com.wahoofitness.connector.conn.connections.params.ConnectionParams

import java.util.Date

import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState
import rs.rowe.coremodels.model.domain.recording.device.wahoo.SpindownMetadataModel
import rs.rowe.coremodels.model.domain.recording.device.wahoo.SpindownModel
import rs.rowe.coremodels.model.domain.recording.device.wahoo.WahooBikeData
import rs.rowe.coremodels.model.domain.recording.settings.wahooo.TireSizeModel
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance
import rs.rowe.sessionrecording.service.Timer

class KickrDeviceManager(context: Context, val callback: IKickrDeviceCallback) : Timer.TimerCallback {

    companion object {
        private val TAG = KickrDeviceManager::class.java.simpleName
    }

    private val hardwareConnector: HwConnectorInstance =
            HwConnectorInstance.getInstance(context = context)
    private var inSpindown: Boolean = false
    private var tireSizeModel: TireSizeModel? = null
    /**
     * One sample is appended per timer tick. getAllData returns this same list, and start replaces
     * it with a new one.
     */
    private var allData: MutableList<WahooBikeData> = mutableListOf()
    /**
     * Live record that the listener callbacks overwrite field by field. The same instance is
     * handed to onWahooBikeData on every tick.
     */
    private var wahooBikeData: WahooBikeData = WahooBikeData()
    private var totalDistance: Float = 0.0F
    /**
     * Set only by startSpindown. It is read only while inSpindown is true, and only startSpindown
     * sets that flag, so it is always initialised when read.
     */
    lateinit var currentSpindownStatus: SpindownModel.SpindownStatus

    private val kickrListener: KickrListener = object: KickrListener() {
        override fun onSpindownComplete(spinDownResult: SpinDown.SpinDownResult) {
            callback.onWahooSpindownData(SpindownModel(loadSpindownMetadata(),
                    0, SpindownModel.SpindownStatus.SUCCESS))
        }

        override fun onSpindownFailed(errorCode: SpinDown.ErrorCode) {
            callback.onWahooSpindownData(SpindownModel(loadSpindownMetadata(),
                    0, SpindownModel.SpindownStatus.ERROR, errorCode.name))
        }

        override fun onBikePowerData(data: BikePower.Data) {
            super.onBikePowerData(data)
            wahooBikeData.power = data.powerWatts
        }

        override fun onBikeTorqueData(data: BikeTorque.Data) {
            super.onBikeTorqueData(data)
            wahooBikeData.torque = data.torqueNm
        }

        override fun onWheelRevsData(data: WheelRevs.Data) {
            super.onWheelRevsData(data)
            wahooBikeData.rpm = data.wheelSpeed.asRpm()
            wahooBikeData.radsPerSec = data.wheelSpeed.asRadiansPerSecond()
            // Spin-down handling: once the rider brings the wheel above the trainer's target speed
            // while the status is PADDLE, the status moves to WAIT and the spin-down command is
            // sent once. For example, sizeMm 700 at 30 rad/s gives 0.35 × 30 = 10.5 m/s, which
            // passes a target of 10 and is reported as 10.
            if (inSpindown) {
                // Linear speed in m/s from the tire radius and the angular wheel speed
                val tireSize: Float = (tireSizeModel!!.sizeMm.toFloat() / 2 / 1000 *
                        data.wheelSpeed.asRadiansPerSecond()).toFloat()
                val metadata = loadSpindownMetadata()
                if (tireSize > metadata.targetSpeed &&
                        currentSpindownStatus == SpindownModel.SpindownStatus.PADDLE) {
                    currentSpindownStatus = SpindownModel.SpindownStatus.WAIT
                    val sensorConnection = hardwareConnector.getSensorConnection(EDeviceType.WAHOO_BIKE)
                    val spinDown = sensorConnection?.getCurrentCapability(Capability.CapabilityType.Kickr) as SpinDown?
                    spinDown!!.sendStartSpinDown()
                }
                // Progress is reported on every wheel update during spin-down, not only when the
                // status changes.
                callback.onWahooSpindownData(SpindownModel(metadata,
                        tireSize.toInt(), currentSpindownStatus ))
            }
        }
    }


    var kickrSensorListener: HwConnectorInstance.SensorConnectionListener = object: HwConnectorInstance.SensorConnectionListener {
        override fun onNewCapabilityDetected(sensorConnection: SensorConnection, capabilityType: Capability.CapabilityType) {
            Log.d(TAG, "onNewCapabilityDetected: " + capabilityType.toString() + " " +
                    sensorConnection.deviceName)
            // Capabilities appear one at a time after connecting, so listeners are attached only
            // when they belong to the current WAHOO_BIKE connection.
            if (sensorConnection == hardwareConnector.getSensorConnection(EDeviceType.WAHOO_BIKE)) {
                kickrListener.registerWahooListeners(sensorConnection, capabilityType)
            }
        }

        override fun onSensorConnectionStateChanged(sensorConnection: SensorConnection, sensorConnectionState: HardwareConnectorEnums.SensorConnectionState) {
            val connectionParams: ConnectionParams = sensorConnection.connectionParams

            if (connectionParams.sensorType == HardwareConnectorTypes.SensorType.FITNESS_EQUIP) {
                // Just look at FITNESS_EQUIP sensors
                callback.onKickrSensorStateChanged(calcSensorConnectionState(sensorConnectionState))
            }
        }

        override fun onSensorConnectionError(sensorConnection: SensorConnection, sensorConnectionError: HardwareConnectorEnums.SensorConnectionError) {
            Log.d(TAG, "onSensorConnectionError: " + sensorConnectionError)
            // Only connection errors of FITNESS_EQUIP sensors are reported as DISCONNECTED.
            if (sensorConnection.connectionParams.sensorType == HardwareConnectorTypes.SensorType.FITNESS_EQUIP) {
                // The connection error itself is only logged; the callback just sees DISCONNECTED.
                callback.onKickrSensorStateChanged(SensorConnectionState.DISCONNECTED)
            }
        }
    }

    /**
     * The timer calls back into onTime, which does the per-tick sampling.
     */
    private val timer: Timer = Timer(1000, this)

    init {
        hardwareConnector.registerSensorListener(kickrSensorListener)
        val sensorConnection = hardwareConnector.getSensorConnection(EDeviceType.WAHOO_BIKE)
        if (sensorConnection != null) {
            // The sensor listener reports only later changes, so an already-present connection
            // gets its listeners and its current state reported here.
            kickrListener.registerWahooListeners(hardwareConnector.getSensorConnection(EDeviceType.WAHOO_BIKE)!!)
            val connectionState = sensorConnection.connectionState
            callback.onKickrSensorStateChanged(calcSensorConnectionState(connectionState))
        }
    }

    private fun calcSensorConnectionState(
            sensorConnectionState: HardwareConnectorEnums.SensorConnectionState): SensorConnectionState {
        // Maps the connector's numeric state code, for example code 2 to CONNECTED. Any code
        // outside 0 to 3 becomes IDLE.
        return when (sensorConnectionState.code) {
            0 -> SensorConnectionState.DISCONNECTED
            1 -> SensorConnectionState.CONNECTING
            2 -> SensorConnectionState.CONNECTED
            3 -> SensorConnectionState.DISCONNECTING
            else -> {
                SensorConnectionState.IDLE
            }
        }
    }

    fun start() {
        // Starts a fresh recording: the sample, the running distance and the history are all
        // cleared before the timer runs.
        wahooBikeData = WahooBikeData()
        totalDistance = 0.0F
        allData = mutableListOf()
        timer.start()
    }

    fun resume() {
        // Moves the timestamp to now, so the first tick after a pause measures only from the
        // resume and the paused interval adds no distance.
        wahooBikeData.timestamp = System.currentTimeMillis()
        timer.start()
    }

    fun pause() {
        timer.stop()
    }

    fun stop() {
        timer.stop()
    }

    fun onDestroy() {
        hardwareConnector.unregisterSensorListener(kickrSensorListener)
        if (hardwareConnector.getSensorConnection(EDeviceType.WAHOO_BIKE) != null) {
            kickrListener.unRegisterWahooListeners(hardwareConnector.getSensorConnection(EDeviceType.WAHOO_BIKE)!!)
        }
        timer.stop()
    }

    fun disconnectWahooBike() {
        timer.stop()
        // The timer is stopped and reset before the device is dropped, so no tick runs against a
        // closing connection.
        timer.reset()
        hardwareConnector.disconnectDevice(EDeviceType.WAHOO_BIKE)
    }


    fun setKickrResistance(value: Int) {
        val sensorConnection: SensorConnection? = hardwareConnector.getSensorConnection(EDeviceType.WAHOO_BIKE)
        val kickr: Kickr? = sensorConnection?.getCurrentCapability(Capability.CapabilityType.Kickr) as Kickr?

        kickr?.sendSetResistanceMode((value.toFloat())/100)
    }

    override fun onTime(ellapsedTime: Long) {
        val currentTime = System.currentTimeMillis()
        // Speed and distance are derived only once ellapsedTime exceeds 1. Before that, a tick
        // only records time and a sample. tireSizeModel must be set by then, or the non-null
        // assertion throws.
        if(ellapsedTime > 1) {
            val timeDelta = (currentTime - wahooBikeData.timestamp).toFloat() / 1000
            val tireSize: Float = tireSizeModel!!.sizeMm.toFloat() / 2 / 1000
            val angularSpeed = wahooBikeData.radsPerSec
            // The value is halved and converted from millimetres to metres, then multiplied by the
            // angular speed. For example, 700 mm at 20 rad/s gives 0.35 × 20 = 7.0 m/s. At a
            // timeDelta of 1.0 s, that adds 7.0 to totalDistance.
            val speed: Float = (tireSize * angularSpeed).toFloat()
            wahooBikeData.speed = speed
            totalDistance += (timeDelta * speed)
            wahooBikeData.distance = totalDistance
            Log.d(TAG, "onTime: timeDelta:" + timeDelta + " speed:" + speed + " totalDistance:" + totalDistance +
            " angularSpeed:" + angularSpeed + " tireSize:" + tireSize)
        }
        wahooBikeData.time = ellapsedTime
        // The history receives copy(currentTime), while the callback gets the live object that
        // later events keep changing.
        allData.add(wahooBikeData.copy(currentTime))
        callback.onWahooBikeData(wahooBikeData)
        // Updated after reporting, so the next tick's timeDelta spans exactly one tick.
        wahooBikeData.timestamp = currentTime
    }

    fun setKickrTargetPower(power: Int) {
        val sensorConnection = hardwareConnector.getSensorConnection(EDeviceType.WAHOO_BIKE)
        val kickr: Kickr? = sensorConnection?.getCurrentCapability(Capability.CapabilityType.Kickr) as Kickr?

        kickr?.sendSetErgMode(power)
    }

    fun onSimModeChanged(windSpeed: Float, slope: Float) {
        val sensorConnection = hardwareConnector.getSensorConnection(EDeviceType.WAHOO_BIKE)
        val kickr: Kickr? = sensorConnection?.getCurrentCapability(Capability.CapabilityType.Kickr) as Kickr?

        kickr?.sendSetSimModeWindSpeed(windSpeed)
        kickr?.sendSetSimModeGrade(slope)
    }

    fun sendSetStandardMode(level: Int) {
        val sensorConnection = hardwareConnector.getSensorConnection(EDeviceType.WAHOO_BIKE)
        val kickr: Kickr? = sensorConnection?.getCurrentCapability(Capability.CapabilityType.Kickr) as Kickr?

        kickr?.sendSetStandardMode(level)
    }


    fun setTireSize(tireSizeModel: TireSizeModel) {
        this.tireSizeModel = tireSizeModel
    }

    /**
     * Enters the PADDLE phase and reports it right away with speed 0. onWheelRevsData then
     * advances the phase.
     */
    fun startSpindown() {
        inSpindown = true
        currentSpindownStatus = SpindownModel.SpindownStatus.PADDLE
        callback.onWahooSpindownData(SpindownModel(loadSpindownMetadata(),
                                    0, currentSpindownStatus))
    }

    fun stopSpindown() {
        inSpindown = false
    }

    private fun loadSpindownMetadata(): SpindownMetadataModel {
        // The Kickr capability is cast to SpinDown with a non-null cast, so this throws if no
        // WAHOO_BIKE connection or capability exists.
        val spinDown = hardwareConnector.getSensorConnection(EDeviceType.WAHOO_BIKE)?.getCurrentCapability(Capability.CapabilityType.Kickr) as SpinDown
        val targetSpeed: Speed = spinDown.spindownTargetSpeed
        val result = spinDown.lastSpinDownResult
        var date: Date? = null
        // lastSpindow stays null until the trainer has a previous spin-down result.
        if(result != null) {
            date = Date(result.resultTime.toLong())
        }
        // The target speed is truncated to whole metres per second, for example 9.8 to 9.
        return SpindownMetadataModel(targetSpeed = targetSpeed.asMetersPerSecond().toInt(),
                lastSpindow = date)
    }

    fun getAllData(): MutableList<WahooBikeData> {
        return allData
    }

    /**
     * Returns the distance of the newest sample, which is the running total at that tick, or 0
     * when nothing was recorded.
     */
    fun getEowDistance(): Float {
        if(allData.size > 0) {
            return allData[allData.size - 1].distance
        }
        return 0.0F
    }

    fun getEowTime(): Long {
        if (allData.size > 0) {
            return allData[allData.size - 1].time
        }
        return 0L
    }

    /**
     * Averages only samples with positive speed, so stopped periods don't pull it down. For
     * example, speeds 0, 4 and 6 average to 5. The result is 0 when no sample moved.
     */
    fun getEowAveSpeed(): Float {
        if (allData.size > 0) {
            var totalSpeed = 0.0F
            var counter = 0
            for(data in allData){
                if (data.speed > 0) {
                    totalSpeed += data.speed
                    counter++
                }
            }

            if (counter > 0) return totalSpeed / counter
        }
        return 0.0F
    }




    /**
     * Receives connection state, spin-down progress and per-tick bike data from this manager.
     */
    interface IKickrDeviceCallback {
        fun onKickrSensorStateChanged(state: SensorConnectionState)
        fun onWahooSpindownData(model: SpindownModel)
        fun onWahooBikeData(data: WahooBikeData)
    }
}
