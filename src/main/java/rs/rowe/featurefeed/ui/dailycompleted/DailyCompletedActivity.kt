/*
 * Reads four optional DailyAthletesCompletedModel extras and a tab index from the launching
 * intent. It passes them to a DailyCompletedFragment placed in the container of a plain frame
 * layout, so all content and tab handling sit in that fragment.
 */
package rs.rowe.featurefeed.ui.dailycompleted

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.ui.BaseActivity
import rs.rowe.core.ui.INavigationRouter
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyAthletesCompletedModel
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featurefeed.R

@AndroidEntryPoint
class DailyCompletedActivity : BaseActivity() {

    companion object {
        private val TAG = DailyCompletedActivity::class.java.simpleName
    }

    @Inject
    lateinit var navigationRouter: INavigationRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)

        // Each cast is to a nullable type, so an absent extra becomes null and reaches the
        // fragment as null.
        val c0 = intent.getSerializableExtra("completed0") as DailyAthletesCompletedModel?
        val c1 = intent.getSerializableExtra("completed1") as DailyAthletesCompletedModel?
        val c2 = intent.getSerializableExtra("completed2") as DailyAthletesCompletedModel?
        val c3 = intent.getSerializableExtra("completed3") as DailyAthletesCompletedModel?
        val tabIndex: Int = intent.extras!!.getInt("tabIndex")

        supportFragmentManager.beginTransaction()
                .replace(R.id.container, DailyCompletedFragment.newInstance(c0, c1, c2, c3, tabIndex))
                .commit()
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }
}
