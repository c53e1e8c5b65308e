/*
 * Base for recorders that report a session's status to a live-results service and pass any
 * messages the service returns to a speech queue. The constructor builds Retrofit endpoints over
 * the given OkHttpClient, with a Gson parser for message lists and RxJava 2 call adapters.
 * uploadTeriminateSignal stores the status and, when live results are enabled, posts it on an IO
 * thread and handles the reply on the main thread. Subclasses supply the start, stop, discard,
 * end, idle and pause actions.
 */
package rs.rowe.sessionrecording.service.recorder

import android.os.Handler
import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rs.rowe.core.parser.LiveMessagesDeserializer
import rs.rowe.core.services.retrofit.RecordingEndpoints
import rs.rowe.coremodels.model.domain.recording.livedata.LiveMessage
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.sessionrecording.service.recorder.StreamingStatus.STATUS_CHECK_MESSAGE
import rs.rowe.sessionrecording.service.recorder.StreamingStatus.STATUS_IDLE
import rs.rowe.sessionrecording.service.recorder.StreamingStatus.STATUS_PAUSED

/**
 * manager receives each non-empty message list returned by a status upload.
 */
abstract class AbstractUploader(client: OkHttpClient, val manager: LiveMessageTTS) {
    companion object {
        const val DELAY_MILIS = 1000
        const val FILTER_DURATION = 1000
        private val TAG = AbstractUploader::class.java.simpleName

        /**
         * The anonymous TypeToken subclass keeps the generic argument, so a type such as
         * MutableList<LiveMessage> survives erasure when the deserializer is registered.
         */
        inline fun <reified T : Any> typeToken() = object : TypeToken<T>() {}.type
    }

    var decimalFormat: DecimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        protected set

    /**
     * Starts as STATUS_CHECK_MESSAGE and returns to it once an idle or paused upload completes.
     */
    var lastStatus = STATUS_CHECK_MESSAGE
        protected set

    var recordingEndpoints: RecordingEndpoints
        protected set

    var isRecordingLiveResultsEnabled = false
    /**
     * A Handler built without a Looper binds to the constructing thread's looper, so the uploader
     * must be created on a thread that has one.
     */
    val handler = Handler()
    /**
     * Holds the subscription of the most recent status upload and is replaced by each call.
     */
    protected var finishDisposable: Disposable? = null
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    var sessionId: String? = null
    var sessionType: SessionType? = null

    init {
        // Live result responses are parsed into a list of messages by a dedicated deserializer
        val gson = GsonBuilder()
                .registerTypeAdapter(typeToken<MutableList<LiveMessage>>(), LiveMessagesDeserializer())
                .create()
        recordingEndpoints = Retrofit.Builder()
                .baseUrl("https://api.service.example/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(RecordingEndpoints::class.java)
        // Keeps at most two fraction digits and drops trailing zeros, so 3.456 formats as "3.46"
        // and 12.50 as "12.5".
        decimalFormat.applyPattern("#########.##")
    }

    abstract fun start()

    abstract fun stop()

    abstract fun assignSessionType(sessionType: SessionType)


    /**
     * lastStatus is updated even when live results are disabled and nothing is sent.
     */
    fun uploadTeriminateSignal(status: Int) {
        lastStatus = status
        if (isRecordingLiveResultsEnabled) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("event_id", sessionId)
            val sportsTypeInner = JsonObject()
            // The sport is omitted while no session type is assigned, giving a body such as
            // {"event_id":"abc","data":[{"status":3}]}.
            if (sessionType != null)
                sportsTypeInner.addProperty("sport", this.sessionType!!.id)
            sportsTypeInner.addProperty("status", status)

            val dataArray = JsonArray()
            dataArray.add(sportsTypeInner)
            jsonObject.add("data", dataArray)

            val json = jsonObject.toString()
            Log.d(TAG, "uploading signal: $json")

            val requestBody = RequestBody.create(MediaType.get("application/json"), json)

            // Declared before assignment so that both callbacks can dispose their own
            // subscription.
            var disposable: Disposable? = null
            disposable = recordingEndpoints.uploadLiveResults(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ jsonResults ->
                        Log.d(TAG, "uploadTeriminateSignal success: $jsonResults")
                        if (disposable != null && disposable?.isDisposed == false)
                            disposable!!.dispose()

                        // After idle or paused, lastStatus falls back to STATUS_CHECK_MESSAGE
                        // whether the call succeeds or fails. Other statuses stay as set.
                        if (status == STATUS_IDLE || status == STATUS_PAUSED)
                            lastStatus = STATUS_CHECK_MESSAGE

                        // Empty replies are skipped so the speech queue is not woken for nothing.
                        if (!jsonResults.isEmpty())
                            manager.push(jsonResults)
                    }, {
                        Log.d(TAG, "uploadTeriminateSignal: failed")
                        if (disposable != null && disposable?.isDisposed == false)
                            disposable!!.dispose()

                        if (status == STATUS_IDLE || status == STATUS_PAUSED)
                            lastStatus = STATUS_CHECK_MESSAGE
                    })
            finishDisposable = disposable
        }
    }

    abstract fun discardRecording()

    abstract fun endRecording()

    abstract fun idleRecording()

    abstract fun pauseRecording()
}
