/*
 * Holds the connection state of one monitor and reports changes to an optional listener. Each
 * setter returns early when the state already has its target value, so the listener hears only
 * real transitions, while assigning state directly notifies even when the value is unchanged.
 */
package rs.rowe.ergsticksdk.device.services.device

import android.util.Log

import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState
import rs.rowe.ergsticksdk.device.Pm5StateListener

/**
 * With a null listener, state changes are kept but reported to no one.
 */
class Pm5State(
    val listener: Pm5StateListener?) {

    // Every assignment after construction notifies the listener
    var state: SensorConnectionState = SensorConnectionState.DISCONNECTED
        set(state) {
            field = state
            listener?.onStateChanged(state)
        }

    fun setConnecting(){
        Log.d(TAG, "handleState setConnecting")
        // The early return keeps repeated identical callbacks from notifying the listener again.
        if(state == SensorConnectionState.CONNECTING) return
        state = SensorConnectionState.CONNECTING
    }

    fun setConnected(){
        Log.d(TAG, "handleState setConnected")
        if(state == SensorConnectionState.CONNECTED) return
        state = SensorConnectionState.CONNECTED
    }

    fun setCsafeSet(){
        Log.d(TAG, "handleState setConnected")
        if(state == SensorConnectionState.PM_CSAFE_SET) return
        state = SensorConnectionState.PM_CSAFE_SET
    }

    fun setReadyToWriteWorkout(){
        Log.d(TAG, "handleState setConnected")
        if(state == SensorConnectionState.PM_READY_TO_WRITEWORKOUT) return
        state = SensorConnectionState.PM_READY_TO_WRITEWORKOUT
    }

    fun setPmFwNeedsUpdate(){
        Log.d(TAG, "handleState setConnected")
        if(state == SensorConnectionState.PM_NEED_FW_UPDATE) return
        state = SensorConnectionState.PM_NEED_FW_UPDATE
    }

    fun setStarted(){
        Log.d(TAG, "handleState setStarted")
        if(state == SensorConnectionState.STARTED) return
        state = SensorConnectionState.STARTED
    }

    /**
     * A lost connection is already disconnected, so the teardown that follows it keeps that state.
     */
    fun setDisconnected(){
        Log.d(TAG, "handleState setDisconnected")
        if(state == SensorConnectionState.DISCONNECTED || state == SensorConnectionState.CONNECTION_LOST) return
        state = SensorConnectionState.DISCONNECTED
    }


    fun setConnectionLost(){
        Log.d(TAG, "handleState setConnectionLost")
        if(state == SensorConnectionState.CONNECTION_LOST) return
        state = SensorConnectionState.CONNECTION_LOST
    }


    /**
     * IDLE is the state that discardSession and onEOWData set to mark readiness for the next
     * workout.
     */
    fun setReadyForNext(){
        Log.d(TAG, "handleState setReadyForNext")
        if(state == SensorConnectionState.IDLE) return
        state = SensorConnectionState.IDLE
    }


    companion object {
        val TAG = Pm5State::class.java.name
    }
}
