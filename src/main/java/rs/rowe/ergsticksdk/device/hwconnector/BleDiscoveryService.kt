/*
 * Merges two device searches into one stream of RowerDeviceModel callbacks for a shared list of
 * listeners. startDiscovery registers a listener, stores the requested types and starts both
 * searches. The platform callback sorts results by advertised service UUID, and the Wahoo callback
 * sorts them by sensor type and capability. discoveryTypes is lateinit, so startDiscovery must run
 * before anything reads it. Bluetooth-off is reported when the scan cannot start, and also when
 * connector state changes are passed in through onHardwareConnectorStateChanged.
 */
package rs.rowe.ergsticksdk.device.hwconnector

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import android.util.Log

import com.wahoofitness.connector.HardwareConnector
import com.wahoofitness.connector.HardwareConnectorEnums.HardwareConnectorState
import com.wahoofitness.connector.HardwareConnectorTypes.NetworkType
import com.wahoofitness.connector.HardwareConnectorTypes.SensorType
import com.wahoofitness.connector.capabilities.Capability
import com.wahoofitness.connector.conn.connections.params.ConnectionParams

import java.util.ArrayList
import java.util.UUID

import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.ergsticksdk.device.DeviceController

/**
 * Runs two discoveries side by side. A platform BLE scan finds PM5, ergstick, FTMS and heart rate
 * devices. The Wahoo connector discovery finds cadence sensors and Kickr trainers. Every result
 * goes to all registered listeners.
 */
class BleDiscoveryService(private val context: Context, private val hardwareConnector: HardwareConnector) {

    /**
     * Receiver of discovery results; one instance is registered at most once, and all registered
     * instances get the same results.
     */
    interface DiscoveryListener {
        fun onDeviceDiscovered(rowerDeviceModel: RowerDeviceModel)
        fun onDeviceDiscoveryLost(rowerDeviceModel: RowerDeviceModel)
        fun onBluetoothDisabled()
    }

    /**
     * Types from the most recent startDiscovery call; an empty list means no type filter in either
     * search.
     */
    private lateinit var discoveryTypes: List<EDeviceType>
    private val bluetoothManager: BluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    /**
     * Shared by both callbacks; startDiscovery adds to it, and stopDiscovery removes from it and
     * stops both searches once it is empty.
     */
    private val discoveryListeners: MutableList<DiscoveryListener> = ArrayList()

    /**
     * Call this whenever a connectorstate changes
     * parameters will not be null
     */
    fun onHardwareConnectorStateChanged(networkType: NetworkType,
                                               hardwareConnectorState: HardwareConnectorState) {
        // Only a BLE network that is not ready counts as Bluetooth disabled; each listener gets
        // one call, and with no listeners nothing happens.
        for (listener in discoveryListeners) {
            if (networkType.isBtle && !hardwareConnectorState.ready()) {
                listener.onBluetoothDisabled()
            }
        }
    }

    private val pm5ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            Log.d(TAG, "onScanResult() called with: callbackType = [$callbackType], result = [$result]")
            val address = result.device.address
            // A missing name drops the result before any service check, so unnamed devices are
            // never reported.
            val name = result.device.name ?: return

            // Names made only of spaces or control characters count as empty; results without a
            // scan record are dropped too.
            if (name.trim { it <= ' ' } == "" || result.scanRecord == null) {
                return
            }

            if (result.scanRecord!!.serviceUuids == null) {
                return
            }

            val currentDeviceUuids = result.scanRecord?.serviceUuids ?: return
            var modelToEmit: RowerDeviceModel? = null

            // Checks run in a fixed order, so a device that advertises several services gets one
            // type only. For example, one advertising both the fitness machine and the heart rate
            // UUIDs is reported as FTMS_DEVICE, and PM5 or ergstick wins over both.
            if (hasBtService(currentDeviceUuids, DeviceController.PM5_ROWING_SERVICE)
                    || hasBtService(currentDeviceUuids, DeviceController.ERGSTICK_SERVICE)) { // found PM5
                modelToEmit = RowerDeviceModel(name, address, EDeviceType.PM5)
            } else {
                if (hasBtService(currentDeviceUuids, DeviceController.FITNESS_MACHINE_SERVICE)) { // found FTMS machine
                    modelToEmit = RowerDeviceModel(name, address, EDeviceType.FTMS_DEVICE)
                } else if (hasBtService(currentDeviceUuids, DeviceController.HR_SERVICE_UUID)) { // found HR monitor
                    modelToEmit = RowerDeviceModel(name, address, EDeviceType.HR)
                }
            }

            // Devices matching none of the known services are dropped. discoveryTypes is not
            // consulted here, so an unfiltered scan can report types the caller did not ask for.
            if (modelToEmit != null) {
                for (listener in discoveryListeners) {
                    listener.onDeviceDiscovered(modelToEmit)
                }
            }
        }
    }

    private val wahooDiscovery = object : com.wahoofitness.connector.listeners.discovery.DiscoveryListener {
        override fun onDeviceDiscovered(cp: ConnectionParams) {
            val networkType = cp.networkType
            // Only BLE results are handled; names starting with pm5 in any letter case are
            // skipped, which leaves PM5 units to the platform scan.
            if (networkType.isBtle) {
                val filterDiscoveries = cp.name.toLowerCase().startsWith("pm5")
                if (filterDiscoveries)
                    return

                // The type checks repeat for each listener, so every listener gets the same
                // results. Cadence and Kickr models carry the serialized connection params where
                // platform results carry the device address.
                for (listener in discoveryListeners) {
                    Log.d(TAG, "onDeviceDiscovered: " + cp.sensorType)
                    if (     cp.sensorType == SensorType.BIKE_CADENCE
                            || cp.sensorType == SensorType.BIKE_SPEED_CADENCE) {
                        if (discoveryTypes.isEmpty() || discoveryTypes.contains(EDeviceType.CADENCE))
                            listener.onDeviceDiscovered(RowerDeviceModel(cp.name, cp.serialize()!!, EDeviceType.CADENCE))
                    } else if (cp.sensorType == SensorType.FITNESS_EQUIP) {
                        // Fitness equipment counts only when it reports the Kickr capability;
                        // other fitness equipment is ignored.
                        if (cp.getCapabilities(context).contains(Capability.CapabilityType.Kickr)
                                && (discoveryTypes.isEmpty() || discoveryTypes.contains(EDeviceType.WAHOO_BIKE)))
                            listener.onDeviceDiscovered(RowerDeviceModel(cp.name, cp.serialize()!!, EDeviceType.WAHOO_BIKE))
                    }
                }
            }
        }

        // Lost and signal-strength events are only logged and are not forwarded to listeners.
        override fun onDiscoveredDeviceLost(connectionParams: ConnectionParams) {
            Log.d(TAG, "onDiscoveredDeviceLost() called with: connectionParams = [$connectionParams]")
        }

        override fun onDiscoveredDeviceRssiChanged(connectionParams: ConnectionParams, i: Int) {
            Log.d(TAG, "onDiscoveredDeviceRssiChanged() called with: connectionParams = [$connectionParams], i = [$i]")
        }
    }


    fun shutdown() {
    }

    /**
     * Starts connector and pm5 discovery
     */
    fun startDiscovery(discoveryListener: DiscoveryListener,
                       discoveryTypes: List<EDeviceType>) {
        // A listener is added once however often it calls this; the new types replace those of
        // every earlier caller, since one scan serves all listeners.
        if (!discoveryListeners.contains(discoveryListener)) discoveryListeners.add(discoveryListener)
        this.discoveryTypes = discoveryTypes
        // The platform scan restarts on every call so new filters take effect, while the Wahoo
        // discovery starts only if it is not already running.
        startPm5Discovery()
        if (!hardwareConnector.isDiscovering) {
            hardwareConnector.startDiscovery(wahooDiscovery)
            Log.d(TAG, "startDiscovery: started")
        }
    }

    fun stopDiscovery(discoveryListener: DiscoveryListener) {
        // The platform scan and the Wahoo discovery stop only once the last listener is gone.
        discoveryListeners.remove(discoveryListener)
        if (discoveryListeners.isEmpty()) {
            stopPm5Discovery()
            hardwareConnector.stopDiscovery(wahooDiscovery)
            Log.d(TAG, "stopDiscovery: stopped")
        }
    }

    /**
     * Starts a BLE scan filtered by the requested device types,
     * or notifies listeners if bluetooth is not available
     */
    private fun startPm5Discovery() {
        // Without an adapter, or with Bluetooth switched off, no scan starts and every registered
        // listener, the one just added included, is told Bluetooth is disabled.
        when (bluetoothManager.adapter != null && bluetoothManager.adapter.isEnabled) {
            true -> {
                val filters: MutableList<ScanFilter> = ArrayList()
                val settings = ScanSettings.Builder().build()

                // Each requested type adds its service filters: PM5 adds two (rowing and
                // ergstick), HR and FTMS_DEVICE add one each, and the others add none. For
                // example, [PM5, CADENCE] yields two filters, while [CADENCE] alone yields none.
                if(discoveryTypes.isNotEmpty()) {
                    for (type in discoveryTypes) {
                        when (type) {
                            EDeviceType.PM5 -> {
                                filters.add(ScanFilter.Builder().setServiceUuid(ParcelUuid(DeviceController.PM5_ROWING_SERVICE)).build())
                                filters.add(ScanFilter.Builder().setServiceUuid(ParcelUuid(DeviceController.ERGSTICK_SERVICE)).build())
                            }
                            EDeviceType.HR -> filters.add(ScanFilter.Builder().setServiceUuid(ParcelUuid(DeviceController.HR_SERVICE_UUID)).build())
                            EDeviceType.FTMS_DEVICE -> filters.add(ScanFilter.Builder().setServiceUuid(ParcelUuid(DeviceController.FITNESS_MACHINE_SERVICE)).build())
                            else -> {}
                        }
                    }
                }

                // A scan already running on this callback is stopped so the new filters apply.
                stopPm5Discovery()
                // With no filters the scan is unfiltered, so an empty or Wahoo-only type list
                // still lets the callback emit PM5, FTMS and HR devices.
                if (filters.size > 0) {
                    bluetoothManager.adapter.bluetoothLeScanner.startScan(filters, settings, pm5ScanCallback)
                } else {
                    bluetoothManager.adapter.bluetoothLeScanner.startScan(pm5ScanCallback)
                }
            }
            false -> {
                for (listener in discoveryListeners) {
                    listener.onBluetoothDisabled()
                }
            }
        }
    }

    private fun stopPm5Discovery() {
        // The scanner is null while Bluetooth is off, so these checks let this run safely when
        // there is no scan to stop.
        if (bluetoothManager.adapter != null && bluetoothManager.adapter.bluetoothLeScanner != null) {
            bluetoothManager.adapter.bluetoothLeScanner.stopScan(pm5ScanCallback)
        }
    }

    /**
     * Whether this device has bt service or not
     * @param services the services this device has
     * @param uuid the service we are checking for
     * @return boolean true if device has that service false if it does not
     */
    private fun hasBtService(services: List<ParcelUuid?>, uuid: UUID): Boolean {
        // A linear search comparing each advertised UUID with the wanted one, returning on the
        // first match.
        for (service in services) {
            if (service!!.uuid == uuid) return true
        }
        return false
    }

    companion object {
        private val TAG = BleDiscoveryService::class.java.simpleName
    }
}
