/*
 * Writes the raw GPS data to a file for the given session type, stores that file's absolute path
 * on the request's metadata, then saves the metadata and emits the saved entity. Both writes are
 * subscribed on io and observed on the main thread.
 */
package rs.rowe.sessionrecording.domain.gps

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IIntegrationRepository
import rs.rowe.coremodels.model.domain.request.recording.SaveGpsRequest
import rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata

/**
 * save the GPS file, then the metadata pointing to it
 * @return a Maybe containing the saved entity
 */
class SaveGpsFile(var integrationRepository: IIntegrationRepository) : UseCase<Maybe<GpsRecordingMetadata>, SaveGpsRequest>() {

  /**
   * The path is set on the request's own metadata object before saving, so the caller's object
   * changes as well. If the file save completes empty, flatMap never runs and no metadata is
   * saved.
   */
  override fun execute(data: SaveGpsRequest) = integrationRepository.saveGpsFile(data.data, data.sessionType)
    .flatMap { file ->
      data.metadata.gpsPath = file.absolutePath
      integrationRepository.saveMetadata(data.metadata)
    }
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
}
