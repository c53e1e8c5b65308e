/*
 * Uploads a saved GPS recording. It builds a GpsRecordManager from the four repositories and runs
 * its upload on the request's metadata. The work is subscribed on io, and results are observed on
 * the main thread.
 */
package rs.rowe.sessionrecording.domain.gps

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rs.rowe.core.Adapter.GpsRecordManager
import rs.rowe.core.domain.usecase.UseCase
import rs.rowe.core.repository.IAgendaRepository
import rs.rowe.core.repository.IIntegrationRepository
import rs.rowe.core.repository.INotesRepository
import rs.rowe.core.repository.IWallPostRepository
import rs.rowe.coremodels.model.domain.request.recording.UploadGpsFileRequest

/**
 * Upload the GPS recording
 * @return a Maybe with the upload result
 */
class UploadGpsfile(

  private val integrationRepository: IIntegrationRepository,
  private val agendaRepository: IAgendaRepository,
  private val notesRepository: INotesRepository,
  private val wallPostRepository: IWallPostRepository
) : UseCase<Maybe<Any>, UploadGpsFileRequest>() {

  /**
   * A new GpsRecordManager is built on every execute call, so no manager instance is shared
   * between uploads. The manager receives wallPostRepository before notesRepository, which is the
   * reverse of this class's constructor order.
   */
  override fun execute(data: UploadGpsFileRequest) = GpsRecordManager(
    integrationRepository, agendaRepository, wallPostRepository, notesRepository)
    .runUpload(data.gpsRecordingMetadata)
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
}
