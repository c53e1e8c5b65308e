/*
 * Pairs a rowing session's id and type with its sensor connection state; all three start as null.
 */
package rs.rowe.coremodels.model.domain.recording

import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState
import rs.rowe.coremodels.model.realm.general.SessionType

class RowingRecordingActivityData {
    var sessionId: String? = null
    var sessionType: SessionType? = null

    /* Sensor connection state */
    var state: SensorConnectionState? = null
}
