/*
 * Hosts the daily health screen by reading the status list, the starting tab index and the
 * dropdown item from the launching intent. It then puts a DailyHealthStatusFragment built from
 * those values into the container of a plain frame layout.
 */
package rs.rowe.featurefeed.ui.dailyhelath

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rs.rowe.core.ui.INavigationRouter
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyHealthUserItemModel
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailySummaryDropdownItem
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featurefeed.R

@AndroidEntryPoint
class DailyHealthStatusActivity : Hilt_DailyHealthStatusActivity() {

    companion object {
        private val TAG : String = DailyHealthStatusActivity::class.java.simpleName
    }

    @Inject
    lateinit var navigationRouter: INavigationRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)

        // The cast is unchecked, and the intent must carry an ArrayList under "statuses", since a
        // missing extra makes the cast to a non-null type throw.
        val statuses = intent.getSerializableExtra("statuses")
                as ArrayList<DailyHealthUserItemModel>
        // When no "tabIndex" extra is present, the screen opens on index 0, the first tab.
        val initialTabIndex = intent.getIntExtra("tabIndex", 0)
        val dailySummaryDropdownItem = intent.getSerializableExtra("dailySummaryDropdownItem") as DailySummaryDropdownItem
        // Using replace swaps out any fragment already in the container, so running onCreate again
        // still leaves a single screen fragment.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, DailyHealthStatusFragment.newInstance(statuses, initialTabIndex, dailySummaryDropdownItem))
                .commit()
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }
}
