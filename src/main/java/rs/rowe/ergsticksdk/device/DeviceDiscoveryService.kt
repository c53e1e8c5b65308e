/*
 * Wraps the shared hardware connector's discovery for one caller and passes on only devices of the
 * requested types, each connector once. start registers discoveryListener with the connector and
 * stop removes it, so the same object serves both calls. Results arrive through that object, are
 * filtered by type, deduplicated in devices, and then reach the caller's DeviceDiscoveryListener.
 * connectDevice hands the chosen device back to the connector.
 */
package rs.rowe.ergsticksdk.device

import android.content.Context
import android.util.Log

import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.ergsticksdk.device.hwconnector.BleDiscoveryService
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance

class DeviceDiscoveryService(context: Context, private val listener: DeviceDiscoveryListener, private val types: ArrayList<EDeviceType>) {
    private val devices: ArrayList<RowerDeviceModel> = ArrayList()
    private val hwConnectorInstance: HwConnectorInstance = HwConnectorInstance.getInstance(context)

    fun start() {
        hwConnectorInstance.startDiscovery(discoveryListener, types)
    }

    fun stop() {
        hwConnectorInstance.stopDiscovery(discoveryListener)
    }

    private fun addIfNotPresent(rowerDeviceModel: RowerDeviceModel) {
        // The return leaves addIfNotPresent itself, so a model whose connector equals a stored one
        // is dropped without calling the listener; devices is never cleared, so a device stays
        // known across stop and start.
        devices.forEach { model ->
            if(model.connector == rowerDeviceModel.connector) {
                return
            }
        }
        devices.add(rowerDeviceModel)
        listener.onDeviceDetected(rowerDeviceModel)
    }

    var discoveryListener = object : BleDiscoveryService.DiscoveryListener {
        override fun onDeviceDiscovered(rowerDeviceModel: RowerDeviceModel) {
            Log.d(TAG, "onDeviceDiscovered() called with: rowerDeviceModel = [$rowerDeviceModel]")
            // The connector may report types beyond the requested ones, so they are checked again
            // here; an empty types list lets nothing through.
            if (types.contains(rowerDeviceModel.type)) {
                addIfNotPresent(rowerDeviceModel)
            }
        }

        override fun onBluetoothDisabled() {
            listener.onBluetoothDisabled()
        }

        override fun onDeviceDiscoveryLost(rowerDeviceModel: RowerDeviceModel) {

        }
    }


    fun connectDevice(context: Context, device: RowerDeviceModel) {
        // Only WAHOO_BIKE uses the sensor connection; every other type, HR and CADENCE included,
        // goes through the PM5 connect path.
        if (device.type == EDeviceType.WAHOO_BIKE) {
            hwConnectorInstance.requestSensorConnection(device)
        } else {
            hwConnectorInstance.connectPm5Device(context, device, false)
        }
    }

    companion object {
        private val TAG = DeviceDiscoveryService::class.java.simpleName
    }
}
