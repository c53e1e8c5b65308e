/*
 * Runs the Bluetooth recording session for a PM5 rowing monitor, FTMS rowers and bikes, a
 * heart-rate strap and a Kickr bike (through KickrDeviceManager). Hardware callbacks arrive
 * through the listener interfaces; each one updates the shared ERowingUIState and publishes that
 * state or the raw device data on RxBus, while PM5 samples also go to ErgoRaceUploader and
 * HrZoneCalculator. Clients bind through PM5BluetoothBinder and call the public control methods
 * directly. When the last client unbinds, the service promotes itself to the foreground with a
 * notification, and it drops that on bind or rebind. onCreate must run before any other member is
 * used, because it creates the lateinit collaborators, and onDestroy undoes its registrations.
 */
package rs.rowe.sessionrecording.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.gson.Gson
import com.michaelflisar.rxbus2.RxBus

import io.reactivex.disposables.CompositeDisposable

import java.io.Serializable

import rs.rowe.busevents.recoding.LiveDataEvent
import rs.rowe.core.http.ClientFactory
import rs.rowe.core.utils.ClubPreferences
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.core.utils.IRecordingSettingsPreferences
import rs.rowe.core.utils.LoginPreferences
import rs.rowe.core.utils.RecordingSettingsPreferences
import rs.rowe.coremodels.dtos.pm5.UserSessionModel
import rs.rowe.coremodels.model.domain.recording.ERecorderState
import rs.rowe.coremodels.model.domain.recording.ERowingUIState
import rs.rowe.coremodels.model.domain.recording.ERowingUIState.Pm5State
import rs.rowe.coremodels.model.domain.recording.ERowingUIState.Pm5State.*
import rs.rowe.coremodels.model.domain.recording.RowingRecordingActivityData
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.FTMSDeviceSubtype
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel
import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsBikeData
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsRowerData
import rs.rowe.coremodels.model.domain.recording.device.session.BRFSampleAndStroke
import rs.rowe.coremodels.model.domain.recording.device.session.RowingSession
import rs.rowe.coremodels.model.domain.recording.device.wahoo.SpindownModel
import rs.rowe.coremodels.model.domain.recording.device.wahoo.WahooBikeData
import rs.rowe.coremodels.model.domain.recording.settings.wahooo.TireSizeModel
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance.FtmsDeviceListener
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance.HrDeviceListener
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance.Pm5DeviceControllerListener
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadOrWriteCharacteristicsRequest
import rs.rowe.ergsticksdk.device.services.pm5.commands.SetSingleDistanceCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.SetSingleTimeCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.SetVariableIntervalCommand
import rs.rowe.ergsticksdk.device.services.pm5.commands.SetVariableIntervalCommand.Interval
import rs.rowe.ergsticksdk.device.services.pm5.commands.SetVariableIntervalCommand.Interval.IntervalType
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.service.bluetooth.KickrDeviceManager
import rs.rowe.sessionrecording.service.ergo.ErgoRaceUploader
import rs.rowe.sessionrecording.service.recorder.LiveMessageTTS
import rs.rowe.sessionrecording.ui.row.RowActivity

/**
 * Implements the PM5, heart-rate, Kickr and FTMS callback interfaces, so the hardware connector
 * and the Kickr manager call back straight into this instance.
 */
class BluetoothRowingService : Service(), Pm5DeviceControllerListener,
    HrDeviceListener, KickrDeviceManager.IKickrDeviceCallback,
    FtmsDeviceListener {

    /**
     * Set by onConfigurationChanged and cleared on bind or rebind; onUnbind skips the foreground
     * notification while it is true, so a client that unbinds only because of a configuration
     * change does not promote the service.
     */
    private var isChangingConfiguration: Boolean = false
    lateinit var hardwareConnector: HwConnectorInstance
    val compositeDisposable = CompositeDisposable()
    private val binder = PM5BluetoothBinder()
    private var agenda: Agenda? = null
    /**
     * The setter forwards the id to ergoRaceUploader, which is lateinit, so this may only be
     * assigned after onCreate has run.
     */
    var sessionId: String? = null
        set(value) {
            field = value
            ergoRaceUploader.assignSessionId(field)
        }
    /**
     * The value is stored first and then passed on with !!, so callers must assign a non-null type
     * or the setter throws NullPointerException.
     */
    var sessionType: SessionType? = null
        set(value) {
            field = value
            ergoRaceUploader.assignSessionType(field!!)
        }
    /**
     * Last PM5 connection state seen by onStateChanged; makeNotification copies it into the
     * notification intent and the saved activity data.
     */
    var lastState: SensorConnectionState? = null
    lateinit var rowingUiState: ERowingUIState
    lateinit var kickrDeviceManager: KickrDeviceManager
    /**
     * Ensures startConnectPm5AndStartService issues startService at most once per service
     * instance.
     */
    private var started = false
    /**
     * Keeps the disconnect receiver from being registered twice.
     */
    private var isServiceReceiverRegistered = false
    lateinit var clubPreferencesProvider: IClubPreferencesProvider
    lateinit var loginPreferencesProvider: ILoginPreferencesProvider
    /**
     * Collects the RR intervals of every heart-rate packet, in arrival order.
     */
    private val rrIntervals = mutableListOf<Float>()
    private lateinit var ergoRaceUploader: ErgoRaceUploader
    private lateinit var recordingSettingsPreferences: IRecordingSettingsPreferences
    private lateinit var hrZoneCalculator: HrZoneCalculator
    /**
     * Created by countToStart; the countdown runnable and countdownInterrupted dereference it with
     * !!, so they rely on countToStart having run first.
     */
    private var timer: Handler? = null
    private var textToSpeech: TextToSpeech? = null
    /**
     * Seconds left before startWorkout fires; set to 3 by countToStart.
     */
    var countdown: Int = 0

    /**
     * Each run takes one second off the count. Example: countToStart sets 3 and posts the first
     * run after 1 s, which leaves 2 and reposts; the next leaves 1 and reposts; the third leaves
     * 0, stops and calls startWorkout, so the workout begins about 3 s after countToStart.
     */
    private val countdownRunnable =  object : Runnable {

        override fun run() {
            countdown -= 1
            if (countdown > 0) {
                timer!!.postDelayed(this, 1000)
            } else {
                timer!!.removeCallbacks(this)
                startWorkout()
            }
        }

    }

    /**
     * START_NOT_STICKY means the system does not recreate the service if it kills it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.i(TAG, "Service started")
        return Service.START_NOT_STICKY
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isChangingConfiguration = true
    }

    /**
     * A client is attached again, so the foreground notification is removed; the returned binder
     * is what clients use to reach getService.
     */
    override fun onBind(intent: Intent): IBinder? {
        Log.i(TAG, "in onBind()")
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

    /**
     * Returning true makes the system call onRebind for later clients, which removes the
     * foreground state again.
     */
    override fun onUnbind(intent: Intent): Boolean {
        Log.i(TAG, "Last client unbound from service")

        if (!isChangingConfiguration) {
            Log.i(TAG, "Starting foreground service")
            startForeground(NOTIFICATION_ID, makeNotification())
        }
        return true
    }

    /**
     * From Android 13 a runtime receiver must declare whether it is exported;
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
     */
    private fun registerDisconnectReceiver() {
        if (!isServiceReceiverRegistered) {
            val filter = IntentFilter()
            filter.addAction(ACTION_DISCONNECT)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            else registerReceiver(receiver, filter)
            isServiceReceiverRegistered = true
        }
    }

    /**
     * rowingUiState is created first because the state callbacks replayed at the end of this
     * method write into it. ergoRaceUploader must exist before sessionId or sessionType are set.
     */
    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate: service")
        rowingUiState = ERowingUIState()
        recordingSettingsPreferences = RecordingSettingsPreferences(this)
        val client = ClientFactory(this).raceClient
        textToSpeech = TextToSpeech(this) { }
        val liveMessageTTS = LiveMessageTTS(textToSpeech!!)
        ergoRaceUploader = ErgoRaceUploader(client, liveMessageTTS)
        createNotificationChannel()
        loginPreferencesProvider = LoginPreferences(this)
        clubPreferencesProvider = ClubPreferences(this)
        hardwareConnector = HwConnectorInstance.getInstance(applicationContext)
        hardwareConnector.registerPm5ControllerListener(this)
        hardwareConnector.registerFtmsDeviceListener(this)
        hardwareConnector.registerHrControllerListener(this)
        // Requests the PM5 device information from the connector right after the listeners are
        // registered.
        hardwareConnector.readPm5Info()
        hrZoneCalculator = HrZoneCalculator()
        hrZoneCalculator.setZones(loginPreferencesProvider.user.zones, loginPreferencesProvider.user.maxHr)
        kickrDeviceManager = KickrDeviceManager(this, this)
        // Falls back to the default tire size when none has been saved; later changes arrive
        // through the preference listener.
        val tireSize = if (recordingSettingsPreferences.loadTireSize() != null)
            recordingSettingsPreferences.loadTireSize()
        else
            TireSizeModel.createDefault()
        kickrDeviceManager.setTireSize(tireSize)
        registerDisconnectReceiver()
        // Takes the initial streaming flag from preferences; the change listener registered next
        // keeps it in sync afterwards.
        ergoRaceUploader.isRecordingLiveResultsEnabled = recordingSettingsPreferences.streamLiveResults
        recordingSettingsPreferences.provideSharedPreferences().registerOnSharedPreferenceChangeListener(listener)
        // Also starting the service (not only binding it) keeps it alive after every client
        // unbinds, which is why onUnbind promotes it to the foreground.
        startConnectPm5AndStartService()
        // Replays the current connection state of a device that is already connected, so the UI
        // state matches it; only the PM5 and FTMS types are replayed, and heart-rate state is
        // replayed unconditionally below.
        hardwareConnector.pm5DeviceController.deviceModel?.let {
            if (it.type == EDeviceType.PM5)
                onStateChanged(hardwareConnector.getmPm5State())
            if (it.type == EDeviceType.FTMS_DEVICE)
                onFtmsConnectionStateChanged(hardwareConnector.ftmsState)
        }
        onHrStateChanged(hardwareConnector.hrState)
    }

    /**
     * Starts the service through startService once, guarded by the started flag.
     */
    fun startConnectPm5AndStartService() {
        if (!started) {
            started = true
            startService(Intent(applicationContext, BluetoothRowingService::class.java))
        }
    }

    /**
     * Notification channels exist only from Android O, so older versions skip channel creation;
     * the notification builder sets the same CHANNEL_ID under the same version check.
     */
    private fun createNotificationChannel() {
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Android O requires a Notification Channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "ludum_recording_service_channel"
            // Create the channel for the notification
            val mChannel = NotificationChannel(CHANNEL_ID,
                    name, NotificationManager.IMPORTANCE_DEFAULT)

            // Set the Notification Channel for the Notification Manager.
            mNotificationManager.createNotificationChannel(mChannel)
        }
    }

    fun connectToPM(model: RowerDeviceModel) {
        hardwareConnector.connectPm5Device(this, model, false)
    }

    fun cancelPmConnection() {
        hardwareConnector.cancelPmConnection()
    }

    /**
     * Undoes onCreate: listeners, the receiver (always registered by onCreate), disposables, the
     * Kickr manager, the preference listener, zone calculator and text-to-speech are released
     * before super.onDestroy.
     */
    override fun onDestroy() {
        hardwareConnector.unregisterPm5ControllerListener(this)
        hardwareConnector.unregisterFtmsDeviceListener(this)
        hardwareConnector.unregisterHrControllerListener(this)
        hardwareConnector.resetPmDevice()
        unregisterReceiver(receiver)
        compositeDisposable.dispose()
        kickrDeviceManager.onDestroy()
        recordingSettingsPreferences.provideSharedPreferences()
            .unregisterOnSharedPreferenceChangeListener(listener)
        hrZoneCalculator.onDestroy()
        textToSpeech?.shutdown()
        super.onDestroy()
    }

    /**
     * Ends the live recording in the uploader without stopping the service.
     */
    fun finishLiveRecording() {
        ergoRaceUploader.endRecording()
    }

    /**
     * Drops the recording, then leaves the foreground and stops the service.
     */
    fun discardRecording() {
        ergoRaceUploader.discardRecording()
        stopForeground(true)
        stopSelf()
    }

    /**
     * Only samples with a positive timestamp are uploaded; the heart rate goes to the zone
     * calculator whenever a sample is present; the whole object is published on RxBus in every
     * case.
     */
    override fun onDataSample(data: BRFSampleAndStroke) {
        if (data.rowingDataSample != null
            && data.rowingDataSample!!.timeStamp > 0)
            ergoRaceUploader.addRecord(data)
        data.rowingDataSample?.let{
            hrZoneCalculator.setCurrentHr(it.currentHeartRate)
        }

        RxBus.get().send(data)
    }

    /**
     * For a multi-structure agenda the workout type is rewritten from the first piece of the first
     * structure (7 for distance, 6 for time) on the session and on every sample of every interval.
     * Any exception there is swallowed, leaving the types as parsed. Saving runs on a new thread
     * through WorkoutEndTask.
     */
    override fun onWorkoutEnd(brfFile: RowingSession) {
        Log.d(TAG, "onWorkoutEnd: WorkoutEnd")
        val userSessionModel = UserSessionModel(brfFile)
        if (this@BluetoothRowingService.agenda != null && this@BluetoothRowingService.agenda!!.isMultiStructure) {
            try {
                val session = this@BluetoothRowingService.agenda!!.session
                val sessionStructure = session.sessionStructures[0]
                val pieceStructure = sessionStructure!!.pieces[0]
                if (pieceStructure!!.pieceType.isDistance) {
                    userSessionModel.workoutType = 7
                } else {
                    userSessionModel.workoutType = 6
                }
                userSessionModel.intervalList.forEach {
                    interval -> interval.sessionDataSamplesList.forEach { it.workoutType = userSessionModel.workoutType }
                }
            } catch (e: Exception) {

            }

        }
        Thread(WorkoutEndTask(this, userSessionModel, brfFile)).start()
    }

    /**
     * Records the Kickr connection state and model in the UI state and republishes it.
     */
    override fun onKickrSensorStateChanged(state: SensorConnectionState) {
        rowingUiState.wahooOrFtmsConnectionState = state
        rowingUiState.ftmsOrWahooModel = hardwareConnector.kickrModel
        RxBus.get().send(rowingUiState)
    }

    override fun onWahooBikeData(data: WahooBikeData) {
        RxBus.get().send(data)
    }

    /**
     * The spindown model is always forwarded; only ERROR and SUCCESS also return the bike to
     * STOPPED and republish the UI state.
     */
    override fun onWahooSpindownData(model: SpindownModel) {
        RxBus.get().send(model)
        if (model!!.status === SpindownModel.SpindownStatus.ERROR) {
            rowingUiState.ftmsOrWahooState = ERecorderState.STOPPED
            RxBus.get().send(rowingUiState)
        }
        if (model.status === SpindownModel.SpindownStatus.SUCCESS) {
            rowingUiState.ftmsOrWahooState = ERecorderState.STOPPED
            RxBus.get().send(rowingUiState)
        }
    }

    override fun onCommandErrorFinished(currentCommand: CsafeCommand) {
    }

    override fun onCommandFinished(csafeCommand: CsafeCommand) {

    }

    /**
     * The uploader receives every state, and STARTED also starts HR zone recording and starts the
     * uploader once, guarded by hasStarted. The UI mapping below runs only while no workout end
     * event is stored, so after a workout ends the PM5 part of the UI state is no longer updated.
     */
    override fun onStateChanged(state: SensorConnectionState) {
        Log.d(TAG, "onStateChanged: $state")
        lastState = state
        if (state == SensorConnectionState.STARTED) {
            hrZoneCalculator.startRecording()
        }
        ergoRaceUploader.setState(state)
        if (state == SensorConnectionState.STARTED) {
            if (!ergoRaceUploader.hasStarted()) {
                ergoRaceUploader.start()
            }
        }

        if (rowingUiState.workoutEndEvent == null) {
            rowingUiState.pm5ConnectionState = state
            when {
                state == SensorConnectionState.IDLE -> {
                    rowingUiState.pm5State = START_STATE
                    rowingUiState.pm5DeviceModel = hardwareConnector.pm5DeviceModel
                }
                state == SensorConnectionState.CONNECTING -> {
                    rowingUiState.pm5State = CONNECTING_PM5
                    rowingUiState.pm5DeviceModel = hardwareConnector.pm5DeviceModel
                }
                state == SensorConnectionState.CONNECTED -> {
                    rowingUiState.pm5State = START_STATE
                    rowingUiState.pm5DeviceModel = hardwareConnector.pm5DeviceModel
                }
                // An auto-connected PM5 wins; otherwise the state changes only from a non-blocking
                // state, choosing SET_STRUCTURE when an agenda is set and MANUAL_SET when it is
                // not, and stays as it was in any other state.
                state == SensorConnectionState.PM_READY_TO_WRITEWORKOUT -> {
                    if (hardwareConnector.isPm5AutoConnected) {
                        rowingUiState.pm5State = PM_AUTO_CONNECTED
                        rowingUiState.pm5DeviceModel = hardwareConnector.pm5DeviceModel
                    } else if (rowingUiState.isNonBlockingState()) {
                        if (agenda != null) {
                            rowingUiState.pm5State = SET_STRUCTURE
                            rowingUiState.pm5DeviceModel = hardwareConnector.pm5DeviceModel
                        } else {
                            rowingUiState.pm5State = MANUAL_SET
                            rowingUiState.pm5DeviceModel = hardwareConnector.pm5DeviceModel
                        }
                    }
                }
                state == SensorConnectionState.PM_CSAFE_SET -> rowingUiState.pm5State = WAIT_TO_BEGIN
                state == SensorConnectionState.PM_NEED_FW_UPDATE -> {
                    rowingUiState.pm5State = UPDATE_FW_NEEDED
                    rowingUiState.firmwareData = hardwareConnector.pm5FirmwareData
                }
                state == SensorConnectionState.CONNECTION_LOST -> rowingUiState.pm5State = CONNECTION_ERROR
                state == SensorConnectionState.DISCONNECTED -> {
                    rowingUiState.pm5State = START_STATE
                    rowingUiState.pm5DeviceModel = null
                }
                // Moves to ROWING only when the UI state allows that transition; otherwise
                // pm5State is kept.
                state == SensorConnectionState.STARTED -> {
                    if (rowingUiState.canTransitionToRowing()) {
                        rowingUiState.pm5State = ROWING
                    }
                }
            }
            // Published even when pm5State did not change, since pm5ConnectionState was updated
            // above.
            RxBus.get().send(rowingUiState)
        }
    }

    /**
     * Reacts to two keys: "live_stream_set" toggles live upload and announces it with
     * LiveDataEvent; "tire_size" holds Gson JSON of a TireSizeModel that is passed to the Kickr
     * manager, and a missing value is ignored.
     */
    var listener: SharedPreferences.OnSharedPreferenceChangeListener = object : SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
            if (key == "live_stream_set") {
                val value = sharedPreferences.getBoolean(key, false)
                ergoRaceUploader.isRecordingLiveResultsEnabled = value
                RxBus.get().send(LiveDataEvent(value))
            }
            if (key == "tire_size") {
                sharedPreferences.getString(key, null)
                    ?.let {
                    val tireSize = Gson().fromJson(it, TireSizeModel::class.java)
                    kickrDeviceManager.setTireSize(tireSize)
                }
            }
        }
    }

    /**
     * Only ACTION_DISCONNECT is handled; it discards the recording and stops the service.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d(TAG, "disconnectClick stopSelf")
            if (intent.action == ACTION_DISCONNECT) {
                discardRecording()
                stopSelf()
            }
        }
    }


    /**
     * Besides building the notification, this saves the current session id, type and last state
     * through recordingSettingsPreferences, and the activity intent carries the same three values
     * as extras.
     */
    private fun makeNotification(): Notification {
        val intent = Intent(this, BluetoothRowingService::class.java)
                .putExtra(EXTRA_STARTED_FROM_NOTIFICATION, true)
        val resultIntent = Intent(this, RowActivity::class.java)
        resultIntent.run {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("sessionId", sessionId)
            putExtra("sessionType", sessionType as Serializable?)
            putExtra("lastState", lastState as Serializable?)
        }
        val rowingRecordingActivityData = RowingRecordingActivityData()
        rowingRecordingActivityData.sessionId = sessionId
        rowingRecordingActivityData.sessionType = sessionType
        rowingRecordingActivityData.state = lastState
        recordingSettingsPreferences.saveRowingRecordingActivityData(rowingRecordingActivityData)
        // FLAG_UPDATE_CURRENT makes an existing pending intent with request code 0 take the new
        // extras instead of keeping the old ones.
        val pendingIntent = PendingIntent.getActivity(this, 0, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_rowers_notification)
                .setContentTitle(getString(R.string.record_service_notification_title))
                .setContentText(getString(R.string.record_service_notification_message))
                .addAction(-1, getString(R.string.recording_action_1), pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(true)
                .setAutoCancel(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID)
        }
        return builder.build()
    }

    /**
     * Applies the same structure-or-manual choice as the PM_READY_TO_WRITEWORKOUT branch, without
     * the auto-connect check, and publishes only when it changed the state.
     */
    fun transitionToStartFlow() {
        rowingUiState?.let {
            if (rowingUiState.isNonBlockingState()) {
                if (agenda != null) {
                    rowingUiState.pm5State = SET_STRUCTURE
                    rowingUiState.pm5DeviceModel = hardwareConnector.pm5DeviceModel
                } else {
                    rowingUiState.pm5State = MANUAL_SET
                    rowingUiState.pm5DeviceModel = hardwareConnector.pm5DeviceModel
                }
                RxBus.get().send(rowingUiState)
            }
        }
    }

    /**
     * The agenda is stored even when it has no pieces, in which case no command is sent. A single
     * structure sends one distance or time command from its first piece. Variable and multi
     * structures send one interval per piece of the first structure, numbered from 0, with the
     * rest of the last piece forced to 0. Example: pieces 2000 m rest 120 and 1000 m rest 60 give
     * (DISTANCE, 2000, 120, 0) and (DISTANCE, 1000, 0, 1).
     */
    fun setPM5Workout(agenda: Agenda) {
        this.agenda = agenda
        if (agenda.hasPieces()) {
            if (agenda.isSingleStructure) {
                val session = agenda.session
                val sessionStructure = session.sessionStructures[0]
                val pieceStructure:PieceStructure = sessionStructure!!.pieces[0] as PieceStructure
                if (pieceStructure.pieceType.isDistance) {
                    hardwareConnector.runSetWorkoutCommand(SetSingleDistanceCommand(pieceStructure.plannedDistance, pieceStructure.splitLength))
                } else {
                    hardwareConnector.runSetWorkoutCommand(SetSingleTimeCommand(pieceStructure.plannedTime, pieceStructure.splitLength))
                }
            } else if (agenda.isVariableStructure || agenda.isMultiStructure) {
                val session = agenda.session
                val sessionStructure = session.sessionStructures[0]
                val intervals = mutableListOf<Interval>()
                val pieces = sessionStructure!!.pieces
                var i = 0
                for(piece in pieces) {
                    val type = if (piece.pieceType.isDistance) IntervalType.DISTANCE else IntervalType.TIME
                    val value = if (piece.pieceType.isDistance) piece.plannedDistance else piece.plannedTime
                    // The last piece has no rest after it
                    val rest: Int = if (sessionStructure.pieces.indexOf(piece) == sessionStructure.pieces.size - 1) 0 else piece.rest
                    val interval = Interval(type, value, rest, i++)
                    intervals.add(interval)
                }
                hardwareConnector.runSetWorkoutCommand(SetVariableIntervalCommand(*intervals.toTypedArray()))
            }
        }
    }

    /**
     * Passes a raw CSAFE command to the connector's workout-interval path.
     */
    fun sendCSAFE(command: CsafeCommand) {
        hardwareConnector.runSetWorkoutIntervalCommand(command)
    }

    override fun onReadOrWriteCharacteristicsRequestFinished(request: ReadOrWriteCharacteristicsRequest) {
    }

    override fun onReadOrWriteCharacteristicsRequestError(e: Exception, request: ReadOrWriteCharacteristicsRequest) {
    }

    /**
     * RR values are kept only when the packet carries any; the packet itself is published either
     * way.
     */
    override fun onHrData(hrData: HeartRateValueModel) {
        if (hrData.rrs.isNotEmpty()) {
            rrIntervals.addAll(hrData.rrs)
        }
        RxBus.get().send(hrData)
    }

    /**
     * Records the heart-rate connection state and device and republishes the UI state.
     */
    override fun onHrStateChanged(state: SensorConnectionState) {
        rowingUiState.hrConnectionState = state
        rowingUiState.hrDeviceModel = hardwareConnector.hrConnection
        RxBus.get().send(rowingUiState)
    }

    fun disconnectHr() {
        hardwareConnector.disconnectHr()
    }

    /**
     * Marks the bike STOPPED before disconnecting, but does not publish the change.
     */
    fun disconnectWahooBike() {
        rowingUiState.ftmsOrWahooState = ERecorderState.STOPPED
        kickrDeviceManager.disconnectWahooBike()
    }

    fun setStreamLiveResults(stream: Boolean) {
        recordingSettingsPreferences.setStreamLiveResults(stream)
    }

    /**
     * Sets the PM5 UI state directly, bypassing the mapping in onStateChanged, and publishes it.
     */
    fun setRowingUIState(state: Pm5State) {
        rowingUiState.pm5State = state
        RxBus.get().send(rowingUiState)
    }

    fun setAgenda(agenda: Agenda?) {
        this.agenda = agenda
    }

    fun onKickrResistance(value: Int) {
        kickrDeviceManager.setKickrResistance(value)
    }

    fun disconnectPm5() {
        hardwareConnector.disconnectPm5Device()
    }

    /**
     * Returned from onBind; getService hands the running service instance to the bound client.
     */
    inner class PM5BluetoothBinder : Binder() {
        fun getService(): BluetoothRowingService {
            return this@BluetoothRowingService
        }
    }

    /**
     * A Wahoo bike is driven through the Kickr manager; any other model, including none, goes to
     * the connector's FTMS workout. The pause, resume and stop methods below make the same choice.
     */
    fun startWorkout() {
        if (rowingUiState.ftmsOrWahooModel?.type == EDeviceType.WAHOO_BIKE) {
            kickrDeviceManager.start()
        } else {
            hardwareConnector.startFtmsWorkout()
        }
        rowingUiState.ftmsOrWahooState = ERecorderState.RUNNING
        RxBus.get().send(rowingUiState)
    }

    fun pauseWorkout() {
        if (rowingUiState.ftmsOrWahooModel?.type == EDeviceType.WAHOO_BIKE) {
            kickrDeviceManager.pause()
        } else {
            hardwareConnector.pauseFtmsWorkout()
        }
        rowingUiState.ftmsOrWahooState = ERecorderState.PAUSED
        RxBus.get().send(rowingUiState)
    }

    fun resumeWorkout() {
        if (rowingUiState.ftmsOrWahooModel?.type == EDeviceType.WAHOO_BIKE) {
            kickrDeviceManager.resume()
        } else {
            hardwareConnector.resumeFtmsWorkout()
        }
        rowingUiState.ftmsOrWahooState = ERecorderState.RUNNING
        RxBus.get().send(rowingUiState)
    }

    /**
     * Saving runs on a new thread for each device kind; kickrDeviceManager.stop is called in both
     * cases, and ftmsOrWahooState is not changed here.
     */
    fun stopWorkout() {
        if (rowingUiState.ftmsOrWahooModel?.type == EDeviceType.WAHOO_BIKE)
            saveWahooWorkout()
         else {
            hardwareConnector.stopFtmsWorkout()
            saveFtmsWorkout()
        }
        kickrDeviceManager.stop()

    }

    private fun saveFtmsWorkout() {
        Thread(FtmsWorkoutTask(this)).start()
    }

    private fun saveWahooWorkout() {
        Thread(WahooWorkoutTask(this)).start()
    }

    fun cancelWahooConnection() {
        kickrDeviceManager.disconnectWahooBike()
    }

    fun onKickrTargetPower(power: Int) {
        kickrDeviceManager.setKickrTargetPower(power)
    }

    fun onSimModeChanged(windSpeed: Float, slope: Float) {
        kickrDeviceManager.onSimModeChanged(windSpeed, slope)
    }

    override fun onRowingSample(data: FtmsRowerData) {
        RxBus.get().send(data)
    }

    override fun onBikeSample(data: FtmsBikeData) {
        RxBus.get().send(data)
    }

    /**
     * The subtype is written only when an FTMS or Wahoo model is present, but the UI state is
     * published in both cases.
     */
    override fun onFtmsDeviceTypeDetected(type: FTMSDeviceSubtype) {
        rowingUiState.ftmsOrWahooModel?.let {
            it.subtype = type
        }
        RxBus.get().send(rowingUiState)
    }

    /**
     * The model is read from the PM5 controller's device model, and a DISCONNECTED state also
     * resets the workout state to STOPPED.
     */
    override fun onFtmsConnectionStateChanged(state: SensorConnectionState) {
        rowingUiState.ftmsOrWahooModel = hardwareConnector.pm5DeviceController.deviceModel
        rowingUiState.wahooOrFtmsConnectionState = state
        if (state == SensorConnectionState.DISCONNECTED) {
            rowingUiState.ftmsOrWahooState = ERecorderState.STOPPED
        }
        RxBus.get().send(rowingUiState)
    }

    fun onKickrLevel(value: Int) {
        kickrDeviceManager.sendSetStandardMode(value)
    }

    /**
     * Disconnects one device, checked in this order: Wahoo bike, then PM5, then the FTMS device as
     * the fallback.
     */
    fun cancelDeviceConnection() {
        if (rowingUiState.hasWahooBike()) {
            kickrDeviceManager.disconnectWahooBike()
        } else if (rowingUiState.hasPm5()) {
            hardwareConnector.disconnectPm5Device()
        } else {
            hardwareConnector.disconnectDevice(EDeviceType.FTMS_DEVICE)
        }
    }
    /**
     * Handler() with no argument binds to the calling thread's Looper, so this must be called on a
     * thread that has one; each call replaces the previous handler.
     */
    fun countToStart() {
        countdown = 3
        timer = Handler()
        timer?.postDelayed(countdownRunnable, 1000)
    }

    /**
     * Removes the pending tick and starts at once; timer must already have been created by
     * countToStart.
     */
    fun countdownInterrupted() {
        timer!!.removeCallbacks(countdownRunnable)
        startWorkout()
    }

    /**
     * Only switches the UI to COUNTDOWN; the timer itself is started by countToStart.
     */
    fun transitionToCountToStart() {
        rowingUiState.ftmsOrWahooState = ERecorderState.COUNTDOWN
        RxBus.get().send(rowingUiState)
    }

    /**
     * The UI state is published as SPINDOWN_CALIB before the Kickr spindown starts;
     * onWahooSpindownData returns it to STOPPED on error or success.
     */
    fun startSpindownCalibration() {
        rowingUiState.ftmsOrWahooState = ERecorderState.SPINDOWN_CALIB
        RxBus.get().send(rowingUiState)
        kickrDeviceManager.startSpindown()
    }

    /**
     * Publishes STOPPED first, then stops the spindown on the Kickr manager.
     */
    fun cancelSpindownCalibration() {
        rowingUiState.ftmsOrWahooState = ERecorderState.STOPPED
        RxBus.get().send(rowingUiState)
        kickrDeviceManager.stopSpindown()
    }

    /**
     * NOTIFICATION_ID identifies the foreground notification; ACTION_DISCONNECT is public so that
     * other app components can send the broadcast that stops the service.
     */
    companion object {
        val TAG: String = BluetoothRowingService::class.java.name

        private const val NOTIFICATION_ID = 2620

        private const val CHANNEL_ID = "ludum_ergstick_service_channel"

        private const val EXTRA_STARTED_FROM_NOTIFICATION = "rs.rowe.android.started_from_notification"
        const val ACTION_DISCONNECT = "ACTION_DISCONNECT"
    }
}
