/*
 * Bundles a list of GpsRecord entries with a SessionType and GpsRecordingMetadata into one
 * immutable value.
 */
package rs.rowe.coremodels.model.domain.request.recording

import rs.rowe.coremodels.model.domain.gps.GpsRecord
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata

data class SaveGpsRequest(
    val data: List<GpsRecord>,
    val sessionType: SessionType,
    val metadata: GpsRecordingMetadata
)
