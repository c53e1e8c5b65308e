/*
 * Turns bus events from a GPS recording service into LiveData for a recording screen, relays the
 * screen's commands to that service once it is bound, and saves and uploads the finished workout.
 * The init block subscribes to the bus and copies each event into a LiveData field.
 * Forever-observers on the session type, sensor connections, last GPS record, timer, cadence and
 * heart rate then rebuild the header, result table and status bar. The state shared by these
 * rebuilds lives in the LiveData values, which are changed in place and reassigned. For saving,
 * endRecording must run before saveWorkout, because saving needs the start and end dates that
 * endRecording copies from the service.
 */
package rs.rowe.sessionrecording.ui.gps

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.michaelflisar.rxbus2.RxBusBuilder
import com.michaelflisar.rxbus2.rx.RxBusMode
import com.wahoofitness.connector.conn.connections.params.ConnectionParams
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import org.joda.time.DateTime
import rs.rowe.busevents.recoding.CadenceData
import rs.rowe.busevents.recoding.LiveDataEvent
import rs.rowe.busevents.recoding.RecordingTimerEvent
import rs.rowe.busevents.recoding.SensorConnectionEvent
import rs.rowe.busevents.recoding.SensorDiscoveryEvent
import rs.rowe.core.analyticslogger.IAnalyticsLogger
import rs.rowe.core.analyticslogger.LogEvent
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.core.utils.IRecordingSettingsPreferences
import rs.rowe.core.utils.RequestError
import rs.rowe.core.utils.ResourceProvider
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.model.domain.gps.GpsRecord
import rs.rowe.coremodels.model.domain.recording.ERecorderState
import rs.rowe.coremodels.model.domain.recording.RecorderState
import rs.rowe.coremodels.model.domain.recording.cards.HeaderDataModel
import rs.rowe.coremodels.model.domain.recording.cards.ResultTableModel
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.hrzone.HrLabelModel
import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneCardModel
import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneValues
import rs.rowe.coremodels.model.domain.recording.livedata.LiveMessage
import rs.rowe.coremodels.model.domain.recording.status.StatusItemModel
import rs.rowe.coremodels.model.domain.request.recording.DiscardRecordingRequest
import rs.rowe.coremodels.model.domain.request.recording.FinishRecordingRequest
import rs.rowe.coremodels.model.domain.request.recording.LoadRecordingMetadataRequest
import rs.rowe.coremodels.model.domain.request.recording.SaveGpsRequest
import rs.rowe.coremodels.model.domain.request.recording.UploadGpsFileRequest
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.coremodels.model.realm.recording.GpsRecordingMetadata
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.domain.gps.GpsSessionInteractor
import rs.rowe.sessionrecording.service.gps.GpsRecordingService
import rs.rowe.utility.utils.TimeUtils

/**
 * Holds the state of one GPS recording screen. Every bus handler and forever-observer is
 * registered in init, and the forever-observers are removed again in onCleared. Service calls pass
 * through a nullable reference that bindService sets and unbindService clears.
 */
@Suppress("CheckResult")
class GpsRecordingViewModel @Inject constructor(private val interactor: GpsSessionInteractor,
                                                private val loginPreferencesProvider: ILoginPreferencesProvider,
                                                private val clubPreferences: IClubPreferencesProvider,
                                                private val logger: IAnalyticsLogger,
                                                private val recordingSettingsPreferences: IRecordingSettingsPreferences,
                                                private val resourceProvider: ResourceProvider) : BaseViewModel() {
    /**
     * Placeholder card values until the first HrZoneValues event arrives, then replaced as a whole
     * on every event.
     */
    val hrZoneCardModel = MutableLiveData<HrZoneCardModel>()
    val statusBarModel = MutableLiveData<MutableList<StatusItemModel>>()
    /**
     * Grows by one element for each GPS record from the bus. bindService replaces it with a copy
     * of the service's records, and saveWorkout uploads all of it.
     */
    val geopoints: MutableLiveData<MutableList<GpsRecord>> = MutableLiveData()
    /**
     * The most recent GPS record. The header, result table and status bar are all rebuilt from it
     * whenever it is set.
     */
    val lastRecord: MutableLiveData<GpsRecord> = MutableLiveData()
    val resultTableModel = MutableLiveData<ResultTableModel>()
    val headerData = MutableLiveData<HeaderDataModel>()
    val recorderState: MutableLiveData<RecorderState> = MutableLiveData()
    val sessionType: MutableLiveData<SessionType> = MutableLiveData()
    val sessionName: MutableLiveData<String> = MutableLiveData()
    val rpeRating: MutableLiveData<Int> = MutableLiveData()
    val comment: MutableLiveData<String> = MutableLiveData()

    /**
     * Set to LOADING when a save starts, then to FINISHED_AND_CLOSE or ERROR by startUpload.
     */
    val uploadStatus: MutableLiveData<ServiceStatus> = MutableLiveData()
    val uploadError: MutableLiveData<RequestError> = MutableLiveData()
    val deviceConnectionData = MutableLiveData<MutableList<SensorConnectionEvent>>()
    val hrData = MutableLiveData<HeartRateValueModel>()
    val cadenceData = MutableLiveData<CadenceData>()
    val timerData = MutableLiveData<RecordingTimerEvent>()
    val userImagePath: MutableLiveData<String> = MutableLiveData()
    val whoCanSeePhoto: MutableLiveData<Int> = MutableLiveData()

    /**
     * Both dates are filled only by endRecording, and saveWorkout dereferences them with !!, so a
     * save before endRecording throws.
     */
    private val startDate: MutableLiveData<DateTime> = MutableLiveData()
    private val endDate: MutableLiveData<DateTime> = MutableLiveData()

    /**
     * Every discovered device connection, with no duplicate ids. filteredDeviceConnections is the
     * subset that matches deviceListQuery.
     */
    private val allDeviceConnections = MutableLiveData<MutableList<ConnectionParams>>()
    val filteredDeviceConnections = MutableLiveData<MutableList<ConnectionParams>>()
    /**
     * Remembered so that discovery events, which add or remove connections, filter the list again
     * with the query the user last entered.
     */
    private var deviceListQuery: String
    /**
     * Generated on the first save and kept afterwards, so every later save attempt loads metadata
     * under the same uid.
     */
    private val metadataUid: MutableLiveData<String> = MutableLiveData()
    val liveMessage: MutableLiveData<LiveMessage> = MutableLiveData()

    /**
     * Kept as fields so onCleared can remove exactly the instances that init registered with
     * observeForever.
     */
    lateinit var sessionTypeObserver: Observer<SessionType>
    lateinit var deviceConnectionObserver: Observer<MutableList<SensorConnectionEvent>>
    lateinit var lastRecordObserver: Observer<GpsRecord>
    lateinit var timerObserver: Observer<RecordingTimerEvent>
    lateinit var cadenceObserver: Observer<CadenceData>
    lateinit var hrObserver: Observer<HeartRateValueModel>

    /**
     * Becomes true only through setGoToErgo, and nothing here sets it back to false.
     */
    var isGoToErgo: Boolean = false
        private set

    /**
     * Non-null only between bindService and unbindService. Most commands do nothing while it is
     * null, but the disconnect, streaming and countdown commands dereference it with !!.
     */
    private var mService: GpsRecordingService? = null

    /**
     * A numeric string marks a recording tied to a session. See isFromSession and the sessionId
     * parsing in saveWorkout.
     */
    private var sessionId: String? = null

    /**
     * The observers are only created here; they are registered at the end of init, after every
     * LiveData they read has a starting value.
     */
    init {
        sessionType.apply {
            sessionTypeObserver = Observer {
                relaodStatusItems()
                reloadHeaderData()
                reloadResultsTableData()
            }
        }
        deviceConnectionData.apply {
            deviceConnectionObserver = Observer { relaodStatusItems() }
        }

        // Starting values that later code depends on: locationChanged, setRecorderState and the
        // connection lists all dereference these values with !!.
        geopoints.value = mutableListOf()
        recorderState.value = RecorderState(ERecorderState.STOPPED)
        whoCanSeePhoto.value = 0
        sessionName.value = ""
        rpeRating.value = 0
        deviceConnectionData.value = mutableListOf()
        allDeviceConnections.value = mutableListOf()

        deviceListQuery = ""

        // The header starts with only its labels. Its texts are filled by reloadHeaderData once a
        // type, record or timer value exists.
        val headerDataModel = HeaderDataModel()
        headerDataModel.time.label = resourceProvider.getString(R.string.global_time)
        headerDataModel.distance.label = resourceProvider.getString(R.string.global_distance)
        headerData.value = headerDataModel

        resultTableModel.value = ResultTableModel()
        hrZoneCardModel.value = emptyHrzoneCardModel()

        // Each bus is built in Main mode, and the handlers below assign LiveData values directly,
        // which Android only allows on the main thread.
        val messageObservable = RxBusBuilder.create(LiveMessage::class.java).withMode(RxBusMode.Main).build()
        val gpsObservable = RxBusBuilder.create(GpsRecord::class.java).withMode(RxBusMode.Main).build()
        val timerObservable = RxBusBuilder.create(RecordingTimerEvent::class.java).withMode(RxBusMode.Main).build()
        val hrObservable = RxBusBuilder.create(HeartRateValueModel::class.java).withMode(RxBusMode.Main).build()
        val cadenceObservable = RxBusBuilder.create(CadenceData::class.java).withMode(RxBusMode.Main).build()
        val sensorConnectionObservable = RxBusBuilder.create(SensorConnectionEvent::class.java).withMode(RxBusMode.Main).build()
        val deviceDiscoveryObservable = RxBusBuilder.create(SensorDiscoveryEvent::class.java).withMode(RxBusMode.Main).build()
        val liveDataObservable = RxBusBuilder.create(LiveDataEvent::class.java).withMode(RxBusMode.Main).build()
        val hrZonesObservable = RxBusBuilder.create(HrZoneValues::class.java).withMode(RxBusMode.Main).build()


        // Any new heart rate or cadence value rebuilds the result table. A new timer value
        // rebuilds only the header.
        hrData.apply {
            hrObserver = Observer { reloadResultsTableData() }
        }
        cadenceData.apply {
            cadenceObserver = Observer { reloadResultsTableData() }
        }
        timerData.apply {
            timerObserver = Observer { reloadHeaderData() }
        }
        // Every subscription is registered through addDisposable, so the handlers stay active
        // until BaseViewModel disposes of them.
        hrObservable.apply {
            addDisposable(subscribe { this@GpsRecordingViewModel.hrData.value = it })
        }
        cadenceObservable.apply {
            addDisposable(subscribe { this@GpsRecordingViewModel.cadenceData.value = it })
        }
        // GPS records are not stored directly. They go through locationChanged, which updates both
        // lastRecord and geopoints.
        gpsObservable.apply {
            addDisposable(subscribe { locationChanged(it) })
        }
        messageObservable.apply {
            addDisposable(subscribe { liveMessage.value = it })
        }
        sensorConnectionObservable.apply {
            // Only the first stored entry for the same device is handled. Its stored state is
            // checked before being overwritten, so an entry already marked disconnected is removed
            // when the next event for that device arrives, and that event is appended instead. An
            // unmatched event is appended.
            addDisposable(subscribe {
                Log.d(TAG, "GpsRecordingViewModel: ${it.deviceType.name}, ${it.sensorConnectionState?.name}")
                // The list is changed in place. Assigning it back to the LiveData still notifies
                // the observers, because setValue dispatches even when the object is the same.
                val list = deviceConnectionData.value!!
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val sensorConnectionEvent = iterator.next()
                    if (sensorConnectionEvent.isSameDevice(it)) {
                        if (sensorConnectionEvent.isDisconnected()) {
                            iterator.remove()
                            list.add(it)
                        } else
                            sensorConnectionEvent.sensorConnectionState = it.sensorConnectionState
                        deviceConnectionData.value = list
                        return@subscribe
                    }
                }
                list.add(it)
                deviceConnectionData.value = list
            })
        }

        // One GPS fix rebuilds all three views, because the header distance, the result cards and
        // the GPS accuracy item all come from the last record.
        lastRecord.apply {
            lastRecordObserver = Observer {
                reloadHeaderData()
                reloadResultsTableData()
                relaodStatusItems()
            }
        }
        timerObservable.apply {
            addDisposable(subscribe { timerData.value = it })
        }
        // The event carries the connection in serialized form. Discovered connections are added
        // once per id, and lost ones are removed, with the filtered list recomputed in both cases.
        deviceDiscoveryObservable.apply {
            addDisposable(subscribe {
                if (it.isDiscovered()) {
                    addConnectionIfNotPresent(ConnectionParams.deserialize(it.params)!!)
                } else
                    removeConnectionIfPresent(ConnectionParams.deserialize(it.params)!!)
            })
        }
        // A live-data event only refreshes the status bar, so a changed streaming setting in
        // recordingSettingsPreferences shows up there.
        liveDataObservable.apply {
            addDisposable(subscribe { relaodStatusItems() })
        }
        hrZonesObservable.apply {
            addDisposable(subscribe {
                val hrZoneCardModel = HrZoneCardModel()

                // Zone numbers are zero-based here: 0 to 4 select the colours of zones 1 to 5, and
                // 5 selects the no-zone colours. For example, currentZoneNumber 2 gives the zone-3
                // tint and background. Any other value leaves both colours as a fresh
                // HrZoneCardModel has them.
                when (it.currentZoneNumber) {
                    0 -> {
                        hrZoneCardModel.hrIconTint = resourceProvider.getColor(R.color.zone1_heart_icon_tint)
                        hrZoneCardModel.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone1)
                    }
                    1 -> {
                        hrZoneCardModel.hrIconTint = resourceProvider.getColor(R.color.zone2_heart_icon_tint)
                        hrZoneCardModel.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone2)
                    }
                    2 -> {
                        hrZoneCardModel.hrIconTint = resourceProvider.getColor(R.color.zone3_heart_icon_tint)
                        hrZoneCardModel.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone3)
                    }
                    3 -> {
                        hrZoneCardModel.hrIconTint = resourceProvider.getColor(R.color.zone4_heart_icon_tint)
                        hrZoneCardModel.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone4)
                    }
                    4 -> {
                        hrZoneCardModel.hrIconTint = resourceProvider.getColor(R.color.zone5_heart_icon_tint)
                        hrZoneCardModel.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone5)
                    }
                    5 -> {
                        hrZoneCardModel.hrIconTint = resourceProvider.getColor(R.color.no_zone_heart_icon_tint)
                        hrZoneCardModel.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone_no_zone)
                    }
                }

                hrZoneCardModel.hr = String.format("%d", it.currentHr)

                // Percentages use the same zero-based index, so zone 5 reads getZonePercentage(4)
                // and the no-zone row reads index 5.
                hrZoneCardModel.zone5 = HrLabelModel(resourceProvider.getString(R.string.global_zone_number, 5), it.getZonePercentage(4),
                        resourceProvider.getColor(R.color.new_hr_zone5))
                hrZoneCardModel.zone4 = HrLabelModel(resourceProvider.getString(R.string.global_zone_number, 4), it.getZonePercentage(3),
                        resourceProvider.getColor(R.color.new_hr_zone4))
                hrZoneCardModel.zone3 = HrLabelModel(resourceProvider.getString(R.string.global_zone_number, 3), it.getZonePercentage(2),
                        resourceProvider.getColor(R.color.new_hr_zone3))
                hrZoneCardModel.zone2 = HrLabelModel(resourceProvider.getString(R.string.global_zone_number, 2), it.getZonePercentage(1),
                        resourceProvider.getColor(R.color.new_hr_zone2))
                hrZoneCardModel.zone1 = HrLabelModel(resourceProvider.getString(R.string.global_zone_number, 1), it.getZonePercentage(0),
                        resourceProvider.getColor(R.color.new_hr_zone1))
                hrZoneCardModel.noZone = HrLabelModel(resourceProvider.getString(R.string.global_no_zones), it.getZonePercentage(5),
                        resourceProvider.getColor(R.color.new_hr_zone_no_zone))

                // A new model object is posted each time, unlike the table and header, which are
                // changed in place.
                this@GpsRecordingViewModel.hrZoneCardModel.value = hrZoneCardModel
            })
        }

        // observeForever delivers any value already set. At this point only deviceConnectionData
        // has one, an empty list, so relaodStatusItems runs at once with no session type and
        // publishes just the HR and streaming items.
        sessionType.observeForever(sessionTypeObserver)
        deviceConnectionData.observeForever(deviceConnectionObserver)
        lastRecord.observeForever(lastRecordObserver)
        timerData.observeForever(timerObserver)
        cadenceData.observeForever(cadenceObserver)
        hrData.observeForever(hrObserver)
    }

    /**
     * Matches the card that the HrZoneValues handler builds, but with no-zone colours, "-" for the
     * heart rate and 0 for every percentage.
     */
    private fun emptyHrzoneCardModel(): HrZoneCardModel {
        val hrZoneCardModel = HrZoneCardModel()

        hrZoneCardModel.hrIconTint = resourceProvider.getColor(R.color.no_zone_heart_icon_tint)
        hrZoneCardModel.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone_no_zone)

        hrZoneCardModel.hr = "-"

        hrZoneCardModel.zone5 = HrLabelModel(resourceProvider.getString(R.string.global_zone_number, 5), 0f,
                resourceProvider.getColor(R.color.new_hr_zone5))
        hrZoneCardModel.zone4 = HrLabelModel(resourceProvider.getString(R.string.global_zone_number, 4), 0f,
                resourceProvider.getColor(R.color.new_hr_zone4))
        hrZoneCardModel.zone3 = HrLabelModel(resourceProvider.getString(R.string.global_zone_number, 3), 0f,
                resourceProvider.getColor(R.color.new_hr_zone3))
        hrZoneCardModel.zone2 = HrLabelModel(resourceProvider.getString(R.string.global_zone_number, 2), 0f,
                resourceProvider.getColor(R.color.new_hr_zone2))
        hrZoneCardModel.zone1 = HrLabelModel(resourceProvider.getString(R.string.global_zone_number, 1), 0f,
                resourceProvider.getColor(R.color.new_hr_zone1))
        hrZoneCardModel.noZone = HrLabelModel(resourceProvider.getString(R.string.global_no_zones), 0f,
                resourceProvider.getColor(R.color.new_hr_zone_no_zone))
        return hrZoneCardModel
    }

    /**
     * Does nothing until a session type is set. It then resets the labels and placeholder texts
     * for the sport group, overwrites them with values from the last record, heart rate and
     * cadence, and reassigns the same model object.
     */
    private fun reloadResultsTableData() {
        val type = sessionType.value
        if (type != null) {
            val record = lastRecord.value
            val cadence = cadenceData.value
            val heartrate = hrData.value
            val resultTableModel = resultTableModel.value!!

            // Each branch sets placeholders first, so a type with no record still shows dashes
            // with the correct labels and units.
            if (type.isBikeSportGroup) {
                resultTableModel.card1.text = "--:--.-"
                resultTableModel.card1.label = resourceProvider.getString(R.string.global_pace)
                resultTableModel.card1.unit = "/km"

                resultTableModel.card2.text = "-"
                resultTableModel.card2.label = resourceProvider.getString(R.string.record_gps_title_speed)
                resultTableModel.card2.unit = "km/h"
            } else if (type.isRunSportGroup) {
                resultTableModel.card1.text = "--:--.-"
                resultTableModel.card1.label = resourceProvider.getString(R.string.global_pace)
                resultTableModel.card1.unit = "min/km"

                resultTableModel.card2.text = "-"
                resultTableModel.card2.label = resourceProvider.getString(R.string.record_gps_title_speed)
                resultTableModel.card2.unit = "km/h"
            } else {
                resultTableModel.card1.text = "--:--.-"
                resultTableModel.card2.text = "-"

                resultTableModel.card1.label = resourceProvider.getString(R.string.global_pace)
                resultTableModel.card1.unit = "/500m"

                resultTableModel.card2.label = resourceProvider.getString(R.string.record_gps_title_speed)
                resultTableModel.card2.unit = "m/s"
            }
            // Speed is treated as metres per second, as the m/s unit and the 3.6 factor to km/h
            // show. At 4 m/s the speed card reads 14.40, and the pace is (1000/60)/4 = 4.1667
            // minutes per km. At 0.1 m/s or below the pace shows "--:--".
            if (record != null && type.isBikeSportGroup) {
                resultTableModel.card2.text = if (record.speed > 0) String.format(Locale.getDefault(), "%.2f", record.speed * 3.6) else "--:--.-"
                resultTableModel.card1.text = if (record.speed > 0.1) TimeUtils.minutesToHHMMSSmsecAdaptive((1000f / 60) / record.speed) else "--:--"
            } else if (record != null && type.isRunSportGroup) {
                resultTableModel.card1.text = if (record.speed > 0.1) TimeUtils.minutesToHHMMSSmsecAdaptive((1000f / 60) / record.speed) else "--:--"
                resultTableModel.card2.text = String.format(Locale.getDefault(), "%.2f", record.speed * 3.6)
            } else if (record != null) {
                resultTableModel.card1.text = if (record.speed > 0) TimeUtils.secondsToHHMMSSmsecAdaptive(500 / record.speed) else "--:--.-"
                resultTableModel.card2.text = String.format(Locale.getDefault(), "%.2f", record.speed)
            }

            resultTableModel.card3.label = resourceProvider.getString(R.string.global_heart_rate)
            resultTableModel.card3.unit = ""
            // A heart rate of 0 is treated like no reading and shows "---".
            resultTableModel.card3.text = if (heartrate != null && heartrate.heartRateValue != 0) "" + heartrate.heartRateValue.toString() else "---"

            if (type.isBikeSportGroup || type.isRunSportGroup) {
                resultTableModel.card4.label = resourceProvider.getString(R.string.global_cadence)
                resultTableModel.card4.unit = ""
                resultTableModel.card4.text = if (cadence != null && cadence.value != 0) "" + cadence.value.toString() else "--"
            } else if (type.isWaterSportGroup) {
                resultTableModel.card4.label = resourceProvider.getString(R.string.ergo_recording_stroke_rate)
                resultTableModel.card4.unit = ""
                if (record != null)
                    resultTableModel.card4.text = String.format("%d", record.strokeRate)
                else
                    resultTableModel.card4.text = "-"
                resultTableModel.card5.label = resourceProvider.getString(R.string.view_results_table_stroke_count)
                resultTableModel.card5.unit = ""
                if (record != null)
                    resultTableModel.card5.text = String.format("%d", record.strokeCount)
                else
                    resultTableModel.card5.text = "-"
            }

            if (type.isBikeSportGroup) {
                resultTableModel.card5.label = resourceProvider.getString(R.string.ski_recording_stroke_power)
                resultTableModel.card5.unit = ""
                resultTableModel.card5.text = "---"
                resultTableModel.card5.visibility = View.VISIBLE
            } else if (type.isRunSportGroup) {
                resultTableModel.card5.label = resourceProvider.getString(R.string.record_results_altitude)
                resultTableModel.card5.unit = ""
                resultTableModel.card5.visibility = View.VISIBLE
                if (record != null)
                    // The pattern groups thousands and keeps two decimals in the default locale,
                    // so 1234.5 becomes "1,234.50" where the comma is the grouping mark.
                    resultTableModel.card5.text = String.format("%1$,.2f", record.altitude)
                else
                    resultTableModel.card5.text = "--"
            }

            this.resultTableModel.value = resultTableModel
        }
    }

    /**
     * The header model is set in init and never cleared, so the !! dereferences only guard fields
     * that are filled when their source value exists.
     */
    private fun reloadHeaderData() {
        val type = sessionType.value
        val headerDataModel = headerData.value
        val record = lastRecord.value

        if (type != null) {
            headerDataModel!!.setSessionType(type)
        }
        if (record != null) {
            // One decimal in the default locale, so a total of 1234.56 reads "1234.6", with a
            // comma instead of the point in some locales.
            headerDataModel!!.distance.text = String.format(Locale.getDefault(), "%.1f", record.totalCurrentDistance)
        }
        if (timerData.value != null) {
            // ellapsedTime is divided by 1000 before formatting, so 125000 becomes 125 seconds for
            // secondsToHHMMSS.
            headerDataModel!!.time.text = TimeUtils.secondsToHHMMSS(timerData.value!!.ellapsedTime.toFloat() / 1000)
        }


        this.headerData.value = headerDataModel
    }

    /**
     * Builds a new list on each call: GPS accuracy, HR, cadence and streaming items. It then drops
     * items that the sport does not use and recomputes the dividers.
     */
    private fun relaodStatusItems() {
        val type = sessionType.value
        val connectedDevices = deviceConnectionData.value
        var hrDeviceIsConnected = false
        var cadenceDeviceIsConnected = false
        var hrDevice: SensorConnectionEvent? = null
        var cadenceDevice: SensorConnectionEvent? = null
        val lastRecord = lastRecord.value
        val streamingResults = recordingSettingsPreferences.streamLiveResults

        if (connectedDevices != null) {
            // When several entries share a device type, the last one becomes the device whose name
            // is shown. The connected flag is true if any entry of that type is connected.
            for (sensorConnectionEvent in connectedDevices) {
                if (sensorConnectionEvent.deviceType == EDeviceType.CADENCE) {
                    if (sensorConnectionEvent.isConnected())
                        cadenceDeviceIsConnected = true
                    cadenceDevice = sensorConnectionEvent
                }
                if (sensorConnectionEvent.deviceType == EDeviceType.HR) {
                    if (sensorConnectionEvent.isConnected())
                        hrDeviceIsConnected = true
                    hrDevice = sensorConnectionEvent
                }
            }
        }

        val statusBarModel = ArrayList<StatusItemModel>()

        StatusItemModel().apply { icon = R.drawable.ic_pm5 }
        val gpsStatusItem: StatusItemModel = StatusItemModel().apply {
            bgColor = resourceProvider.getColor(R.color.gps_no_signal)
            statusText = resourceProvider.getString(R.string.gps_recording_accuracy_none)
            if (lastRecord != null) {
                Log.d(TAG, "relaodStatusItems: ${lastRecord.accuracy}")
                val accuracy = lastRecord.accuracy
                // Accuracy maps to four bands: up to 15 is excellent, up to 30 good, up to 60
                // average, and anything above is poor. For example, 22 gives the good colour and
                // text. With no record yet the item keeps its no-signal colour and text.
                when {
                    accuracy <= 15 -> {
                        bgColor = resourceProvider.getColor(R.color.gps_excellent)
                        statusText = resourceProvider.getString(R.string.gps_recording_accuracy_excelent)
                    }
                    accuracy > 15 && accuracy <= 30 -> {
                        bgColor = resourceProvider.getColor(R.color.gps_good)
                        statusText = resourceProvider.getString(R.string.gps_recording_accuracy_good)
                    }
                    accuracy > 30 && accuracy <= 60 -> {
                        bgColor = resourceProvider.getColor(R.color.gps_average)
                        statusText = resourceProvider.getString(R.string.gps_recording_accuracy_average)
                    }
                    accuracy > 60 -> {
                        bgColor = resourceProvider.getColor(R.color.gps_poor)
                        statusText = resourceProvider.getString(R.string.gps_recording_accuracy_poor)
                    }
                }
            }
            icon = R.drawable.ic_icons_gps_signal
            statusIcon = R.drawable.ic_icons_gps_signal_status_bar
            action = StatusItemModel.ItemAction.NONE
        }
        statusBarModel.add(gpsStatusItem)
        statusBarModel.add(StatusItemModel().apply {
            this.type = StatusItemModel.ItemType.HR
            this.bgColor = resourceProvider.getColor(R.color.transparent)
            icon = if (hrDeviceIsConnected) R.drawable.ic_icons_hr_color else R.drawable.ic_icons_hr_dark
            // hrDevice is non-null whenever hrDeviceIsConnected is true, because both are set in
            // the same loop step.
            statusText = if (hrDeviceIsConnected) resourceProvider.getString(R.string.recording_pm_status_device_connected, hrDevice!!.deviceModel.name) else resourceProvider.getString(R.string.recording_pm_status_not_connected)
            actionText = if (hrDeviceIsConnected) resourceProvider.getString(R.string.recording_pm_status_action_disconnect) else resourceProvider.getString(R.string.recording_pm_status_action_connect)
            action = if (hrDeviceIsConnected) StatusItemModel.ItemAction.DISCONNECT else StatusItemModel.ItemAction.CONNECT
        })
        statusBarModel.add(StatusItemModel().apply {
            this.type = StatusItemModel.ItemType.CADENCE
            this.bgColor = resourceProvider.getColor(R.color.transparent)
            icon = if (cadenceDeviceIsConnected) R.drawable.ic_live_cadence else R.drawable.ic_live_cadence_disabled
            statusText = if (cadenceDeviceIsConnected) resourceProvider.getString(R.string.recording_pm_status_device_connected, cadenceDevice!!.deviceModel.name) else resourceProvider.getString(R.string.recording_pm_status_not_connected)
            actionText = if (cadenceDeviceIsConnected) resourceProvider.getString(R.string.recording_pm_status_action_disconnect) else resourceProvider.getString(R.string.recording_pm_status_action_connect)
            action = if (cadenceDeviceIsConnected) StatusItemModel.ItemAction.DISCONNECT else StatusItemModel.ItemAction.CONNECT
            isShowDivider = true
        })
        statusBarModel.add(StatusItemModel().apply {
            this.type = StatusItemModel.ItemType.STREAMING
            this.bgColor = resourceProvider.getColor(R.color.transparent)
            icon = if (streamingResults) R.drawable.ic_live_stream else R.drawable.ic_live_stream_disabled
            statusText = if (streamingResults) resourceProvider.getString(R.string.recording_pm_status_live_stream_on) else resourceProvider.getString(R.string.recording_pm_status_live_stream_off)
            actionText = if (streamingResults) resourceProvider.getString(R.string.recording_pm_status_action_disable) else resourceProvider.getString(R.string.recording_pm_status_action_enable)
            action = if (streamingResults) StatusItemModel.ItemAction.DISABLE else StatusItemModel.ItemAction.ENABLE
            isShowDivider = false
        })

        // GPS and cadence items are shown only for sport groups that use them
        if (type == null || (!type.isBikeSportGroup && !type.isRunSportGroup && !type.isCanoeKayak && !type.isRowing)) {
            statusBarModel.remove(gpsStatusItem)
        }
        if (type == null || (!type.isBikeSportGroup && !type.isRunSportGroup)) {
            statusBarModel.remove(statusBarModel.first { it.type == StatusItemModel.ItemType.CADENCE })
        }

        // Overrides the divider flags set above: every item except the last gets a divider. With
        // HR and streaming left, HR gets one and streaming does not.
        for (i in statusBarModel.indices) {
            statusBarModel[i].isShowDivider = i != statusBarModel.size - 1
        }
        this.statusBarModel.value = statusBarModel
    }

    /**
     * Only sets the state (and forwards it when bound). Unlike resumeRecording, it does not call
     * the service's startRecording.
     */
    fun startRecording() {
        setRecorderState(ERecorderState.RUNNING)
    }

    fun resumeRecording() {
        if (mService != null) {
            mService!!.startRecording()
            setRecorderState(ERecorderState.RUNNING)
        }
    }

    /**
     * Copies the start and end dates after the service ends the recording. saveWorkout needs both.
     */
    fun endRecording() {
        if (mService != null) {
            mService!!.endRecording()
            startDate.value = mService!!.startDate
            endDate.value = mService!!.endDate
        }
    }

    /**
     * Discards through the service when bound, otherwise through the summary path, which only
     * contacts the backend while live streaming is on.
     */
    fun discardRecording() {
        if (mService != null) {
            mService!!.discardRecording()
        } else {
            discardFromSummaryRecording()
        }
    }

    /**
     * Requires a non-null sessionId when streaming is on. A missing session type is sent as sport
     * id -1.
     */
    fun discardFromSummaryRecording() {
        if (!recordingSettingsPreferences.streamLiveResults)
            return

        val sportId: Int
        if (sessionType.value != null)
            sportId = sessionType.value!!.id
        else
            sportId = -1
        interactor.discardRecording.execute(DiscardRecordingRequest(sessionId!!, sportId)).subscribe(Consumer {
            // no need to do anything. if succesful, then everything is OK
        }, Consumer { Log.e(TAG, "discardFromSummaryRecording: ", it) })
    }

    fun pauseRecording() {
        if (mService != null) {
            mService!!.pauseRecording()
            setRecorderState(ERecorderState.PAUSED)
        }
    }

    fun startLocationUpdates() {
        if (mService != null) {
            mService!!.requestLocationUpdates()
        }
    }

    fun stopLocationUpdates() {
        if (mService != null) {
            mService!!.removeLocationUpdates()
        }
    }

    /**
     * Removes the forever-observers registered in init. The bus subscriptions go through
     * addDisposable and are released by BaseViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        sessionType.removeObserver(sessionTypeObserver)
        deviceConnectionData.removeObserver(deviceConnectionObserver)
        lastRecord.removeObserver(lastRecordObserver)
        timerData.removeObserver(timerObserver)
        cadenceData.removeObserver(cadenceObserver)
        hrData.removeObserver(hrObserver)
    }

    fun setSessionId(sessionId: String?) {
        this.sessionId = sessionId
    }

    /**
     * lastRecord is set before the point is appended, so its observers rebuild the views before
     * geopoints changes. The list is changed in place and reassigned to notify geopoints
     * observers.
     */
    fun locationChanged(gpsRecord: GpsRecord) {
        Log.d(TAG, "locationChanged: ")
        val list = geopoints.value!!
        lastRecord.value = gpsRecord
        list.add(gpsRecord)
        geopoints.value = list
    }

    fun getAllSessionTypes(): List<SessionType> {
        return interactor.assignableSessionTypes.execute(Unit)
    }

    /**
     * Loads stored metadata for the uid and uploads it. Only on the load's error path does it
     * build fresh metadata from the screen's fields and the last stored point.
     */
    fun saveWorkout() {
        uploadStatus.value = ServiceStatus.LOADING
        if (metadataUid.value == null)
            metadataUid.value = UUID.randomUUID().toString()
        addDisposable(interactor.loadMetadata.execute(LoadRecordingMetadataRequest(metadataUid.value!!)).subscribe(Consumer<GpsRecordingMetadata> { startUpload(it) }) {
            var lastRecord: GpsRecord? = null
            if (geopoints.value!!.size > 0)
                lastRecord = geopoints.value!![geopoints.value!!.size - 1]

            val metadata = GpsRecordingMetadata().apply {
                guid = metadataUid.value
                comment = this@GpsRecordingViewModel.comment.value
                photoPath = userImagePath.value
                photoType = whoCanSeePhoto.value!!
                rpe = rpeRating.value!!
                userId = loginPreferencesProvider.userId
                startDate = this@GpsRecordingViewModel.startDate.value!!.toDate()
                endDate = this@GpsRecordingViewModel.endDate.value!!.toDate()
                // A sessionId that is missing or not a number becomes 0, so "42" gives 42 while
                // null or "abc" give 0.
                sessionId = try {
                    this@GpsRecordingViewModel.sessionId!!.toInt()
                } catch (e: Exception) {
                    0
                }
                sessionName = this@GpsRecordingViewModel.sessionName.value

                // Inside apply, the unqualified sessionId below is the metadata's value set above,
                // so status is 1 only for a positive parsed id. totalTime divides the record's
                // ellapsedTime by 1000.
                sportId = sessionType.value!!.id
                if (lastRecord != null) {
                    totalTime = lastRecord.ellapsedTime / 1000
                    totalDistance = lastRecord.totalCurrentDistance.toFloat()
                }
                clubId = clubPreferences.clubId
                status = if (sessionId > 0) 1 else 0
            }
            startUpload(metadata)
        })
    }

    /**
     * Two chained steps: saveGpsFile writes the points and returns metadata, which is then passed
     * to uploadGpsfile. A failure in either step sets ERROR and uploadError, and only full success
     * logs the analytics event and sets FINISHED_AND_CLOSE.
     */
    private fun startUpload(metadata: GpsRecordingMetadata) {
        addDisposable(interactor.saveGpsFile.execute(SaveGpsRequest(geopoints.value!!, sessionType.value!!, metadata)).subscribe(Consumer<GpsRecordingMetadata> {
            addDisposable(interactor.uploadGpsfile.execute(UploadGpsFileRequest(sessionType.value!!, it)).subscribe(Consumer<Any> {
                uploadStatus.value = ServiceStatus.FINISHED_AND_CLOSE
                logger.log(LogEvent("gps_session_uploaded"))
            }) {
                Log.e(TAG, "saveWorkout: ", it)
                uploadStatus.value = ServiceStatus.ERROR
                uploadError.value = RequestError(it)
            })
        }) {
            uploadStatus.value = ServiceStatus.ERROR
            uploadError.value = RequestError(it)
            Log.e(TAG, "saveWorkout: ", it)
        })
    }

    /**
     * Only sent while live streaming is on. It uses the same sessionId and sport-id rules as
     * discardFromSummaryRecording, and ignores the result in both the success and error cases.
     */
    fun uploadFinishSignal() {
        if (!recordingSettingsPreferences.streamLiveResults)
            return

        val sportId: Int
        if (sessionType.value != null)
            sportId = sessionType.value!!.id
        else
            sportId = -1
        addDisposable(interactor.finishRecording.execute(FinishRecordingRequest(sessionId!!, sportId)).subscribe(Consumer {
            // no need to do anything. if succesful, then everything is OK
        }, Consumer {
            // errors are ignored
        }))
    }

    /**
     * The service must not be null, and sessionId, sessionType and recorderState must already be
     * set. The ViewModel's state is pushed to the service first, then copies of the service's
     * records and devices replace the local lists, including any points collected before binding.
     * Later records arrive through locationChanged.
     */
    fun bindService(service: GpsRecordingService?) {
        Log.d(TAG, "bindService: ")
        mService = service
        mService!!.setSessionId(sessionId!!)
        mService!!.setSessionType(sessionType.value!!)
        mService!!.setRecorderState(recorderState.value!!)

        // Heart-rate zones and the maximum heart rate come from the logged-in user each time a
        // service is bound.
        mService!!.setHrZones(loginPreferencesProvider.user.zones, loginPreferencesProvider.user.maxHr)

        geopoints.value = mService!!.getAllRecords().toMutableList()
        deviceConnectionData.value = mService!!.getConnectedDevicesData().toMutableList()
    }

    fun unbindService() {
        mService = null
    }

    val isBound: Boolean
        get() = mService != null

    /**
     * Updates the existing RecorderState in place, reposts it, and passes that same object to the
     * service when one is bound.
     */
    fun setRecorderState(state: ERecorderState?) {
        val recorderState = recorderState.value!!
        recorderState.currentState = state
        this.recorderState.value = recorderState
        if (mService != null)
            mService!!.setRecorderState(recorderState)
    }

    /**
     * While a service is bound, the type must be non-null, because it is forwarded with !!.
     */
    fun setSessionType(sessionType: SessionType?) {
        this.sessionType.value = sessionType
        if (mService != null) {
            mService!!.setSessionType(sessionType!!)
        }
    }

    /**
     * Duplicates are detected by id only. A new entry is appended, and the filtered list is
     * rebuilt with the stored query.
     */
    fun addConnectionIfNotPresent(connectionParams: ConnectionParams) {
        val list = allDeviceConnections.value
        for (connections in list!!) {
            if (connections.id == connectionParams.id)
                return
        }
        list.add(connectionParams)
        allDeviceConnections.value = list
        filterList(deviceListQuery)
    }

    /**
     * Removes every entry whose id matches, not only the first, and then filters again.
     */
    fun removeConnectionIfPresent(connectionParams: ConnectionParams) {
        val list = allDeviceConnections.value
        val iterator = list!!.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().id == connectionParams.id) {
                iterator.remove()
            }
        }
        allDeviceConnections.value = list
        filterList(deviceListQuery)
    }

    /**
     * Stores the query before filtering, so later discovery changes keep the same filter.
     */
    fun queryDevices(query: String) {
        deviceListQuery = query
        filterList(query)
    }

    /**
     * Case-insensitive substring match on the name. An empty query keeps every connection, so ""
     * returns the whole list and "pol" would match a name containing "Pol".
     */
    private fun filterList(query: String) {
        val filteredList = mutableListOf<ConnectionParams>()
        for (params in allDeviceConnections.value!!) {
            if (params.name.toLowerCase().contains(query.toLowerCase()))
                filteredList.add(params)
        }

        filteredDeviceConnections.value = filteredList
    }

    /**
     * True only for a numeric sessionId above zero. Null, "0" or non-numeric text give false,
     * because the exceptions are caught.
     */
    val isFromSession: Boolean
        get() {
            return try {
                Integer.parseInt(sessionId!!) > 0
            } catch (e: Exception) {
                false
            }

        }

    fun setGoToErgo() {
        this.isGoToErgo = true
    }

    /**
     * Lets RecorderState step back itself, then reposts the same object so observers see the
     * change. Unlike setRecorderState, it does not forward the state to the service.
     */
    fun goToPreviousRecordingState() {
        val recordingState = recorderState.value!!
        recordingState.goToPreviousRecordingState()
        recorderState.value = recordingState
    }

    /**
     * This command and the three below require a bound service and throw if mService is null.
     */
    fun disconnectHr() {
        mService!!.disconnectHrDevice()
    }

    fun setStreamLiveResults(stream: Boolean) {
        mService!!.setStreamLiveResults(stream)
    }

    fun disconnectCadence() {
        mService!!.disconnectCadenceDevice()
    }

    fun countToStart() {
        mService!!.countToStart()
    }

    /**
     * Tells the service the countdown stopped, then marks the recording as running through
     * startRecording.
     */
    fun countdownInterrupted() {
        mService!!.countdownInterrupted()
        startRecording()
    }

    companion object {
        private val TAG = GpsRecordingViewModel::class.java.simpleName
    }
}
