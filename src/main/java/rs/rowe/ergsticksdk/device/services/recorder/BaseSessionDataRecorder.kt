/*
 * Holds one RowingSession and a started flag for a subclass to fill, and hands that session to the
 * listener's onWorkoutEnd when notifyFileCompleted runs.
 */
package rs.rowe.ergsticksdk.device.services.recorder

import rs.rowe.coremodels.model.domain.recording.device.session.RowingSession
import rs.rowe.ergsticksdk.device.RowingDataListener

abstract class BaseSessionDataRecorder(private val callback: RowingDataListener) {

    companion object {
        private val TAG = BaseSessionDataRecorder::class.java.simpleName
    }

    protected var rowingSession = RowingSession()

    protected var hasStarted = false

    /**
     * Clears only the flag, so the session keeps its data and no callback is sent.
     */
    fun cancel() {
        hasStarted = false
    }

    protected fun notifyFileCompleted() {
        callback.onWorkoutEnd(rowingSession)
    }

    abstract fun onHeartRateValueData(heartRate: Int)

    open fun hasStarted(): Boolean {
        return hasStarted
    }
}
