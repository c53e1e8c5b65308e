/*
 * Routes Bluetooth GATT callbacks from a rowing monitor to three service handlers, and turns what
 * they return into recorded session data and connection-state changes. registerServices hands each
 * discovered service to the rowing, control or information handler, and all three share one
 * ReadQueue. onCharacteristicRead and onDescriptorWrite signal completion to that queue. Rowing
 * notifications feed the recorder while WorkoutState reports running, and every non-null result is
 * forwarded to the RowingDataListener. Control responses update the program id, the drag factor or
 * the force curve. Firmware and hardware reads fill pm5FirmwareData and can flag a needed update,
 * and end-of-workout data stops recording and returns the state to idle.
 */
package rs.rowe.ergsticksdk.device.services.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.os.Looper
import android.util.Log

import java.nio.charset.StandardCharsets

import rs.rowe.coremodels.model.domain.recording.device.Pm5FirmwareData
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState
import rs.rowe.coremodels.model.domain.recording.device.enums.EWorkoutState
import rs.rowe.coremodels.model.domain.recording.device.enums.EWorkoutType
import rs.rowe.coremodels.model.domain.recording.device.eow.EOWData
import rs.rowe.coremodels.model.domain.recording.device.eow.SplitOrIntervalData
import rs.rowe.coremodels.model.domain.recording.device.session.BRFSampleAndStroke
import rs.rowe.ergsticksdk.device.Pm5StateListener
import rs.rowe.ergsticksdk.device.RowingDataListener
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel
import rs.rowe.ergsticksdk.device.services.pm5.ControlPrimaryService
import rs.rowe.ergsticksdk.device.services.pm5.PM5InformationService
import rs.rowe.ergsticksdk.device.services.pm5.RowingPrimaryService
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadErgMachineCharacteristics
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadFWCharacteristics
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadHWCharacteristics
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadQueue
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.SubscribeControlResponseCharacteristics
import rs.rowe.ergsticksdk.device.services.pm5.response.DragFactorResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.ForceCurveResponse
import rs.rowe.ergsticksdk.device.services.pm5.response.ProgramIdResponse
import rs.rowe.ergsticksdk.device.services.recorder.PM5SessionDataRecorder
import rs.rowe.utility.utils.MathUtils

/**
 * Implements the end-of-workout and split callbacks itself, so rowingService is built with this
 * object in both callback positions.
 */
class PM5Device(readQueueCallback: ReadQueue.IReadQueueCallback,
                private val callback: RowingDataListener,
                stateListener: Pm5StateListener,
                device: RowerDeviceModel) :
    IEndOfWorkoutSummaryCallback,
    ISplitIntervalDataCallback,
    IRowingDevice {

    /**
     * A single queue shared by the rowing, control and information services; completion is
     * signalled to it from onDescriptorWrite and from information-service reads in
     * onCharacteristicRead.
     */
    private val readQueue = ReadQueue(readQueueCallback)
    /**
     * Stroke states from the two most recent rowing samples; they are compared to decide when a
     * force curve may be applied.
     */
    private var currentStrokeState = 0
    private var previousStrokeState = 0

    /**
     * Armed when the stroke state moves from 2 or 3 to 4, and cleared when the next force-curve
     * response is consumed, so one arming applies at most one curve.
     */
    private var updateForceCurve = false

    val pm5FirmwareData = Pm5FirmwareData()

    private val rowingService =
        RowingPrimaryService(this,this,readQueue)

    private val controlPrimaryService =
        ControlPrimaryService(
            readQueue,
            callback
        )

    private val informationService =
        PM5InformationService(
            readQueue
        )

    /**
     * Does nothing unless the current state reports connected.
     */
    fun readFWAndHw(){
        if(pm5State.state.isConnected) {
            informationService.readInformation()
        }
    }

    private val recorder = PM5SessionDataRecorder(callback, device)
    /**
     * The one connection-state holder for this device; every change it makes is pushed to
     * stateListener, and loadState returns the same instance.
     */
    private var pm5State = Pm5State(stateListener)
    /**
     * Set by cancelPmConnection and never cleared here, so after cancelling, every later
     * connection-state callback is ignored.
     */
    private var isCanceled = false

    override fun registerServices(gatt: BluetoothGatt,
                                  services: List<BluetoothGattService>) {

        // Walks the list from the last index down to zero, and an empty list skips the loop; the
        // three checks are separate ifs, so a service matching more than one check is registered
        // with each.
        var i = services.size
        while (--i >= 0) {
            val gattService = services[i]
            if (RowingPrimaryService.isRowingService(gattService)) {
                rowingService.subscribeToOrReadCharacteristics(gatt, gattService)
            }
            if (ControlPrimaryService.isControlPrimaryService(gattService)) {
                controlPrimaryService.subscribeToOrReadCharacteristics(gatt, gattService)
            }
            if (PM5InformationService.isInformationService(gattService)) {
                informationService.subscribeToOrReadCharacteristics(gatt, gattService)
            }
        }
    }

    override fun onCharacterisctisChanged(gatt: BluetoothGatt,
                        characteristic: BluetoothGattCharacteristic) {
        // Dispatches on the service that owns the changed characteristic, and characteristics of
        // any other service are ignored.
        if (RowingPrimaryService.isRowingService(characteristic.service)){
            val brfSampleAndStroke =
                rowingService.handleDataCharacteristics(gatt, characteristic)
            if(brfSampleAndStroke != null) {
                Log.d(TAG, "RowingPrimaryService addStrokeData brfSampleAndStroke "+brfSampleAndStroke)
                if(brfSampleAndStroke.rowingDataSample!=null){
                    Log.d(TAG, "currentStrokeState "+currentStrokeState)
                    // For example, a previous state of 3 and a current state of 4 arms the force
                    // curve, while 4 followed by 4 does not.
                    previousStrokeState = currentStrokeState
                    currentStrokeState = brfSampleAndStroke.rowingDataSample.strokeState
                    if((previousStrokeState == 2 || previousStrokeState == 3) && currentStrokeState ==4) {
                        updateForceCurve = true
                    }
                    Log.d(TAG, "currentStrokeState "+currentStrokeState)
                    Log.d(TAG, "onCharacterisctisChanged: workout state:" +
                            EWorkoutState.valueToString(brfSampleAndStroke.rowingDataSample.workoutState))
                    // While running, the sample is recorded only after a general-status update:
                    // the first such sample starts the recorder and later ones are appended, then
                    // the flag is reset so each update is recorded once.
                    if(WorkoutState.isRunning()){
                        if(rowingService.isGeneralStatusUpdate) {
                            if (recorder.hasStarted())
                                recorder.record(brfSampleAndStroke.rowingDataSample)
                            else
                                recorder.start(brfSampleAndStroke.rowingDataSample)

                            rowingService.resetGeneralStatusUpdate()
                        }

                        // A rowing state of 1 moves the connection to STARTED, which makes a later
                        // link drop count as connection lost.
                        if(brfSampleAndStroke.rowingDataSample.rowingState==1){
                            pm5State.setStarted()
                        }
                    } else {
                        // When not running, a just-row session whose workout state shows a
                        // just-row style termination is thrown away and everything is reset for
                        // the next one.
                        if (EWorkoutType.isJustRow(brfSampleAndStroke.rowingDataSample.workoutType)
                            && WorkoutState.hasTerminatedJustRowStyle())
                            discardSession()
                    }
                }
                // Stroke data is recorded whenever the workout is running, without waiting for a
                // general-status update.
                if (brfSampleAndStroke.rowingStrokeData != null
                    && WorkoutState.isRunning())
                    recorder.record(brfSampleAndStroke.rowingStrokeData)

                // The listener gets every parsed result, whatever the workout state.
                callback.onDataSample(brfSampleAndStroke)
            }
        } else if (ControlPrimaryService.isControlPrimaryService(characteristic.service)){
            Log.d(TAG, "getForceCurveValue ControlPrimaryService ")
            val response = controlPrimaryService.handleCharacteristics(gatt, characteristic)
            if(response!=null){
                // Each control response is routed by its type; any other response type is ignored.
                if(response is ProgramIdResponse){
                    recorder.updateProgrammId(response.value)
                } else if (response is DragFactorResponse) {
                    rowingService.updateDragFactorFromCSafe(response.value)
                } else if (response is ForceCurveResponse){
                    val forcePlotData = response.getForceCurveValue()
                    Log.d(TAG, "getForceCurveValue forcePlotData "+forcePlotData)
                    Log.d(TAG, "getForceCurveValue previousStrokeState "+previousStrokeState)
                    Log.d(TAG, "getForceCurveValue currentStrokeState "+currentStrokeState)
                    Log.d(TAG, "getForceCurveValue updateForceCurve "+updateForceCurve)
                    // A curve arriving while unarmed is logged but dropped. When armed, the flag
                    // is cleared first, the curve is merged into the recorder, and the listener
                    // gets the last recorded sample paired with the merged data.
                    if(updateForceCurve) {
                        updateForceCurve = false
                        var data = recorder.updateForceCurveFromCSFE(forcePlotData)
                        callback.onDataSample(
                            BRFSampleAndStroke(
                                recorder.getLastSample(),
                                data
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only the rowing and control subscriptions are removed; the information service is not
     * touched here.
     */
    override fun closeCharacterstics(bluetoothGatt: BluetoothGatt) {
        rowingService.unSubscribeToCharacteristicsNotifications(bluetoothGatt)
        controlPrimaryService.unSubscribeToCharacteristicsNotifications(bluetoothGatt)
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt,
                                      characteristic: BluetoothGattCharacteristic,
                                      status: Int) {
        // The firmware text is split on '-', and the third part is parsed as a float and
        // truncated. For example, "a-b-12.7" gives "12.7" and a fwVersion of 12.
        if (characteristic.uuid == ReadFWCharacteristics.C2_FIRMWARE_VERSION_CHARACTERSTICS) {
            Log.d(TAG, "ergstick onCharacteristicRead C2_FIRMWARE_VERSION_CHARACTERSTICS")
            val bytes = characteristic.value
            if (bytes != null) {
                val text = String(bytes, StandardCharsets.UTF_8).trim { it <= ' ' };
                Log.d(TAG, "ergstick onCharacteristicRead  ACTION_NOTIFY_ERGSTICK_FIRMWARE_VERSION $text");
                // If there are fewer than three parts or the third is not numeric, the exception
                // is swallowed and fwVersion keeps its previous value, but the full text still
                // reaches the recorder below.
                try {
                    val fwArray = text.split("-".toRegex()).toTypedArray()
                    val primo: Float = fwArray[2].toFloat()
                    val primoInt = primo.toInt()
                    pm5FirmwareData.fwVersion = primoInt
                    Log.d(TAG, "ergstick onCharacteristicRead  ACTION_NOTIFY_ERGSTICK_FIRMWARE_VERSION $primoInt");
                    // The check runs on the main looper. It flags an update only when
                    // hasFwAndHwData is true and isFirmwareUpToDate is false; the hardware branch
                    // posts the same check, so whichever read arrives later can set it.
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            if(pm5FirmwareData.hasFwAndHwData()
                                && !pm5FirmwareData.isFirmwareUpToDate()){
                                pm5State.setPmFwNeedsUpdate()
                            }
                        }
                    })
                } catch (e: Exception){ }
                Log.d(TAG, "ergstick onCharacteristicRead C2_FIRMWARE_VERSION_CHARACTERSTICS $text");
                recorder.updateFirmwareVersion(text)
            }
        }
        if (characteristic.uuid == ReadHWCharacteristics.C2_HARDWARE_VERSION_CHARACTERSTICS) {
            Log.d(TAG, "ergstick onCharacteristicRead C2_HARDWARE_VERSION_CHARACTERSTICS")
            val bytes = characteristic.value
            if (bytes != null) {
                val text = String(bytes, StandardCharsets.UTF_8).trim { it <= ' ' };
                // After trimming spaces and control characters at both ends, the text must be a
                // plain decimal integer.
                val primo: Int = text.toInt()
                pm5FirmwareData.hwVersion = primo
                Log.d(TAG, "ergstick onCharacteristicRead C2_HARDWARE_VERSION_CHARACTERSTICS $primo");
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        if(pm5FirmwareData.hasFwAndHwData()
                            && !pm5FirmwareData.isFirmwareUpToDate()){
                            pm5State.setPmFwNeedsUpdate()
                        }
                    }
                })
                recorder.updateHwVersion(primo)
            }
        }
        if (characteristic.uuid == ReadErgMachineCharacteristics.C2_ERG_MACHINE_TYPE_CHARACTERSTICS) {
            Log.d(TAG, "ergstick onCharacteristicRead C2_ERG_MACHINE_TYPE_CHARACTERSTICS")
            val bytes = characteristic.value
            if (bytes != null) {
                // Reads only the first byte as unsigned, so a raw 0xFF becomes 255 instead of -1.
                val type = MathUtils.unsignedByteToInt(bytes[0])
                pm5FirmwareData.pm5TypeValue = type
                Log.d(TAG, "ergstick onCharacteristicRead C2_ERG_MACHINE_TYPE_CHARACTERSTICS $type");
                recorder.updateErgoType(type)
            }
        }

        // Only reads on information-service characteristics complete a queue request. After that,
        // if the queue's current request is the control-response subscription, the monitor is
        // marked ready for a workout to be written.
        if (PM5InformationService.isInformationService(characteristic.service)) {
            readQueue.onRequestCompleted()
            if(readQueue.curentRequest is SubscribeControlResponseCharacteristics){
                pm5State.setReadyToWriteWorkout()
            }
        }
    }

    /**
     * Every descriptor write completes the pending queue request, whatever its status.
     */
    override fun onDescriptorWrite(gatt: BluetoothGatt,
                                   descriptor: BluetoothGattDescriptor,
                                   status: Int) {
        readQueue.onRequestCompleted()
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt,
                                       characteristic: BluetoothGattCharacteristic,
                                       status: Int) {
        controlPrimaryService.onCharacteristicWrite(gatt, characteristic, status)
    }

    private var isExternalHrUsed = false
    /**
     * Heart-rate values are passed straight to the rowing service, which decides whether to use
     * them.
     */
    override fun onExternalHr(hrData: HeartRateValueModel) {
        rowingService.setCurrentExteranalHr(hrData)
    }

    override fun onExternalHrDeviceUsed(isUsed: Boolean) {
        isExternalHrUsed = isUsed
        rowingService.onExternalDeviceUsed(isUsed)
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        Log.d(TAG, "onConnectionStateChange() called with: gatt = [$gatt], status = [$status], newState = [$newState]")
        // Once cancelled, even disconnects are ignored, so pm5State keeps whatever value it last
        // had.
        if (isCanceled) return

        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                Log.d(TAG, "ergstick gattCallback STATE_CONNECTED")
                // Connecting leaves pm5State unchanged here and only starts service discovery.
                gatt.discoverServices()
            }
            BluetoothProfile.STATE_CONNECTING -> pm5State.setConnecting()
            BluetoothProfile.STATE_DISCONNECTED -> {
                // The user's own disconnect sets the state to disconnected before the link closes,
                // so a link that drops while rowing has been lost.
                if (pm5State.state == SensorConnectionState.STARTED) pm5State.setConnectionLost() else pm5State.setDisconnected()
                Log.e(TAG, "ergstick gattCallback STATE_DISCONNECTED")
            }
            else -> Log.e(TAG, "ergstick gattCallback STATE_OTHER")
        }
    }

    override fun cancelPmConnection() {
        isCanceled = true
    }

    override fun loadState(): Pm5State {
        return pm5State
    }

    /**
     * Cancels the recording, restarts the rowing characteristics, sets the state to idle and
     * resets WorkoutState, in that order.
     */
    fun discardSession(){
        recorder.cancel()
        rowingService.restartCharacteristics()
        pm5State.setReadyForNext()
        WorkoutState.restart()
    }

    /**
     * Stops the recorder with the current workout state; it does not change pm5State, which
     * onEOWData sets afterwards.
     */
    fun stopRecoding(){
        recorder.stop(WorkoutState.getCurrentState())
        rowingService.restartCharacteristics()
    }

    /**
     * The summary is handed to the recorder before it is stopped; then the state returns to idle
     * and WorkoutState is reset for the next workout.
     */
    override fun onEOWData(data: EOWData?) {
        Log.d(TAG, "onEOWData: $this")
        recorder.endOfWorkout(data)
        stopRecoding()
        pm5State.setReadyForNext()
        WorkoutState.restart()
    }

    /**
     * Split or interval data, possibly null, goes directly to the recorder.
     */
    override fun onSplitIntervalData(data: SplitOrIntervalData?) {
        recorder.onSplitData(data)
    }

    /**
     * Forwards any CSAFE command given, unchanged, to the control service.
     */
    fun runCsafeCommand(setDistanceWorkoutCommand: CsafeCommand) {
        controlPrimaryService.postCSAFECommand(setDistanceWorkoutCommand)
    }

    companion object {
        private val TAG = PM5Device::class.java.simpleName
    }

}
