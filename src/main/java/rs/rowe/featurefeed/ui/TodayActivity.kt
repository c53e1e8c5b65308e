/*
 * Hosts the today feed screen. onCreate inflates the layout, and init then sets up the toolbar,
 * gets the FeedViewModel and puts a TodayFragment into the container. The options menu opens
 * session or event creation through navigationRouter. When a session import returns with
 * RESULT_OK, the activity reloads imported sessions in the model and shows a snackbar whose action
 * opens the imported session.
 */
package rs.rowe.featurefeed.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.ui.BaseActivity
import rs.rowe.core.utils.IClubPreferencesProvider
import rs.rowe.core.utils.ILoginPreferencesProvider
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featurefeed.R
import rs.rowe.featurefeed.databinding.ActivityTodayBinding
import rs.rowe.featurefeed.ui.viewmodel.FeedViewModel

@AndroidEntryPoint
class TodayActivity : BaseActivity() {

    companion object {
        private val TAG = TodayActivity::class.java.simpleName
    }

    /**
     * Assigned in onCreate before init runs. init, onActivityResult and the snackbar all read it,
     * so none of them may run before onCreate.
     */
    private lateinit var binidng: ActivityTodayBinding

    @Inject
    lateinit var clubPreferences: IClubPreferencesProvider
    @Inject
    lateinit var loginPreferences: ILoginPreferencesProvider

    /**
     * Assigned in init. onActivityResult calls loadImportSessions on it, so it has to be set
     * before any result arrives.
     */
    private lateinit var model: FeedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binidng = ActivityTodayBinding.inflate(layoutInflater)
        setContentView(binidng.root)

        // Must come after setContentView, because init reads binidng.toolbar and needs the
        // container to exist for the fragment transaction.
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menuInflater.inflate(R.menu.today_menu, menu)
        // Returning true lets the inflated menu be shown.
        return true;
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuCreateSession) {
            navigationRouter.goToCreateSesionActivity(this, null)

            return true
        }

        if (item.itemId == R.id.menuCreateEvent) {
            navigationRouter.goToCreateEventActivity(this, null)

            return true
        }

        // Any item other than the two create entries is reported as not handled here.
        return false
    }

    fun init() {
        setSupportActionBar(binidng.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The provider is given this activity as owner, so the model is scoped to the activity and
        // survives configuration changes.
        model = ViewModelProvider(this).get(FeedViewModel::class.java)

        // Uses replace rather than add, so whatever fragment already sits in the container is
        // swapped out instead of being stacked under a new one.
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, TodayFragment())
                .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 8709: request code of the session import
        if (requestCode == 8709 && resultCode == Activity.RESULT_OK) {
            model.loadImportSessions()
            // Yields null when data is null and -1 when the extra is missing. The check inside the
            // action skips navigation in both cases.
            val sessionId = data?.getIntExtra("sessionId", -1)
            val snackbar = Snackbar.make(binidng.coordinator, R.string.import_session_snackbar_success, Snackbar.LENGTH_LONG)
                    .setAction(R.string.import_session_snackbar_action) {
                        if (sessionId != null && sessionId != -1) {
                            navigationRouter.goToSessionView(this, sessionId, 1)
                        }
                    }
            snackbar.show()

        }
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }
}
