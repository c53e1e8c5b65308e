/*
 * Callbacks a device list adapter uses to report that a device was picked, forgotten or asked to
 * disconnect.
 */
package rs.rowe.sessionrecording.ui.settings.bluetooth

import rs.rowe.coremodels.model.domain.recording.settings.DiscoveredDevice

interface IDeviceAdapterCallback {
    fun onForgetDeviceClicked(device: DiscoveredDevice)
    fun onDisconnectDeviceClicked(device: DiscoveredDevice)
    fun onDevicePicked(device: DiscoveredDevice)
}
