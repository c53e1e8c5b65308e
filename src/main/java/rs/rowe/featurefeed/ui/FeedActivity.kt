/*
 * Hosts the feed screen: a two-page view pager (home feed and notifications) driven by a bottom
 * navigation bar, plus a club image that refreshes when the club changes. onCreate builds the
 * layout, wires views and view models in init(), then asks Play for an immediate in-app update.
 * The offered version code goes from checkForAppUpdate into FeedViewModel and is read back in
 * onActivityResult, which stores it in the update preferences that hasAskedForVersion consults
 * before prompting. onActivityResult also handles a session import result with a snackbar that can
 * open the imported session.
 */
package rs.rowe.featurefeed.ui

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.busevents.club.ClubChangedEvent
import rs.rowe.core.analyticslogger.IAnalyticsLogger
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.core.utils.IUpdatePreferencesProvider
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ActivityFeedBinding
import rs.rowe.featurefeed.ui.notifications.NotificationsFragment
import rs.rowe.featurefeed.ui.notifications.viewmodel.NotificationViewModel
import rs.rowe.featurefeed.ui.viewmodel.FeedViewModel

@AndroidEntryPoint
class FeedActivity : Hilt_FeedActivity(), IPageCallback {

    private lateinit var binding: ActivityFeedBinding
    private lateinit var feedViewModel: FeedViewModel
    private lateinit var notificationViewModel: NotificationViewModel

    @Inject
    lateinit var updatePreferences: IUpdatePreferencesProvider

    @Inject
    lateinit var clubPreferences: IClubPreferencesProvider

    @Inject
    lateinit var loginPreferences: ILoginPreferencesProvider

    @Inject
    lateinit var logger: IAnalyticsLogger

    companion object {
        private val TAG = FeedActivity::class.java.simpleName
        /**
         * Ties the update flow started here to its result in onActivityResult.
         */
        private const val UPDATE_REQUEST_CODE = 7031
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // init() must run first, because the update listener reads feedViewModel, which init()
        // assigns.
        init()
        checkForAppUpdate()
    }

    private fun checkForAppUpdate() {

        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(this)

        // Requests the info about an available update.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)
            ) {
                // Stops here if the preferences report this version code as already asked about,
                // so the immediate prompt is not shown again for it.
                if (updatePreferences.hasAskedForVersion(appUpdateInfo.availableVersionCode())) {
                    return@addOnSuccessListener
                }

                try {
                    // The result intent carries no version, so the code is parked in the view
                    // model for onActivityResult to read back after the update screen closes.
                    feedViewModel.setAppVersionBeingChecked(appUpdateInfo.availableVersionCode())
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        IMMEDIATE,
                        this,
                        UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Log.e(TAG, "onCreate: ", e)
                }
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.
                try {
                    // This resume path does not call setAppVersionBeingChecked, so
                    // onActivityResult records whatever version code the view model already holds,
                    // if any.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        IMMEDIATE,
                        this,
                        UPDATE_REQUEST_CODE
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Log.e(TAG, "checkForAppUpdate: ", e)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.bottomNavigation.setNavigationRouter(navigationRouter)

        // Selecting item 0 without animation, with the pager also set to page 0 below, makes both
        // start on the feed.
        binding.bottomNavigation.setCurrentItem(0, false)

        binding.bottomNavigation.setLogger(logger)

        binding.viewPager.apply {
            adapter = FeedPagerAdapter(supportFragmentManager)
        }
        binding.viewPager.currentItem = 0

        // Providers scoped to this activity return the same view model instances across
        // configuration changes.
        feedViewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        notificationViewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)

        binding.clubImage.setClubImage()
        // Each club change reloads subscription info, rebuilds the options menu and redraws the
        // club image; the image is also drawn once above so it shows before any event arrives.
        feedViewModel.clubChangedEvent.observe(this, object : Observer<ClubChangedEvent> {
            override fun onChanged(t: ClubChangedEvent?) {

                // Reload subscription information
                this@FeedActivity.reloadSubscriptionInfo()

                invalidateOptionsMenu()

                // Set new club image
                binding.clubImage.setClubImage()
            }
        })

        binding.clubImage.setCallback(feedViewModel)
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
        // Morning monitoring needs the feature and a non-coach user; a null clubUser counts as
        // non-coach, so with the feature present and clubUser null both items are shown.
        val hasMorningMonitoring = subscriptionInfo.hasFeature("morning-monitoring")

        binding.bottomNavigation.showMorningMonitoring(hasMorningMonitoring && clubUser?.hasCoachRole() != true)
        binding.bottomNavigation.showRecordSession(clubUser?.hasCoachRole() != true)
    }


    override fun onNotificationsClicked() {
        binding.viewPager.currentItem = 1
    }

    override fun onFeedClicked() {
        binding.viewPager.currentItem = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result returned from the in-app update flow
        if (requestCode == UPDATE_REQUEST_CODE) {
            // The version is recorded for any resultCode, so a declined or cancelled update still
            // counts as asked.
            if (feedViewModel.versionCode != null && feedViewModel.versionCode.value != null) {
                updatePreferences.setVersionChecked(feedViewModel.versionCode.value!!)
            }
        }

        // Only a successful result for request code 8709 reloads the imported sessions and shows
        // the snackbar.
        if (requestCode == 8709 && resultCode == Activity.RESULT_OK) {
            feedViewModel.loadImportSessions()

            // sessionId is null when no data intent returns and -1 when the extra is absent; the
            // snackbar action navigates only for other values.
            val sessionId = data?.getIntExtra("sessionId", -1)
            Snackbar
                .make(
                    binding.coordinator,
                    R.string.import_session_snackbar_success,
                    Snackbar.LENGTH_LONG
                )
                .setAction(
                    R.string.import_session_snackbar_action
                ) {
                    if (sessionId != null && sessionId != -1) navigationRouter.goToSessionView(
                        this,
                        sessionId,
                        1
                    )
                }.show()
        }

        // Every result still goes to super, which lets the fragment framework deliver results
        // requested by fragments.
        super.onActivityResult(requestCode, resultCode, data)
    }

    class FeedPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        /**
         * Position 0 is the home feed and 1 the notifications list, matching onFeedClicked and
         * onNotificationsClicked; getCount fixes the pages at two.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> HomepageFragment.newInstance()
                1 -> NotificationsFragment()
                else -> NotificationsFragment()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> "SECTION 1"
                1 -> "SECTION 2"
                else -> null
            }
        }

        override fun getCount(): Int {
            return 2
        }

    }

}
