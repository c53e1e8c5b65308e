/*
 * Turns notifications from a rowing monitor's primary GATT service into rowing samples, split or
 * interval summaries and end-of-workout summaries. The subscription is queued once on the
 * ReadQueue. After that, handleDataCharacteristics routes each incoming value to a parser in
 * muxCharacteristics, keyed by the value's first byte or, for the force-plot characteristic, by a
 * fixed key. After parsing, every parser writes into a fresh RowingData and RowingStrokeData, so
 * each sample reflects the latest state of all of them. Split/interval and end-of-workout records
 * go out through the callbacks instead of the return value, and restartCharacteristics discards
 * all parsed state.
 */
package rs.rowe.ergsticksdk.device.services.pm5

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.util.Log

import java.util.Arrays
import java.util.HashMap
import java.util.UUID

import rs.rowe.coremodels.model.domain.recording.device.enums.EIntervalType
import rs.rowe.coremodels.model.domain.recording.device.eow.EOWData
import rs.rowe.coremodels.model.domain.recording.device.eow.SplitOrIntervalData
import rs.rowe.coremodels.model.domain.recording.device.session.BRFSampleAndStroke
import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData
import rs.rowe.ergsticksdk.device.services.device.IEndOfWorkoutSummaryCallback
import rs.rowe.ergsticksdk.device.services.device.ISplitIntervalDataCallback
import rs.rowe.ergsticksdk.device.services.device.RowingService
import rs.rowe.ergsticksdk.device.services.device.WorkoutState
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.AdditionalSplitIntervalData
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.AdditionalStatus1
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.AdditionalStatus2
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.AdditionalStrokeData
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.Characteristics
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.EOWAdditionalSummaryData1
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.EOWAdditionalSummaryData2
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.EOWSummaryData
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.ForceCurveData
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.GeneralStatus
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.HRBeltInformation
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.SplitIntervalData
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.StrokeData
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadQueue
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.SubscribeRowingCharacteristics

/**
 * Keeps one parser per data kind across calls, so a sample built from one notification still
 * carries fields decoded from earlier ones. Callers use restartCharacteristics to stop state
 * mixing between workouts. The callbacks receive only assembled split/interval and end-of-workout
 * records, never per-sample data.
 */
class RowingPrimaryService(private val endOfWorkoutSummaryCallback: IEndOfWorkoutSummaryCallback,
                           private val splitIntervalDataCallback: ISplitIntervalDataCallback,
                           private val readQueue: ReadQueue) : RowingService() {

    companion object {

        /**
         * Compared with a discovered service's UUID by isRowingService.
         */
        val C2_ROWING_PRIMARY_SERVICE: UUID = UUID.fromString("ce060030-43e5-11e4-916c-0800200c9a66")

        /**
         * Its notifications are the ones switched off in
         * unSubscribeToCharacteristicsNotifications. handleDataCharacteristics treats every value
         * not from the force plot as multiplexed, beginning with an identifier byte.
         */
        val C2_MULTIPLEXED_INFORMATION_CHARACTERSTICS: UUID = UUID.fromString("ce060080-43e5-11e4-916c-0800200c9a66")

        /**
         * Values from this characteristic are parsed whole under ROWING_FORCE_CURVE_DATA instead
         * of being keyed by their first byte. The UUID is matched as a case-insensitive string.
         */
        val FORCE_PLOT_CHARACTERSTICS: UUID = UUID.fromString("ce06003d-43e5-11e4-916c-0800200c9a66")

        const val NOT_USED = "34"
        private val TAG = RowingPrimaryService::class.java.simpleName

        fun isRowingService(service: BluetoothGattService): Boolean {
            return service.uuid == C2_ROWING_PRIMARY_SERVICE
        }

        fun isForcePlotCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
            return characteristic.uuid.toString().equals(FORCE_PLOT_CHARACTERSTICS.toString(), ignoreCase = true)
        }

        /**
         * Keys of muxCharacteristics. Each must equal String.format("%02X", firstByte) of its
         * value, so letters stay uppercase, as in "3A" for a first byte of 0x3A.
         */
        const val ROWING_GENERAL_STATUS = "31"

        const val ROWING_ADDITIONAL_STATUS_1 = "32"

        const val ROWING_ADDITIONAL_STATUS_2 = "33"

        const val ROWING_STROKE_DATA = "35"

        const val ROWING_ADITTIONAL_STROKE_DATA = "36"

        const val ROWING_SPLIT_INTERVAL_DATA = "37"

        const val ROWING_ADDITIONAL_SPLIT_INTERVAL_DATA = "38"

        const val ROWING_END_OF_WORKOUT_SUMMARY_DATA = "39"

        const val ROWING_END_OF_WORKOUT_SUMMARY_DATA_1 = "3A"

        const val ROWING_HEARTRATE_BELT_INFORAMATION = "3B"

        const val ROWING_END_OF_WORKOUT_SUMMARY_DATA_2 = "3C"

        const val ROWING_FORCE_CURVE_DATA = "3D"
    }

    /**
     * Set once the subscription request is queued, so repeated discovery callbacks do not queue it
     * again. Nothing here clears it, not even restartCharacteristics.
     */
    private var subscribedMux = false
    private var subscribedForcePlot = false
   /**
    * Raised whenever a general-status value is handled and lowered only by
    * resetGeneralStatusUpdate or restartCharacteristics. A caller can poll it to learn whether one
    * has arrived since its last reset.
    */
   var isGeneralStatusUpdate: Boolean = false
        private set
    /**
     * Holds the stateful parsers, each keeping its last decoded fields, which
     * handleDataCharacteristics merges on every call. restartCharacteristics replaces the
     * instances, so references taken from this map earlier stop receiving updates.
     */
    val muxCharacteristics = HashMap<String, Characteristics>()

    /**
     * The first service passed to subscribeToOrReadCharacteristics. Later services are ignored,
     * and unsubscribing uses this one.
     */
    private var gattService: BluetoothGattService? = null
    private var currentExternalHrData: HeartRateValueModel? = null
    /**
     * The external heart rate replaces the monitor's value only when this flag is set by
     * onExternalDeviceUsed and a reading has been stored by setCurrentExteranalHr.
     */
    private var isExternalHrUsed = false

    /**
     * Registers the same twelve parsers that restartCharacteristics recreates, so the two lists
     * must be kept in step.
     */
    init {
        muxCharacteristics[ROWING_GENERAL_STATUS] = GeneralStatus()
        muxCharacteristics[ROWING_ADDITIONAL_STATUS_1] = AdditionalStatus1()
        muxCharacteristics[ROWING_ADDITIONAL_STATUS_2] = AdditionalStatus2()
        muxCharacteristics[ROWING_STROKE_DATA] = StrokeData()
        muxCharacteristics[ROWING_ADITTIONAL_STROKE_DATA] = AdditionalStrokeData()
        muxCharacteristics[ROWING_SPLIT_INTERVAL_DATA] = SplitIntervalData()
        muxCharacteristics[ROWING_ADDITIONAL_SPLIT_INTERVAL_DATA] = AdditionalSplitIntervalData()
        muxCharacteristics[ROWING_END_OF_WORKOUT_SUMMARY_DATA] = EOWSummaryData()
        muxCharacteristics[ROWING_END_OF_WORKOUT_SUMMARY_DATA_1] = EOWAdditionalSummaryData1()
        muxCharacteristics[ROWING_HEARTRATE_BELT_INFORAMATION] = HRBeltInformation()
        muxCharacteristics[ROWING_END_OF_WORKOUT_SUMMARY_DATA_2] = EOWAdditionalSummaryData2()
        muxCharacteristics[ROWING_FORCE_CURVE_DATA] = ForceCurveData()
        isGeneralStatusUpdate = false
    }

    /**
     * Queues a SubscribeRowingCharacteristics task instead of touching the GATT directly, so the
     * request runs when the queue reaches it.
     */
    override fun subscribeToOrReadCharacteristics(gatt: BluetoothGatt, service: BluetoothGattService) {
        if (gattService == null) {
            gattService = service
        }

        if (!subscribedMux) {
            readQueue.addToQueue(SubscribeRowingCharacteristics(gatt, service))
            subscribedMux = true
        }
    }

    /**
     * Does nothing if no service was ever remembered. Otherwise it disables local notification
     * delivery for the multiplexed characteristic and writes the disable value to each of its
     * descriptors. The force-plot characteristic is not touched here.
     */
    override fun unSubscribeToCharacteristicsNotifications(gatt: BluetoothGatt) {
        val service = gattService ?: return

        val muxCharacteristic = service.getCharacteristic(C2_MULTIPLEXED_INFORMATION_CHARACTERSTICS)
        gatt.setCharacteristicNotification(muxCharacteristic, false)
        for (descriptor in muxCharacteristic.descriptors) {
            descriptor.value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(descriptor)
        }
    }

    /**
     * Returns a sample for every registered identifier except the additional split/interval and
     * the "3C" end-of-workout messages. It returns null for those two, which go to callbacks, and
     * for an identifier with no parser. The new value updates its parser before the merge, so the
     * result combines it with what every other parser last decoded.
     */
    fun handleDataCharacteristics(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic): BRFSampleAndStroke? {
        val characteristicValue = characteristic.value

        // The first byte of a multiplexed value identifies its characteristic
        var identifier = String.format("%02X", characteristicValue[0])

        // Force-plot values carry no identifier byte, so the key is replaced here and the byte
        // formatted above is ignored.
        if (characteristic.uuid.toString().equals(FORCE_PLOT_CHARACTERSTICS.toString(), ignoreCase = true)) {
            identifier = ROWING_FORCE_CURVE_DATA
        }

        Log.i(TAG, "identifier $identifier")

        // An identifier with no entry in the map leads straight to the null return at the end.
        val muxCharacteristic: Characteristics? = muxCharacteristics[identifier]
        if (muxCharacteristic != null) {
            Log.d(TAG, "onCharacterisctisChanged: PM5 parameters name: ${muxCharacteristic::class.java.simpleName}")
            // Only multiplexed values are trimmed: a 20-byte multiplexed value reaches its parser
            // as indices 1 to 18, that is 18 bytes, while force-plot bytes pass unchanged.
            if (identifier == ROWING_FORCE_CURVE_DATA) {
                muxCharacteristic.parseData(characteristicValue)
            } else {
                // Strip the identifier byte and the trailing byte of multiplexed values
                muxCharacteristic.parseData(Arrays.copyOfRange(characteristicValue, 1, characteristicValue.size - 1))
            }
            Log.d(TAG, "RowingPrimaryService muxCharacteristic ${muxCharacteristic.debugPrint()}")

            // Fresh objects per call, so nothing from an earlier sample survives except what the
            // parsers themselves still hold.
            val deviceData = RowingData()
            val strokeData = RowingStrokeData()

            // Each parser writes the fields it knows into both objects. Parsers that have not yet
            // received a value still take part, from their freshly constructed state.
            for (muxChar in muxCharacteristics.values) {
                muxChar.addStrokeData(strokeData)
                muxChar.addToDeviceData(deviceData)
            }

            // Applied after the merge so the external reading replaces the heart rate any parser
            // wrote. If the flag is set but no reading has arrived, the monitor's value stays.
            if (isExternalHrUsed) {
                val externalHrData = currentExternalHrData
                if (externalHrData != null) {
                    deviceData.currentHeartRate = externalHrData.heartRateValue.toFloat()
                }
            }

            if (identifier == ROWING_GENERAL_STATUS) {
                isGeneralStatusUpdate = true
                Log.d(TAG, "addStrokeData handleDataCharacteristics: General Status debug${muxCharacteristic.debugPrint()}")
            }
            // Updated from the merged data on every handled value, including the split and
            // end-of-workout values that return early below.
            WorkoutState.setCurrentWorkoutType(deviceData.workoutType)
            WorkoutState.setCurrentState(deviceData.workoutState)

            if (identifier == ROWING_SPLIT_INTERVAL_DATA) {
                Log.d(TAG, "addStrokeData handleDataCharacteristics: splits${muxCharacteristic.debugPrint()}")
            }
            // The additional split/interval message is the trigger. It is paired with whatever the
            // split/interval and general-status parsers last decoded, so those messages are
            // expected before it for the record to describe one split.
            if (identifier == ROWING_ADDITIONAL_SPLIT_INTERVAL_DATA) {
                Log.d(TAG, "addStrokeData handleDataCharacteristics: splits${muxCharacteristic.debugPrint()}")
                val generalStatus = muxCharacteristics[ROWING_GENERAL_STATUS] as GeneralStatus?
                val splitIntervalData = muxCharacteristics[ROWING_SPLIT_INTERVAL_DATA] as SplitIntervalData?
                val additionalSplitIntervalData = muxCharacteristics[ROWING_ADDITIONAL_SPLIT_INTERVAL_DATA] as AdditionalSplitIntervalData?

                val splitOrIntervalData = SplitOrIntervalData()

                // The planned target comes from general status: workout distance for
                // distance-based interval types and workout duration for time-based ones. It is
                // left unset when the type is neither.
                if (EIntervalType.isDistanceBased(splitIntervalData!!.splitIntervalType)) {
                    splitOrIntervalData.setPlannedDistanceOrTime(generalStatus!!.workoutDistance)
                } else if (EIntervalType.isTimeBased(splitIntervalData.splitIntervalType)) {
                    splitOrIntervalData.setPlannedDistanceOrTime(generalStatus!!.workoutDuration)
                }

                splitOrIntervalData.splitIntervalTime = splitIntervalData.splitIntervalTime
                splitOrIntervalData.splitIntervalDistance = splitIntervalData.splitIntervalDistance
                splitOrIntervalData.intervalRestTime = splitIntervalData.intervalRestTime
                splitOrIntervalData.intervalRestDistance = splitIntervalData.intervalRestDistance
                splitOrIntervalData.splitIntervalType = splitIntervalData.splitIntervalType
                splitOrIntervalData.splitIntervalNumber = splitIntervalData.splitIntervalCount
                splitOrIntervalData.splitIntervalAverageStrokeRate = additionalSplitIntervalData!!.splitIntervalAverageStrokeRate
                splitOrIntervalData.splitIntervalAveragePace = additionalSplitIntervalData.splitIntervalAveragePace
                splitOrIntervalData.splitIntervalTotalCalories = additionalSplitIntervalData.splitIntervalTotalCalories
                splitOrIntervalData.splitIntervalAverageCalories = additionalSplitIntervalData.splitIntervalAverageCalories
                splitOrIntervalData.splitIntervalSpeed = additionalSplitIntervalData.splitIntervalSpeed
                splitOrIntervalData.splitIntervalPower = additionalSplitIntervalData.splitIntervalPower
                splitOrIntervalData.splitIntervalAverageDragFactor = additionalSplitIntervalData.splitIntervalAverageDragFactor
                splitOrIntervalData.splitIntervalWorkHeartrate = additionalSplitIntervalData.splitIntervalWorkHeartrate
                // Returning null here means no rowing sample is produced for this notification.
                splitIntervalDataCallback.onSplitIntervalData(splitOrIntervalData)
                return null
            }
            if (identifier == ROWING_END_OF_WORKOUT_SUMMARY_DATA) {
                Log.d(TAG, "addStrokeData handleDataCharacteristics: splits eow1${muxCharacteristic.debugPrint()}")
            }
            if (identifier == ROWING_END_OF_WORKOUT_SUMMARY_DATA_1) {
                Log.d(TAG, "addStrokeData handleDataCharacteristics: splits eow2${muxCharacteristic.debugPrint()}")
            }

            // The "3C" message triggers the summary, combining it with the last values held by the
            // "39" and "3A" parsers.
            if (identifier == ROWING_END_OF_WORKOUT_SUMMARY_DATA_2) {
                Log.d(TAG, "addStrokeData handleDataCharacteristics: splits eow3${muxCharacteristic.debugPrint()}")
                val eowSummaryData = muxCharacteristics[ROWING_END_OF_WORKOUT_SUMMARY_DATA] as EOWSummaryData?
                val eowAdditionalSummaryData2 = muxCharacteristics[ROWING_END_OF_WORKOUT_SUMMARY_DATA_2] as EOWAdditionalSummaryData2?
                val eowAdditionalSummaryData1 = muxCharacteristics[ROWING_END_OF_WORKOUT_SUMMARY_DATA_1] as EOWAdditionalSummaryData1?

                val eowData = EOWData()
                eowData.eowElapsedTime = eowSummaryData!!.eowElapsedTime
                eowData.eowDistance = eowSummaryData.eowDistance
                eowData.eowAverageStrokeRate = eowSummaryData.eowAverageStrokeRate
                eowData.eowEndingHeartrate = eowSummaryData.eowEndingHeartrate
                eowData.eowAverageHeartrate = eowSummaryData.eowAverageHeartrate
                eowData.eowMinHeartrate = eowSummaryData.eowMinHeartrate
                eowData.eowMaxHeartrate = eowSummaryData.eowMaxHeartrate
                eowData.eowDragFactorAverage = eowSummaryData.eowDragFactorAverage

                // Pace comes from the "3C" parser and watts from the "3A" parser; every other
                // field above comes from the "39" parser.
                eowData.eowAvgPace = eowAdditionalSummaryData2!!.eowAvgPace
                eowData.watts = eowAdditionalSummaryData1!!.watts
                endOfWorkoutSummaryCallback.onEOWData(eowData)
                return null
            }
            if (identifier == ROWING_FORCE_CURVE_DATA) {
                Log.d(TAG, "addStrokeData ROWING_FORCE_CURVE_DATA ${muxCharacteristic.debugPrint()}")
            }
            if (identifier == ROWING_STROKE_DATA) {
                Log.d(TAG, "addStrokeData ROWING_STROKE_DATA ${muxCharacteristic.debugPrint()}")
            }
            // Returned for general status, stroke, force-curve and every other registered
            // identifier not consumed by a callback above.
            return BRFSampleAndStroke(deviceData, strokeData)
        }
        return null
    }

    /**
     * Lets the caller acknowledge a general-status update; the next general-status value sets the
     * flag again.
     */
    fun resetGeneralStatusUpdate() {
        isGeneralStatusUpdate = false
    }

    /**
     * Writes the drag factor into the general-status parser so that later merges read it from
     * there. restartCharacteristics discards it along with that parser.
     */
    fun updateDragFactorFromCSafe(csafeDragFactor: Int) {
        val generalStatus = muxCharacteristics[ROWING_GENERAL_STATUS] as GeneralStatus?
        generalStatus!!.dragFactor = csafeDragFactor
    }

    /**
     * Discards all parsed state by building new parsers and clears the general-status flag. The
     * remembered service, the subscription flag and the external heart-rate settings are kept, so
     * no new subscription is queued.
     */
    fun restartCharacteristics() {
        muxCharacteristics.clear()
        muxCharacteristics[ROWING_GENERAL_STATUS] = GeneralStatus()
        muxCharacteristics[ROWING_ADDITIONAL_STATUS_1] = AdditionalStatus1()
        muxCharacteristics[ROWING_ADDITIONAL_STATUS_2] = AdditionalStatus2()
        muxCharacteristics[ROWING_STROKE_DATA] = StrokeData()
        muxCharacteristics[ROWING_ADITTIONAL_STROKE_DATA] = AdditionalStrokeData()
        muxCharacteristics[ROWING_SPLIT_INTERVAL_DATA] = SplitIntervalData()
        muxCharacteristics[ROWING_ADDITIONAL_SPLIT_INTERVAL_DATA] = AdditionalSplitIntervalData()
        muxCharacteristics[ROWING_END_OF_WORKOUT_SUMMARY_DATA] = EOWSummaryData()
        muxCharacteristics[ROWING_END_OF_WORKOUT_SUMMARY_DATA_1] = EOWAdditionalSummaryData1()
        muxCharacteristics[ROWING_HEARTRATE_BELT_INFORAMATION] = HRBeltInformation()
        muxCharacteristics[ROWING_END_OF_WORKOUT_SUMMARY_DATA_2] = EOWAdditionalSummaryData2()
        muxCharacteristics[ROWING_FORCE_CURVE_DATA] = ForceCurveData()
        isGeneralStatusUpdate = false
    }

    /**
     * Stores the latest external reading, which is used only while onExternalDeviceUsed has last
     * been given true.
     */
    fun setCurrentExteranalHr(hrData: HeartRateValueModel) {
        currentExternalHrData = hrData
    }

    /**
     * Passing false makes samples fall back to the monitor's heart rate. The stored reading is
     * kept for when it is turned on again.
     */
    fun onExternalDeviceUsed(isExternalDeviceUsed: Boolean) {
        isExternalHrUsed = isExternalDeviceUsed
    }
}
