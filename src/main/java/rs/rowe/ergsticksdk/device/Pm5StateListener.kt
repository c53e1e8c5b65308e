/*
 * Receives each new SensorConnectionState as the connection changes.
 */
package rs.rowe.ergsticksdk.device

import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState

interface Pm5StateListener {
    fun onStateChanged(state: SensorConnectionState)
}
