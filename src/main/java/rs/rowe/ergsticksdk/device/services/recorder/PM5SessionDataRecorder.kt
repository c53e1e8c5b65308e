/*
 * Builds a RowingSession from PM5 rower data and hands it to the listener when the workout stops.
 * start replaces the session, copies in the stored firmware, hardware and ergo type, and marks the
 * recording as started only for a sample with a nonzero rowingState. After that, the record
 * overloads add samples and strokes, and onSplitData and endOfWorkout pass split and
 * end-of-workout data on. stop then corrects the last pieces by workout type before notifying the
 * listener.
 */
package rs.rowe.ergsticksdk.device.services.recorder

import android.util.Log
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.coremodels.model.domain.recording.device.enums.EWorkoutType
import rs.rowe.coremodels.model.domain.recording.device.eow.EOWData
import rs.rowe.coremodels.model.domain.recording.device.eow.SplitOrIntervalData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingSession
import rs.rowe.coremodels.model.domain.recording.device.session.RowingSplitIntervalData
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData
import rs.rowe.ergsticksdk.device.RowingDataListener
import rs.rowe.ergsticksdk.device.services.device.WorkoutState

class PM5SessionDataRecorder(callback: RowingDataListener, private val device: RowerDeviceModel) :
    BaseSessionDataRecorder(callback) {

    companion object {
        private val TAG = PM5SessionDataRecorder::class.java.simpleName
    }

    override fun onHeartRateValueData(heartRate: Int) {
        // do nothing
    }

    /**
     * These values live outside the session, so a value set before start is still copied into each
     * new session that start creates.
     */
    private var firmwareVersion: String? = null
    private var hardwareVersion: Int = 0
    private var ergoType: Int = 0
    private var previousPickDriveForce = -1f

    fun start(data: RowingData) {
        // Each start begins a fresh session, so strokes and intervals from an earlier workout are
        // not carried over.
        rowingSession = RowingSession()
        rowingSession.deviceName = device.name
        rowingSession.fwVersion = firmwareVersion
        rowingSession.hwVersion = hardwareVersion
        rowingSession.ergoType = ergoType

        // A sample with rowingState 0 leaves the new, empty session in place, does not set
        // hasStarted and records nothing.
        if (data.rowingState == 0)
            return
        // The first sample seeds the session descriptor and opens the first interval descriptor
        // before the sample itself is recorded.
        rowingSession.initializeDescriptor(data)
        val rowingSplitIntervalData = RowingSplitIntervalData()
        rowingSplitIntervalData.initializeStartInterval(data)
        rowingSession.addIntervalDescriptor(rowingSplitIntervalData)
        hasStarted = true

        // This resolves to the RowingData overload, so the opening sample goes through
        // handleNewData like the samples after it.
        record(data)

    }

    fun record(data: RowingStrokeData) {
        // Force-curve updates skip the strokeId check below and are always added.
        if (data.isForcePlotDataUpdate) {
            rowingSession.addStroke(data)
            return
        }

        // A stroke is added only if no stored stroke has the same strokeId; for example, with ids
        // 4 and 5 stored, a second sample for stroke 5 is dropped.
        var exists = false
        for (strokeData in rowingSession.rowingStrokeDataList) {
            if (strokeData.strokeId == data.strokeId) {
                exists = true
            }
        }

        if (!exists) {
            rowingSession.addStroke(data)
        }

        previousPickDriveForce = data.peakDriveForce
    }

    fun record(data: RowingData?){
        rowingSession.handleNewData(data)
    }

    /**
     * The session is trimmed and corrected according to its workout type before the listener
     * receives it, and hasStarted is cleared only after the notification.
     */
    fun stop(currentState:WorkoutState.State) {

        if (EWorkoutType.isSinglePieceWithSplits(rowingSession.workoutType)) {
            // For a single piece with splits, the last piece is fixed only when the reported state
            // is ENDED.
            if(currentState==WorkoutState.State.ENDED) {
                rowingSession.fixLastPiece()
            }
        } else if (EWorkoutType.isMultiplePieces(rowingSession.workoutType)) {
            // Multi-piece workouts drop a trailing interval that has no samples.
            rowingSession.removeLastIntervalIfNoSamples()
        }

        if (EWorkoutType.isFixedTimeInterval(rowingSession.workoutType) ||
            EWorkoutType.isFixedDistanceInterval(rowingSession.workoutType)) {
            rowingSession.fixLastPlannedDistanceOrTime()
        }
        if(EWorkoutType.isVariableInterval(rowingSession.workoutType)) {
            rowingSession.fixAllPlannedDistancesFromSamplesForVariableSessions()
        }
        // This check runs for every workout type, after the type-specific fixes above.
        rowingSession.removeLastIntervalIfTooShort()

        notifyFileCompleted()
        hasStarted = false
    }

    fun onSplitData(splintervalResolver: SplitOrIntervalData?) {
        Log.d(TAG, "onSplitData: ")
        rowingSession.onSplitData(splintervalResolver)
    }

    fun endOfWorkout(eowData: EOWData?) {
        rowingSession.onWorkoutEnd(eowData)
    }

    override fun hasStarted(): Boolean {
        return hasStarted
    }

    fun updateProgrammId(programId: Int) {
        rowingSession.programId = programId
    }

    /**
     * @param floatValues force curve data
     */
    fun updateForceCurveFromCSFE(floatValues: ArrayList<Float>): RowingStrokeData {
        Log.i(TAG,"addStrokeData updateForceCurveFromCSFE")
        // Only the first force curve for the current stroke is stored, and later calls still
        // return the stroke unchanged. The list is copied, so later changes to floatValues do not
        // reach the stroke.
        if(rowingSession.currentStroke.forceCurvePlot==null) {
            rowingSession.currentStroke.isForcePlotDataUpdate = true
            rowingSession.currentStroke.forceCurvePlot = ArrayList(floatValues)
        }

        return rowingSession.currentStroke
    }

    fun getLastSample(): RowingData? {

        // Returns the currentBRFDataSample of the last interval, or null when the session has no
        // intervals.
        if(rowingSession.rowingSplitIntervalData!=null &&
            rowingSession.rowingSplitIntervalData.size>0) {
            return (rowingSession.rowingSplitIntervalData.get(rowingSession.rowingSplitIntervalData.size - 1) as RowingSplitIntervalData).currentBRFDataSample
        }

        return null
    }

    /**
     * Each update writes both the stored field and the current session, so the value reaches the
     * running session and any session a later start creates.
     */
    public fun updateErgoType(value:Int){
        ergoType = value
        rowingSession.ergoType = value
    }

    public fun updateFirmwareVersion(value:String?){
        firmwareVersion = value
        rowingSession.fwVersion = value
    }

    public fun updateHwVersion(value:Int){
        hardwareVersion = value
        rowingSession.hwVersion = value
    }
}
