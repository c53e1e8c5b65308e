package rs.rowe.coremodels.model.domain.recording

/**
 * STOPPED: Workout not in progress
 * RUNNING: Workout in progress (sensors ARE on and recording data)
 * PAUSED: Workout in progress (sensor(s) are on and not recording data)
 * FINISHED_SESSION: Workout completed and recorder stopped.
 * COUNTDOWN: Countdown to start for recording or calibration
 * SPINDOWN_CALIB: Spin-down calibration
 */
enum class ERecorderState {
    RUNNING,
    STOPPED,
    PAUSED,
    FINISHED_SESSION,
    COUNTDOWN,
    SPINDOWN_CALIB;

    fun isRunning(): Boolean {
        return this == RUNNING
    }

    fun isStopped(): Boolean {
        return this == STOPPED
    }

    fun isPaused(): Boolean {
        return this == PAUSED
    }

    fun isCountingDown(): Boolean {
        return this == COUNTDOWN
    }

    /**
     * PAUSED counts as recording mode because the workout is still in progress while no data is
     * taken.
     */
    fun isInRecordingMode(): Boolean {
        return this == RUNNING || this == PAUSED
    }

    fun isFinishedRecording(): Boolean {
        return this == FINISHED_SESSION
    }

    fun isSpindownCalibration(): Boolean {
        return this == SPINDOWN_CALIB
    }

    /**
     * STOPPED and FINISHED_SESSION both report as finished; COUNTDOWN and SPINDOWN_CALIB fall
     * through to idle.
     */
    fun toLiveDataEnum(): Int {
        return if (this == RUNNING) {
            STATUS_ACTIVE
        } else if (this == PAUSED) {
            STATUS_PAUSED
        } else if (this == STOPPED) {
            STATUS_FINISHED
        } else if (this == FINISHED_SESSION) {
            STATUS_FINISHED
        } else {
            STATUS_IDLE
        }
    }

    /**
     * Integer status codes; toLiveDataEnum only ever returns the values 1 to 4.
     */
    companion object {
        private const val STATUS_IDLE = 1
        private const val STATUS_ACTIVE = 2
        private const val STATUS_PAUSED = 3
        private const val STATUS_FINISHED = 4
        private const val STATUS_DISCARD = 5
    }
}
