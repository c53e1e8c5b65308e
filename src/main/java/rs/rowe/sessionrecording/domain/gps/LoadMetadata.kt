/*
 * Looks up stored GPS recording metadata by the request's id through the integration repository.
 * The lookup is subscribed on the io scheduler, and its result is delivered on the Android main
 * thread.
 */
package rs.rowe.sessionrecording.domain.gps

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IIntegrationRepository
import rs.rowe.coremodels.model.domain.request.recording.LoadRecordingMetadataRequest
import rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata

/**
 * Load metadata by id
 * @return a Maybe containing the saved entity
 */
class LoadMetadata(val integrationRepository: IIntegrationRepository) : UseCase<Maybe<GpsRecordingMetadata>, LoadRecordingMetadataRequest>() {

  /**
   * As a Maybe, the result can complete without a value, so subscribers should handle onComplete
   * as well as onSuccess.
   */
  override fun execute(data: LoadRecordingMetadataRequest) = integrationRepository.loadMetadata(data.id)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
}
