/*
 * Runs a recording session as a bound service that wires a location tracker, Bluetooth device
 * manager and stroke detector into a recorder controller, and passes a client's start, pause, stop
 * and discard commands on to them. While a client is bound the service stays in the background.
 * When the last client unbinds outside a configuration change, the service moves to the foreground
 * with a notification that reopens the recording screen. The client must set the session id,
 * session type and recorder state before that unbind, because the notification reads them. A
 * shared-preferences listener keeps the controller's live-results flag in step with the stored
 * setting.
 */
package rs.rowe.sessionrecording.service.gps

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.michaelflisar.rxbus2.RxBus

import org.joda.time.DateTime

import rs.rowe.busevents.recoding.LiveDataEvent
import rs.rowe.busevents.recoding.SensorConnectionEvent
import rs.rowe.core.http.ClientFactory
import rs.rowe.core.utils.DevicePreferences
import rs.rowe.core.utils.IDevicePreferencesProvider
import rs.rowe.core.utils.IRecordingSettingsPreferences
import rs.rowe.core.utils.RecordingSettingsPreferences
import rs.rowe.coremodels.model.domain.gps.GpsRecord
import rs.rowe.coremodels.model.domain.recording.GpsRecordingActivityData
import rs.rowe.coremodels.model.domain.recording.RecorderState
import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneValues
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.coremodels.model.realm.user.HrZone
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.service.bluetooth.BltDeviceManager
import rs.rowe.sessionrecording.service.recorder.LiveMessageTTS
import rs.rowe.sessionrecording.ui.gps.RecordingActivity

class GpsRecordingService : Service() {

    companion object {
        private val TAG = GpsRecordingService::class.java.simpleName
        private const val EXTRA_STARTED_FROM_NOTIFICATION = "rs.rowe.android.started_from_notification"

        private const val NOTIFICATION_ID = 2611
        private const val CHANNEL_ID = "ludum_session_recording_channel"
    }

    private val binder = LocalBinder()

    /**
     * Set by a configuration change and cleared on each bind or rebind, so an unbind caused by the
     * change does not push the service to the foreground.
     */
    private var isChangingConfiguration: Boolean = false
    private lateinit var recorderController: RecorderController
    private lateinit var bltDeviceManager: BltDeviceManager
    private lateinit var locationTracker: LocationTracker
    private lateinit var strokeDetector: StrokeDetector
    private lateinit var recordingSettingsPreferences: IRecordingSettingsPreferences
    private lateinit var devicePreferences: IDevicePreferencesProvider
    lateinit var startDate: DateTime
        private set
    lateinit var endDate: DateTime
        private set
    private lateinit var sessionId: String
    private lateinit var sessionType: SessionType
    lateinit var state: RecorderState
        private set
    private lateinit var timer: Handler
    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly, so an inline
     * lambda could be collected and stop firing. Only the "live_stream_set" key is handled: its
     * boolean, false if absent, goes to the controller and is broadcast on the bus.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == "live_stream_set") {
            val liveResult = prefs.getBoolean(key, false)
            recorderController.setIssRecordingLiveResults(liveResult)
            RxBus.get().send(LiveDataEvent(liveResult))
        }
    }

    /**
     * Counts 3, 2, 1 during a countdown started by countToStart, and reaches 0 when recording
     * starts.
     */
    var countdown = 0

    override fun onCreate() {
        Log.d(TAG, "onCreate: ")
        locationTracker = LocationTracker(this)
        locationTracker.createLocationRequest()

        recordingSettingsPreferences = RecordingSettingsPreferences(this)

        bltDeviceManager = BltDeviceManager(this, DevicePreferences(this))
        strokeDetector = StrokeDetector(this, recordingSettingsPreferences)

        recorderController = RecorderController(locationTracker, bltDeviceManager, strokeDetector,
            GpsRaceUploader(ClientFactory(this).raceClient, LiveMessageTTS(TextToSpeech(this) {})))

        devicePreferences = DevicePreferences(this)
        createNotificationChannel()
        // Applies the stored live-results setting once at creation; later changes arrive through
        // the listener registered next.
        recorderController.setIssRecordingLiveResults(recordingSettingsPreferences.getStreamLiveResults())
        recordingSettingsPreferences.provideSharedPreferences().registerOnSharedPreferenceChangeListener(listener)
        // The controller is put into its idle state one second after creation, on the looper of
        // the thread running onCreate.
        Handler().postDelayed({ recorderController.idleRecording() }, 1000)
    }

    private fun createNotificationChannel() {
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The user-visible name of the channel.
        val name: CharSequence = "ludum_recording_service_channel"
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        // Create the channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mNotificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * START_NOT_STICKY means the system will not recreate the service if it is killed while
     * started; the intent itself is not inspected.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.i(TAG, "Service started")
        return START_NOT_STICKY
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isChangingConfiguration = true
    }

    override fun onBind(intent: Intent): IBinder {
        Log.i(TAG, "in onBind()")
        // A client is attached again, so any foreground notification left by an earlier unbind is
        // removed.
        stopForeground(true)
        isChangingConfiguration = false
        return binder
    }

    override fun onRebind(intent: Intent) {
        Log.i(TAG, "in onRebind()")
        stopForeground(true)
        isChangingConfiguration = false
        super.onRebind(intent)
    }

    override fun onUnbind(intent: Intent): Boolean {
        Log.i(TAG, "Last client unbound from service")
        // Skipped when a configuration change set the flag, so only a real departure of the last
        // client triggers the foreground notification.
        if (!isChangingConfiguration) {
            Log.i(TAG, "Starting foreground service")
            startForeground(NOTIFICATION_ID, makeNotification())
        }
        // Returning true makes the system call onRebind instead of onBind when a client returns,
        // and that is where the foreground state is dropped again.
        return true
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy: ")
        // The listener is unregistered before the device manager and controller are torn down, so
        // a late preference change cannot reach a destroyed controller.
        recordingSettingsPreferences.provideSharedPreferences().unregisterOnSharedPreferenceChangeListener(listener)
        bltDeviceManager.onDestroy()
        recorderController.onDestroy()
    }

    /**
     * Gives a client in the same process the service instance directly after binding.
     */
    inner class LocalBinder : Binder() {
        val service: GpsRecordingService
            get() = this@GpsRecordingService
    }

    fun startRecording() {
        // Location recording is switched on before the controller starts; pauseRecording switches
        // it off before the controller pauses.
        locationTracker.setRecordingLocation(true)
        recorderController.startRecording()
    }

    fun pauseRecording() {
        locationTracker.setRecordingLocation(false)
        recorderController.pauseRecording()
    }

    fun discardRecording() {
        recorderController.discardRecording()
    }

    /**
     * Ends through the controller without stamping endDate; endRecording below also records the
     * end time.
     */
    fun stopRecording() {
        recorderController.endRecording()
    }

    /**
     * Requires sessionId, sessionType and state to be set, or the lateinit access throws. Besides
     * building the notification, it saves those three values as GPS activity data in the recording
     * preferences. Its action opens the recording activity with them as extras, placed on top of
     * its parent stack.
     */
    private fun makeNotification(): Notification {
        val intent = Intent(this, GpsRecordingService::class.java)
        intent.putExtra(EXTRA_STARTED_FROM_NOTIFICATION, true)

        val serviceIntent = Intent(this, RecordingActivity::class.java)
        serviceIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        serviceIntent.putExtra("sessionId", sessionId)
        serviceIntent.putExtra("sessionType", sessionType)
        serviceIntent.putExtra("eRecordingState", state)
        val gpsActData = GpsRecordingActivityData()
        gpsActData.sessionId = sessionId
        gpsActData.sessionType = sessionType
        gpsActData.eRecorderState = state
        recordingSettingsPreferences.saveGpsActivityData(gpsActData)
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntentWithParentStack(serviceIntent)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras, so the action always carries the latest session values.
        val resultIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_rowers_notification)
                .setContentTitle(getString(R.string.rowers_app_name))
                .setContentText(getString(R.string.recording_notification_text))
                .addAction(-1, getString(R.string.recording_action_1), resultIntent)
                .setPriority(Notification.PRIORITY_HIGH)
                .setOngoing(true)
                .setAutoCancel(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID)
        }

        return builder.build()
    }

    fun getAllRecords(): MutableList<GpsRecord>{
        return recorderController.allRecords
    }

    fun getZoneValues(): HrZoneValues {
        return recorderController.zoneValues
    }

    /**
     * Stored locally for the notification and also passed to the controller.
     */
    fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
        recorderController.setSessionId(sessionId)
    }

    fun setSessionType(sessionType: SessionType) {
        this.sessionType = sessionType
        recorderController.setSessionType(sessionType)
    }

    fun disconnectHrDevice() {
        bltDeviceManager.disconnectHrDevice()
    }

    fun disconnectCadenceDevice() {
        bltDeviceManager.disconnectCadenceDevice()
    }

    /**
     * Only stored for the notification; the controller is not told of the new state.
     */
    fun setRecorderState(recorderState: RecorderState) {
        state = recorderState
    }

    fun endRecording() {
        endDate = DateTime()
        recorderController.endRecording()
    }

    fun requestLocationUpdates() {
        // startDate is stamped and the service is also started, not just bound, only when the
        // tracker reports success. Being started lets the service keep running after its client
        // unbinds.
        if(locationTracker.requestLocationUpdates()) {
            startDate = DateTime()
            startService(Intent(applicationContext, GpsRecordingService::class.java))
        }
    }

    fun removeLocationUpdates() {
        // stopSelf ends the started state set by requestLocationUpdates; the service is destroyed
        // once no client is bound either.
        locationTracker.removeLocationUpdates()
        stopSelf()
    }

    fun setHrZones(zones: List<HrZone>, maxHr: Int) {
        recorderController.setZones(zones, maxHr)
    }

    fun setStreamLiveResults(value: Boolean) {
        recordingSettingsPreferences.setStreamLiveResults(value)
    }

    /**
     * Each call resets the count to 3 and replaces the handler. The runnable runs 1 s, 2 s and 3 s
     * after the call, taking the count to 2, 1 and then 0, which starts recording.
     */
    fun countToStart() {
        countdown = 3
        timer = Handler()
        timer.postDelayed(countdownRunnable, 1000)
    }

    /**
     * Needs countToStart to have run first, because timer is lateinit. Cancels the pending tick
     * and starts recording at once.
     */
    fun countdownInterrupted() {
        timer.removeCallbacks(countdownRunnable)
        startRecording()
    }

    private val countdownRunnable: Runnable = object: Runnable {
        override fun run() {
            countdown -= 1
            if(countdown > 0) {
                timer.postDelayed(this, 1000)
            } else {
                timer.removeCallbacks(this)
                startRecording()
            }
        }
    }

    fun getConnectedDevicesData(): List<SensorConnectionEvent> {
        return bltDeviceManager.getConnectedDevicesData()
    }
}
