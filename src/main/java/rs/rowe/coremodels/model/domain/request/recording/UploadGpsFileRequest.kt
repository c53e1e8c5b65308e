/*
 * Immutable pair of a SessionType and GpsRecordingMetadata; unlike SaveGpsRequest, it carries no
 * list of GpsRecord entries.
 */
package rs.rowe.coremodels.model.domain.request.recording

import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata

data class UploadGpsFileRequest(
    val sessionType: SessionType,
    val gpsRecordingMetadata: GpsRecordingMetadata
)
