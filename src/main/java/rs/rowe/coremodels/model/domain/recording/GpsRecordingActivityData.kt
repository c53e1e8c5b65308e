/*
 * Groups a GPS recording's session id, session type and recorder state.
 */
package rs.rowe.coremodels.model.domain.recording

import rs.rowe.coremodels.model.realm.general.SessionType

class GpsRecordingActivityData {
    var sessionId: String? = null
    var sessionType: SessionType? = null
    var eRecorderState: RecorderState? = null
}
