/*
 * Keeps one process-wide coordinator for fitness sensor connections. A HardwareConnector handles
 * cadence and bike sensors directly, while the PM5 rower, FTMS devices and heart-rate monitors are
 * all forwarded to a DeviceController. Callbacks from the connector's sensor connections are
 * passed on to every registered SensorConnectionListener, and connector state changes go to
 * BleDiscoveryService. At most one cadence connection and one bike connection are held; an old one
 * is dropped before a new one is requested. Construction reconnects devices remembered in
 * SharedPreferences, and shutDown tears everything down and clears the singleton.
 */
package rs.rowe.ergsticksdk.device.hwconnector

import android.content.Context
import android.util.Log
import com.wahoofitness.connector.HardwareConnector
import com.wahoofitness.connector.HardwareConnectorEnums
import com.wahoofitness.connector.HardwareConnectorTypes
import com.wahoofitness.connector.capabilities.Capability
import com.wahoofitness.connector.conn.connections.SensorConnection
import com.wahoofitness.connector.conn.connections.params.ConnectionParams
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
import rs.rowe.ergsticksdk.device.DeviceController
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadOrWriteCharacteristicsRequest

/**
 * The constructor is private, so instances come only from getInstance. Kotlin runs property
 * initializers and the init block in textual order, so both listener objects below exist before
 * init requests any connection.
 */
class HwConnectorInstance private constructor(val context: Context) {

    /**
     * Assigned in init with `listener` as its callback, so connector state changes reach
     * discoveryService.
     */
    private var hardwareConnector: HardwareConnector
    /**
     * Assigned in init after hardwareConnector. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var discoveryService: BleDiscoveryService
    /**
     * Null when no cadence sensor has been requested, or after a disconnect cleared it.
     */
    private var cadenceConnection: SensorConnection? = null
    private var wahooBikeConnection: SensorConnection? = null
    val pm5DeviceController: DeviceController
    /**
     * A plain list that allows duplicates. A listener added twice gets every callback twice, and
     * one remove call drops only one of the copies.
     */
    private val sensorListeners = ArrayList<SensorConnectionListener>()
    private val listener: HardwareConnector.Listener = object : HardwareConnector.Listener {
        override fun onFirmwareUpdateRequired(
            sensorConnection: SensorConnection,
            currentFirmwareVersion: String,
            requiredFirmwareVersion: String
        ) {
        }

        override fun onHardwareConnectorStateChanged(
            networkType: HardwareConnectorTypes.NetworkType,
            hardwareConnectorState: HardwareConnectorEnums.HardwareConnectorState
        ) {
            // Passes connector state straight to the discovery service, which was built on this
            // same connector.
            discoveryService.onHardwareConnectorStateChanged(networkType, hardwareConnectorState)
        }
    }
    private val sensorConnectionListener: SensorConnection.Listener = object : SensorConnection.Listener {
        override fun onSensorConnectionStateChanged(
            sensorConnection: SensorConnection,
            sensorConnectionState: HardwareConnectorEnums.SensorConnectionState
        ) {
            Log.d(TAG, "onSensorConnectionStateChanged() called with: sensorConnection = [$sensorConnection], sensorConnectionState = [$sensorConnectionState]")
            // The loop walks the list directly. A listener that registers or unregisters from
            // inside a callback changes the list mid-iteration, and ArrayList's iterator rejects
            // that with ConcurrentModificationException.
            for (sensorListener in sensorListeners) {
                sensorListener.onSensorConnectionStateChanged(sensorConnection, sensorConnectionState)
            }
        }

        override fun onNewCapabilityDetected(
            sensorConnection: SensorConnection,
            capabilityType: Capability.CapabilityType
        ) {
            Log.d(TAG, "onNewCapabilityDetected() called with: sensorConnection = [$sensorConnection], capabilityType = [$capabilityType]")
            for (sensorListener in sensorListeners) {
                sensorListener.onNewCapabilityDetected(sensorConnection, capabilityType)
            }
        }

        override fun onSensorConnectionError(
            sensorConnection: SensorConnection,
            sensorConnectionError: HardwareConnectorEnums.SensorConnectionError
        ) {
            Log.d(TAG, "onSensorConnectionError() called with: sensorConnection = [$sensorConnection], sensorConnectionError = [$sensorConnectionError]")
            for (sensorListener in sensorListeners) {
                sensorListener.onSensorConnectionError(sensorConnection, sensorConnectionError)
            }
        }

    }

    /**
     * This method and the properties below keep no state of their own. Each read asks
     * pm5DeviceController again.
     */
    fun getmPm5State(): SensorConnectionState {
        return pm5DeviceController.getmPm5State()
    }


    val ftmsState: SensorConnectionState
        get() = pm5DeviceController.getFtmsState()

    val hrState: SensorConnectionState
        get() = pm5DeviceController.getHrState()

    val pm5DeviceModel: RowerDeviceModel?
        get() = pm5DeviceController.deviceModel

    val pm5FirmwareData: Pm5FirmwareData?
        get() = pm5DeviceController.Pm5FirmwareData()

    val hrConnection: RowerDeviceModel?
        get() = pm5DeviceController.hrDeviceModel
    val ftmsData: List<FtmsData>
        get() = pm5DeviceController.getFtmsData()


    /**
     * Uses the context passed in here rather than the one the instance was built with.
     */
    fun connectHrDevice(context: Context,model: RowerDeviceModel) {
        pm5DeviceController.connectToHrDevice(context, model)
    }
    fun requestSensorConnection(rowerDeviceModel: RowerDeviceModel) {
        val deviceType = rowerDeviceModel.type

        // This check runs first for every type. Any type for which isSingleConnectionType is true
        // disconnects the controller's device, even when it is neither a bike nor a cadence
        // sensor.
        if (deviceType.isSingleConnectionType()){
            pm5DeviceController.disconnectDevice()
        }
        if (deviceType == EDeviceType.WAHOO_BIKE){
            // An existing bike connection is disconnected only if it is connected or connecting.
            // In any other state, its reference is simply overwritten below.
            wahooBikeConnection?.let {
                if (it.connectionState.isConnected ){
                    it.disconnect()
                    wahooBikeConnection=null

                }else if (it.connectionState.isConnecting){
                    it.disconnect()
                    wahooBikeConnection=null
                }
            }
            // deserialize returns a nullable value. A null result throws NullPointerException
            // here, after any old bike connection has already been dropped.
            val connectorParams: ConnectionParams = ConnectionParams.deserialize(rowerDeviceModel.connector)!!
            wahooBikeConnection =  hardwareConnector.requestSensorConnection(connectorParams, sensorConnectionListener)
        }
        // The same steps apply to cadence. For example, if a cadence model arrives while a cadence
        // sensor is still connecting, the old one is disconnected, the field is nulled, and the
        // new connection built from the stored connector string takes its place.
        if (deviceType == EDeviceType.CADENCE){
            cadenceConnection?.let {
                if (it.connectionState.isConnected ){
                    it.disconnect()
                    cadenceConnection=null

                }else if (it.connectionState.isConnecting){
                    it.disconnect()
                    cadenceConnection=null
                }
            }
            val connectorParams: ConnectionParams = ConnectionParams.deserialize(rowerDeviceModel.connector)!!
            cadenceConnection = hardwareConnector.requestSensorConnection(connectorParams, sensorConnectionListener)
        }
    }

    fun registerPm5ControllerListener(listener: Pm5DeviceControllerListener) {
        pm5DeviceController.registerPm5ControllerListener(listener)
    }


    fun registerFtmsDeviceListener(listener: FtmsDeviceListener) {
        pm5DeviceController.registerFtmsDeviceListener(listener)
    }

    fun unregisterFtmsDeviceListener(listener: FtmsDeviceListener) {
        pm5DeviceController.unregisterFtmsDeviceListener(listener)
    }

    fun registerHrControllerListener(listener: HrDeviceListener) {
        pm5DeviceController.registerHrControllerListener(listener)
    }
    fun readPm5Info(){
        pm5DeviceController.readPm5Info()
    }
    fun  unregisterPm5ControllerListener(listener: Pm5DeviceControllerListener){
        pm5DeviceController.unregisterPm5ControllerListener(listener)
    }
    fun unregisterHrControllerListener(listener: HrDeviceListener) {
        pm5DeviceController.unregisterHrControllerListener(listener)
    }

    fun registerSensorListener(listener: SensorConnectionListener) {
        sensorListeners.add(listener)
        Log.d(TAG, "registerSensorListener: "+sensorListeners.size)
    }

    fun unregisterSensorListener(listener: SensorConnectionListener) {
        sensorListeners.remove(listener)
        Log.d(TAG, "unregisterSensorListener: "+ sensorListeners.size)
    }

    /**
     * Only cadence and bike connections are held here. PM5, HR and FTMS devices live in the
     * controller, so they return null.
     */
    fun getSensorConnection(type: EDeviceType): SensorConnection? {
        if (type == EDeviceType.CADENCE)
            return cadenceConnection
        if (type == EDeviceType.WAHOO_BIKE)
            return wahooBikeConnection
        return null
    }

    /**
     * The controller shuts down first, then all connector sensors are disconnected, then the
     * connector itself, then discovery.
     */
    fun shutDown() {
        Log.d(TAG, "shutDown: ")
        pm5DeviceController.shutdown()
        hardwareConnector.disconnectAllSensors()
        hardwareConnector.shutdown()
        discoveryService.shutdown()
        // The field is cleared only if it still points at this object, so shutting down an older
        // instance leaves a newer one in place.
        if (hwConnectorInstance === this) hwConnectorInstance = null
    }

    fun disconnectHr() {
        Log.d(TAG, "disconnectHr: ")
        pm5DeviceController.disconnectHrDevice()
    }
    /**
     * Only WAHOO_BIKE, FTMS_DEVICE and CADENCE are acted on, and every other type is ignored. A
     * bike or cadence connection is disconnected and cleared only when connected or connecting;
     * otherwise the field is kept.
     */
    fun disconnectDevice(type: EDeviceType) {
        Log.d(TAG, "disconnectCadence: ")
        if (type==EDeviceType.WAHOO_BIKE){
            wahooBikeConnection?.let {
                if (it.connectionState.isConnected ){
                    it.disconnect()
                    Log.d(TAG, "disconnectCadence: success")
                    wahooBikeConnection=null

                }else if (it.connectionState.isConnecting){
                    it.disconnect()
                    Log.d(TAG, "disconnectCadence: success")
                    wahooBikeConnection=null
                }
            }
        }
        if (type==EDeviceType.FTMS_DEVICE){
            pm5DeviceController.disconnectDevice()
        }
        if (type==EDeviceType.CADENCE){
            cadenceConnection?.let {
                if (it.connectionState.isConnected || it.connectionState.isConnecting){
                    it.disconnect()
                    cadenceConnection=null
                    Log.d(TAG, "disconnectCadence: success")
                }
            }
        }

    }

    fun startDiscovery(discoveryListener: BleDiscoveryService.DiscoveryListener,discoveryTypes: List<EDeviceType>) {
        discoveryService.startDiscovery(discoveryListener, discoveryTypes)
    }

    fun stopDiscovery(discoveryListener: BleDiscoveryService.DiscoveryListener) {
        discoveryService.stopDiscovery(discoveryListener)
    }

    /**
     * Drops a live or pending bike connection but leaves any cadence connection alone. The
     * controller's current device is disconnected before the new one is connected.
     */
    fun connectPm5Device(context: Context, connectedPm5: RowerDeviceModel, connectedOutsideRowing: Boolean) {
        wahooBikeConnection?.let {
            if (it.connectionState.isConnected ){
                it.disconnect()
                wahooBikeConnection=null

            }else if (it.connectionState.isConnecting){
                it.disconnect()
                wahooBikeConnection=null
            }
        }
        pm5DeviceController.disconnectDevice()
        pm5DeviceController.connectDevice(context, connectedPm5, connectedOutsideRowing)
    }

    val isPm5AutoConnected: Boolean
        get() = pm5DeviceController.isConnectedOutsideRowing

    fun runSetWorkoutCommand(setSingleDistanceCommand: CsafeCommand) {
        pm5DeviceController.runSetWorkoutCommand(setSingleDistanceCommand)
    }

    fun runSetWorkoutIntervalCommand(command: CsafeCommand) {
        pm5DeviceController.runSetWorkoutIntervalCommand(command)
    }

    fun disconnectPm5Device() {
        pm5DeviceController.disconnectDevice()
    }

    fun cancelPmConnection() {
        pm5DeviceController.cancelPmConnection()
    }

    fun resetPmDevice() {
        pm5DeviceController.resetDevice()
    }

    /**
     * Rebuilt from the live bike connection on each read, and null when there is none. A null from
     * serialize throws at the `!!`.
     */
    val kickrModel: RowerDeviceModel?
        get() {
            getSensorConnection(EDeviceType.WAHOO_BIKE)?.let {
                return RowerDeviceModel(it.deviceName, it.connectionParams.serialize()!!,EDeviceType.WAHOO_BIKE)
            }
            return null
        }

    fun startFtmsWorkout() {
        pm5DeviceController.startFtmsWorkout()
    }
    fun pauseFtmsWorkout() {
        pm5DeviceController.pauseFtmsWorkout()
    }
    fun resumeFtmsWorkout() {
        pm5DeviceController.resumeFtmsWorkout()
    }
    fun stopFtmsWorkout() {
        pm5DeviceController.stopFtmsWorkout()
    }
    /**
     * Every method has an empty default body, so implementers override only the callbacks they
     * need.
     */
    interface SensorConnectionListener {
        fun onSensorConnectionStateChanged(sensorConnection: SensorConnection, sensorConnectionState: HardwareConnectorEnums.SensorConnectionState) {}
        fun onNewCapabilityDetected(sensorConnection: SensorConnection, capabilityType: Capability.CapabilityType) {}
        fun onSensorConnectionError(sensorConnection: SensorConnection, sensorConnectionError: HardwareConnectorEnums.SensorConnectionError) {}
    }
    /**
     * Registered through the controller rather than stored here, so this class never calls these
     * methods itself.
     */
    interface Pm5DeviceControllerListener {
        fun onStateChanged(state: SensorConnectionState) {}
        fun onDataSample(data: BRFSampleAndStroke) {}
        fun onWorkoutEnd(session: RowingSession) {}
        fun onCommandFinished(csafeCommand: CsafeCommand) {}
        fun onCommandErrorFinished(currentCommand: CsafeCommand) {}
        fun onReadOrWriteCharacteristicsRequestFinished(request: ReadOrWriteCharacteristicsRequest) {}
        fun onReadOrWriteCharacteristicsRequestError(e: Exception, request: ReadOrWriteCharacteristicsRequest) {}
    }
    interface FtmsDeviceListener {
        fun onFtmsConnectionStateChanged(state: SensorConnectionState) {}
        fun onFtmsDeviceTypeDetected(type: FTMSDeviceSubtype) {}
        fun onBikeSample(data: FtmsBikeData) {}
        fun onRowingSample(data: FtmsRowerData) {}
    }
    interface HrDeviceListener {
        fun onHrStateChanged(state: SensorConnectionState) {}
        fun onHrData(hr: HeartRateValueModel) {}
    }
    companion object {
        private val TAG: String = HwConnectorInstance::class.java.simpleName

        private var hwConnectorInstance: HwConnectorInstance? = null

        /**
         * The context from the first call is kept for the life of the process; later calls ignore
         * their argument. shutDown clears this field, so a later call builds a new instance.
         */
        fun getInstance(context: Context): HwConnectorInstance {
            if (hwConnectorInstance == null) {
                hwConnectorInstance = HwConnectorInstance(context)
            }
            return hwConnectorInstance!!
        }
    }
    init {
        Log.d(TAG, "HwConnectorInstance: constructor")
        hardwareConnector = HardwareConnector(context, listener)
        // Keys are "connected_" or "remember_" followed by the enum constant's string form, for
        // example "remember_" plus CADENCE.
        val prefs = context.getSharedPreferences("connected_devices_2", Context.MODE_PRIVATE)
        val hrDevice = prefs.getString("connected_" + EDeviceType.HR, null)
        val cadenceDevice = prefs.getString("connected_" + EDeviceType.CADENCE, null)
        val wahooBikeDevice = prefs.getString("connected_" + EDeviceType.WAHOO_BIKE, null)
        val pm5Device  = prefs.getString("connected_" + EDeviceType.PM5, null)
        val isPm5Keep = prefs.getBoolean("remember_" + EDeviceType.PM5, false)
        val isHrKeep = prefs.getBoolean("remember_" + EDeviceType.HR, false)
        val isCadenceKeep = prefs.getBoolean("remember_" + EDeviceType.CADENCE, false)
        val isWahooBikeKeep = prefs.getBoolean("remember_" + EDeviceType.WAHOO_BIKE, false)
        // The reconnect calls below use both discoveryService and pm5DeviceController, so these
        // two assignments must stay above them.
        discoveryService = BleDiscoveryService(context,hardwareConnector)
        pm5DeviceController = DeviceController(context)
        // Reconnect stored devices that were marked to be remembered
        if (hrDevice != null &&isHrKeep) {
            connectHrDevice(context, RowerDeviceModel.fromJson(hrDevice) )
        }
        if (cadenceDevice != null  &&isCadenceKeep)  {
            requestSensorConnection(RowerDeviceModel.fromJson(cadenceDevice))
        }
        if (wahooBikeDevice != null  &&isWahooBikeKeep)  {
            requestSensorConnection(RowerDeviceModel.fromJson(wahooBikeDevice))
        }
        // The PM5 is reconnected last. connectPm5Device disconnects a bike connection requested
        // just above if that connection is already connected or connecting.
        if (pm5Device != null  &&isPm5Keep)  {
            connectPm5Device(context, RowerDeviceModel.fromJson(pm5Device), true)
        }
    }
}
