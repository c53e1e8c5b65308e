/*
 * Pairs a rower device model with a connection state, built either from a raw integer code or from
 * a state value. The predicate methods test that state. isSameDevice compares two events by the
 * model's connector, not by object identity, so two separate events for one connector count as the
 * same device.
 */
package rs.rowe.busevents.recoding

import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState
import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState.*

class SensorConnectionEvent {

    val deviceModel: RowerDeviceModel
    // Mutable, so a holder can change the state after construction while the device model stays
    // fixed.
    var sensorConnectionState: SensorConnectionState

    constructor(model: RowerDeviceModel, code: Int) {
        this.deviceModel = model
        // Codes 0 to 3 map in order to DISCONNECTED, CONNECTING, CONNECTED and DISCONNECTING, and
        // any other code, such as -1 or 7, becomes IDLE.
        this.sensorConnectionState = when (code) {
            0 -> DISCONNECTED
            1 -> CONNECTING
            2 -> CONNECTED
            3 -> DISCONNECTING
            else -> IDLE
        }
    }

    constructor(deviceModel: RowerDeviceModel, sensorConnectionState: SensorConnectionState) {
        this.sensorConnectionState = sensorConnectionState
        this.deviceModel = deviceModel
    }

    fun isSameDevice(e: SensorConnectionEvent) = deviceModel.connector == e.deviceModel.connector

    fun isConnecting() = sensorConnectionState == CONNECTING

    fun isConnected() = sensorConnectionState == CONNECTED

    fun isDisconnected() = sensorConnectionState == DISCONNECTED

    fun isDisconnecting() = sensorConnectionState == DISCONNECTING

    val deviceType: EDeviceType
        get() = deviceModel.type

}
