/*
 * Connects a shared hardware connector to the app's RxBus for a heart rate monitor and a cadence
 * sensor. Construction registers a sensor listener and an HR controller listener. If a cadence
 * connection already exists, it also attaches connection and crank-revolution listeners to that
 * connection's current capabilities. Capabilities that appear later are hooked up as they are
 * detected. HR readings and cadence in RPM are cached for IBltManagerCallback and posted on the
 * bus, connection changes are posted as SensorConnectionEvent, and onDestroy detaches the same
 * listeners.
 */
package rs.rowe.sessionrecording.service.bluetooth

import android.content.Context
import android.util.Log

import com.michaelflisar.rxbus2.RxBus
import com.wahoofitness.connector.HardwareConnectorEnums
import com.wahoofitness.connector.HardwareConnectorTypes
import com.wahoofitness.connector.capabilities.Capability
import com.wahoofitness.connector.capabilities.Connection
import com.wahoofitness.connector.capabilities.CrankRevs
import com.wahoofitness.connector.conn.connections.SensorConnection

import rs.rowe.busevents.recoding.CadenceData
import rs.rowe.busevents.recoding.SensorConnectionEvent
import rs.rowe.core.utils.IDevicePreferencesProvider
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel

class BltDeviceManager(
    context: Context,
    private val devicePreferencesProvider: IDevicePreferencesProvider
) : IBltManagerCallback {

    /**
     * Every listener registration and lookup of HR or sensor connections in this class goes
     * through this one connector instance.
     */
    private val hardwareConnector: HwConnectorInstance = HwConnectorInstance.getInstance(context)
    /**
     * Null until the first onHrData callback arrives.
     */
    private var currentRate: HeartRateValueModel? = null

    /**
     * Last crank speed in whole RPM; set back to 0 on any state change or error of a cadence-type
     * sensor so a stale value is not reported.
     */
    private var lastCadenceValue: Int = 0


    fun connectHeartrateMonitor(context: Context, connectedHr: RowerDeviceModel) {
        hardwareConnector.connectHrDevice(context, connectedHr)
    }

    /**
     * Capability listeners are removed only from whatever cadence connection exists at call time,
     * so listeners still attached to an earlier, replaced connection are left in place.
     */
    fun onDestroy() {
        hardwareConnector.unregisterHrControllerListener(hrListener)
        hardwareConnector.unregisterSensorListener(cadenceListener)
        val con = hardwareConnector.getSensorConnection(EDeviceType.CADENCE)
        if (con != null) {
            (con.getCurrentCapability(
                Capability.CapabilityType.Connection
            ) as Connection?)?.removeListener(cadenceConnectionListener)
            (con.getCurrentCapability(
                Capability.CapabilityType.CrankRevs
            ) as CrankRevs?)?.removeListener(cadenceCrankRevsListener)
        }
    }

    fun disconnectHrDevice() {
        hardwareConnector.disconnectHr()
    }

    fun disconnectCadenceDevice() {
        hardwareConnector.disconnectDevice(EDeviceType.CADENCE)
    }

    /**
     * Returns null if no HR reading has arrived yet.
     */
    override fun loadCurrentRate(): HeartRateValueModel? {
        return currentRate
    }

    /**
     * Returns 0 before the first crank data and after any cadence state change or error.
     */
    override fun loadLastCadenceValue(): Int {
        return lastCadenceValue
    }

    companion object {
        val TAG: String = BltDeviceManager::class.java.simpleName
    }


    var cadenceListener: HwConnectorInstance.SensorConnectionListener =
        object : HwConnectorInstance.SensorConnectionListener {
            override fun onNewCapabilityDetected(
                sensorConnection: SensorConnection,
                capabilityType: Capability.CapabilityType
            ) {
                Log.d(TAG, "onNewCapabilityDetected: " + capabilityType.toString() + " " + sensorConnection.deviceName)
                // Only the connection the connector currently holds for CADENCE gets listeners;
                // capabilities found on other sensors are just logged.
                if (sensorConnection == hardwareConnector.getSensorConnection(EDeviceType.CADENCE)) {

                    if (capabilityType === Capability.CapabilityType.Connection) {
                        (sensorConnection.getCurrentCapability(
                            Capability.CapabilityType.Connection
                        ) as Connection?)?.addListener(cadenceConnectionListener)
                    }
                    if (capabilityType === Capability.CapabilityType.CrankRevs) {
                        (sensorConnection.getCurrentCapability(
                            Capability.CapabilityType.CrankRevs
                        ) as CrankRevs?)?.addListener(cadenceCrankRevsListener)
                    }
                }
            }

            // The posted event reads connectionState from the connection itself rather than using
            // the sensorConnectionState argument.
            override fun onSensorConnectionStateChanged(
                sensorConnection: SensorConnection,
                sensorConnectionState: HardwareConnectorEnums.SensorConnectionState
            ) {
                // Both plain cadence and speed-and-cadence sensors count as cadence here, and the
                // event is always tagged EDeviceType.CADENCE; serialize()!! throws if the params
                // cannot be serialized.
                if (sensorConnection.connectionParams.sensorType === HardwareConnectorTypes.SensorType.BIKE_CADENCE
                    || sensorConnection.connectionParams.sensorType === HardwareConnectorTypes.SensorType.BIKE_SPEED_CADENCE) {
                    lastCadenceValue = 0
                    RxBus.get().send(
                        SensorConnectionEvent(
                            RowerDeviceModel(
                                sensorConnection.connectionParams.name,
                                sensorConnection.connectionParams.serialize()!!,
                                EDeviceType.CADENCE
                            ), sensorConnection.connectionState.code
                        )
                    )
                }
            }

            override fun onSensorConnectionError(
                sensorConnection: SensorConnection,
                sensorConnectionError: HardwareConnectorEnums.SensorConnectionError
            ) {
                // Only the cadence reset is limited to cadence-type sensors; the error is logged
                // for every sensor.
                if (sensorConnection.connectionParams.sensorType === HardwareConnectorTypes.SensorType.BIKE_CADENCE
                    || sensorConnection.connectionParams.sensorType === HardwareConnectorTypes.SensorType.BIKE_SPEED_CADENCE) {
                    lastCadenceValue = 0
                }
                Log.d(TAG, "onSensorConnectionError: $sensorConnectionError")
            }
        }


    /**
     * Only logs; connection state reaches the bus through cadenceListener instead.
     */
    var cadenceConnectionListener: Connection.Listener = object : Connection.Listener {

        override fun onStateChanged(oldState: Connection.State, newState: Connection.State) {
            Log.d(TAG, "onStateChanged: $oldState $newState")
        }

        override fun onRssi(rssi: Int) {
            Log.d(TAG, "onRssi: $rssi")
        }
    }

    var cadenceCrankRevsListener: CrankRevs.Listener =
        object : CrankRevs.Listener {
            override fun onCrankRevsData(data: CrankRevs.Data) {
                // toInt truncates toward zero, so a crank speed of 87.9 rpm is stored and posted
                // as 87.
                var cadence = data.crankSpeed.asRpm().toInt()
                lastCadenceValue = cadence
                data.crankRevs
                // Subscribers receive the same truncated value that loadLastCadenceValue returns.
                RxBus.get().send(CadenceData(lastCadenceValue))

                Log.d(TAG, "onCrankRevsData: " + lastCadenceValue + " " + data.accumulatedCrankRevs + " " + data.accumulationPeriodMs)
            }
        }




    var hrListener: HwConnectorInstance.HrDeviceListener =
        object : HwConnectorInstance.HrDeviceListener {

            // The reading is cached before posting, so a bus subscriber that calls loadCurrentRate
            // sees this reading.
            override fun onHrData(hrValueModel: HeartRateValueModel) {
                currentRate = hrValueModel
                RxBus.get().send(hrValueModel)
            }

            // hrConnection!! throws if the connector reports a state change while it holds no HR
            // connection.
            override fun onHrStateChanged(state: SensorConnectionState) {
                RxBus.get().send(
                    SensorConnectionEvent(
                        hardwareConnector.hrConnection!!,
                        state
                    )
                )
            }
        }


    /**
     * This block must stay below the listener properties, because initializers run in declaration
     * order and the listeners would still be null if it ran first.
     */
    init {
        hardwareConnector.registerSensorListener(cadenceListener)
        hardwareConnector.registerHrControllerListener(hrListener)
        //try to subscribe for capability
        val con = hardwareConnector.getSensorConnection(EDeviceType.CADENCE)
        // Each listener is removed and then added, so this capability holds it once whatever it
        // held before.
        if (con != null) {
            (con.getCurrentCapability(
                Capability.CapabilityType.Connection
            ) as Connection?)?.removeListener(cadenceConnectionListener)
            (con.getCurrentCapability(
                Capability.CapabilityType.Connection
            ) as Connection?)?.addListener(cadenceConnectionListener)

            (con.getCurrentCapability(
                Capability.CapabilityType.CrankRevs
            ) as CrankRevs?)?.removeListener(cadenceCrankRevsListener)
            (con.getCurrentCapability(
                Capability.CapabilityType.CrankRevs
            ) as CrankRevs?)?.addListener(cadenceCrankRevsListener)

        }

    }


    /**
     * The snapshot is built in a fixed order of HR, cadence, then Wahoo bike. Absent connections
     * are skipped, so the list is empty when nothing is connected. Cadence uses deviceName here,
     * while the state-change event uses connectionParams.name.
     */
    fun getConnectedDevicesData(): List<SensorConnectionEvent> {
        val list = ArrayList<SensorConnectionEvent>()
        // hrConnection is read twice, and the !! relies on it not becoming null between the check
        // and the use.
        if (hardwareConnector.hrConnection != null) {
            list.add(SensorConnectionEvent(hardwareConnector.hrConnection!!, hardwareConnector.hrState))
        }
        val cadencConn = hardwareConnector.getSensorConnection(EDeviceType.CADENCE)
        if (cadencConn != null) {
            list.add(
                SensorConnectionEvent(
                    RowerDeviceModel(
                        cadencConn.deviceName,
                        cadencConn.connectionParams.serialize()!!,
                        EDeviceType.CADENCE
                    ), cadencConn.connectionState.code
                )
            )
        }
        val wahooConn = hardwareConnector.getSensorConnection(EDeviceType.WAHOO_BIKE)
        if (wahooConn != null) {
            list.add(
                SensorConnectionEvent(
                    RowerDeviceModel(
                        wahooConn.deviceName,
                        wahooConn.connectionParams.serialize()!!,
                        EDeviceType.WAHOO_BIKE
                    ), wahooConn.connectionState.code
                )
            )
        }
        return list
    }
}
