/*
 * Tracks the state the rowing screen is built from: the heart-rate, PM5 and FTMS-or-Wahoo device
 * models, their connection states, PM5 firmware data, the PM5 flow step and the workout end event.
 * Callers write the public fields as devices and the workout change, and the has/can/is methods
 * read them back as yes-or-no answers. A device counts as present only while its model is set and
 * its connection state reports connected, or for the bike also connecting.
 */
package rs.rowe.coremodels.model.domain.recording

import java.io.Serializable

import rs.rowe.busevents.recoding.WorkoutEndEvent
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.Pm5FirmwareData
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState

class ERowingUIState : Serializable {
    // Set once the workout has ended
    var workoutEndEvent: WorkoutEndEvent? = null
    var hrDeviceModel: RowerDeviceModel? = null
    var pm5DeviceModel: RowerDeviceModel? = null
    var ftmsOrWahooModel: RowerDeviceModel? = null

    var firmwareData: Pm5FirmwareData? = null

    var pm5State: Pm5State = Pm5State.START_STATE
    var ftmsOrWahooState: ERecorderState = ERecorderState.STOPPED
    var pm5ConnectionState: SensorConnectionState = SensorConnectionState.IDLE
    var hrConnectionState: SensorConnectionState? = null
    var wahooOrFtmsConnectionState: SensorConnectionState? = null

    enum class Pm5State {
        START_STATE,
        SET_STRUCTURE,
        CONNECTING_PM5,
        MANUAL_SET,
        WRITING_SET_COMMAND,
        WAIT_TO_BEGIN,
        ROWING,
        SUMMARY,
        CONNECTION_ERROR,
        PM_AUTO_CONNECTED,
        UPDATE_FW_NEEDED
    }

    enum class FtmsState {
        START_STATE,
        CONNECTED,
        PAUSED,
        RUNNING,
        STOPPED;

        val isRunning: Boolean
            get() = false
    }

    fun hasWorkoutEnded(): Boolean {
        return workoutEndEvent != null
    }

    fun hasPm5(): Boolean {
        return pm5DeviceModel != null && pm5ConnectionState.isPmConnected
    }

    fun hasWahooOrFtmsBike(): Boolean {
        // wahooOrFtmsConnectionState must be set whenever ftmsOrWahooModel is non-null, because
        // the !! here and in the two checks below throw otherwise; with no model set, the null
        // state is never read.
        return ftmsOrWahooModel != null && (wahooOrFtmsConnectionState!!.isConnected || wahooOrFtmsConnectionState!!.isConnecting)
    }

    fun hasWahooBike(): Boolean {
        return ftmsOrWahooModel != null && (wahooOrFtmsConnectionState!!.isConnected || wahooOrFtmsConnectionState!!.isConnecting) && ftmsOrWahooModel!!.type == EDeviceType.WAHOO_BIKE
    }

    fun hasFtmsDevice(): Boolean {
        return ftmsOrWahooModel != null && (wahooOrFtmsConnectionState!!.isConnected || wahooOrFtmsConnectionState!!.isConnecting) && ftmsOrWahooModel!!.type == EDeviceType.FTMS_DEVICE
    }

    /**
     * True only in the four PM5 set-up and waiting steps; ROWING, SUMMARY, the error steps and the
     * early connecting steps all return false.
     */
    fun canTransitionToRowing(): Boolean {
        return pm5State == Pm5State.SET_STRUCTURE || pm5State == Pm5State.MANUAL_SET
                || pm5State == Pm5State.PM_AUTO_CONNECTED || pm5State == Pm5State.WAIT_TO_BEGIN
    }

    fun canShowToolbar(): Boolean {
        return pm5State == Pm5State.SUMMARY
    }

    /**
     * Only UPDATE_FW_NEEDED counts as blocking; every other PM5 step, including CONNECTION_ERROR,
     * returns true.
     */
    fun isNonBlockingState(): Boolean {
        return pm5State != Pm5State.UPDATE_FW_NEEDED
    }

    companion object {
        val tAG: String = ERowingUIState::class.java.simpleName
    }
}
