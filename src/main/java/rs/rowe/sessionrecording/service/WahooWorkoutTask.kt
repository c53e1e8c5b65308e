/*
 * Saves a Wahoo workout. It writes all data from the kickr device manager to a file in the
 * service's files directory, zips that file and deletes the unzipped copy. It then inserts
 * recording metadata pointing at the zip and passes the insert result to WahooWorkoutConsumer. The
 * service's session type must be set before run.
 */
package rs.rowe.sessionrecording.service

import java.util.Date
import java.util.UUID
import rs.rowe.core.utils.IOUtils
import rs.rowe.core.utils.LocalFilesHelper
import rs.rowe.core.utils.LocalFilesInteractor
import rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada

internal class WahooWorkoutTask(
  internal val service: BluetoothRowingService
) : Runnable {
  override fun run() {
    val localFile = IOUtils.saveLocalFile(service.filesDir, service.kickrDeviceManager.getAllData())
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
      .subscribe(WahooWorkoutConsumer(this, data))
    service.compositeDisposable.add(disposable)
  }
}
