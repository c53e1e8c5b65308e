/*
 * Shows one training session (an agenda) as a set of swipeable tab pages, with a floating action
 * menu whose buttons depend on the loaded agenda. The session id comes from the sessionId extra or
 * from a deep-link path, and init then sets up the three view models, observes the agenda and
 * starts the load. Each agenda emission that carries data rebuilds the pager adapter, reattaches a
 * TabLayoutMediator and restores the tab kept in SessionModel.selectedTabPosition. A Loading state
 * swaps in an overview-only adapter, and the two error states show a toast or a snackbar.
 * recreateMenuButtons rebuilds the menu from agenda flags, role and subscription features, and
 * each create*Button method wires one navigation action.
 */
package rs.rowe.featuresession.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.github.clans.fab.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.http.ClientFactory
import rs.rowe.core.integrations.IntegrationsViewModel
import rs.rowe.core.utils.ClubPreferences
import rs.rowe.core.utils.IntegrationsPreferences
import rs.rowe.core.utils.ILoggerProvider
import rs.rowe.core.utils.LoginPreferences
import rs.rowe.core.utils.RequestError
import rs.rowe.coremodels.model.domain.response.ServiceStatus2
import rs.rowe.coremodels.model.domain.response.UseCaseResponse
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel
import rs.rowe.coremodels.model.domain.squad.wall.EPostModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.session.Agenda
import rs.rowe.coremodels.model.realm.session.SessionRoleConstants
import rs.rowe.featuesessionresults.ui.SessionResultsFragment
import rs.rowe.featurenotes.ui.NotesFragment
import rs.rowe.featuresession.R
import rs.rowe.featuresession.databinding.ActivitySessionBinding
import rs.rowe.featuresession.ui.comments.SessionCommentsFragment
import rs.rowe.featuresession.ui.comments.WallPostViewModel
import rs.rowe.featuresession.ui.imports.ImportFloatSessionActivity
import rs.rowe.featuresession.ui.imports.ImportSessionActivity
import rs.rowe.featuresessioncrews.ui.SessionCrewsFragment
import rs.rowe.featuresessioncrews.ui.newcrew.newcrew.NewCrewActivity
import rs.rowe.sessionattendance.ui.coach.ListAttendanceFragment
import rs.rowe.sessionrecording.service.BluetoothRowingService
import rs.rowe.sessionrecording.service.gps.GpsRecordingService
import rs.rowe.utility.utils.SystemUtils

@AndroidEntryPoint
class SessionActivity : Hilt_SessionActivity() {
    companion object {
        val TAG = SessionActivity::class.java.simpleName
    }

    private lateinit var binding: ActivitySessionBinding

    @Inject
    lateinit var loginPreferences: LoginPreferences

    @Inject
    lateinit var loggerProvider: ILoggerProvider

    private lateinit var model: SessionModel
    private lateinit var wallpostModel: WallPostViewModel
    private lateinit var noteModel: SessionNoteModel

    /**
     * Stays 0 when neither the extra nor a usable deep-link path supplies an id. Every tab
     * fragment and every navigation call is keyed by this value.
     */
    var sessionId: Int = 0

    /**
     * Mediator that currently links tabLayout to the pager. It is kept so the next adapter rebuild
     * can detach it before attaching a new one.
     */
    private var attachedMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySessionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An explicit extra wins over a deep link. For a path /a/42 the segments are [a, 42], so
        // the last one gives 42. For /a/42/results the second segment gives 42, and the third
        // later picks the tab. A single segment leaves sessionId at 0, and a non-numeric segment
        // makes toInt throw.
        if (intent.extras != null && intent.extras!!.containsKey("sessionId")) {
            sessionId = intent.extras!!.getInt("sessionId")
        } else if (intent.data != null) {
            val data = intent.data
            Log.d(TAG, "onCreate: $data")
            val pathSegments = data!!.pathSegments
            if (pathSegments.size == 2) {
                sessionId = data.lastPathSegment!!.toInt()
            } else if (pathSegments.size > 2) {
                val s = pathSegments.get(1)
                sessionId = s.toInt()
            }
        }
        Log.d(TAG, "onCreate: sessionId $sessionId")
        // init runs only after sessionId is settled, because it logs, stores and loads by that id.
        init()
    }

    /**
     * Subscription features decide whether the import button appears, so the menu is rebuilt when
     * they change. Before the first agenda value exists there is nothing to build from.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
        if (model.agenda.value != null) {
            recreateMenuButtons()
        }
    }

    fun init() {
        Log.d(TAG, "init: sessionId $sessionId")
        // Stores the opened session id under last_session_id through the injected logger provider.
        loggerProvider.setInt("last_session_id", sessionId)
        // Cancels every queued and running call on the dispatcher of the HTTP client that
        // ClientFactory returns, before this screen starts its own load.
        ClientFactory(this).client.dispatcher().cancelAll()

        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        //create model
        model = ViewModelProvider(this).get(SessionModel::class.java)
        // All three models are scoped to this activity. Fragments that request the same types with
        // this activity as owner get the same instances, and the instances outlive configuration
        // changes.
        wallpostModel = ViewModelProvider(this).get(WallPostViewModel::class.java)
        noteModel = ViewModelProvider(this).get(SessionNoteModel::class.java)

        intent?.extras?.let {
            // The initial tab comes from the selectedTab extra and defaults to 0. It is applied
            // only after an agenda with data arrives, and only if that tab exists.
            val position = it.getInt("selectedTab", 0)
            model.selectedTabPosition.value = position
        }

        //connect to data
        model.agenda.observe(this, { resp: UseCaseResponse<Agenda>? ->
            //agenda changed
            resp!!.data?.let { data: Agenda ->
                showProgress(false)
                // Data may arrive together with any service state. The full tab set is therefore
                // built here first, and the state switch below may still replace it.
                Log.d(TAG, "init: reload")
                binding.menuFloating.setClosedOnTouchOutside(true)

                binding.textTitle.text = data.name
                // A new adapter is built on every emission, and tab order follows the addFragment
                // calls. A water-sport session that is not personal gets overview 0, results 1,
                // crews 2, attendance 3, diary 4 and comments 5. A personal non-water session gets
                // overview 0, results 1 and diary 2.
                val adapter = AgendaFragmentAdapter(this)

                adapter.addFragment(
                    SessionFragment.newInstance(sessionId),
                    R.string.session_view_tabs_overview
                )
                adapter.addFragment(
                    SessionResultsFragment.newInstance(sessionId),
                    R.string.session_view_tabs_results
                )
                if (data.isWaterSportGroup) {
                    adapter.addFragment(
                        SessionCrewsFragment.newInstance(sessionId),
                        R.string.global_crews
                    )
                }

                // The attendance list is told it may edit only when userCanEdit is true for this
                // agenda.
                if (!data.isPersonalSession) {
                    adapter.addFragment(
                        ListAttendanceFragment.newInstance(
                            sessionId,
                            data.userCanEdit()
                        ), R.string.session_view_tabs_attendance
                    )
                }

                // The private diary tab is added for every agenda.
                adapter.addFragment(
                    NotesFragment.newInstance(sessionId, data.name, true),
                    R.string.global_private_diary
                )

                if (!data.isPersonalSession) {
                    adapter.addFragment(
                        SessionCommentsFragment.newInstance(sessionId, data.name),
                        R.string.session_view_tabs_commnets
                    )
                }


                //set adapter
                if (adapter.itemCount > 0) {
                    // Keeping every page alive means tab fragments are not recreated while
                    // swiping. The itemCount > 0 guard matters because ViewPager2 rejects an
                    // offscreen limit of 0.
                    binding.sessionViewPager.offscreenPageLimit = adapter.itemCount
                }
                binding.sessionViewPager.adapter = adapter

                //sync in
                val tabLayoutMediator = TabLayoutMediator(
                    binding.tabLayout, binding.sessionViewPager,
                    TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                        val sessionViewPagerAdapter =
                            binding.sessionViewPager.adapter as AgendaFragmentAdapter
                        // Titles are read from whatever adapter the pager holds when the tab is
                        // configured, which is the adapter just set above.
                        tab.text = sessionViewPagerAdapter.getPageTitle(position)
                    })

                //read tab position if available
                if (intent.data != null) {
                    // The third path segment picks a tab by a fixed index into the layout built
                    // above. results and imports go to 1, and crews goes to 2, which is the crews
                    // tab only for water-sport groups. Unknown names are ignored. selectTab posts
                    // its work, so it runs after the mediator below is attached.
                    val data: Uri? = intent.data
                    Log.d(TAG, "onCreate: $data")
                    data?.let {
                        val pathSegments = data.pathSegments
                        if (pathSegments.size > 2) {
                            val tab = pathSegments[2]
                            when (tab) {
                                "results" -> selectTab(1)
                                "crews" -> selectTab(2)
                                "imports" -> selectTab(1)
                            }
                        }
                    }
                }
                // Restores the remembered tab. Position 0 is skipped because the pager starts
                // there, and a position past the end of a smaller tab set is ignored.
                model.selectedTabPosition.value?.let { position ->
                    if (position > 0
                        && binding.sessionViewPager.adapter!!.itemCount > position
                    ) {
                        binding.sessionViewPager.setCurrentItem(position, false)
                    }
                }

                // The previous mediator is detached before the new one attaches, so only one
                // mediator drives the tabs and the old one stops listening to the pager. The new
                // one is stored for the next rebuild.
                attachedMediator?.detach()
                tabLayoutMediator.attach()
                attachedMediator = tabLayoutMediator

                // The menu depends on the same agenda data, so it is rebuilt on every emission
                // that carries data.
                recreateMenuButtons()
            }
            // This switch runs after the data branch. A Loading state that arrives with data
            // therefore ends with the overview-only adapter in place and the controls hidden.
            when (val serviceState = resp.serviceState) {
                is ServiceStatus2.Loading -> {
                    // While loading, the toolbar, tabs and menu are hidden, and the pager shows
                    // only the overview page for sessionId.
                    showProgress(true)

                    //set adapter
                    val adapter = AgendaFragmentAdapter(this)
                    adapter.addFragment(
                        SessionFragment.newInstance(sessionId),
                        R.string.session_view_tabs_overview
                    )
                    //set adapter
                    if (adapter.itemCount > 0) {
                        binding.sessionViewPager.offscreenPageLimit = adapter.itemCount
                    }
                    binding.sessionViewPager.adapter = adapter

                    //sync in
                    val tabLayoutMediator = TabLayoutMediator(
                        binding.tabLayout, binding.sessionViewPager,
                        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                            val sessionViewPagerAdapter =
                                binding.sessionViewPager.adapter as AgendaFragmentAdapter
                            tab.text = sessionViewPagerAdapter.getPageTitle(position)
                        })
                    attachedMediator?.detach()
                    tabLayoutMediator.attach()
                    attachedMediator = tabLayoutMediator
                }
                is ServiceStatus2.Success -> {
                    //success is ignored
                }
                is ServiceStatus2.ErrorAndClose -> {
                    // ErrorAndClose shows a toast and then finishes the activity.
                    showProgress(false)
                    Toast.makeText(this, serviceState.message, Toast.LENGTH_LONG).show()
                    finish()
                }
                is ServiceStatus2.Error -> {
                    // Error shows a snackbar and leaves the activity open.
                    showProgress(false)
                    val message = serviceState.message
                    Snackbar.make(binding.mainLayout, message, Snackbar.LENGTH_LONG).show()
                }
                else -> {}
            }
        })

        // Comment errors reach this screen through the shared WallPostViewModel. Upload and delete
        // errors show the server message, a failed post shows a fixed string, and null values are
        // ignored.
        wallpostModel.uploadFileError.observe(this,
            Observer<RequestError> { error ->
                error?.let {
                    Snackbar.make(binding.mainLayout, error.message, Snackbar.LENGTH_LONG).show()
                }
            })

        wallpostModel.postCommentError.observe(this,
            Observer<RequestError> { error ->
                error?.let {
                    Snackbar.make(
                        binding.mainLayout,
                        R.string.comment_post_server_error,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
        wallpostModel.deleteCommentError.observe(this,
            Observer<RequestError> { error ->
                error?.let {
                    Snackbar.make(binding.mainLayout, error.message, Snackbar.LENGTH_LONG).show()
                }
            })
        // Starts the agenda load. Results come back through the agenda observer registered above.
        loadNewData()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Every selection is saved in selectedTabPosition so the next rebuild restores it.
                // The floating menu is shown only on tab 0, which is always the overview.
                model.selectedTabPosition.value = tab.position
                //change fab visibity
                if (tab.position == 0) {
                    binding.menuFloating.showMenuButton(true)
                } else {
                    binding.menuFloating.hideMenuButton(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // needed to implement
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // needed to implement
            }
        })
    }

    /**
     * Posting defers the change until the current main-thread work finishes, so the pager already
     * has its new adapter and mediator. The bound check ignores an index past the last tab, such
     * as 2 when only the overview tab exists.
     */
    fun selectTab(position: Int) {
        Handler().post {
            if (binding.sessionViewPager.adapter!!.itemCount > position) {
                binding.sessionViewPager.setCurrentItem(position, false)
            }
        }
    }

    /**
     * The load is always requested. The connectivity check only decides between showing the error
     * layout with the controls visible, and hiding the controls until data arrives.
     */
    private fun loadNewData() {
        model.loadAgenda(sessionId)
        if (SystemUtils.hasNetworkConnection(this)) {
            binding.layoutError.visibility = View.GONE
            showProgress(true)
        } else {
            binding.layoutError.visibility = View.VISIBLE
            showProgress(false)
        }
    }


    /**
     * Hides the toolbar, tab strip and floating menu when true and shows them when false; nothing
     * else is toggled here.
     */
    fun showProgress(show: Boolean) {
        binding.toolbar.visibility = if (show) View.GONE else View.VISIBLE
        binding.tabLayout.visibility = if (show) View.GONE else View.VISIBLE
        binding.menuFloating.visibility = if (show) View.GONE else View.VISIBLE
    }

    fun recreateMenuButtons() {
        // Does nothing until an agenda with data has loaded. Otherwise it clears the menu and
        // re-adds the buttons, and the order in which they are added is their order in the menu.
        model.agenda.value?.data?.let { data ->

            //recreate floating menu
            binding.menuFloating.removeAllMenuButtons()

            //checking if athlete or coach and if has permision


            if (data.isWaterSportGroup) {
                // Water-sport groups need crews, sport crews and the add-all-scores permission
                // before the scores button is added.
                if (data.hasCrews() && data.hasSportCrews() && data.userCanAddAllScores()) {
                    if (data.attendance == null || !data.attendance!!.isCoach || data.userActions == null || data.userCanAddAllScores()) {
                        binding.menuFloating.addMenuButton(createAddScoresButton())
                    }
                }
            } else if (!data.isOtherSportGroup && data.hasSportUserResults()) {
                // Other groups, except other-sport ones, need sport user results. The button then
                // appears unless the user has a coach attendance with user actions and lacks the
                // add-all-scores permission.
                if (data.attendance == null || !data.attendance!!.isCoach || data.userActions == null || data.userCanAddAllScores()) {
                    binding.menuFloating.addMenuButton(createAddScoresButton())
                }
            }

            if (data.isWaterSportGroup && data.userCanEdit()) {
                binding.menuFloating.addMenuButton(createCrewsButton())
            }

            //check permisions  premium 
            var hasPermision = true;
            // Import is withheld when the attendance role has coach permissions or the
            // subscription lacks the imports feature. With no subscription info only the role
            // check applies, and events and days off never get the button.
            if (data.attendance != null && SessionRoleConstants.hasCoachPermissions(data.attendance!!.roleId)) {
                hasPermision = false;
            }
            if (subscriptionInfo != null && !subscriptionInfo!!.hasFeature("imports")) {
                hasPermision = false;
            }
            if (!data.isEvent && !data.isDayOff && hasPermision) {
                binding.menuFloating.addMenuButton(createImportButton())
            }

            binding.menuFloating.addMenuButton(createAddNoteButton())

            if (!data.isPersonalSession) {
                binding.menuFloating.addMenuButton(createAddCommentButton())
            }
            // The record button appears only for athletes on sessions that are neither events nor
            // days off.
            if (data.attendance != null && data.attendance!!.isAthlete && !data.isEvent && !data.isDayOff) {
                binding.menuFloating.addMenuButton(createRecordButton())
            }
        }
    }

    private fun createRecordButton(): FloatingActionButton {
        // The agenda response is captured when the button is built, so clicks use the data from
        // the last menu rebuild. Callers build buttons only when the agenda value is set, since !!
        // throws otherwise.
        val resp = model.agenda.value!!
        val floatingActionButton = FloatingActionButton(this)
        floatingActionButton.labelText = getString(R.string.session_view_menu_connect_to_gps)
        floatingActionButton.colorNormal = resources.getColor(R.color.red)
        floatingActionButton.buttonSize = FloatingActionButton.SIZE_NORMAL
        floatingActionButton.setImageResource(R.drawable.ic_record_session_white)
        // After the menu closes, the posted check opens recording only when neither the GPS nor
        // the Bluetooth rowing service is running. Otherwise the click does nothing.
        floatingActionButton.setOnClickListener {
            binding.menuFloating.close(false)
            Handler().post {
                if (!isRecordingRunning(this@SessionActivity)) {
                    navigationRouter.goToRecordingActivity(
                        this,
                        "" + sessionId.toString(),
                        resp.data?.sport?.toSessionType()
                    )
                }
            }
        }
        return floatingActionButton
    }


    private fun createImportButton(): FloatingActionButton {
        val resp = model.agenda.value!!
        val floatingActionButton = FloatingActionButton(this)
        floatingActionButton.labelText = getString(R.string.session_view_menu_import_data)
        floatingActionButton.colorNormal = floatingActionButton.resources.getColor(R.color.main)
        floatingActionButton.buttonSize = FloatingActionButton.SIZE_NORMAL
        floatingActionButton.setImageResource(R.drawable.ic_import_data)
        // Without agenda data the button gets no click listener.
        resp.data?.let { data ->
            floatingActionButton.setOnClickListener {
                binding.menuFloating.close(false)
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.session_view_import_dialog_title)
                // The integration choices are built from the stored integration preferences and
                // from whether the group is an ergo group.
                val imports: List<IntegrationsViewModel> = IntegrationsViewModel.create(
                    IntegrationsPreferences(this),
                    data.isErgoSportGroup
                )

                val adapter = ImportsAdapter(
                    this,
                    imports
                )
                // The tapped row's item is read back from the dialog's list adapter, and this
                // local model shadows the activity's SessionModel. Type 0 opens the float import
                // screen with agendaId only. Any other type opens the generic import screen with
                // agendaId and type.
                builder.setAdapter(adapter) { dialogInterface, i ->
                    val model: IntegrationsViewModel =
                        (dialogInterface as AlertDialog).listView.adapter.getItem(i) as IntegrationsViewModel
                    //select integration and navigate to it
                    if (model.integrationType == 0) {
                        val intent = Intent(this, ImportFloatSessionActivity::class.java)
                        intent.putExtra("agendaId", sessionId)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, ImportSessionActivity::class.java)
                        intent.putExtra("agendaId", sessionId)
                        intent.putExtra("type", model.integrationType)
                        startActivity(intent)
                    }


                }
                // Lets the user go to the integrations screen to add one instead.
                builder.setPositiveButton(R.string.session_view_add_integration) { dialog, _ ->
                    dialog.dismiss()
                    navigationRouter.goToIntegrations(this)

                }
                builder.create().show()

            }
        }
        return floatingActionButton
    }


    private fun createAddCommentButton(): FloatingActionButton {
        val resp = model.agenda.value!!
        val floatingActionButton = FloatingActionButton(this)
        floatingActionButton.labelText = getString(R.string.session_view_menu_add_comment)
        floatingActionButton.colorNormal = resources.getColor(R.color.main)
        floatingActionButton.buttonSize = FloatingActionButton.SIZE_NORMAL
        floatingActionButton.setImageResource(R.drawable.ic_comment)
        floatingActionButton.setOnClickListener {
            binding.menuFloating.close(false)
            Handler().post {
                // Opens the post editor for this session as an EVENT post, titled with the
                // captured agenda name.
                navigationRouter.goToPostControllActivity(
                    this,
                    sessionId, EPostModel.EVENT, resp.data?.name
                )
            }
        }
        return floatingActionButton
    }


    private fun createAddNoteButton(): FloatingActionButton {
        val resp = model.agenda.value!!
        val floatingActionButton = FloatingActionButton(this)
        floatingActionButton.labelText = getString(R.string.global_private_diary)
        floatingActionButton.colorNormal = resources.getColor(R.color.main)
        floatingActionButton.buttonSize = FloatingActionButton.SIZE_NORMAL
        floatingActionButton.setImageResource(R.drawable.ic_notes_white)
        floatingActionButton.setOnClickListener {

            binding.menuFloating.close(false)
            //open note for agenda or create new note
            if (noteModel.note.value?.data != null) {
                navigationRouter.goToNoteDetailsActivity(
                    this,
                    noteModel.note.value?.data!!.id,
                    resp.data?.name,
                    true
                )
            } else {
                navigationRouter.goToCreateNoteActivity(this, sessionId, resp.data?.name)
            }
        }
        return floatingActionButton
    }

    private fun createAddScoresButton(): FloatingActionButton {
        val floatingActionButton = FloatingActionButton(this)
        floatingActionButton.labelText = getString(R.string.session_view_menu_add_scores)
        floatingActionButton.colorNormal = resources.getColor(R.color.main)
        floatingActionButton.buttonSize = FloatingActionButton.SIZE_NORMAL
        floatingActionButton.setImageResource(R.drawable.ic_add_result_white)
        floatingActionButton.setOnClickListener {
            binding.menuFloating.close(false)
            Handler().post {
                navigationRouter.goToAddResultsActivity(this, sessionId)
            }
        }
        return floatingActionButton
    }

    private fun createCrewsButton(): FloatingActionButton {
        val resp = model.agenda.value!!
        val floatingActionButton = FloatingActionButton(this)
        floatingActionButton.labelText =
            getString(R.string.create_crew_add_all_pieces_non_seat_racing)
        floatingActionButton.colorNormal = resources.getColor(R.color.main)
        floatingActionButton.buttonSize = FloatingActionButton.SIZE_NORMAL
        floatingActionButton.setImageResource(R.drawable.ic_new_crew_fab)
        floatingActionButton.setOnClickListener {
            binding.menuFloating.close(false)
            //set model
            val viewModel = CrewViewModel()
            // The crew model carries the agenda id, the club id from ClubPreferences and the
            // agenda's sport id, and the sport id !! throws when the agenda has no sport. It
            // travels as an intent extra, so CrewViewModel must be Parcelable or Serializable.
            viewModel.setAgendaId(sessionId)
            viewModel.setClubId(
                ClubPreferences(this)
                    .clubId
            )
            viewModel.setSportId(resp.data?.sport?.id!!)
            //open new activity
            val intent = Intent(this, NewCrewActivity::class.java)
            intent.putExtra("crewViewModel", viewModel)
            startActivity(intent)
        }
        return floatingActionButton
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only forwards to super, which in FragmentActivity also routes results to the hosted
        // fragments that started the requests.
        super.onActivityResult(requestCode, resultCode, data)
    }

    // check if a recording service is running
    fun isRecordingRunning(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Scans the running services for either recording service by class name. From Android 8.0
        // this call lists only the calling app's own services.
        val services = activityManager.getRunningServices(Integer.MAX_VALUE)
        return services.any { runningServiceInfo ->
            GpsRecordingService::class.java.name == runningServiceInfo.service.className ||
                    BluetoothRowingService::class.java.name == runningServiceInfo.service.className
        }
    }

    /**
     * Keeps fragments and titles in two lists that grow together, so index i in one matches index
     * i in the other. As an inner class it resolves title resources through the activity when each
     * page is added.
     */
    inner class AgendaFragmentAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        private val fragments: MutableList<Fragment> = mutableListOf()
        private val titles: MutableList<String> = mutableListOf()

        fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        fun addFragment(fragment: Fragment, title: Int) {
            fragments.add(fragment)
            titles.add(resources.getString(title))
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the instance added at that position rather than creating a new one.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

    }


}
