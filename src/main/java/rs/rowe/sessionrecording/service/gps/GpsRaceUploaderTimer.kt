/*
 * Each tick moves buffered GPS records into a batch, serializes the batch as JSON and posts it,
 * unless a request is in flight or live results are disabled. The tick always reschedules itself
 * one second later. A successful response clears the batch and pushes a non-empty result to
 * manager. A failure keeps the batch so it is retried. Both callbacks run on the Android main
 * thread.
 */
package rs.rowe.sessionrecording.service.gps

import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

// Periodically uploads buffered GPS records as live results and reschedules itself every second
internal class GpsRaceUploaderTimer(private val uploader: GpsRaceUploader): Runnable {

    override fun run() {

        // Only the upload work is gated. The reschedule at the end always runs.
        if(!uploader.isUploading && uploader.isRecordingLiveResultsEnabled) {

            // Refilling only an empty batch keeps a failed batch unchanged for retry, while newer
            // records wait in recordBuffer.
            if(uploader.uploadBuffer.size == 0) {
                uploader.uploadBuffer.addAll(uploader.recordBuffer)
                uploader.recordBuffer.clear()
            }

            // When lastStatus is 6, this test fails and the terminate branch runs on every tick,
            // whether or not records are buffered.
            if(uploader.uploadBuffer.size > 0 && uploader.lastStatus == 2) {


                val sendJson = JsonObject()
                sendJson.addProperty("event_id", uploader.sessionId)
                val array = JsonArray()

                uploader.uploadBuffer.forEach {
                    val data = JsonObject()
                    // Speed is sent as a formatted string, and distance and altitude are truncated
                    // to integers.
                    data.addProperty("speed", uploader.decimalFormat.format(it.speed))
                    data.addProperty("distance", it.totalCurrentDistance.toInt())
                    // The sport field is omitted when sessionType is null.
                    uploader.sessionType?.let { sessionType ->
                        data.addProperty("sport", sessionType.id)
                    }
                    data.addProperty("status", 2)
                    // elapsed_time and timestamp are both sent as the stored value divided by
                    // 1000.
                    data.addProperty("elapsed_time", (it.ellapsedTime) / 1000)
                    data.addProperty("lat", it.latitude)
                    data.addProperty("long", it.longitude)
                    data.addProperty("altitude", it.altitude.toInt())
                    data.addProperty("hr", it.hr)
                    data.addProperty("cadence", it.cadence)
                    data.addProperty("timestamp", (it.gpsTime / 1000))

                    array.add(data)
                }

                sendJson.add("data", array)

                val jsonString = sendJson.toString()
                val jsonBody = RequestBody.create(MediaType.get("application/json"), jsonString)



                // The flag is set before subscribing, so ticks that come before the response skip
                // sending.
                uploader.isUploading = true

                Log.d(GpsRaceUploader.TAG, "run: UPLOADING $jsonString")

                uploader.compositeDisposable.add(uploader.recordingEndpoints.uploadLiveResults(jsonBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            // An empty response is not pushed to manager.
                            if(it.isNotEmpty()) {
                                uploader.manager.push(it)
                            }
                            uploader.uploadBuffer.clear()
                            uploader.isUploading = false

                            Log.d(GpsRaceUploader.TAG, "run: UPLOADING FINISHED")
                        }, Consumer {
                            // Only the flag is reset, and uploadBuffer stays full, so the next
                            // tick resends the same records.
                            uploader.isUploading = false
                            Log.d(GpsRaceUploader.TAG, "run: UPLOADING ERROR" + it?.message)
                        })
                )
            } else if(uploader.lastStatus == 6) {
                uploader.uploadTeriminateSignal(uploader.lastStatus)
            }

        }


        // The loop continues until stop, discardRecording or endRecording removes this callback.
        uploader.handler.postDelayed(this, 1000)
    }
}
