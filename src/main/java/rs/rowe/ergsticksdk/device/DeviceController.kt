/*
 * Manages Bluetooth LE links to one rowing or fitness machine (PM5 or FTMS) and, separately, one
 * heart-rate sensor, each with its own BluetoothGatt and GATT callback. connectDevice builds the
 * device object for the model's type, marks it connecting and then opens the link, after which the
 * GATT callbacks hand discovery, reads, writes, notifications and state changes to that device
 * object. Events reported back (samples, command results, request results, heart rate, state
 * changes) pass through this controller, which advances the PM5 load state where needed and fans
 * them out to the registered listener lists. Whether an external heart-rate sensor is connected is
 * passed to the main device so it can use that data.
 */
package rs.rowe.ergsticksdk.device

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.UUID
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.FTMSDeviceSubtype
import rs.rowe.coremodels.model.domain.recording.device.Pm5FirmwareData
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsBikeData
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsData
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsRowerData
import rs.rowe.coremodels.model.domain.recording.device.session.BRFSampleAndStroke
import rs.rowe.coremodels.model.domain.recording.device.session.RowingSession
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.device.FTMSDevice
import rs.rowe.ergsticksdk.device.services.device.HRDevice
import rs.rowe.ergsticksdk.device.services.device.IBluetoothDevice
import rs.rowe.ergsticksdk.device.services.device.IRowingDevice
import rs.rowe.ergsticksdk.device.services.device.PM5Device
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadOrWriteCharacteristicsRequest
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadQueue
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.SubscribeControlResponseCharacteristics
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.CompositeCommand

class DeviceController(context: Context) : ReadQueue.IReadQueueCallback, RowingDataListener {


    /**
     * Taken from the autoConnected argument of connectDevice and cleared again by
     * disconnectDevice.
     */
    var isConnectedOutsideRowing = false
        private set
    private var device: IBluetoothDevice? = null
    private val bluetoothManager: BluetoothManager
    private var blueToothGatt: BluetoothGatt? = null
    /**
     * Guard for connectToPm5Device: once true, later calls return without opening a link.
     * connectDevice sets it back to false for PM5 and FTMS models, and disconnectDevice clears it.
     */
    private var isConnected = false
    /**
     * Plain lists with no duplicate check: a listener registered twice gets every event twice, and
     * each unregister call removes one occurrence.
     */
    private val pm5DeviceControllerListeners: MutableList<HwConnectorInstance.Pm5DeviceControllerListener> = mutableListOf()
    private val ftmsDeviceListeners: MutableList<HwConnectorInstance.FtmsDeviceListener> = mutableListOf()
    private val hrDeviceControllerListeners: MutableList<HwConnectorInstance.HrDeviceListener> = mutableListOf()
    var deviceModel: RowerDeviceModel? = null
        private set
    private var hrDevice: HRDevice? = null
    private var hrBlueToothGatt: BluetoothGatt? = null
    /**
     * Set from hrStateListener; while true, heart rate readings are forwarded to the main device
     * in onHrDataRead.
     */
    private var isConnectedToExteranlHr = false
    /**
     * Guard for connectToHrDevice; only disconnectHrDevice resets it.
     */
    private var isHrConnected = false
    var hrDeviceModel: RowerDeviceModel? = null
        private set


    companion object {
        val TAG: String = DeviceController::class.java.name
        /**
         * The ids of the 0000xxxx-0000-1000-8000-00805f9b34fb form are 16-bit assigned numbers
         * expanded with the standard Bluetooth base UUID.
         */
        val CYCLING_POWER_SERVICE: UUID = UUID.fromString("00001818-0000-1000-8000-00805f9b34fb")
        val FITNESS_MACHINE_SERVICE: UUID = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb")
        val PM5_ROWING_SERVICE: UUID = UUID.fromString("ce060030-43e5-11e4-916c-0800200c9a66")
        val ERGSTICK_SERVICE: UUID = UUID.fromString("CE060000-43E5-11E4-916C-0800200C9A66")
        val HR_SERVICE_UUID: UUID = UUID.fromString("0000180D-0000-1000-8000-00805f9b34fb")

    }

    /**
     * Handed to each FTMSDevice created in connectDevice; its methods relay FTMS events to every
     * registered FTMS listener.
     */
    var ftmsDeviceListener: HwConnectorInstance.FtmsDeviceListener = object : HwConnectorInstance.FtmsDeviceListener{
        override fun onRowingSample(data: FtmsRowerData) {
            ftmsDeviceListeners.forEach {
                it.onRowingSample(data)
            }
        }

        override fun onBikeSample(data: FtmsBikeData) {
            ftmsDeviceListeners.forEach {
                it.onBikeSample(data)
            }
        }

        override fun onFtmsDeviceTypeDetected(type: FTMSDeviceSubtype) {
            // Writes the detected subtype into the current model before notifying listeners, so
            // they see it already stored; this needs deviceModel to be set, which connectDevice
            // does before creating the FTMSDevice.
            deviceModel!!.subtype = type
            ftmsDeviceListeners.forEach {
                it.onFtmsDeviceTypeDetected(type)
            }
        }

        override fun onFtmsConnectionStateChanged(state: SensorConnectionState) {
            ftmsDeviceListeners.forEach {
                it.onFtmsConnectionStateChanged(state)
            }
        }
    }

    init {
        this.bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    }


    /**
     *
     * Pm5 state
     *
     */


    var pm5StateListener: Pm5StateListener = object : Pm5StateListener {
        // Handed to PM5Device; each state change is relayed unchanged to the PM5 listeners.
        override fun onStateChanged(state: SensorConnectionState) {
            pm5DeviceControllerListeners.forEach {
                it.onStateChanged(state)
            }
        }
    }

    /**
     *
     * Hr State
     *
     */

    var hrStateListener: Pm5StateListener = object : Pm5StateListener {
        override fun onStateChanged(state: SensorConnectionState) {
            // Records the sensor's state first, then tells the main device (if any) whether
            // external heart rate is in use, and only then notifies HR listeners.
            this@DeviceController.isConnectedToExteranlHr = state.isConnected
            device?.onExternalHrDeviceUsed(isConnectedToExteranlHr)
            hrDeviceControllerListeners.forEach {
                it.onHrStateChanged(state)
            }
        }
    }


    /**
     * Full teardown of the main link: marks the device disconnected, closes its characteristics
     * while the GATT is still open, then disconnects and closes the GATT. The model and both flags
     * are cleared even when no GATT exists, so calling it twice is harmless.
     */
    fun disconnectDevice() {

        if (blueToothGatt != null) {
            if (device != null) {
                if (device is IRowingDevice) {
                    (device as IRowingDevice).loadState().setDisconnected()
                }
                if(device is FTMSDevice){
                    (device as FTMSDevice).changeState(SensorConnectionState.DISCONNECTED)
                }
                device?.closeCharacterstics(blueToothGatt!!)
            }
            blueToothGatt?.disconnect()
            blueToothGatt?.close()
            blueToothGatt = null
            device = null
        }
        deviceModel = null
        this.isConnected = false
        this.isConnectedOutsideRowing = false
    }

    /**
     * Heart-rate counterpart of disconnectDevice; resetting isHrConnected lets connectToHrDevice
     * open a new link afterwards.
     */
    fun disconnectHrDevice() {
        if (hrBlueToothGatt != null) {
            if (hrDevice != null) {
                hrDevice!!.loadState().setDisconnected()
                hrDevice!!.closeCharacterstics(hrBlueToothGatt!!)
            }
            hrBlueToothGatt!!.disconnect()
            hrBlueToothGatt!!.close()
            hrBlueToothGatt = null
            hrDevice = null
        }
        hrDeviceModel = null
        isHrConnected = false
    }


    /**
     * Only acts on rowing devices; FTMS devices keep their state.
     */
    fun resetDevice() {
        if (this.device != null && this.device is IRowingDevice) {
            (this.device as IRowingDevice).loadState().setReadyForNext()
        }
    }

    /**
     * Unlike disconnectDevice, leaves isConnected and isConnectedOutsideRowing untouched;
     * connectDevice resets isConnected for PM5 and FTMS models before connecting again.
     */
    fun cancelPmConnection() {
        if (device != null && device is IRowingDevice) {
            (device as IRowingDevice).cancelPmConnection()
            (device as IRowingDevice).loadState().setDisconnected()
        }
        if (blueToothGatt != null) {
            device?.closeCharacterstics(blueToothGatt!!)
            blueToothGatt!!.disconnect()
            blueToothGatt!!.close()
            blueToothGatt = null
        }
        device = null
        deviceModel = null
    }

    /**
     * Only PM5 and FTMS types create a device object here. The state is set to connecting before
     * the GATT link is opened, and the connection itself is posted to the calling thread's Looper,
     * so it runs after this method returns. Handler() with no argument needs the calling thread to
     * have a Looper.
     */
    fun connectDevice(context: Context, device: RowerDeviceModel, autoConnected: Boolean) {

        this.deviceModel = device
        this.isConnectedOutsideRowing = autoConnected
        if (device.type == EDeviceType.PM5) {
            this.device = PM5Device(this, this, this.pm5StateListener, device)
            this.isConnected = false
        }
        else if (device.type == EDeviceType.FTMS_DEVICE) {
            this.device = FTMSDevice(ftmsDeviceListener, device)
            this.isConnected = false
        }
        // Passes the current external heart-rate flag right away, so a sensor connected earlier is
        // used by the new device as well.
        this.device!!.onExternalHrDeviceUsed(isConnectedToExteranlHr)
        if (device.type == EDeviceType.PM5) {
            (this.device as IRowingDevice).loadState().setConnecting()
        }
        if (device.type == EDeviceType.FTMS_DEVICE) {
            (this.device as FTMSDevice).changeState(SensorConnectionState.CONNECTING)
        }
        Handler().postDelayed({
            connectToPm5Device(context, device.connector)
        }, 0)
    }


    /**
     * IDLE when there is no device or it is not a rowing device.
     */
    fun getmPm5State(): SensorConnectionState {
        return if (this.device != null && this.device is IRowingDevice) (this.device as IRowingDevice).loadState().state else SensorConnectionState.IDLE
    }

    /**
     * IDLE when there is no device or it is not an FTMS device.
     */
    fun getFtmsState(): SensorConnectionState {
        return if (this.device != null && this.device is FTMSDevice) (this.device as FTMSDevice).state else SensorConnectionState.IDLE
    }

    /**
     * Returns DISCONNECTED rather than IDLE when no heart-rate device exists, unlike the two
     * getters above.
     */
    fun getHrState(): SensorConnectionState {
        return if (this.hrDevice != null) hrDevice!!.loadState().state else SensorConnectionState.DISCONNECTED
    }

    /**
     * Does nothing unless the current device is a PM5.
     */
    fun readPm5Info() {
        if (device is PM5Device) {
            (device as PM5Device).readFWAndHw()
        }
    }

    /**
     * The model is stored before the guard, so a repeated call while a sensor is linked only
     * replaces hrDeviceModel. Example: connect A, then call with B without disconnecting;
     * hrDeviceModel becomes B while the GATT stays on A.
     */
    fun connectToHrDevice(context: Context, model: RowerDeviceModel) {
        hrDeviceModel = model
        if (isHrConnected) {
            return
        }
        isHrConnected = true
        hrDevice = HRDevice(this, hrStateListener)
        val bleDevice: BluetoothDevice = bluetoothManager.adapter.getRemoteDevice(model.connector)
        // autoConnect true lets Android wait for the sensor and connect whenever it becomes
        // available, instead of a single direct attempt.
        hrBlueToothGatt = bleDevice.connectGatt(context, true, hrBtGattCallback)

    }


    /**
     * Closes any leftover GATT before opening a new one, so only one main link exists at a time.
     * autoConnect false makes a direct connection attempt.
     */
    fun connectToPm5Device(context: Context, adress: String) {

        if (this.isConnected) return
        this.isConnected = true
        this.blueToothGatt?.disconnect()
        this.blueToothGatt?.close()
        val bleDevice: BluetoothDevice = bluetoothManager.adapter.getRemoteDevice(adress)
        this.blueToothGatt = bleDevice.connectGatt(context, false, this.btGattCallback)
    }


    /**
     *
     * App close
     */

    fun shutdown() {
        if (this.blueToothGatt != null) {
            this.blueToothGatt!!.disconnect()
            this.blueToothGatt!!.close()
            this.blueToothGatt = null
        }
        device = null
        disconnectHrDevice()
    }

    /**
     *
     * Main workout command
     */


    fun runSetWorkoutCommand(command: CsafeCommand) {
        // Ignored when the current device is not a PM5.
        if (this.device is PM5Device) (this.device as PM5Device).runCsafeCommand(command)
    }

    /**
     * Same path as runSetWorkoutCommand; both send the command straight to the PM5.
     */
    fun runSetWorkoutIntervalCommand(command:CsafeCommand){
        if (this.device is PM5Device) (this.device as PM5Device).runCsafeCommand(command)
    }

    /**
     *
     * Listeners
     */
    fun registerPm5ControllerListener(listener: HwConnectorInstance.Pm5DeviceControllerListener) {
        pm5DeviceControllerListeners.add(listener)
    }

    fun registerFtmsDeviceListener(listener: HwConnectorInstance.FtmsDeviceListener){
        ftmsDeviceListeners.add(listener)
    }

    fun unregisterFtmsDeviceListener(listener: HwConnectorInstance.FtmsDeviceListener){
        ftmsDeviceListeners.remove(listener)
    }

    fun unregisterPm5ControllerListener(listener: HwConnectorInstance.Pm5DeviceControllerListener) {
        pm5DeviceControllerListeners.remove(listener)
    }

    fun unregisterHrControllerListener(listener: HwConnectorInstance.HrDeviceListener) {
        hrDeviceControllerListeners.remove(listener)
    }

    fun registerHrControllerListener(listener: HwConnectorInstance.HrDeviceListener) {
        hrDeviceControllerListeners.add(listener)
    }


    /**
     * Relays PM5 samples to PM5 listeners in registration order.
     */
    override fun onDataSample(data: BRFSampleAndStroke) {
        for (i in pm5DeviceControllerListeners) {
            i.onDataSample(data)
        }
    }

    override fun onWorkoutEnd(session: RowingSession) {
        for (i in pm5DeviceControllerListeners) {
            i.onWorkoutEnd(session)
        }
    }


    override fun onCommandFinished(csafeCommand: CsafeCommand) {
        // A finished composite command moves the rowing device to the CSAFE-set state before
        // listeners are told, so a listener calling getmPm5State already sees the new state.
        if (csafeCommand is CompositeCommand) {
            if (this.device is IRowingDevice) {
                (this.device as IRowingDevice).loadState().setCsafeSet()
            }
        }

        for (i in pm5DeviceControllerListeners) {
            i.onCommandFinished(csafeCommand)
        }
    }

    /**
     * Errors only reach listeners; the load state is left unchanged.
     */
    override fun onCommandErrorFinished(currentCommand: CsafeCommand) {

        for (i in pm5DeviceControllerListeners) {
            i.onCommandErrorFinished(currentCommand)
        }
    }


    override fun onHrDataRead(data: HeartRateValueModel) {
        // Readings go to the main device only while the external sensor reports connected; HR
        // listeners get every reading either way.
        if (isConnectedToExteranlHr) {
            device?.onExternalHr(data)
        }
        for (i in hrDeviceControllerListeners) {
            i.onHrData(data)
        }
    }


    override fun onReadOrWriteCharacteristicsRequestFinished(request: ReadOrWriteCharacteristicsRequest) {
        // Finishing the control-response subscription marks the rowing device ready to receive a
        // workout, again before listeners are notified.
        if (request is SubscribeControlResponseCharacteristics) {
            if (this.device is IRowingDevice) {
                (this.device as IRowingDevice).loadState().setReadyToWriteWorkout()
            }
        }
        for (i in pm5DeviceControllerListeners) {
            i.onReadOrWriteCharacteristicsRequestFinished(request)
        }
    }

    /**
     * Errors are relayed only; no state change.
     */
    override fun onReadOrWriteCharacteristicsRequestError(e: Exception, request: ReadOrWriteCharacteristicsRequest) {
        for (i in pm5DeviceControllerListeners) {
            i.onReadOrWriteCharacteristicsRequestError(e, request)
        }
    }


    /**
     *
     * Callbacks for hr device
     */


    var hrBtGattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            // Services are registered only when discovery succeeded; on failure nothing is
            // registered and no retry happens here.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                val services: List<BluetoothGattService> = gatt.services
                Log.d(TAG, "ergstick onServicesDiscovered: $status")
                if (hrDevice != null) {
                    Log.d(TAG, "ergstick device != null")
                    hrDevice!!.registerServices(gatt, services)
                }
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            Log.d(TAG, "onCharacteristicWrite: $status")
            if (hrDevice != null) {
                hrDevice!!.onCharacteristicWrite(gatt, characteristic, status)
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            Log.d(TAG, "ergstick onCharacteristicChanged: UUID " + characteristic.uuid)
            if (hrDevice != null) {
                hrDevice!!.onCharacterisctisChanged(gatt, characteristic)
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            Log.d(TAG, "onDescriptorWrite: $status")
            if (hrDevice != null) {
                hrDevice!!.onDescriptorWrite(gatt, descriptor, status)
            }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            Log.d(TAG, "onCharacteristicRead: $status")
            // The read result is handed on from the main thread rather than the Bluetooth callback
            // thread, and hrDevice is checked again when the task runs, because it may have been
            // cleared by then.
            Handler(Looper.getMainLooper()).post(object : Runnable{
                override fun run() {
                    if(hrDevice != null){
                        hrDevice!!.onCharacteristicRead(gatt,characteristic,status)
                    }
                }

            })
            super.onCharacteristicRead(gatt, characteristic, status)
        }

        // Unlike the main callback, a disconnect here does not tear down the heart-rate link; that
        // is left to hrDevice and disconnectHrDevice.
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (hrDevice != null) {
                hrDevice!!.onConnectionStateChange(gatt,status,newState)
            }
        }
    }


    /**
     *
     * Callback for bt device
     */

    var btGattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                val services: List<BluetoothGattService> = gatt.services
                Log.d(TAG, "ergstick onServicesDiscovered: $status")
                if (device != null) {
                    device?.registerServices(gatt,services)
                }
            }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            Log.d(TAG, "onCharacteristicWrite: $status")
            device?.onCharacteristicWrite(gatt, characteristic, status)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            Log.d(TAG, "ergstick onCharacteristicChanged: UUID " + characteristic.uuid)
            device?.onCharacterisctisChanged(gatt,characteristic)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            Log.d(TAG, "onDescriptorWrite: $status")
            device?.onDescriptorWrite(gatt,descriptor,status)
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            Log.d(TAG, "onCharacteristicRead: $status")
            // Same main-thread hand-off as the heart-rate callback; device is read when the task
            // runs, not when the callback arrives.
            Handler(Looper.getMainLooper()).post(object : Runnable{
                override fun run() {
                    if(device != null){
                        device?.onCharacteristicRead(gatt,characteristic,status)
                    }
                }

            })
            super.onCharacteristicRead(gatt, characteristic, status)
        }

        // The device sees the new state first, so it can record the disconnect, then a disconnect
        // drops the whole link through disconnectDevice, which clears device, the model and both
        // connection flags.
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if(device != null){
                device!!.onConnectionStateChange(gatt,status,newState)
            }
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                disconnectDevice()
            }
        }
    }


    /**
     * Requires the current device to be a PM5; a null or other device makes the cast throw.
     */
    fun Pm5FirmwareData(): Pm5FirmwareData? {
        return (device as PM5Device).pm5FirmwareData
    }

    /**
     * This and the FTMS methods below require the current device to be an FTMSDevice; otherwise
     * the cast throws.
     */
    fun startFtmsWorkout(){
        (device as FTMSDevice).startWorkout()
    }
    fun pauseFtmsWorkout(){
        (device as FTMSDevice).pauseWorkout()
    }
    fun resumeFtmsWorkout(){
        (device as FTMSDevice).resumeWorkout()
    }
    fun stopFtmsWorkout(){
        (device as FTMSDevice).stopFtmsWorkout()
    }

    /**
     * Returns the data list the FTMS device holds.
     */
    fun getFtmsData():List<FtmsData>{
        return (device as FTMSDevice).ftmsData
    }

    /**
     * The end-of-workout values below are read straight from the FTMS device, with the same
     * precondition.
     */
    fun getEowDistance():Float{
        return (device as FTMSDevice).eowDistance
    }

    fun getEowSpeed():Float{
        return (device as FTMSDevice).eowSpeed
    }

    fun getEowTime():Float{
        return (device as FTMSDevice).eowTime
    }



}
