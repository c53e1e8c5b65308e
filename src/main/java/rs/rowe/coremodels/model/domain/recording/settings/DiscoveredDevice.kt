/*
 * A rower device plus a recent flag; the connection and battery fields in the body are left out of
 * equals, hashCode and copy.
 */
package rs.rowe.coremodels.model.domain.recording.settings

import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel

data class DiscoveredDevice(
        var rowerDeviceModel: RowerDeviceModel,
        var isRecent: Boolean
) {
    var isConnected: Boolean = false
    var isConnecting: Boolean = false
    var batteryLevel: Int = 255
}
