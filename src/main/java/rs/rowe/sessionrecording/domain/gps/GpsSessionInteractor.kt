/*
 * Groups the GPS session use cases into one holder: loading metadata, saving and uploading the
 * file, and reporting finish or discard status. Callers decide the order of calls.
 */
package rs.rowe.sessionrecording.domain.gps

import rs.rowe.sessionrecording.domain.livedata.DiscardRecording
import rs.rowe.sessionrecording.domain.livedata.FinishRecording

class GpsSessionInteractor constructor(

  val assignableSessionTypes: AssignableSessionTypes,
  val loadMetadata: LoadMetadata,
  val saveGpsFile: SaveGpsFile,
  val uploadGpsfile: UploadGpsfile,
  val finishRecording: FinishRecording,
  val discardRecording: DiscardRecording
)
