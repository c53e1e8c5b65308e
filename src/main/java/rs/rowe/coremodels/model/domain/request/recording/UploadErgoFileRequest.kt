/*
 * Immutable pair of a SessionType and an ErgoRecordingMetada value, with equality and copy
 * generated by the data class.
 */
package rs.rowe.coremodels.model.domain.request.recording

import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada

data class UploadErgoFileRequest(
    val sessionType: SessionType,
    val ergoRecordingMetada: ErgoRecordingMetada
)
