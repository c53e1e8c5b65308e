/*
 * Saves a user session model to a file, zips it and deletes the unzipped copy. It then inserts
 * recording metadata that points at the zip. WorkoutEndConsumer receives the insert result and
 * takes the end totals from the RowingSession kept here. The service's session type must be set
 * before run.
 */
package rs.rowe.sessionrecording.service

import java.util.Date
import java.util.UUID
import rs.rowe.core.utils.IOUtils
import rs.rowe.core.utils.LocalFilesHelper
import rs.rowe.core.utils.LocalFilesInteractor
import rs.rowe.coremodels.dtos.pm5.UserSessionModel
import rs.rowe.coremodels.model.domain.recording.device.session.RowingSession
import rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada

internal class WorkoutEndTask(
  internal val service: BluetoothRowingService,
  private val userSessionModel: UserSessionModel,
  internal val brfFile: RowingSession
) : Runnable {
  override fun run() {
    val localFile = IOUtils.saveLocalFile(service.filesDir, userSessionModel)
    val zipPath = IOUtils.zip(localFile, service.filesDir)
    localFile.delete()

    val data = ErgoRecordingMetada()
    data.guid = UUID.randomUUID().toString()
    data.userId = service.loginPreferencesProvider.userId
    // A null or non-numeric session id throws here and is stored as 0, so "abc" becomes 0.
    val sessionId = try {
      service.sessionId!!.toInt()
    } catch (e: Exception) {
      0
    }
    data.sessionId = sessionId
    data.filePath = zipPath
    data.sportId = service.sessionType!!.id
    data.clubId = service.clubPreferencesProvider.clubId
    data.createdAt = Date()
    data.isUploaded = false
    data.isUploading = true
    data.status = 1
    val disposable = LocalFilesInteractor(LocalFilesHelper())
      .insert(data)
      .subscribe(WorkoutEndConsumer(this, data))
    // Adding the subscription to the composite disposable lets the service dispose of it along
    // with its other subscriptions.
    service.compositeDisposable.add(disposable)
  }
}
