package rs.rowe.coremodels.model.domain.recording

import java.io.Serializable

/**
 * STOPPED: Workout not in progress
 * RUNNING: Workout in progress (sensors ARE on and recording data)
 * PAUSED: Workout in progress (sensor(s) are on and not recording data)
 * FINISHED_SESSION: Workout completed and recorder stopped.
 */
class RecorderState(currentState: ERecorderState?) : Serializable {
    var currentState // Current state of the workout
            : ERecorderState? = null
        set(value) {
            prevState = field
            field = value
        }
    var prevState // Previous recorder state, restored by goToPreviousRecordingState
            : ERecorderState? = null
        private set

    val isRunning: Boolean
        get() = currentState == ERecorderState.RUNNING

    val isStopped: Boolean
        get() = currentState == ERecorderState.STOPPED

    val isPaused: Boolean
        get() = currentState == ERecorderState.PAUSED

    /**
     * This assignment also goes through the setter, so prevState becomes the state just left; a
     * second call swaps back again.
     */
    fun goToPreviousRecordingState() {
        currentState = prevState
    }

    val isFinishedRecording: Boolean
        get() = currentState == ERecorderState.FINISHED_SESSION

    val isInRecordingMode: Boolean
        get() = currentState == ERecorderState.RUNNING || currentState == ERecorderState.PAUSED

    init {
        this.currentState = currentState
    }
}
