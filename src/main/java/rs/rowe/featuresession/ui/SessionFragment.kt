/*
 * Shows one session, whose id comes from the fragment arguments, and lets the user act on it.
 * onCreate reads the id, onCreateView inflates the binding, and onViewCreated takes three
 * activity-scoped view models, starts loading wall posts and notes, observes the model's LiveData,
 * and finally wires the child views' callbacks through init. Each Success value of the agenda
 * redraws the header, the work structure and the single-result view, and rebuilds the options
 * menu, whose items depend on that agenda. Child view callbacks go either to SessionModel or to
 * the navigation router.
 */
package rs.rowe.featuresession.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rs.rowe.core.ui.INavigationRouter
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.core.utils.ServiceStatus
import rs.rowe.coremodels.model.domain.SetAttendanceModel
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel
import rs.rowe.coremodels.model.domain.response.ServiceStatus2
import rs.rowe.coremodels.model.domain.scworkstructure.ScStructureGroup
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure
import rs.rowe.featuresession.R
import rs.rowe.featuresession.databinding.FragmentSessionViewBinding
import rs.rowe.featuresession.ui.comments.WallPostViewModel
import rs.rowe.featuresession.ui.views.SessionDetailHeaderView
import rs.rowe.featuresession.ui.views.SinglePersonResultView
import rs.rowe.featuresession.ui.views.workstructure.ISCStructureCallback
import rs.rowe.viewscommon.RowersAlertDialog
import rs.rowe.viewscommon.attendance.AttendanceQuickView

@AndroidEntryPoint
class SessionFragment : Hilt_SessionFragment(), AttendanceQuickView.IAttendanceChanged, SessionDetailHeaderView.ISessionHeaderCallback, ISCStructureCallback, SinglePersonResultView.ISinglePersonalResultCallback {
    private lateinit var sessionModel: SessionModel
    private lateinit var binding: FragmentSessionViewBinding
    private var sessionId = 0
    private lateinit var wallpostModel: WallPostViewModel
    private lateinit var noteModel: SessionNoteModel
    /**
     * No-op: subscription updates need no handling on this screen.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {}
    @Inject
    lateinit var navigationRouter: INavigationRouter
    @Inject
    lateinit var clubPreferences: IClubPreferencesProvider
    @Inject
    lateinit var loginPreferences : ILoginPreferencesProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionId = requireArguments().getInt("id")
    }

    fun init() {
        binding.sessionDetailsHeader.setCallback(this)
        binding.sessionDetailsWorkstructure.setCallback(this)
        binding.sessionDetailsWorkstructure.setStructureCallback(this)
        binding.singlePersonResultView.setCallback(this)
        // This comes last in the setup, so the menu is only built after onViewCreated has assigned
        // sessionModel, which onCreateOptionsMenu reads.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSessionViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Until an agenda value exists, no menu is inflated; reload calls invalidateOptionsMenu so
        // the menu is rebuilt once data arrives.
        val model = sessionModel.agenda.value
        if (model != null) {
            // Only users who may edit the session get the menu at all.
            if (model.data != null && model.data!!.userCanEdit()) {
                inflater.inflate(R.menu.session_view_menu, menu)
                // The crews item shows only for water sport groups, for example hidden when
                // isWaterSportGroup is false.
                menu.findItem(R.id.sessionCrews).isVisible = model.data!!.isWaterSportGroup
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu exists only after onCreateOptionsMenu found an agenda value, so a selection
        // assumes one is still set.
        val agendaResponse = sessionModel.agenda.value!!
        if (item.itemId == R.id.editSession) {
            // Events open the event editor and other sessions open the session editor; both get an
            // edit model built from the agenda data and the stored club id.
            if (agendaResponse.data != null && agendaResponse.data!!.isEvent) {
                navigationRouter.goToCreateEventActivity(context, CreateSessionModel.createForEdit(agendaResponse.data!!, clubPreferences.clubId))
            } else {
                navigationRouter.goToCreateSesionActivity(context, CreateSessionModel.createForEdit(agendaResponse.data!!, clubPreferences.clubId))
            }
            return true
        }
        // The session's other screens: its participants, the coach's attendance, its crews and
        // its results page.
        val opened = when (item.itemId) {
            R.id.sessionParticipants -> navigationRouter.goToSessionParticipantsActivity(context, sessionId)
            // The attendance screen also gets whether the user may edit, taken from the agenda
            // data.
            R.id.sessionAttendance -> navigationRouter.goToSessionCoachAttendanceActivity(activity as AppCompatActivity, sessionId, agendaResponse.data!!.userCanEdit())
            R.id.sessionCrews -> navigationRouter.goToSessionCrewsActivity(activity as AppCompatActivity, sessionId)
            R.id.sessionResultsWeb -> navigationRouter.goToSessionResultsWebViewActivity(context, sessionId)
            else -> null
        }
        // Only an unmatched item reaches the else branch and yields null, so it falls through to
        // the delete check.
        if (opened != null) return true
        if (item.itemId == R.id.deleteSession) {
            // Deletion asks for confirmation first; only the positive button deletes, and the
            // result arrives later through the agendaDeleteStatus observer.
            val builder = RowersAlertDialog.Builder(context)
            builder.setTitle(R.string.session_view_delete_a_session)
            builder.setMessage(R.string.session_view_delete_a_session_message)
            builder.setPositiveButton(R.string.global_yes) {
                sessionModel.deleteAgenda(
                         agendaResponse.data!!.id,agendaResponse.data!!.isEvent)
            }
            builder.setNegativeButton(R.string.global_no, null)
            builder.create().show()
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity shares these models with the activity's other fragments and
        // keeps them across this fragment's view being recreated.
        sessionModel = ViewModelProvider(requireActivity()).get(SessionModel::class.java)
        wallpostModel = ViewModelProvider(requireActivity()).get(WallPostViewModel::class.java)
        noteModel = ViewModelProvider(requireActivity()).get(SessionNoteModel::class.java)
        // Wall posts are loaded for this session id with the EVENT post type.
        wallpostModel.loadWallPostsData(sessionId, EPostModel.EVENT)
        noteModel.setAgendaId(sessionId)
        noteModel.loadNotes()
        // Loading shows only the header spinner. Any other state hides the header spinner and the
        // full-screen progress.
        sessionModel.favoriteSession.observe(viewLifecycleOwner) { response ->
            if (response.serviceState is ServiceStatus2.Loading) {
                binding.sessionDetailsHeader.showProgress(true)
            } else {
                binding.sessionDetailsHeader.showProgress(false)
                showProgress(false)
            }
        }
        // Success expects non-null data and redraws the screen; Loading hides the content behind
        // the full-screen progress bar.
        sessionModel.agenda.observe(viewLifecycleOwner) { sessionResponse ->
            if (sessionResponse.serviceState is ServiceStatus2.Success) {
                reload(sessionResponse.data!!)
                showProgress(false)
            } else if (sessionResponse.serviceState is ServiceStatus2.Loading) {
                showProgress(true)
            } else {
                showProgress(false)
                // The screen stays open on an error, and the menu needs the agenda's data.
                requireActivity().invalidateOptionsMenu()
            }
        }
        // Attendance changes show progress only on the work structure view; an error also shows
        // the service message in a snackbar.
        sessionModel.settingAttendanceData.observe(viewLifecycleOwner) { voidResponse ->
            when (val serviceState = voidResponse.serviceState) {
                is ServiceStatus2.Loading -> {
                    binding.sessionDetailsWorkstructure.showProgress(true)
                }
                is ServiceStatus2.Error -> {
                    binding.sessionDetailsWorkstructure.showProgress(false)
                    Snackbar.make(binding.scrollView, serviceState.message, Snackbar.LENGTH_LONG).show()
                }
                else -> {
                    binding.sessionDetailsWorkstructure.showProgress(false)
                }
            }
        }
        // A null status is ignored. ERROR reads agendaDeleteMessage with a non-null assertion, so
        // that message must be set before ERROR is posted. FINISHED closes the host activity.
        sessionModel.agendaDeleteStatus.observe(viewLifecycleOwner) { status ->
            if (status != null) {
                if (status === ServiceStatus.ERROR) {
                    showProgress(false)
                    Snackbar.make(binding.scrollView, sessionModel.agendaDeleteMessage.value!!, Snackbar.LENGTH_LONG).show()
                } else if (status === ServiceStatus.LOADING) {
                    showProgress(true)
                } else if (status === ServiceStatus.FINISHED) {
                    requireActivity().finish()
                }
            }
        }
        // Callbacks are wired last, once binding and all models exist.
        init()
    }

    /**
     * Called on each successful agenda load; it refreshes the menu because editing and crews
     * visibility depend on the agenda.
     */
    fun reload(agenda: Agenda):Unit {
        requireActivity().invalidateOptionsMenu()
        binding.sessionDetailsHeader.setData(agenda)
        binding.sessionDetailsWorkstructure.setData(agenda)
        val resultUser = agenda.findSingleUserResult()
        // The single-result view appears only when all four checks pass, for example a
        // single-athlete session outside a water sport group whose found user has results;
        // otherwise it is hidden.
        if (agenda.isSingleAthleteSession && !agenda.isWaterSportGroup && resultUser != null && agenda.hasResults(resultUser.userId, -1)) {
            binding.singlePersonResultView.visibility = View.VISIBLE
            binding.singlePersonResultView.setData(resultUser)
        } else binding.singlePersonResultView.visibility = View.GONE
    }

    /**
     * Content and progress bar swap visibility, so exactly one of them is shown.
     */
    private fun showProgress(show: Boolean) {
        binding.layoutNestedContent.visibility = if (show) View.GONE else View.VISIBLE
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onAttendanceChanged(attendance: SetAttendanceModel) {
        // Forwards to the model, whose settingAttendanceData drives the progress and error
        // handling above.
        sessionModel.setAttendance(attendance)
    }

    override fun onToggleFavourite(sessionId: Int, isFavourite: Boolean) {
        // The favouriteSession LiveData then toggles the header spinner.
        sessionModel.favouriteSession(sessionId, isFavourite)
    }

    override fun onScStructureClick(sessionStructure: SessionStructure) {
        // The model turns the tapped structure into the group data that the router passes to the
        // next screen.
        val scStructureData: ScStructureGroup = sessionModel.getScExerciseDetail(sessionStructure)
        navigationRouter.goToSCGroupStructureActivity(activity, scStructureData)
    }

    override fun onSinglePersonalResultClick(userId: Int) {
        // Opens the results of the tapped user for this session, passing -1 as the last argument.
        navigationRouter.goToSessionViewOthersResultsActivity(activity, sessionId, userId, -1)
    }

    companion object {
        private val TAG = SessionFragment::class.java.simpleName

        /**
         * Stores the id under the "id" key that onCreate reads with requireArguments, so a
         * fragment created without these arguments fails in onCreate.
         */
        fun newInstance(id: Int): SessionFragment {
            val fragment = SessionFragment()
            val args = Bundle()
            args.putInt("id", id)
            fragment.arguments = args
            return fragment
        }
    }
}
