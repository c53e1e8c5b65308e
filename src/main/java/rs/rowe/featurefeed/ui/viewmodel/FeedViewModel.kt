/*
 * Backs a feed screen by turning results from the FeedInteractor use cases into LiveData fields
 * for today's agenda, a daily summary, semaphore stats and third-party sessions. Each load method
 * sets a loading or status flag, subscribes to one use case, and then writes either the result or
 * a RequestError. The init block sets starting values and registers permanent observers, so
 * changing the selected date, dropdown item or report period starts a reload by itself. Bus events
 * for sessions, file imports and morning monitoring refresh only the part they affect. reloadData
 * starts every load at once, and lastDailyModelCall keeps only the newest daily-summary request
 * running.
 */
package rs.rowe.featurefeed.ui.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.michaelflisar.rxbus2.RxBusBuilder
import com.michaelflisar.rxbus2.rx.RxBusMode

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.Unit

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

import retrofit2.HttpException

import rs.rowe.busevents.club.ClubChangedEvent
import rs.rowe.busevents.fileimport.FileAssignedToCrewEvent
import rs.rowe.busevents.fileimport.FileAssignedToSessionEvent
import rs.rowe.busevents.monitoring.MorningMonitoringAddedEvent
import rs.rowe.busevents.session.CreateSessionEvent
import rs.rowe.busevents.session.DeleteSessionEvent
import rs.rowe.busevents.session.UpdateSessionEvent
import rs.rowe.core.analyticslogger.IAnalyticsLogger
import rs.rowe.core.analyticslogger.LogEvent
import rs.rowe.core.ui.BaseViewModel
import rs.rowe.core.ui.clubpicker.QuickClubPicker
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.core.utils.RequestError
import rs.rowe.core.utils.ResourceProvider
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.dtos.integrationimport.ThirdPartySession
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats
import rs.rowe.coremodels.model.domain.SetAttendanceModel
import rs.rowe.coremodels.model.domain.feed.CoachAthletes
import rs.rowe.coremodels.model.domain.feed.ETrainingReportPeriod
import rs.rowe.coremodels.model.domain.feed.TrainingSummary
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryDropdownItem
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryModel
import rs.rowe.coremodels.model.domain.feed.today.TodayAgendaViewModel
import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingScoreReport
import rs.rowe.coremodels.model.domain.request.club.SwitchClubRequest
import rs.rowe.coremodels.model.domain.request.feed.AgendaForFeedRequest
import rs.rowe.coremodels.model.domain.request.feed.ListDailyItemsRequest
import rs.rowe.coremodels.model.domain.request.feed.LoadDailySummaryRequest
import rs.rowe.coremodels.model.domain.request.feed.SelfClubUserRequest
import rs.rowe.coremodels.model.domain.request.feed.SingleUserStatForSemaphoreRequest
import rs.rowe.coremodels.model.realm.club.Club
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.domain.feed.FeedInteractor
import rs.rowe.utility.utils.DateUtils

class FeedViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val feedInteractor: FeedInteractor,
    private val clubPreferences: IClubPreferencesProvider,
    private val loginPreferences: ILoginPreferencesProvider,
    private val logger: IAnalyticsLogger
) : BaseViewModel(), QuickClubPicker.QuickClubCallback {

    companion object {
        private val TAG = FeedViewModel::class.java.simpleName
    }

    /**
     * Holds the in-flight daily summary request so a newer call can dispose it. It is never passed
     * to addDisposable, which is why onCleared disposes it separately.
     */
    private var lastDailyModelCall: Disposable? = null
    val agendas = MutableLiveData<List<TodayAgendaViewModel>>()
    val agendaError = MutableLiveData<RequestError>()
    val favoiruteError = MutableLiveData<RequestError>()
    val trainingSummary = MutableLiveData<List<TrainingSummary>>()
    val coachAthletes = MutableLiveData<CoachAthletes>()
    val thirdPartySessions = MutableLiveData<List<ThirdPartySession>>()
    var isLoadingAgenda = MutableLiveData<Boolean>()
    /**
     * Starts false in init and flips to true after the first successful agenda load. A failed load
     * leaves it unchanged.
     */
    val isFinishedLoadingAgendaFirstTime = MutableLiveData<Boolean>()
    val isLoadingSummary = MutableLiveData<Boolean>()
    val isLoadingAthletes = MutableLiveData<Boolean>()
    val isLoadingSemaphore = MutableLiveData<Boolean>()
    val isLoadingThirdParty = MutableLiveData<Boolean>()
    val isLoadingTrainingScoreReport = MutableLiveData<Boolean>()
    val hasCoachRole = MutableLiveData<Boolean>()
    val canViewDailyWidget = MutableLiveData<Boolean>()
    val attendanceError = MutableLiveData<Throwable>()
    val semaphore = MutableLiveData<ChartStats>()
    val semaphoreError = MutableLiveData<RequestError>()
    val trainingScoreReport = MutableLiveData<TrainingScoreReport>()
    val trainingScoreReportError = MutableLiveData<RequestError>()
    val trainingSummaryError = MutableLiveData<RequestError>()
    val athletesWidgetError = MutableLiveData<RequestError>()
    val previousTrainingScoreReport = MutableLiveData<TrainingScoreReport>()
    val selectedTrainigReportPeriod = MutableLiveData<ETrainingReportPeriod>()
    /**
     * Together with trainingScoreEnd, this defaults the score range to the span from the first day
     * of the current year up to today.
     */
    val trainingScoreStart = MutableLiveData<LocalDate>()
    val trainingScoreEnd = MutableLiveData<LocalDate>()
    val agendaEvent = MutableLiveData<Any>()
    val versionCode = MutableLiveData<Int>()
    val clubChangedEvent = MutableLiveData<ClubChangedEvent>()
    val dailySummaryModel = MutableLiveData<DailySummaryModel>()
    val dailySummaryModelStatus = MutableLiveData<ServiceStatus>()
    val dailySummaryError = MutableLiveData<RequestError>()
    val dailyDropDownItems = MutableLiveData<List<DailySummaryDropdownItem>>()
    val selectedDailyDropdown = MutableLiveData<DailySummaryDropdownItem>()
    val selectedDailySummaryDate = MutableLiveData<DateTime>()
    val dailyDropStatus = MutableLiveData<ServiceStatus>()

    /**
     * LiveData hands its current value to an observer as soon as observeForever registers it.
     * selectedDailySummaryDate is set before its observer is added, so loadDailyModel already runs
     * once during construction. The dropdown and report period start empty, so their observers
     * wait for the first real value.
     */
    init {
        isFinishedLoadingAgendaFirstTime.value = false
        trainingScoreStart.value = LocalDate().withDayOfYear(1)
        trainingScoreEnd.value = LocalDate()
        selectedDailySummaryDate.value = DateTime.now()
        selectedTrainigReportPeriod.observeForever { loadTrainingScoreReport() }
        selectedDailyDropdown.observeForever {
            loadDailyModel()
        }
        selectedDailySummaryDate.observeForever {
            loadDailyModel()
        }

        // Each ClubChangedEvent from the bus is copied into clubChangedEvent, so the screen can
        // observe club switches as LiveData.
        addDisposable(
            RxBusBuilder
                .create(ClubChangedEvent::class.java)
                .withMode(RxBusMode.Main).build()
                .subscribe({ clubChangedEvent.value = it })
        )

        val sessionCreatedObs = RxBusBuilder
            .create(CreateSessionEvent::class.java)
            .withMode(RxBusMode.Main).build()

        val sessionEditedObs = RxBusBuilder
            .create(UpdateSessionEvent::class.java)
            .withMode(RxBusMode.Main).build()

        val sessionDeletedObs = RxBusBuilder
            .create(DeleteSessionEvent::class.java)
            .withMode(RxBusMode.Main).build()

        val importSessionToCrewObs = RxBusBuilder
            .create(FileAssignedToCrewEvent::class.java)
            .withMode(RxBusMode.Main).build()

        val importSessionToFavoriteObs = RxBusBuilder
            .create(FileAssignedToSessionEvent::class.java)
            .withMode(RxBusMode.Main).build()

        val morningMonitoringObs = RxBusBuilder
            .create(MorningMonitoringAddedEvent::class.java)
            .withMode(RxBusMode.Main).build()


        // Only a created session is also published through agendaEvent, and that happens before
        // the reload starts. Edits and deletions just reload the agenda.
        addDisposable(
            sessionCreatedObs.subscribe({
                agendaEvent.value = it
                loadAgenda()
            }))

        addDisposable(
            sessionEditedObs.subscribe({
                loadAgenda()
            }))
        addDisposable(
            sessionDeletedObs.subscribe({
                loadAgenda()
            }))

        // Both kinds of file assignment, to a crew or to a session, reload the third-party list,
        // and a new morning monitoring entry reloads only the semaphore.
        addDisposable(
            importSessionToCrewObs.subscribe({
                loadImportSessions()
            }))

        addDisposable(
            importSessionToFavoriteObs.subscribe({
                loadImportSessions()
            }))
        addDisposable(morningMonitoringObs.subscribe({
            loadSemaphore()
        }))

    }

    /**
     * Starts each load on its own without waiting for the others, so the parts of the screen may
     * update in any order.
     */
    fun reloadData() {
        loadAgenda()
        loadSemaphore()
        loadImportSessions()
        loadTrainingScoreReport()
        loadDailyDropdownItems()
    }

    /**
     * The user lookup runs synchronously through getSelfClubUser. When there is no club user, or
     * the user has no coach role, the widget is hidden and no request is sent.
     */
    private fun loadDailyDropdownItems() {
        val selfUser = getSelfClubUser(clubPreferences.getClubId(), loginPreferences.getUserId())
        canViewDailyWidget.value = selfUser != null && selfUser.hasCoachRole()
        if (selfUser != null && selfUser.hasCoachRole()) {

            dailyDropStatus.value = ServiceStatus.LOADING
            addDisposable(feedInteractor.listDailyDropdown
                .execute(ListDailyItemsRequest(clubPreferences.getClubId()))
                .subscribe({
                    dailyDropStatus.value = ServiceStatus.FINISHED
                    dailyDropDownItems.value = it
                    // Reloads the summary once the list arrives. selectedDailyDropdown is not
                    // changed here, so the summary still uses the current selection, or the
                    // default "all athletes" item when nothing is selected.
                    loadDailyModel()
                }, {
                    dailyDropStatus.value = ServiceStatus.ERROR
                })
            )
        }
    }

    /**
     * Disposing the previous call first means a slow, older response can never overwrite the
     * result for a newer date or dropdown choice. Quick taps through the dates therefore send
     * several requests, but only the last one delivers a result.
     */
    fun loadDailyModel() {
        lastDailyModelCall?.let { call ->
            if (!call.isDisposed) {
                call.dispose()
            }
        }

        dailySummaryModelStatus.value = ServiceStatus.LOADING
        lastDailyModelCall = feedInteractor.listDailySummary
            .execute(
                LoadDailySummaryRequest(
                    selectedDailySummaryDate.value ?: DateTime.now(),
                    clubPreferences.getClubId(),
                    selectedDailyDropdown.value ?: DailySummaryDropdownItem.createDefault(
                        resourceProvider.getString(R.string.feed_daily_dropdown_all_athletes)
                    )
                )
            )
            .subscribe({
                dailySummaryModelStatus.value = ServiceStatus.FINISHED
                dailySummaryModel.value = it
                // Clears any earlier error, so the screen does not keep showing a failure after a
                // later request succeeds.
                dailySummaryError.value = null
            }, {
                dailySummaryModelStatus.value = ServiceStatus.ERROR
                dailySummaryError.value = RequestError(it)
                Log.e(TAG, "loadDailyModel: ", it)
            })
    }


    /**
     * The two requests are zipped, so the list is only published after both the integrations and
     * the downloaded files have returned. The integrations result is dropped.
     */
    fun loadImportSessions() {
        isLoadingThirdParty.value = true
        val loadIntegrations = feedInteractor.loadIntegrations.execute(Unit)
        val loadDownloadedFiles = feedInteractor.loadDownloadedFiles.execute(Unit)
        addDisposable(
            Maybe.zip(mutableListOf(loadIntegrations, loadDownloadedFiles)) { it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoadingThirdParty.value = false
                    // Second zipped result holds the downloaded files
                    thirdPartySessions.value = it[1] as List<ThirdPartySession>
                }, {
                    isLoadingThirdParty.value = false
                    when (it) {
                        is HttpException -> {
                            it.code()
                        }
                    }
                })
        )
    }

    fun loadAgenda() {
        isLoadingAgenda.value = true
        // Today in local time, from the start of the day to 23:59:59.000. plusDays keeps local
        // time, so on a daylight saving change the span is 23 or 25 hours.
        val todayStart =
            LocalDate().toDateTimeAtStartOfDay()
        val todayEnd = todayStart.plusDays(1).minusSeconds(1)
        addDisposable(
            feedInteractor.listAgendasForFeed
                .execute(
                    AgendaForFeedRequest(
                        clubPreferences.getClubId(),
                        todayStart,
                        todayEnd,
                        "asc",
                        "forth",
                        false,
                        loginPreferences.getUserId(),
                        999
                    )
                )
                .subscribe({
                    agendas.value = it
                    isLoadingAgenda.value = false
                    if (isFinishedLoadingAgendaFirstTime.value == false) {
                        isFinishedLoadingAgendaFirstTime.value = true
                    }
                }, {
                    agendas.value = null
                    isLoadingAgenda.value = false
                    agendaError.value = RequestError(it)
                })
        )
    }

    /**
     * Updates the UI optimistically: the agenda shows the new status at once, with
     * isSettingAttendance set to true. Success only clears that flag, while failure switches the
     * status back. For example, a join shows 5 attending right away, stays at 5 on success, and
     * returns to 4 with the flag cleared on failure.
     */
    fun setAttendace(attendance: SetAttendanceModel) {
        setAttendanceStatus(attendance.agendaId, attendance.isAttending, true)
        addDisposable(
            feedInteractor.postAttendance
                .execute(attendance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The analytics event is logged only after the server accepts the change,
                    // never for a failed attempt.
                    logger.log(LogEvent("attendance_set").addParam("sessionId", attendance.agendaId).addParam("from", "feed"))
                    setAttendanceStatus(attendance.agendaId, attendance.isAttending, false)
                }, {
                    attendanceError.value = it
                    setAttendanceStatus(attendance.agendaId, !attendance.isAttending, false)
                })
        )
    }

    /**
     * Does nothing when no agendas are loaded. The count only
     * moves when the status actually changes, so repeating a call with the same status never
     * double counts. For example, 4 attending plus a join gives 5, and a failed join reverts to 4.
     */
    private fun setAttendanceStatus(id: Int, status: Boolean, isSettingAttendance: Boolean) {
        val currentAgendas = agendas.value ?: return
        currentAgendas.forEach {
            if (it.id == id) {
                if (it.isAttending != status) {
                    it.isAttending = status
                    it.currentAttendance = if (status) {
                        it.currentAttendance + 1
                    } else {
                        it.currentAttendance - 1
                    }
                }
                it.isSettingAttendance = isSettingAttendance
            }
        }
        // The agenda items are changed in place, and the list reference stays the same. Assigning
        // the same value again is what notifies observers that the items changed.
        agendas.value = agendas.value
    }

    fun loadSemaphore() {
        isLoadingSemaphore.value = true
        addDisposable(
            feedInteractor.loadSingleUserStatsForSemaphore
                .execute(
                    SingleUserStatForSemaphoreRequest(
                        clubPreferences.getClubId(),
                        loginPreferences.getUserId(),
                        DateTimeFormat.forPattern(DateUtils.JUST_DATE_FORMAT).print(org.joda.time.DateTime())
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoadingSemaphore.value = false
                    semaphore.value = it
                }, {
                    Log.d(TAG, "loadSemaphore: error")
                    isLoadingSemaphore.value = false
                    semaphoreError.value = RequestError(it)
                })
        )
    }

    fun loadTrainingScoreReport() {

    }

    /**
     * Setting the date fires the observer registered in init, which reloads the summary. When no
     * date is set, this steps back from now, so the summary moves to yesterday.
     */
    fun dailySummaryPrevDate() {
        val currentDate = selectedDailySummaryDate.value ?: DateTime.now()
        selectedDailySummaryDate.value = currentDate.minusDays(1)
    }

    /**
     * Works like dailySummaryPrevDate but moves one day forward. Nothing stops it from going past
     * today.
     */
    fun dailySummaryNextDate() {
        val currentDate = selectedDailySummaryDate.value ?: DateTime.now()
        selectedDailySummaryDate.value = currentDate.plusDays(1)
    }

    /**
     * Storing the item is enough to trigger a reload, because the selectedDailyDropdown observer
     * calls loadDailyModel.
     */
    fun spinnerItemChanged(item: DailySummaryDropdownItem) {
        selectedDailyDropdown.value = item
    }

    /**
     * The observer set up in init calls loadTrainingScoreReport whenever this value is assigned.
     */
    fun setSelectedTrainigReportPeriod(selectedReportPeriod: ETrainingReportPeriod) {
        selectedTrainigReportPeriod.value = selectedReportPeriod
    }

    fun setAppVersionBeingChecked(versionCode: Int) {
        this.versionCode.value = versionCode
    }

    /**
     * Returns the club user directly rather than through a stream, so callers get the answer on
     * the current thread.
     */
    fun getSelfClubUser(clubId: Int, selfUserId: Int): ClubUser? {
        return feedInteractor.loadSelfClubUser.execute(SelfClubUserRequest(clubId, selfUserId))
    }

    /**
     * Disposes the last daily summary request, which is tracked outside the disposables passed to
     * addDisposable.
     */
    override fun onCleared() {
        super.onCleared()
        lastDailyModelCall?.let { call ->
            if (!call.isDisposed) {
                call.dispose()
            }
        }
    }

    /**
     * Both the picker callback and swiitchClub send the same switch request. One takes the id from
     * a Club, the other takes a bare id.
     */
    override fun onClubPicked(club: Club) {
        feedInteractor.switchClub.execute(SwitchClubRequest(club.id))
    }

    fun swiitchClub(clubId: Int) {
        feedInteractor.switchClub.execute(SwitchClubRequest(clubId))
    }
}
