/*
 * Turns live rowing-machine, bike and heart-rate data into display models for the recording
 * screen, and passes the user's recording commands on to the bound BluetoothRowingService. Stroke
 * samples, heart-rate values, zone values, UI states, spindown and live messages arrive over RxBus
 * in Main mode, and each one rewrites one or more MutableLiveData fields. Each table model is
 * created once in init and then changed in place and reassigned to notify observers, so the reload
 * methods need those values to be non-null. The status bar list is rebuilt from rowingUIState and
 * the streaming preference whenever that state changes. After a workout ends, saveWorkout or
 * retrySaveWorkout uploads the recording and reports progress through uploadStatus and
 * uploadError.
 */
package rs.rowe.sessionrecording.ui.row

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.michaelflisar.rxbus2.RxBusBuilder
import com.michaelflisar.rxbus2.rx.RxBusMode

import io.reactivex.functions.Consumer

import java.util.Locale

import javax.inject.Inject

import rs.rowe.busevents.recoding.LiveDataEvent
import rs.rowe.core.analyticslogger.IAnalyticsLogger
import rs.rowe.core.analyticslogger.LogEvent
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.IDevicePreferencesProvider
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.core.utils.IRecordingSettingsPreferences
import rs.rowe.core.utils.RequestError
import rs.rowe.core.utils.ResourceProvider
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.model.domain.recording.ERowingUIState
import rs.rowe.coremodels.model.domain.recording.RecordingOverview
import rs.rowe.coremodels.model.domain.recording.cards.ErgoHeaderDataLandscapeModel
import rs.rowe.coremodels.model.domain.recording.cards.ErgoResultTable1LandscapeModel
import rs.rowe.coremodels.model.domain.recording.cards.ErgoResultTable2LandscapeModel
import rs.rowe.coremodels.model.domain.recording.cards.HeaderDataModel
import rs.rowe.coremodels.model.domain.recording.cards.ResultTableModel
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.domain.recording.device.FTMSDeviceSubtype
import rs.rowe.coremodels.model.domain.recording.device.session.BRFSampleAndStroke
import rs.rowe.coremodels.model.domain.recording.device.wahoo.SpindownModel
import rs.rowe.coremodels.model.domain.recording.hrzone.HrLabelModel
import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneCardModel
import rs.rowe.coremodels.model.domain.recording.hrzone.HrZoneValues
import rs.rowe.coremodels.model.domain.recording.livedata.LiveMessage
import rs.rowe.coremodels.model.domain.recording.status.StatusItemModel
import rs.rowe.coremodels.model.domain.request.recording.DiscardRecordingRequest
import rs.rowe.coremodels.model.domain.request.recording.FinishRecordingRequest
import rs.rowe.coremodels.model.domain.request.recording.LoadRecordingMetadataRequest
import rs.rowe.coremodels.model.domain.request.recording.UploadErgoFileRequest
import rs.rowe.coremodels.model.domain.request.session.LoadAgendaRequest
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.coremodels.model.realm.recording.ErgoRecordingMetada
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel
import rs.rowe.sessionrecording.R
import rs.rowe.sessionrecording.domain.row.RowInteractor
import rs.rowe.sessionrecording.service.BluetoothRowingService
import rs.rowe.utility.utils.TimeUtils

/**
 * Injected dependencies: interactor runs the recording, agenda and upload use cases, the
 * preference providers supply stored devices and the streaming flag, and resourceProvider resolves
 * the labels and colours written into every model.
 */
class RowViewModel @Inject constructor(
        internal val interactor: RowInteractor,
        private val rowingDevicePreferences: IDevicePreferencesProvider,
        private val resourceProvider: ResourceProvider,
        private val loginPreferencesProvider: ILoginPreferencesProvider,
        private val clubPreferencesProvider: IClubPreferencesProvider,
        internal val logger: IAnalyticsLogger,
        private val recordingSettingsPreferences: IRecordingSettingsPreferences
) :
        BaseViewModel() {
    /**
     * The service is set only by bindService and cleared by unbindService; most command methods
     * below dereference it with !!, so they must be called while bound.
     */
    var service: BluetoothRowingService? = null
        private set

    // Only the first assigned session id is kept
    var sessionId: String? = null
        set(value) {
            // A null assignment while the field is still null leaves it null, so a later non-null
            // id still wins; once a non-null id is stored, every later value, null included, is
            // ignored.
            if (field == null) field = value
        }

    /**
     * Landscape result tables and header; each holds labelled cards whose text is rewritten on
     * every stroke sample.
     */
    val ergoResultTable2LandscapeModel: MutableLiveData<ErgoResultTable2LandscapeModel> = MutableLiveData()
    val ergoResultTable1LandscapeModel: MutableLiveData<ErgoResultTable1LandscapeModel> = MutableLiveData()
    val ergoHeaderDataLandscapeModel: MutableLiveData<ErgoHeaderDataLandscapeModel> = MutableLiveData()

    /**
     * Portrait header (distance, time) and three portrait result tables; resultTableModel also
     * receives heart-rate values directly from reloadJustHrValue.
     */
    val headerDataModel: MutableLiveData<HeaderDataModel> = MutableLiveData()
    val resultTableModel: MutableLiveData<ResultTableModel> = MutableLiveData()
    val resultTableModel2: MutableLiveData<ResultTableModel> = MutableLiveData()
    val resultTableModel3: MutableLiveData<ResultTableModel> = MutableLiveData()

    /**
     * Heart-rate zone card, replaced with a new model on every HrZoneValues event rather than
     * edited in place.
     */
    val hrZoneCardModel: MutableLiveData<HrZoneCardModel> = MutableLiveData()

    /**
     * Holds the user's post-workout inputs (comment, photo, RPE, session name) that saveWorkout
     * copies into the upload metadata.
     */
    val recordingOverview: MutableLiveData<RecordingOverview> = MutableLiveData()

    /**
     * Read by the reload methods to pick ski or bike label variants and by the upload and discard
     * requests; stays null until setSessionType is called.
     */
    val sessionType: MutableLiveData<SessionType> = MutableLiveData()

    /**
     * Current rowing UI state; every new value triggers relaodStatusItems through the observer
     * registered in init.
     */
    val rowingUIState: MutableLiveData<ERowingUIState> = MutableLiveData()

    /**
     * Upload progress moves from LOADING to FINISHED_AND_CLOSE or ERROR; uploadError is set only
     * on the ERROR path.
     */
    val uploadStatus = MutableLiveData<ServiceStatus>()
    val uploadError = MutableLiveData<RequestError>()

    /**
     * Ordered status bar items: the PM5 or bike item, then HR, then streaming.
     */
    val statusBarModel: MutableLiveData<MutableList<StatusItemModel>> = MutableLiveData()
    /**
     * Last heart-rate value from the HR monitor, used as a fallback for the portrait HR card when
     * a stroke sample has no rowing data.
     */
    private val hrData: MutableLiveData<HeartRateValueModel> = MutableLiveData()
    val liveMessage: MutableLiveData<LiveMessage> = MutableLiveData()

    val spindownModel: MutableLiveData<SpindownModel> = MutableLiveData()

    /**
     * Each model must get its value before the reload calls that follow, because every reload
     * method reads it with !!.
     */
    init {
        recordingOverview.value = RecordingOverview()
        headerDataModel.value = HeaderDataModel()
        ergoResultTable1LandscapeModel.value = ErgoResultTable1LandscapeModel()
        ergoHeaderDataLandscapeModel.value = ErgoHeaderDataLandscapeModel()
        ergoResultTable2LandscapeModel.value = ErgoResultTable2LandscapeModel()
        resultTableModel.value = ResultTableModel()
        resultTableModel2.value = ResultTableModel()
        resultTableModel3.value = ResultTableModel()
        // Fresh, empty samples fill in all labels and units, and any sample part that is null gets
        // its "-" or "--:--" placeholder text.
        reloadResultsTableDataHeader(BRFSampleAndStroke())
        reloadLandscapeResultsTableData1(BRFSampleAndStroke())
        reloadLandscapeResultsTableData2(BRFSampleAndStroke())
        reloadResultsTableData(BRFSampleAndStroke())
        reloadResultsTableData2(BRFSampleAndStroke())
        reloadResultsTableData3(BRFSampleAndStroke())
        hrZoneCardModel.value = emptyHrzoneCardModel()
        // Registered for the lifetime of the view model, so every rowingUIState change, from the
        // bus or from bindService, rebuilds the status bar.
        rowingUIState.observeForever { state: ERowingUIState? -> relaodStatusItems() }
        // Main-mode delivery keeps these subscribers on the main thread, which the plain `.value`
        // assignments on LiveData need.
        addDisposable(RxBusBuilder.create(SpindownModel::class.java)
                .withMode(RxBusMode.Main).build()
                .subscribe { value: SpindownModel ->
                    spindownModel.value = value
                })
        addDisposable(RxBusBuilder.create(LiveMessage::class.java)
                .withMode(RxBusMode.Main).build()
                .subscribe { value: LiveMessage ->
                    liveMessage.value = value
                })
        // Stroke samples go to onPm5StrokeData, which refreshes all six tables unless the workout
        // has ended; stream errors are only logged.
        addDisposable(RxBusBuilder.create(BRFSampleAndStroke::class.java)
                .withMode(RxBusMode.Main).build()
                .subscribe(Consumer { sampleWrapper: BRFSampleAndStroke -> onPm5StrokeData(sampleWrapper) }, Consumer { o: Throwable -> onPm5DataError(o) }))
        // Bus state is mirrored into rowingUIState, whose observer then rebuilds the status items.
        addDisposable(RxBusBuilder.create(ERowingUIState::class.java)
                .withMode(RxBusMode.Main).build()
                .subscribe { state: ERowingUIState -> rowingUIState.setValue(state) })
        // Rebuilds the status items without changing rowingUIState, so the streaming preference is
        // read again.
        addDisposable(RxBusBuilder.create(LiveDataEvent::class.java)
                .withMode(RxBusMode.Main).build()
                .subscribe { event: LiveDataEvent -> relaodStatusItems() })

        // The value is stored for later fallback use and also written at once into the portrait HR
        // card, without waiting for the next stroke sample.
        addDisposable(RxBusBuilder.create(HeartRateValueModel::class.java)
                .withMode(RxBusMode.Main).build()
                .subscribe { hrData1: HeartRateValueModel ->
                    hrData.setValue(hrData1)
                    reloadJustHrValue(hrData1)
                })
        addDisposable(RxBusBuilder.create(HrZoneValues::class.java)
                .withMode(RxBusMode.Main).build()
                .subscribe { hrZoneValues: HrZoneValues ->
                    val model = HrZoneCardModel()
                    // Zone numbers are zero-based: 0 to 4 take the colours of zones 1 to 5, and 5
                    // takes the no-zone colours; e.g. currentZoneNumber 2 gives zone3 tint and
                    // background. Any other number leaves the colours HrZoneCardModel starts with.
                    when (hrZoneValues.currentZoneNumber) {
                        0 -> {
                            model.hrIconTint = resourceProvider.getColor(R.color.zone1_heart_icon_tint)
                            model.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone1)
                        }
                        1 -> {
                            model.hrIconTint = resourceProvider.getColor(R.color.zone2_heart_icon_tint)
                            model.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone2)
                        }
                        2 -> {
                            model.hrIconTint = resourceProvider.getColor(R.color.zone3_heart_icon_tint)
                            model.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone3)
                        }
                        3 -> {
                            model.hrIconTint = resourceProvider.getColor(R.color.zone4_heart_icon_tint)
                            model.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone4)
                        }
                        4 -> {
                            model.hrIconTint = resourceProvider.getColor(R.color.zone5_heart_icon_tint)
                            model.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone5)
                        }
                        5 -> {
                            model.hrIconTint = resourceProvider.getColor(R.color.no_zone_heart_icon_tint)
                            model.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone_no_zone)
                        }
                        else -> {
                        }
                    }
                    // String concatenation turns the numeric heart rate into the card text.
                    model.hr = "" + hrZoneValues.currentHr

                    // Labels count from 1 while the percentage index counts from 0, so "zone 5"
                    // reads index 4; the no-zone label reads index 5.
                    model.zone5 = HrLabelModel(
                            resourceProvider.getString(R.string.global_zone_number, 5),
                            hrZoneValues.getZonePercentage(4),
                            resourceProvider.getColor(R.color.new_hr_zone5)
                    )
                    model.zone4 = HrLabelModel(
                            resourceProvider.getString(R.string.global_zone_number, 4),
                            hrZoneValues.getZonePercentage(3),
                            resourceProvider.getColor(R.color.new_hr_zone4)
                    )
                    model.zone3 = HrLabelModel(
                            resourceProvider.getString(R.string.global_zone_number, 3),
                            hrZoneValues.getZonePercentage(2),
                            resourceProvider.getColor(R.color.new_hr_zone3)
                    )
                    model.zone2 = HrLabelModel(
                            resourceProvider.getString(R.string.global_zone_number, 2),
                            hrZoneValues.getZonePercentage(1),
                            resourceProvider.getColor(R.color.new_hr_zone2)
                    )
                    model.zone1 = HrLabelModel(
                            resourceProvider.getString(R.string.global_zone_number, 1),
                            hrZoneValues.getZonePercentage(0),
                            resourceProvider.getColor(R.color.new_hr_zone1)
                    )
                    model.noZone = HrLabelModel(
                            resourceProvider.getString(R.string.global_no_zones),
                            hrZoneValues.getZonePercentage(5),
                            resourceProvider.getColor(R.color.new_hr_zone_no_zone)
                    )
                    // Assigning a new instance notifies observers even though the old card model
                    // is not edited.
                    hrZoneCardModel.value = model
                })
        // Builds the first status list before any state arrives; with a null state this gives the
        // PM5 item and HR both shown as not connected.
        relaodStatusItems()
    }

    /**
     * Requires resultTableModel to be non-null, which init ensures before this subscriber is
     * registered; only card3 changes.
     */
    private fun reloadJustHrValue(hrData1: HeartRateValueModel) {
        val model = resultTableModel.value!!
        model.card3.text = "" + hrData1.heartRateValue
        resultTableModel.value = model
    }

    /**
     * Builds the three status bar items from the current UI state; every connection flag falls
     * back to false when the state or its sub-state is null.
     */
    private fun relaodStatusItems() {
        val state = rowingUIState.value
        val device = state?.pm5DeviceModel
        // Each of these collapses to null when the state itself is null, so the flags below can
        // use safe calls.
        val hrState = if (state != null && state.hrConnectionState != null) state.hrConnectionState else null
        val pm5State = if (state != null && state.pm5ConnectionState != null) rowingUIState.value!!.pm5ConnectionState else null
        val wahooState = if (state != null && state.wahooOrFtmsConnectionState != null) {
            rowingUIState.value!!.wahooOrFtmsConnectionState
        } else {
            null
        }


        val streamingState = recordingSettingsPreferences.streamLiveResults
        // Despite its name, this flag comes from the heart-rate connection state and drives only
        // the HR item.
        val isPm5Connected = hrState?.isConnected ?: false
        // The PM5 counts as connected only when a PM5 device model is present and its connection
        // state reports the PM as connected.
        val isErgoConnected = device != null && pm5State != null && pm5State.isPmConnected
        val isBikeConnected = wahooState?.isPmConnected ?: false

        val modelsList: MutableList<StatusItemModel> = mutableListOf()
        val bikeModel = StatusItemModel()
        // The first item shows either the Wahoo/FTMS device or the PM5, never both; a bike or FTMS
        // device takes precedence over a PM5.
        if (state != null && state.hasWahooOrFtmsBike()) {
            bikeModel.type = StatusItemModel.ItemType.WAHOO_BIKE
            bikeModel.bgColor = resourceProvider.getColor(R.color.transparent)
            // Icon choice: a Wahoo bike gets bike icons, an FTMS rower gets ergo icons, any other
            // FTMS subtype gets bike icons, and any other device type leaves the icon at its
            // default.
            if (state.ftmsOrWahooModel?.type == EDeviceType.WAHOO_BIKE) {
                bikeModel.icon = if (isBikeConnected) R.drawable.ic_sport_bike_cerulian else R.drawable.ic_sport_bike
            } else {
                if (state.ftmsOrWahooModel?.type == EDeviceType.FTMS_DEVICE) {
                    if (state.ftmsOrWahooModel?.subtype == FTMSDeviceSubtype.ROWER) {
                        bikeModel.icon = if (isBikeConnected) R.drawable.ic_sport_ergo_cerulian else R.drawable.ic_sport_ergo
                    } else {
                        bikeModel.icon = if (isBikeConnected) R.drawable.ic_sport_bike_cerulian else R.drawable.ic_sport_bike
                    }
                }
            }

            // A device without a name is shown with the fallback text "BIKE"; the PM5 and HR items
            // below use "PM5" and "HR" in the same way.
            val deviceName = state.ftmsOrWahooModel?.name ?: "BIKE"
            bikeModel.statusText = if (isBikeConnected) {
                resourceProvider.getString(R.string.ergo_pm_status_connected, deviceName)
            } else {
                resourceProvider.getString(R.string.ergo_pm_status_not_connected)
            }
            bikeModel.actionText = resourceProvider.getString(if (isBikeConnected) R.string.recording_pm_status_action_disconnect else R.string.recording_pm_status_action_connect)
            // Each item's action is the opposite of its current state: connected items offer
            // DISCONNECT, disconnected ones CONNECT.
            bikeModel.action = if (isBikeConnected) StatusItemModel.ItemAction.DISCONNECT else StatusItemModel.ItemAction.CONNECT
        } else {
            bikeModel.type = StatusItemModel.ItemType.PM5
            bikeModel.bgColor = resourceProvider.getColor(R.color.transparent)
            bikeModel.icon = if (isErgoConnected) R.drawable.ic_pm5 else R.drawable.ic_pm5_disabled

            val deviceName = state?.pm5DeviceModel?.name ?: "PM5"
            bikeModel.statusText = if (isErgoConnected) {
                resourceProvider.getString(R.string.ergo_pm_status_connected, deviceName)
            } else {
                resourceProvider.getString(R.string.ergo_pm_status_not_connected)
            }
            bikeModel.actionText = resourceProvider.getString(if (isErgoConnected) R.string.recording_pm_status_action_disconnect else R.string.recording_pm_status_action_connect)
            bikeModel.action = if (isErgoConnected) StatusItemModel.ItemAction.DISCONNECT else StatusItemModel.ItemAction.CONNECT
        }


        val hrModel = StatusItemModel()
        hrModel.type = StatusItemModel.ItemType.HR
        hrModel.bgColor = resourceProvider.getColor(R.color.transparent)
        hrModel.icon = if (isPm5Connected) R.drawable.ic_icons_hr_color else R.drawable.ic_icons_hr_dark

        val deviceName = state?.hrDeviceModel?.name ?: "HR"
        hrModel.statusText = if (isPm5Connected) {
            resourceProvider.getString(R.string.recording_pm_status_device_connected, deviceName)
        } else {
            resourceProvider.getString(R.string.recording_pm_status_not_connected)
        }
        hrModel.actionText = resourceProvider.getString(if (isPm5Connected) R.string.recording_pm_status_action_disconnect else R.string.recording_pm_status_action_connect)
        hrModel.action = if (isPm5Connected) StatusItemModel.ItemAction.DISCONNECT else StatusItemModel.ItemAction.CONNECT

        // The streaming item reflects the stored preference read at rebuild time, not any value in
        // the UI state.
        val streamModel = StatusItemModel()
        streamModel.type = StatusItemModel.ItemType.STREAMING
        streamModel.bgColor = resourceProvider.getColor(R.color.transparent)
        streamModel.icon = if (streamingState) R.drawable.ic_live_stream else R.drawable.ic_live_stream_disabled
        streamModel.statusText = resourceProvider.getString(if (streamingState) R.string.recording_pm_status_live_stream_on else R.string.recording_pm_status_live_stream_off)
        streamModel.actionText = resourceProvider.getString(if (streamingState) R.string.recording_pm_status_action_disable else R.string.recording_pm_status_action_enable)
        streamModel.action = if (streamingState) StatusItemModel.ItemAction.DISABLE else StatusItemModel.ItemAction.ENABLE

        modelsList.add(bikeModel)
        modelsList.add(hrModel)
        modelsList.add(streamModel)

        // Every item except the last shows a divider; with the three items, indices 0 and 1 get
        // one and index 2 does not.
        for (i in modelsList.indices) {
            modelsList[i].isShowDivider = i != modelsList.size - 1
        }

        statusBarModel.value = modelsList

    }

    /**
     * Portrait third table: drive ratio in card1 and drag factor in card2, each "-" until data is
     * available.
     */
    private fun reloadResultsTableData3(sampleWrapper: BRFSampleAndStroke) {
        val rowingDataModel = sampleWrapper.rowingDataSample
        val rowingStrokeData = sampleWrapper.rowingStrokeData
        val model = resultTableModel3.value!!
        model.card1.label = resourceProvider.getString(R.string.ergo_recording_drive_ratio)
        model.card1.unit =
                ""
        model.card1.text = "-"
        // Indoor skiing sessions get their own drive-ratio label; with no session type the rowing
        // label stays.
        if (sessionType.value != null) {
            val sessionTypeValue = sessionType.value!!
            if (sessionTypeValue.isIndoorSkiing) {
                model.card1.label = resourceProvider.getString(R.string.ski_recording_drive_ratio)
            }
        }
        model.card2.label = resourceProvider.getString(R.string.ergo_recording_drag_factor)
        model.card2.unit =
                ""
        model.card2.text = "-"
        if (rowingDataModel != null) {
            model.card2.text = String.format("%.1f", rowingDataModel.dragFactor)
        }
        // The ratio is recovery time divided by drive time, and is computed only when driveTime is
        // positive; e.g. 1.8 / 0.9 is shown as "2.00".
        if (rowingStrokeData != null && rowingStrokeData.driveTime > 0) {
            model.card1.text = String.format(Locale.getDefault(), "%.2f", rowingStrokeData.strokeRecoveryTime / rowingStrokeData.driveTime)
        }
        resultTableModel3.value = model
    }

    /**
     * Portrait second table: stroke power, peak force, average force, stroke count (strokeId) and
     * drive time, all from stroke data or all "-" when there is none.
     */
    private fun reloadResultsTableData2(sampleWrapper: BRFSampleAndStroke) {
        val strokeData = sampleWrapper.rowingStrokeData
        val model = resultTableModel2.value!!
        model.card1.label = resourceProvider.getString(R.string.ergo_recording_stroke_power)
        model.card1.unit = ""
        model.card2.label = resourceProvider.getString(R.string.ergo_recording_peak_force)
        model.card2.unit = ""
        model.card3.label = resourceProvider.getString(R.string.ergo_recording_avg_force)
        model.card3.unit = ""
        model.card4.label = resourceProvider.getString(R.string.ski_recording_strokes)
        model.card4.unit = ""
        model.card5.label = resourceProvider.getString(R.string.ergo_recording_drive_time)
        model.card5.unit = ""
        if (strokeData != null) {
            model.card1.text = String.format("%.0f", strokeData.strokePower)
            model.card2.text = String.format("%.1f", strokeData.peakDriveForce)
            model.card3.text = String.format("%.1f", strokeData.averageDriveForce)
            model.card4.text = String.format("%d", strokeData.strokeId)
            model.card5.text = String.format("%.2f", strokeData.driveTime)
        } else {
            model.card1.text = "-"
            model.card2.text = "-"
            model.card3.text = "-"
            model.card4.text = "-"
            model.card5.text = "-"
        }
        resultTableModel2.value = model
    }

    /**
     * Updates both the portrait header and the landscape header from the same sample.
     */
    private fun reloadResultsTableDataHeader(sampleWrapper: BRFSampleAndStroke) {
        val rowingDataModel = sampleWrapper.rowingDataSample
        val model = headerDataModel.value!!
        model.distance.label = resourceProvider.getString(R.string.global_distance)
        model.distance.unit = ""
        model.time.label = resourceProvider.getString(R.string.global_time)
        model.time.unit = ""
        // With no rowing sample the portrait distance and time keep their previous text; only the
        // landscape header below falls back to placeholders.
        if (rowingDataModel != null) {
            model.distance.text = String.format(Locale.getDefault(), "%.0f", rowingDataModel.distance)
            model.time.text = TimeUtils.secondsToHMMSS(rowingDataModel.elapsedTime.toLong())
        }
        headerDataModel.value = model

        val model2 = ergoHeaderDataLandscapeModel.value!!
        model2.card1data.label = resourceProvider.getString(R.string.global_distance)
        model2.card1data.unit = ""
        model2.card2data.label = resourceProvider.getString(R.string.global_time)
        model2.card2data.unit = ""
        model2.card3data.label = resourceProvider.getString(R.string.ergo_recording_live_pace)
        model2.card3data.unit = "/500m"
        model2.card4data.label = resourceProvider.getString(R.string.ergo_recording_stroke_rate)
        model2.card4data.unit = ""
        if (rowingDataModel != null) {
            model2.card1data.text = String.format(Locale.getDefault(), "%.0f", rowingDataModel.distance)
            model2.card2data.text = TimeUtils.secondsToHMMSS(rowingDataModel.elapsedTime.toLong())
            // Pace is shown per 500 m, matching the unit set above.
            model2.card3data.text = TimeUtils.secondsToMSS(rowingDataModel.currentPace)
            model2.card4data.text = String.format("%d", rowingDataModel.strokeRate)

        } else {
            model2.card1data.text = "-"
            model2.card2data.text = "--:--"
            model2.card3data.text = "--:--"
            model2.card4data.text = "-"
        }
        ergoHeaderDataLandscapeModel.value = model2
    }

    /**
     * Landscape second table: power and stroke length come from stroke data, average pace and
     * heart rate from the rowing sample, and each part has its own placeholders.
     */
    private fun reloadLandscapeResultsTableData2(data: BRFSampleAndStroke) {
        val rowingDataModel = data.rowingDataSample
        val rowingStrokeData = data.rowingStrokeData
        val model = ergoResultTable2LandscapeModel.value!!
        model.power.label = resourceProvider.getString(R.string.ergo_recording_stroke_power)
        model.power.unit = ""
        model.strokeLength.label = resourceProvider.getString(R.string.global_stroke_length)
        model.strokeLength.unit = ""
        model.avePace.label = resourceProvider.getString(R.string.record_session_review_ave_pace)
        model.avePace.unit = ""
        model.heartRate.label = resourceProvider.getString(R.string.ergo_recording_hr_title)
        model.heartRate.unit = ""
        if (rowingStrokeData != null) {
            // Power is shown only for strokes with a positive drive time; otherwise "-" is shown.
            if (rowingStrokeData.driveTime > 0) {
                model.power.text = String.format(Locale.getDefault(), "%.2f", rowingStrokeData.strokePower)
            } else {
                model.power.text = "-"
            }
            model.strokeLength.text = String.format(Locale.getDefault(), "%.2f", rowingStrokeData.driveLength)
        } else {
            model.power.text = "-"
            model.strokeLength.text = "-"
        }
        if (rowingDataModel != null) {
            model.avePace.text = TimeUtils.secondsToMSS(rowingDataModel.averagePace)
            model.heartRate.text = String.format("%.0f", rowingDataModel.currentHeartRate)
        } else {
            model.avePace.text = "--:--"
            model.heartRate.text = "-"
        }
        ergoResultTable2LandscapeModel.value = model
    }

    /**
     * Landscape first table: stroke count, drive time, peak and average force, drive ratio and
     * drag factor, with bike and ski label variants chosen by sessionType.
     */
    private fun reloadLandscapeResultsTableData1(data: BRFSampleAndStroke) {
        val rowingDataModel = data.rowingDataSample
        val rowingStrokeData = data.rowingStrokeData
        val model = ergoResultTable1LandscapeModel.value!!

        model.card2.label = resourceProvider.getString(R.string.ergo_recording_drive_time)
        model.card2.unit = ""
        model.card3.label = resourceProvider.getString(R.string.ergo_recording_peak_force)
        model.card3.unit = ""
        model.card4.label = resourceProvider.getString(R.string.ergo_recording_avg_force)
        model.card4.unit = ""
        model.card1.label = resourceProvider.getString(R.string.ski_recording_strokes)
        if (sessionType.value != null) {
            val sessionTypeValue = sessionType.value!!
            if (sessionTypeValue.isBike) {
                model.card1.label = resourceProvider.getString(R.string.bike_recording_strokes)
            }
        }
        model.card1.unit = ""
        model.card5.label = resourceProvider.getString(R.string.ergo_recording_drive_ratio)
        model.card5.unit = ""
        if (sessionType.value != null) {
            val sessionTypeValue = sessionType.value!!
            if (sessionTypeValue.isIndoorSkiing) {
                model.card5.label = resourceProvider.getString(R.string.ski_recording_drive_ratio)
            }
        }
        model.card6.label = resourceProvider.getString(R.string.ergo_recording_drag_factor)
        model.card6.unit = ""
        // Drive ratio follows the same rule as in reloadResultsTableData3: recovery over drive
        // time, only when drive time is positive.
        if (rowingStrokeData != null) {
            if (rowingStrokeData.driveTime > 0) {
                model.card5.text = String.format(Locale.getDefault(), "%.2f", rowingStrokeData.strokeRecoveryTime / rowingStrokeData.driveTime)
            } else {
                model.card5.text = "-"
            }
            model.card4.text = String.format(Locale.getDefault(), "%.2f", rowingStrokeData.averageDriveForce)
            model.card2.text = String.format(Locale.getDefault(), "%.2f", rowingStrokeData.driveTime)
            model.card3.text = String.format(Locale.getDefault(), "%.2f", rowingStrokeData.peakDriveForce)
        } else {
            model.card2.text = "-"
            model.card3.text = "-"
            model.card4.text = "-"
            model.card5.text = "-"
        }
        if (rowingStrokeData != null) {
            model.card1.text = String.format("%d", rowingStrokeData.strokeId)
        } else {
            model.card1.text = "-"
        }
        if (rowingDataModel != null) {
            model.card6.text = String.format(Locale.getDefault(), "%.2f", rowingDataModel.dragFactor)
        } else {
            model.card6.text = "-"
        }
        ergoResultTable1LandscapeModel.value = model
    }

    /**
     * Portrait main table: live and average pace, heart rate and stroke rate from the rowing
     * sample, and stroke length from stroke data.
     */
    private fun reloadResultsTableData(data: BRFSampleAndStroke) {
        val rowingDataModel = data.rowingDataSample
        val rowingStrokeData = data.rowingStrokeData
        val model = resultTableModel.value!!
        model.card1.label = resourceProvider.getString(R.string.ergo_recording_live_pace)
        model.card1.unit = "/500m"
        model.card2.label = resourceProvider.getString(R.string.record_session_review_ave_pace)
        model.card2.unit = "/500m"
        model.card3.label = resourceProvider.getString(R.string.ergo_recording_hr_title)
        model.card3.unit = ""
        model.card4.label = resourceProvider.getString(R.string.ergo_recording_stroke_rate)
        model.card4.unit = ""
        model.card5.label = resourceProvider.getString(R.string.global_stroke_length)
        model.card5.unit = ""
        if (rowingDataModel != null) {
            model.card1.text = TimeUtils.secondsToMSS(rowingDataModel.currentPace)
            model.card2.text = TimeUtils.secondsToMSS(rowingDataModel.averagePace)
            model.card3.text = String.format("%.0f", rowingDataModel.currentHeartRate)
            model.card4.text = String.format("%d", rowingDataModel.strokeRate)
        } else {
            model.card1.text = "-"
            model.card2.text = "-"
            // Without a rowing sample, heart rate falls back to the last HR monitor value, so the
            // card is not blanked while an HR strap is still sending data.
            if (hrData.value != null) {
                model.card3.text = "" + hrData.value!!.heartRateValue
            } else {
                model.card3.text = "-"
            }
            model.card4.text = "-"
        }
        if (rowingStrokeData != null) {
            model.card5.text = String.format("%.2f", rowingStrokeData.driveLength)
        } else {
            model.card5.text = "-"
        }
        resultTableModel.value = model
    }

    /**
     * Placeholder zone card used in init: no-zone colours, "-" heart rate and every zone
     * percentage at 0.
     */
    private fun emptyHrzoneCardModel(): HrZoneCardModel {
        val model = HrZoneCardModel()
        model.hrIconTint = resourceProvider.getColor(R.color.no_zone_heart_icon_tint)
        model.backgroundColor = resourceProvider.getColor(R.color.new_hr_zone_no_zone)
        model.hr = "-"
        model.zone5 = HrLabelModel(
                resourceProvider.getString(R.string.global_zone_number, 5),
                0f,
                resourceProvider.getColor(R.color.new_hr_zone5)
        )
        model.zone4 = HrLabelModel(
                resourceProvider.getString(R.string.global_zone_number, 4),
                0f,
                resourceProvider.getColor(R.color.new_hr_zone4)
        )
        model.zone3 = HrLabelModel(
                resourceProvider.getString(R.string.global_zone_number, 3),
                0f,
                resourceProvider.getColor(R.color.new_hr_zone3)
        )
        model.zone2 = HrLabelModel(
                resourceProvider.getString(R.string.global_zone_number, 2),
                0f,
                resourceProvider.getColor(R.color.new_hr_zone2)
        )
        model.zone1 = HrLabelModel(
                resourceProvider.getString(R.string.global_zone_number, 1),
                0f,
                resourceProvider.getColor(R.color.new_hr_zone1)
        )
        model.noZone = HrLabelModel(
                resourceProvider.getString(R.string.global_no_zones),
                0f,
                resourceProvider.getColor(R.color.new_hr_zone_no_zone)
        )
        return model
    }

    /**
     * Only called with stream errors, so the cast to Throwable holds for the one call site shown.
     */
    fun onPm5DataError(o: Any) {
        Log.i(TAG, "onPm5DataError " + (o as Throwable).message)
    }

    /**
     * Once the UI state reports that the workout has ended, incoming samples are ignored, so the
     * tables keep their final values.
     */
    fun onPm5StrokeData(sampleWrapper: BRFSampleAndStroke) {
        if (!hasWorkoutEnded()) {
            reloadLandscapeResultsTableData1(sampleWrapper)
            reloadLandscapeResultsTableData2(sampleWrapper)
            reloadResultsTableDataHeader(sampleWrapper)
            reloadResultsTableData(sampleWrapper)
            reloadResultsTableData2(sampleWrapper)
            reloadResultsTableData3(sampleWrapper)
        }
    }

    /**
     * True only when sessionId parses to a positive Int; e.g. "123" gives true, while "abc", "0"
     * or null all leave parsed at 0 (the null case throws at !! and is caught) and give false.
     */
    val isFromSession: Boolean
        get() {
            var parsed = 0
            try {
                parsed = sessionId!!.toInt()
            } catch (e: Exception) {
            }
            return if (parsed > 0) true else false
        }

    /**
     * Returns false while no UI state has arrived.
     */
    fun hasWorkoutEnded(): Boolean {
        if (rowingUIState.value != null) {
            val state = rowingUIState.value!!
            if (state.hasWorkoutEnded()) {
                return true
            }
        }
        return false
    }

    /**
     * Loads the agenda again from the interactor on every read and returns null when not from a
     * session; a true isFromSession guarantees that sessionId parses, so the !! and toInt succeed
     * here.
     */
    val agenda: Agenda?
        get() {
            var agenda: Agenda? = null
            if (isFromSession) {
                agenda = interactor.loadAgenda.execute(LoadAgendaRequest(sessionId!!.toInt(), false))
            }
            return agenda
        }

    /**
     * False when there is no agenda or when the agenda has no pieces.
     */
    fun hasSessionStructure(): Boolean {
        val agenda = agenda
        return agenda?.hasPieces() == true
    }

    fun setSessionType(sType: SessionType) {
        sessionType.value = sType
    }

    /**
     * The session id and type are copied into the service at bind time, so they must be set before
     * this call to reach it. The service's UI state replaces the local one only when it is
     * non-null, and the explicit rebuild covers the case where it is null and the observer does
     * not fire.
     */
    fun bindService(service: BluetoothRowingService) {
        this.service = service
        service.sessionId = sessionId
        service.sessionType = sessionType.value
        if (isFromSession) {
            service.setAgenda(agenda)
        }
        if (service.rowingUiState != null) {
            rowingUIState.value = service.rowingUiState
        }
        relaodStatusItems()
    }

    /**
     * Clears the reference only; after this, every method that uses service!! throws.
     */
    fun unbindService() {
        service = null
    }

    fun isBound(): Boolean {
        return service != null
    }

    /**
     * Needs a bound service and a non-null agenda, which means a session id that passes
     * isFromSession.
     */
    fun setPM5Workout() {
        service!!.setPM5Workout(agenda!!)
    }

    /**
     * Does nothing when unbound; when bound, it needs a stored PM5 device in the preferences,
     * otherwise the !! throws.
     */
    fun reconnectToPM() {
        if (service != null) {
            service!!.connectToPM(rowingDevicePreferences.getConnectedDevice(EDeviceType.PM5)!!)
        }
    }

    /**
     * Lets a saved UI state seed the view model only when no state has arrived yet, so a newer
     * state is never overwritten.
     */
    fun setLastUiStateIfEmpty(lastUiState: ERowingUIState?) {
        if (rowingUIState.value == null) {
            rowingUIState.value = lastUiState
        }
    }

    /**
     * These transitions all go through the bound service, which owns the UI state and publishes
     * it; the local rowingUIState changes only when that new state comes back.
     */
    fun transitionToWaitToBegin() {
        service!!.setRowingUIState(ERowingUIState.Pm5State.WAIT_TO_BEGIN)
    }

    fun transitionToWritingSetCommand() {
        service!!.setRowingUIState(ERowingUIState.Pm5State.WRITING_SET_COMMAND)
    }

    fun transitionToRowing() {
        service!!.setRowingUIState(ERowingUIState.Pm5State.ROWING)
    }

    fun transitionToStartFlow() {
        service!!.transitionToStartFlow()
    }

    fun transitionToManualSet() {
        service!!.setRowingUIState(ERowingUIState.Pm5State.MANUAL_SET)
    }

    /**
     * Only runs when live results are streamed; with no session type the request carries id -1,
     * and a null sessionId throws at !!.
     */
    fun discardFromSummaryRecording() {
        if (!recordingSettingsPreferences.streamLiveResults) {
            return
        }
        var sessionTypeId = -1
        if (sessionType.value != null) {
            sessionTypeId = sessionType.value!!.id
        }
        interactor.discardRecording.execute(DiscardRecordingRequest(sessionId!!, sessionTypeId))
                .subscribe({ messages: List<LiveMessage?>? -> }
                ) { e: Throwable ->
                    Log.e(TAG, "discardFromSummaryRecording: ", e)
                }
    }

    /**
     * Same preconditions as discardFromSummaryRecording: streaming must be on, sessionId non-null,
     * and the type id defaults to -1.
     */
    fun finishRecording() {
        if (!recordingSettingsPreferences.streamLiveResults) {
            return
        }
        var sessionTypeId = -1
        if (sessionType.value != null) {
            sessionTypeId = sessionType.value!!.id
        }
        addDisposable(interactor.finishRecording.execute(FinishRecordingRequest(sessionId!!, sessionTypeId))
                .subscribe({ messages: List<LiveMessage?>? -> }
                ) { throwable: Throwable? -> })
    }

    /**
     * Needs a UI state whose workout-end event has metadata, plus a non-null overview and
     * sessionType; the user's overview inputs are copied into the metadata before the upload.
     */
    fun saveWorkout() {
        uploadStatus.value = ServiceStatus.LOADING
        val metada = rowingUIState.value!!.workoutEndEvent?.metada!!
        val overview = recordingOverview.value!!
        metada.comment = overview.comment
        metada.photoPath = overview.userImagePath
        metada.photoType = overview.whoCanSeePhoto
        metada.rpe = overview.rpeRating
        metada.sessionName = overview.sessionName
        addDisposable(interactor.uploadErgofile.execute(UploadErgoFileRequest(sessionType.value!!, metada))
                .subscribe({
                    uploadStatus.value = ServiceStatus.FINISHED_AND_CLOSE
                    // The analytics event is logged only after the upload succeeds.
                    logger.log(LogEvent("ergo_session_uploaded"))
                }
                ) { e: Throwable ->
                    uploadStatus.value = ServiceStatus.ERROR
                    uploadError.value = RequestError(e)
                    Log.e(TAG, "saveWorkout: ", e)
                })
    }

    /**
     * Loads the stored metadata again by the guid from the workout-end event and uploads it as
     * loaded; unlike saveWorkout, it does not copy the overview fields first. A failure in either
     * the load or the upload sets ERROR and uploadError.
     */
    fun retrySaveWorkout() {
        uploadStatus.value = ServiceStatus.LOADING
        addDisposable(interactor.loadErgoRecordingMetadata.execute(LoadRecordingMetadataRequest(rowingUIState.value!!.workoutEndEvent?.metada?.guid!!))
                .subscribe({ metada: ErgoRecordingMetada ->
                    addDisposable(interactor.uploadErgofile.execute(UploadErgoFileRequest(sessionType.value!!, metada))
                            .subscribe({
                                uploadStatus.value = ServiceStatus.FINISHED_AND_CLOSE
                                logger.log(LogEvent("ergo_session_uploaded"))
                            }
                            ) { e: Throwable ->
                                uploadStatus.value = ServiceStatus.ERROR
                                uploadError.value = RequestError(e)
                                Log.e(TAG, "saveWorkout: ", e)
                            })
                }
                ) { e: Throwable ->
                    uploadStatus.value = ServiceStatus.ERROR
                    uploadError.value = RequestError(e)
                    Log.e(TAG, "saveWorkout: ", e)
                })
    }

    /**
     * This method and every command below it forward to the bound service and throw if called
     * while unbound.
     */
    fun disconnectHr() {
        service!!.disconnectHr()
    }

    fun setStreamLiveResults(stream: Boolean) {
        service!!.setStreamLiveResults(stream)
    }

    fun disconnectPm5() {
        service!!.disconnectPm5()
    }

    fun countToStart() {
        service!!.countToStart()
    }

    fun countdownInterrupted() {
        service!!.countdownInterrupted()
    }

    fun pauseWorkout() {
        service!!.pauseWorkout()
    }

    fun resumeWorkout() {
        service!!.resumeWorkout()
    }

    fun stopWorkout() {
        service!!.stopWorkout()
    }

    fun cancelDeviceConnection() {
        service!!.cancelDeviceConnection()
    }

    /**
     * Wahoo KICKR controls: the int value is passed to the service unchanged.
     */
    fun onKickrResistance(value: Int) {
        service!!.onKickrResistance(value)
    }

    fun onKickrLevel(value: Int) {
        service!!.onKickrLevel(value)
    }

    fun onKickrTargetPower(value: Int) {
        service!!.onKickrTargetPower(value)
    }

    /**
     * Simulation mode sends wind speed and slope together in one call.
     */
    fun onSimModeChanged(windSpeed: Float, slope: Float) {
        service!!.onSimModeChanged(windSpeed, slope)
    }

    fun transitionToCountToStart() {
        service!!.transitionToCountToStart()
    }

    /**
     * Spindown progress comes back over the bus as SpindownModel and is published through
     * spindownModel.
     */
    fun startSpindownCalibration() {
        service!!.startSpindownCalibration()
    }

    fun cancelSpindownCalibration() {
        service!!.cancelSpindownCalibration()
    }

    companion object {
        /**
         * The fully qualified class name, used as the log tag for every Log call in this class.
         */
        val TAG: String = RowViewModel::class.java.name
    }
}
