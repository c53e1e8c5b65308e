/*
 * Callback for an external heart rate source: its readings, its connection state changes and
 * whether the device is in use.
 */
package rs.rowe.ergsticksdk.device

import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel

interface IExternalHrRecorderCallback {
    fun onExternalHrData(hrData: HeartRateValueModel)

    fun onExternalSensorConnectionEvent(newState: SensorConnectionState)

    /**
     * Implementers may leave this out; the default does nothing.
     */
    fun onExternalDeviceUsed(isUsed: Boolean) = Unit
}
