package rs.rowe.ergsticksdk.device

import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel

/**
 * Implemented by callers of DeviceDiscoveryService to hear about new devices and about bluetooth
 * being off.
 */
interface DeviceDiscoveryListener {
    /**
     * Called when a new device is detected
     * @param device device that we found
     */
    fun onDeviceDetected(device: RowerDeviceModel)

    /**
     * Called when bluetooth is disabled
     */
    fun onBluetoothDisabled()
}
