/*
 * Shows the daily feed screen: a daily summary card, today's agenda sessions, a morning monitoring
 * card and a list of imported third-party sessions. Two view models scoped to the host activity
 * are fetched in init; their LiveData is wired to the child views, and each child view calls back
 * into this fragment. Those callbacks become view-model calls, file-processing requests or
 * navigation. Calls run in a fixed order: onAttach registers an activity receiver, onCreateView
 * inflates the binding, and onViewCreated runs init. A successful morning monitoring result, or an
 * "agenda-deleted" broadcast, triggers a reload.
 */
package rs.rowe.featurefeed.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import rs.rowe.busevents.session.CreateSessionEvent
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.core.utils.IntegrationsPreferences
import rs.rowe.core.utils.RequestError
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.dtos.integrationimport.ThirdPartySession
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats
import rs.rowe.coremodels.dtos.monitoring.charts.TrafficLightItem
import rs.rowe.coremodels.model.domain.SetAttendanceModel
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryDropdownItem
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryModel
import rs.rowe.coremodels.model.domain.feed.today.TodayAgendaViewModel
import rs.rowe.coremodels.model.domain.profile.ProfileTab
import rs.rowe.coremodels.model.domain.request.thirdpartyfiles.ProcessFileRequest
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.FragmentFeedBinding
import rs.rowe.featurefeed.ui.thirdparty.ThirdPartyAssignActivity
import rs.rowe.featurefeed.ui.thirdparty.ThirdPartyCreateActivity
import rs.rowe.featurefeed.ui.viewmodel.FeedViewModel
import rs.rowe.featurefeed.ui.viewmodel.FileProcessViewModel
import rs.rowe.featurefeed.view.FeedAgendaLoadMoreItem
import rs.rowe.featurefeed.view.FeedAgendaNoSessionsItem
import rs.rowe.featurefeed.view.FeedAgendaTodayError
import rs.rowe.featurefeed.view.ThirdPartSessionsView
import rs.rowe.featurefeed.view.dailysummary.DailySummaryView
import rs.rowe.viewscommon.IAgendaTodayInteractor
import rs.rowe.viewscommon.RowersAlertDialog
import rs.rowe.viewscommon.attendance.AttendanceQuickView
import rs.rowe.viewscommon.health.HealthTodayMonitoringCardView
import rs.rowe.viewscommon.health.HealthTodayMonitoringView

@AndroidEntryPoint
class TodayFragment : Hilt_TodayFragment(), AttendanceQuickView.IAttendanceChanged,
    HealthTodayMonitoringView.IMonitoringClickedCallback, ThirdPartSessionsView.IIntegrationsControl,
    IAgendaTodayInteractor, FeedAgendaNoSessionsItem.NoSessionItemCallback, FeedAgendaLoadMoreItem.LoadMoreItemCallback,
    HealthTodayMonitoringCardView.IMonitoringClickedCardCallback,
    FeedAgendaTodayError.IFeedErrorCallback, DailySummaryView.IDailySummaryCallback {

    /**
     * Assigned in onCreateView and read by init and every observer and callback, so nothing may
     * touch it before the view exists.
     */
    private lateinit var binding: FragmentFeedBinding

    @Inject
    lateinit var navigationRouter: INavigationRouter

    @Inject
    lateinit var loginPreferences: ILoginPreferencesProvider

    @Inject
    lateinit var clubPreferences: IClubPreferencesProvider

    /**
     * Fetched from the activity's ViewModelProvider in init, so every fragment in the same
     * activity shares this instance and its state survives fragment view recreation.
     */
    private lateinit var model: FeedViewModel

    private lateinit var fileModel: FileProcessViewModel

    /**
     * Registered on the host activity for the "agenda-deleted" action in onAttach and removed in
     * onDetach; each broadcast reloads the agenda list through the shared view model.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            model.loadAgenda()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Wires each child view's callback to this fragment, obtains both view models and subscribes
     * to their LiveData. Observers are tied to viewLifecycleOwner, so they stop when the view is
     * destroyed and are added again on the next onViewCreated. reloadData runs before the
     * observers are attached, and LiveData still hands each new observer its latest value.
     */
    fun init() {
        binding.feedTodaySessionsView.setAttendanceChangedCallback(this)
        binding.feedTodaySessionsView.setAgendaTodayInteractor(this)
        binding.feedTodaySessionsView.setNoSessionItemCallback(this)
        binding.feedTodaySessionsView.setLoadMoreItemCallback(this)
        binding.feedTodaySessionsView.setFeedErrorCallback(this)

        binding.feedTodayMMView.setCallback(this)
        binding.feedTodayMMView.setCardCallback(this)
        // Lets the monitoring card offer its "see more" action, which leads to onSeeMoreClicked.
        binding.feedTodayMMView.canShowMore(true)

        binding.feedThirdParty.setCallback(this)

        binding.dailySummaryView.setCallback(this)

        model = ViewModelProvider(requireActivity())[FeedViewModel::class.java]
        model.reloadData()

        fileModel = ViewModelProvider(requireActivity())[FileProcessViewModel::class.java]

        model.dailyDropDownItems.observe(viewLifecycleOwner, object : Observer<List<DailySummaryDropdownItem>> {
            override fun onChanged(dailySummaryDropdownItems: List<DailySummaryDropdownItem>) {
                binding.dailySummaryView.setTrainingLoadItems(dailySummaryDropdownItems)
            }
        })

        model.selectedDailySummaryDate.observe(viewLifecycleOwner, object : Observer<DateTime> {
            override fun onChanged(dateTime: DateTime) {
                binding.dailySummaryView.setDate(dateTime)
            }
        })

        model.dailySummaryError.observe(viewLifecycleOwner, object : Observer<RequestError?> {
            override fun onChanged(e: RequestError?) {
                if (e != null) {
                    binding.dailySummaryView.setError(e)
                }
            }
        })

        model.dailySummaryModelStatus.observe(viewLifecycleOwner, object : Observer<ServiceStatus> {
            override fun onChanged(serviceStatus: ServiceStatus) {
                // Only the LOADING status shows the spinner; every other status hides it.
                binding.dailySummaryView.showProgress(serviceStatus == ServiceStatus.LOADING)
            }
        })

        model.dailySummaryModel.observe(viewLifecycleOwner, object : Observer<DailySummaryModel> {
            override fun onChanged(dailySummaryModel: DailySummaryModel) {
                // Requires selectedDailySummaryDate to hold a value whenever a summary model is
                // emitted; a null date here throws.
                binding.dailySummaryView.setModel(dailySummaryModel, model.selectedDailySummaryDate.getValue()!!)
            }
        })

        model.canViewDailyWidget.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(canView: Boolean) {
                // GONE rather than INVISIBLE, so the hidden widget takes no space in the layout.
                binding.dailySummaryView.visibility = if (canView) View.VISIBLE else View.GONE
            }
        })

        model.isLoadingAgenda.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(aBoolean: Boolean?) {
                // Null values are ignored, so the progress state stays as it was until a real
                // boolean arrives.
                if (aBoolean != null)
                    binding.feedTodaySessionsView.showProgress(aBoolean)
            }
        })

        model.agendaError.observe(viewLifecycleOwner, object : Observer<RequestError?> {
            override fun onChanged(e: RequestError?) {
                if (e != null) {
                    binding.feedTodaySessionsView.setError(e)
                }
            }
        })
        model.agendas.observe(viewLifecycleOwner, object : Observer<List<TodayAgendaViewModel>?> {
            override fun onChanged(todayAgendaViewModels: List<TodayAgendaViewModel>?) {
                if (todayAgendaViewModels != null) {
                    binding.feedTodaySessionsView.setAgendas(todayAgendaViewModels)
                }
            }
        })
        // Only CreateSessionEvent values get a reaction; isEvent picks the event or session
        // wording, and the snackbar action opens the newly created item by its sessionId.
        model.agendaEvent.observe(viewLifecycleOwner, Observer { o ->
            if (o is CreateSessionEvent) {
                Snackbar.make(
                    requireView(),
                    if (o.isEvent) R.string.snackbar_new_event_created else R.string.snackbar_new_session_created,
                    Snackbar.LENGTH_LONG
                )
                    .setAction(R.string.calendars_view_session_toast_action) {
                        navigationRouter.goToSessionView(
                            context,
                            o.sessionId
                        )
                    }
                    .show()
            }
        })
        model.attendanceError.observe(viewLifecycleOwner, object : Observer<Throwable?> {
            override fun onChanged(throwable: Throwable?) {
                // A network failure gets an indefinite snackbar that stays until the user taps OK,
                // since a snackbar action dismisses it. Any other throwable, null included, falls
                // to the shorter generic error.
                if (throwable is IOException) {
                    Snackbar.make(requireView(), R.string.view_session_attendance_upload_no_network, Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.global_ok) { }
                        .show()
                } else {
                    Snackbar.make(requireView(), R.string.view_session_attendance_upload_error, Snackbar.LENGTH_LONG)
                        .show()
                }
            }
        })
        model.isLoadingSemaphore.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(aBoolean: Boolean) {
                binding.feedTodayMMView.showProgress(aBoolean)
            }
        })
        model.semaphore.observe(viewLifecycleOwner, object : Observer<ChartStats?> {
            override fun onChanged(chartStats: ChartStats?) {
                if (chartStats != null) {
                    binding.feedTodayMMView.setData(chartStats)
                }
            }
        })
        model.semaphoreError.observe(viewLifecycleOwner, object : Observer<RequestError?> {
            override fun onChanged(e: RequestError?) {
                if (e != null)
                    binding.feedTodayMMView.setError(e)
            }
        })
        model.thirdPartySessions.observe(viewLifecycleOwner, object : Observer<List<ThirdPartySession>> {
            override fun onChanged(thirdPartySessions: List<ThirdPartySession>) {
                binding.feedThirdParty.setData(
                    thirdPartySessions,
                    IntegrationsPreferences(activity).hasFeedIntegrations()
                )
            }
        })
        model.isLoadingThirdParty.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(aBoolean: Boolean?) {
                if (aBoolean != null) {
                    binding.feedThirdParty.setLoading(aBoolean)
                }
            }
        })
        model.isFinishedLoadingAgendaFirstTime.observe(viewLifecycleOwner, Observer { aBoolean ->
            if (aBoolean != null && aBoolean)
                // Posted on the main-thread Handler so the scroll to today runs after the current
                // work, including any agenda list just set, has finished.
                Handler().post { binding.feedTodaySessionsView.moveToToday(true) }
        })
        fileModel.postingFileSucess.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(s: String?) {
                // Any non-null result of a file-processing request, such as the ignore sent by
                // onIgnoreClicked, refreshes the third-party session list.
                if (s != null) model.loadImportSessions()
            }
        })
        fileModel.postingFileError.observe(viewLifecycleOwner, object : Observer<Throwable> {
            override fun onChanged(throwable: Throwable) {
                // Errors without a message show nothing.
                if (throwable.message != null) Snackbar.make(binding.feedContainer, throwable.message!!, Snackbar.LENGTH_LONG)
                    .show()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered on the activity, not on this fragment, so the matching unregister in onDetach
        // must use the same activity.
        val intentFilter = IntentFilter("agenda-deleted")
        requireActivity().registerReceiver(receiver, intentFilter)
    }

    override fun onDetach() {
        requireActivity().unregisterReceiver(receiver)
        super.onDetach()
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
        // A null club user counts as a non-coach. The imports and morning monitoring sections each
        // show only when their subscription feature is present and the user is not a coach; a
        // coach never sees either.
        val isCoach = clubUser?.hasCoachRole() == true
        binding.feedThirdParty.visibility =
            if (subscriptionInfo.hasFeature("imports") && !isCoach) View.VISIBLE else View.GONE
        binding.feedTodayMMView.visibility =
            if (subscriptionInfo.hasFeature("morning-monitoring") && !isCoach) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the morning monitoring request is handled here. A RESULT_OK from the screen opened
        // by onAddMonitoringClicked reloads the semaphore data; cancelled results change nothing.
        if (requestCode == TodayFragment.MM_REQUEST && resultCode == Activity.RESULT_OK) {
            model.loadSemaphore()
        }
    }

    override fun onAttendanceChanged(attendance: SetAttendanceModel) {
        model.setAttendace(attendance)
    }

    override fun onAddMonitoringClicked() {
        // Passes MM_REQUEST so that a successful return is caught by onActivityResult and the
        // monitoring card is refreshed.
        val activity = activity as AppCompatActivity?
        navigationRouter.goToMorningMonitoring(activity, loginPreferences.userId, MM_REQUEST)
    }

    override fun onReloadMMClicked() {
        model.loadSemaphore()
    }

    override fun onSeeMoreClicked() {
        val activity: Context? = activity
        navigationRouter.goToCoachToAthleteProfileActivity(activity, loginPreferences.userId, ProfileTab.HEALTH)
    }

    override fun onAddValueClicked(trafficLightItem: TrafficLightItem) {
        val activity: Context? = activity
        // Opens the same screen without a request code, so returning from this path does not
        // reload the semaphore through onActivityResult.
        navigationRouter.goToMorningMonitoring(activity, loginPreferences.userId)
    }

    override fun onAssignClicked(session: ThirdPartySession) {
        val intent = Intent(context, ThirdPartyAssignActivity::class.java)
        // The session is sent as a Serializable extra under the "session" key.
        intent.putExtra("session", session as Serializable)
        // Started from the activity with IMPORT_REQUEST, so the result goes to the host activity's
        // onActivityResult, not to this fragment's.
        requireActivity().startActivityForResult(intent, IMPORT_REQUEST)
    }

    override fun onCreateClicked(session: ThirdPartySession) {
        val intent = Intent(context, ThirdPartyCreateActivity::class.java)
        intent.putExtra("session", session as Serializable)
        requireActivity().startActivityForResult(intent, IMPORT_REQUEST)
    }

    override fun onIgnoreClicked(session: ThirdPartySession) {
        // Sends an "ignore" request for this session and current club with the remaining fields
        // null; the postingFileSucess observer then reloads the import list.
        fileModel.processJustDownloadedFile(
            ProcessFileRequest(
                "ignore",
                session.id.toInt(),
                clubPreferences.getClubId(),
                null,
                null,
                null,
                null
            )
        )
    }

    override fun onIntegrationsClicked() {
        navigationRouter.goToIntegrations(activity)
    }

    override fun onConnectIntegrationClicked(integrationType: Int) {
        navigationRouter.goToLoginIntegrations(context, integrationType)
    }

    override fun onTodayItemClicked(item: TodayAgendaViewModel) {
        // Sessions from another club need confirmation first. Proceeding stores the new club in
        // preferences and in the view model, reloads the agenda, then opens the session, so both
        // the reload and the navigation happen after the switch. Cancel leaves everything
        // unchanged.
        if (item.isDifferentClub) {
            val builder = RowersAlertDialog.Builder(activity)
            builder.setTitle(R.string.trainig_profile_switch_club_title)
            builder.setMessage(R.string.trainig_profile_switch_club_message)
            builder.setPositiveButton(R.string.trainig_profile_switch_club_proceed) {
                clubPreferences.setClub(item.clubId)
                model.swiitchClub(item.clubId)
                model.loadAgenda()
                navigationRouter.goToSessionView(context, item.id)
            }
            builder.setNegativeButton(R.string.global_cancel, null)
            builder.create().show()
        } else {
            navigationRouter.goToSessionView(context, item.id)
        }
    }

    override fun onCreateSessionClick() {
        navigationRouter.goToCreateSesionActivity(activity, null)
    }

    override fun onTodayItemClicked(agenda: Agenda) {
    }

    override fun onFeedReloadClicked() {
        model.loadAgenda()
    }

    override fun onNextDateClicked() {
        model.dailySummaryNextDate()
    }

    override fun onPrevDateClicked() {
        model.dailySummaryPrevDate()
    }

    override fun onPickDateClicked() {
        val cal = Calendar.getInstance()
        // Starts the picker on the currently selected summary date, or on now when none is set.
        val date: Date = if (model.selectedDailySummaryDate.getValue() != null) {
            model.selectedDailySummaryDate.getValue()!!.toDate()
        } else {
            Date()
        }
        cal.setTime(date)
        // The picker reports monthOfYear zero-based as Calendar does, while Joda's LocalDate
        // expects 1 to 12. Picking 5 March gives monthOfYear 2, which becomes LocalDate(year, 3,
        // 5) at midnight. Setting the LiveData then drives the selectedDailySummaryDate observer,
        // which updates the view.
        val datePickerDialog: DatePickerDialog = DatePickerDialog.newInstance(({ view, year, monthOfYear, dayOfMonth ->
            val dateTime = LocalDate(year, monthOfYear + 1, dayOfMonth).toDateTimeAtStartOfDay()
            model.selectedDailySummaryDate.setValue(dateTime)
        }), cal)
        // Closes the dialog when the activity pauses, so it is not left showing after a
        // configuration change.
        datePickerDialog.dismissOnPause(true)
        // Caps the selectable date at the moment the dialog opens, so future days cannot be
        // picked.
        datePickerDialog.setMaxDate(Calendar.getInstance())
        datePickerDialog.show(requireActivity().supportFragmentManager, "")
    }

    override fun onSpinnerItemSelected(item: DailySummaryDropdownItem) {
        model.spinnerItemChanged(item)
    }

    override fun onReloadDailySummaryClicked() {
        model.loadDailyModel()
    }

    override fun onIllClicked() {
        // Does nothing until a summary model is loaded. Without a selected dropdown item it falls
        // back to a default "all athletes" item. The health list is copied into a new ArrayList,
        // or sent as null if the model has none. This handler passes 1 as the last argument, while
        // onInjuredClicked passes 2.
        if (model.dailySummaryModel.getValue() != null) {
            val activity: Context? = activity
            val dropdownItem:DailySummaryDropdownItem? = if (model.selectedDailyDropdown.getValue() != null) {
                model.selectedDailyDropdown.getValue() as DailySummaryDropdownItem
            } else {
                DailySummaryDropdownItem.createDefault(resources.getString(R.string.feed_daily_dropdown_all_athletes))
            }
            val summaryModel = model.dailySummaryModel.getValue()
            navigationRouter.goToDailyHealthStatus(
                activity,
                dropdownItem,
                summaryModel?.healthUserItemModels?.let { ArrayList(it) },
                1
            )
        }
    }

    override fun onIgnoreAllClicked() {
    }

    override fun onInjuredClicked() {
        // Same flow as onIllClicked, except that 2 is passed as the final argument instead of 1.
        if (model.dailySummaryModel.getValue() != null) {
            val activity: Context? = activity
            val dropdownItem: DailySummaryDropdownItem? = if (model.selectedDailyDropdown.getValue() != null) {
                model.selectedDailyDropdown.getValue() as DailySummaryDropdownItem
            } else {
                DailySummaryDropdownItem.createDefault(resources.getString(R.string.feed_daily_dropdown_all_athletes))
            }
            val summaryModel = model.dailySummaryModel.getValue()
            navigationRouter.goToDailyHealthStatus(
                activity,
                dropdownItem,
                summaryModel?.healthUserItemModels?.let { ArrayList(it) },
                2
            )
        }
    }

    override fun onLoadMoreClick() {
    }

    override fun onDailySummaryCompletedClick(index: Int) {
        // Assumes a summary model is already loaded. The zero-based index from the view is shifted
        // by one before navigation, so the first bucket (index 0) is sent as 1.
        val summaryModel = model.dailySummaryModel.getValue()
        navigationRouter.goToDailyCompeted(
            activity, summaryModel!!.completed0,
            summaryModel.completed1,
            summaryModel.completed2,
            summaryModel.completed3Plus, index + 1
        )
    }

    companion object {
        /**
         * Request codes for activity results; MM_REQUEST is the one matched in onActivityResult.
         */
        const val IMPORT_REQUEST = 8709
        const val MM_REQUEST = 7743
        private val TAG = TodayFragment::class.java.simpleName

        fun newInstance(): TodayFragment {
            return TodayFragment()
        }
    }
}
