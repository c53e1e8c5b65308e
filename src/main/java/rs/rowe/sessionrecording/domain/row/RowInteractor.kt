/*
 * Bundles the use cases for loading an agenda and recording metadata, uploading the ergo file, and
 * discarding or finishing a recording, so one object can be injected.
 */
package rs.rowe.sessionrecording.domain.row

import rs.rowe.sessionrecording.domain.livedata.DiscardRecording
import rs.rowe.sessionrecording.domain.livedata.FinishRecording

class RowInteractor(
        val loadAgenda: LoadAgenda,
        val loadErgoRecordingMetadata: LoadErgoRecordingMetadata,
        val uploadErgofile: UploadErgofile,
        val discardRecording: DiscardRecording,
        val finishRecording: FinishRecording
)
