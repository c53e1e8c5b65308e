/*
 * Batches rowing-machine samples and stroke records into JSON and posts them once a second as live
 * race results, and sends status signals for each step of the session's lifecycle. Callers feed
 * records through addRecord into recordBuffer. A self-rescheduling Runnable moves them into
 * uploadBuffer only when that buffer is empty, serialises them, and sends them while lastStatus is
 * 2, which start sets. isUploading keeps one request in flight, and uploadBuffer is cleared only
 * on success, so a failed batch is resent on a later tick.
 */
package rs.rowe.sessionrecording.service.ergo

import android.util.Log

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState
import rs.rowe.coremodels.model.domain.recording.device.session.BRFSampleAndStroke
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.sessionrecording.service.recorder.AbstractUploader
import rs.rowe.sessionrecording.service.recorder.LiveMessageTTS

class ErgoRaceUploader(client: OkHttpClient, manager: LiveMessageTTS) : AbstractUploader(client, manager) {

    companion object {
        internal val TAG = ErgoRaceUploader::class.java.simpleName
    }

    /**
     * Posted on the inherited handler one second after construction. It then reposts itself after
     * each run until stop, endRecording or discardRecording removes it.
     */
    private val timer: Runnable

    /**
     * Set just before a request is subscribed and cleared in both its success and error callbacks.
     * While it is true, a tick builds no batch and does no status-6 resend, so requests never
     * overlap.
     */
    var isUploading: Boolean = false
    /**
     * Only whether this is null is ever read. Once setState has been called with any value, every
     * later sample is marked status 2 instead of 1.
     */
    internal var state: SensorConnectionState? = null
        private set
    private var lastRecord: BRFSampleAndStroke? = null
    private var hasStarted: Boolean = false
    /**
     * Seconds since the epoch, set by start. Each sample's timestamp is this plus the sample's own
     * timeStamp, so 1000 and 12 give 1012.
     */
    internal var startTime: Long = 0

    /**
     * Collects records between ticks. It is drained into uploadBuffer only when that buffer is
     * empty.
     */
    internal val recordBuffer = ArrayList<BRFSampleAndStroke>()
    /**
     * Holds the batch being sent and is cleared only after a successful response. After a failure
     * the same records are posted again, and new records keep waiting in recordBuffer.
     */
    internal val uploadBuffer = ArrayList<BRFSampleAndStroke>()

    init {
        // Every second, uploads the buffered records as live results while recording
        this.timer = object : Runnable {
            override fun run() {
                if (!isUploading && isRecordingLiveResultsEnabled) {
                    if (uploadBuffer.size == 0) {
                        uploadBuffer.addAll(recordBuffer)
                        recordBuffer.clear()
                    }

                    // Batches go out only in status 2. In any other status, records stay buffered.
                    if (uploadBuffer.size > 0 && lastStatus == 2) {
                        val jRoot = JsonObject()
                        jRoot.addProperty("event_id", sessionId)
                        val jData = JsonArray()
                        for (record in uploadBuffer) {
                            val jSample = JsonObject()

                            // While sessionType is null, samples are sent without a sport key.
                            if (sessionType != null) jSample.addProperty("sport", sessionType!!.id)

                            val stroke = record.rowingStrokeData
                            val sample = record.rowingDataSample
                            // A record may hold a sample, a stroke, both or neither. Keys are
                            // written only for the parts that are present, and status is added in
                            // every case.
                            if (sample != null) {
                                jSample.addProperty("workout_distance", sample.workoutDistance.toInt())
                                jSample.addProperty("average_pace",
                                                    decimalFormat.format(sample.averagePace))
                                jSample.addProperty("workout_type", sample.workoutType)
                                jSample.addProperty("interval_type", sample.intervalType)
                                jSample.addProperty("rest_time",
                                                    decimalFormat.format(sample.restTime))
                                jSample.addProperty("speed", decimalFormat.format(sample.speed))
                                jSample.addProperty("drag_factor",
                                                    decimalFormat.format(sample.dragFactor))
                                jSample.addProperty("stroke_rate", sample.strokeRate)
                                jSample.addProperty("current_pace",
                                                    decimalFormat.format(sample.currentPace))
                                jSample.addProperty("timestamp",
                                                    startTime + sample.timeStamp.toLong())
                                jSample.addProperty("distance", sample.distance.toInt())
                                jSample.addProperty("elapsed_time", sample.elapsedTime.toInt())
                                jSample.addProperty("hr", sample.currentHeartRate)
                            }

                            if (stroke != null) {
                                jSample.addProperty("stroke_count", stroke.strokeId)
                                jSample.addProperty("drive_length",
                                                    decimalFormat.format(stroke.driveLength))
                                jSample.addProperty("stroke_power",
                                                    decimalFormat.format(stroke.strokePower))
                                jSample.addProperty("drive_time",
                                                    decimalFormat.format(stroke.driveTime))
                                jSample.addProperty("average_force",
                                                    decimalFormat.format(stroke.averageDriveForce))
                                jSample.addProperty("peak_force",
                                                    decimalFormat.format(stroke.peakDriveForce))
                                jSample.addProperty("piece_number", stroke.intervalId)
                                // Guards against dividing by zero. For example, a recovery time of
                                // 1.5 and a drive time of 0.75 give a ratio of 2, which is then
                                // formatted with decimalFormat.
                                if (stroke.driveTime > 0) {
                                    jSample.addProperty("drive_ratio",
                                                        decimalFormat.format(stroke.strokeRecoveryTime / stroke.driveTime))
                                }
                            }
                            if (state != null) {
                                jSample.addProperty("status", 2)
                            } else {
                                jSample.addProperty("status", 1)
                            }


                            jData.add(jSample)
                        }

                        jRoot.add("data", jData)

                        val jsonBody = jRoot.toString()
                        Log.d(TAG, "uploading: $jsonBody")

                        val json = "application/json"
                        val body = RequestBody.create(MediaType.get(json), jsonBody)

                        isUploading = true
                        compositeDisposable.add(recordingEndpoints!!.uploadLiveResults(body)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe({ resp ->
                                                                       if (resp.isNotEmpty()) {
                                                                           // Non-empty response text is pushed to the
                                                                           // LiveMessageTTS manager. The batch is cleared
                                                                           // whether or not the response is empty.
                                                                           manager.push(resp)
                                                                       }
                                                                       uploadBuffer.clear()
                                                                       isUploading = false
                                                                   }) { throwable -> isUploading = false })
                    } else if (lastStatus == 6) {
                        // Reached when nothing is queued or the status is not 2. While the status
                        // stays 6, this resends it on every idle tick.
                        uploadTeriminateSignal(lastStatus)
                    }
                }

                // Rescheduled even when the tick did nothing, so polling continues until the
                // callback is removed.
                handler.postDelayed(this, 1000)
            }
        }
        handler.postDelayed(timer, 1000)

    }

    /**
     * When no id is stored yet, the new id is stored before idleRecording sends status 1.
     * Otherwise the id is simply replaced and no signal is sent.
     */
    fun assignSessionId(sessionId: String?) {
        if (this.sessionId == null) {
            this.sessionId = sessionId
            idleRecording()
        }
        this.sessionId = sessionId
    }

    fun addRecord(record: BRFSampleAndStroke) {
        this.recordBuffer.add(record)
    }

    /**
     * Sets the session start time and the status to recording.
     */
    override fun start() {
        // Setting status 2 is what allows the timer to upload batches.
        this.lastStatus = 2
        startTime = System.currentTimeMillis() / 1000
        hasStarted = true
    }

    /**
     * Same teardown as endRecording, plus clearing the manager. Disposing the composite cancels
     * any in-flight upload, so its callbacks never run.
     */
    override fun stop() {
        handler.removeCallbacks(timer)
        compositeDisposable.dispose()
        uploadTeriminateSignal(4)
        manager.clear()
    }

    override fun endRecording() {
        handler.removeCallbacks(timer)
        compositeDisposable.dispose()
        uploadTeriminateSignal(4)
    }

    /**
     * Unlike the terminal calls, this leaves the timer running and the buffers untouched.
     */
    override fun pauseRecording() {
        uploadTeriminateSignal(3)
    }

    override fun discardRecording() {
        handler.removeCallbacks(timer)
        compositeDisposable.dispose()
        uploadTeriminateSignal(5)
    }

    override fun idleRecording() {
        uploadTeriminateSignal(1)
    }

    override fun assignSessionType(sessionType: SessionType) {
        this.sessionType = sessionType
    }

    fun hasStarted(): Boolean = hasStarted

    fun setState(state: SensorConnectionState) {
        this.state = state
    }


}
