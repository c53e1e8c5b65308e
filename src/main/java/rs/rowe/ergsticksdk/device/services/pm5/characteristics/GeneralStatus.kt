/*
 * Decodes a general status packet and copies the values into RowingData. parseData fills every
 * field except dragFactor from fixed offsets: wide values scaled by 0.01 or 0.1, and five single
 * unsigned bytes. workoutDistance is derived from workoutDuration, not read from the buffer.
 * addToDeviceData writes whatever the most recent parseData produced.
 */
package rs.rowe.ergsticksdk.device.services.pm5.characteristics

import rs.rowe.coremodels.model.domain.recording.device.enums.EIntervalType
import rs.rowe.coremodels.model.domain.recording.device.enums.ERowingState
import rs.rowe.coremodels.model.domain.recording.device.enums.EStrokeState
import rs.rowe.coremodels.model.domain.recording.device.enums.EWorkoutState
import rs.rowe.coremodels.model.domain.recording.device.enums.EWorkoutType
import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData
import rs.rowe.utility.utils.MathUtils
import rs.rowe.utility.utils.TimeUtils

class GeneralStatus : Characteristics() {

    companion object {
        val TAG: String = GeneralStatus::class.java.simpleName
    }

    var elapsedTime     = 0.0f
        private set
    var distance        = 0.0f
        private set
    var workoutType     = 0
        private set
    var intervalType    = 0
        private set
    var workoutState    = 0
        private set
    var rowingState     = 0
        private set
    var strokeState     = 0
        private set
    var totalWorkDistance  = 0.0f
        private set
    var workoutDuration = 0.0f
        private set
    var workoutDistance = 0.0f
        private set
    /**
     * This is the only publicly writable field. Its setter stores the absolute value, so -120 is
     * kept as 120. parseData never assigns it, so it keeps its last assigned value across packets.
     */
    var dragFactor = 0
        set(value) { field = Math.abs(value) }

    /**
     * The wide values sit three bytes apart and the last one starts at offset 14, so the buffer
     * must reach at least index 16.
     */
    override fun parseData(buffer: ByteArray) {

        elapsedTime     = MathUtils.floatFromLoMidHi(buffer, 0, 0.01f)
        distance        = MathUtils.floatFromLoMidHi(buffer, 3, 0.1f)
        workoutType     = MathUtils.unsignedByteToInt(buffer[6])
        intervalType    = MathUtils.unsignedByteToInt(buffer[7])
        workoutState    = MathUtils.unsignedByteToInt(buffer[8])
        rowingState     = MathUtils.unsignedByteToInt(buffer[9])
        strokeState     = MathUtils.unsignedByteToInt(buffer[10])
        totalWorkDistance  = MathUtils.floatFromLoMidHi(buffer, 11, 0.1f)
        workoutDuration = MathUtils.floatFromLoMidHi(buffer, 14, 0.01f)
        workoutDistance = workoutDuration * 100f

    }

    override fun addToDeviceData(deviceData: RowingData) {
        deviceData.elapsedTime = this.elapsedTime
        deviceData.distance = this.distance
        deviceData.workoutType = workoutType
        deviceData.intervalType = intervalType
        // intervalType also fills splitIntervalType. SplitIntervalData.addToDeviceData writes the
        // same RowingData field, so whichever of the two runs last decides its value.
        deviceData.splitIntervalType = intervalType
        deviceData.workoutState = workoutState
        deviceData.rowingState = rowingState
        deviceData.strokeState = strokeState

        deviceData.totalWorkDistance = totalWorkDistance

        deviceData.workoutDuration = workoutDuration
        deviceData.workoutDistance = workoutDistance
        deviceData.dragFactor = dragFactor.toFloat()
    }

    override fun addStrokeData(data: RowingStrokeData){
    }

    override fun debugPrint(): String {
        // Time values are cut to whole seconds before formatting, so 125.67 shows as 125 seconds.
        // These locals shadow the fields for the rest of the method.
        val elapsedTime      = TimeUtils.secondsToHHMMSS(elapsedTime.toLong())
        val distance         = String.format("%.2f", distance)
        val workoutType      = EWorkoutType.valueToString(workoutType)
        val intervalType     = EIntervalType.valueToString(intervalType)
        val workoutState     = EWorkoutState.valueToString(workoutState)
        val rowingState      = ERowingState.valueToString(rowingState)
        val strokeState      = EStrokeState.valueToString(strokeState)
        val totalWorkDistance      = String.format("%.2f", totalWorkDistance)
        val workoutDuration  = TimeUtils.secondsToHHMMSS(workoutDuration.toLong())
        val workoutDistance  = String.format("%.2f", workoutDistance)

        return "elapsedTime: ${elapsedTime} distance: ${distance} workoutType: ${workoutType} intervalType: ${intervalType} workoutState: ${workoutState} rowingState: ${rowingState} strokeState: ${strokeState} totalWorkDistance: ${totalWorkDistance} workoutDuration: ${workoutDuration} workoutDistance: ${workoutDistance} dragFactor: ${dragFactor}"
    }
}
