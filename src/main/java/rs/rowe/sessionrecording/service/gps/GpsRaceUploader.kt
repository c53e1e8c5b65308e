/*
 * Collects incoming GPS records in a buffer and, through GpsRaceUploaderTimer, sends them in
 * batches to a live-results endpoint about once a second. recordBuffer, uploadBuffer, isUploading
 * and the inherited lastStatus are shared with the timer, which moves records from one buffer to
 * the other and runs the upload. idleRecording posts the first tick, and batches go out only after
 * start has set lastStatus to 2. stop, discardRecording and endRecording cancel the pending tick
 * and dispose the subscriptions.
 */
package rs.rowe.sessionrecording.service.gps

import okhttp3.OkHttpClient
import rs.rowe.coremodels.model.domain.gps.GpsRecord
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.sessionrecording.service.recorder.AbstractUploader
import rs.rowe.sessionrecording.service.recorder.LiveMessageTTS

class GpsRaceUploader(client: OkHttpClient, liveMessageTTS: LiveMessageTTS): AbstractUploader(client, liveMessageTTS) {

    private var lastRecord: GpsRecord? = null
    /**
     * addRecord appends here, and the timer moves the whole list into uploadBuffer only when
     * uploadBuffer is empty.
     */
    internal val recordBuffer = mutableListOf<GpsRecord>()
    /**
     * Holds the batch being sent and is cleared only after a successful upload, so a failed batch
     * is sent again.
     */
    internal val uploadBuffer = mutableListOf<GpsRecord>()
    /**
     * True while a request is in flight, so timer ticks skip sending instead of overlapping
     * requests.
     */
    internal var isUploading = false
    private val timer: Runnable = GpsRaceUploaderTimer(this)
    fun addRecord(gpsRecord: GpsRecord) {
        // lastRecord moves only when gpsTime is more than 1000 past it: with 5000 stored, 5800 is
        // ignored and 6100 replaces it.
        lastRecord?.let { record ->
            if ((gpsRecord.gpsTime - record.gpsTime) > 1000L) {
                lastRecord = gpsRecord
            }
        } ?: run {
            lastRecord = gpsRecord
        }

        recordBuffer.add(gpsRecord)

    }

    override fun start() {
        // The timer uploads only while lastStatus is 2.
        lastStatus = 2
    }

    override fun stop() {
        // Removing the callback stops the self-reposting timer loop.
        handler.removeCallbacks(timer)
        compositeDisposable.dispose()
        manager.clear()
    }

    override fun discardRecording() {
        handler.removeCallbacks(timer)
        compositeDisposable.dispose()
        uploadTeriminateSignal(5)
    }

    override fun idleRecording() {
        uploadTeriminateSignal(1)
        // The timer then reposts itself every second.
        handler.postDelayed(timer, 1000)
    }

    override fun endRecording() {
        handler.removeCallbacks(timer)
        compositeDisposable.dispose()
    }

    override fun pauseRecording() {
        uploadTeriminateSignal(3)
    }

    override fun assignSessionType(sessionType: SessionType) {
        this.sessionType = sessionType
    }

    companion object {
        internal val TAG = GpsRaceUploader::class.java.simpleName
    }
}
