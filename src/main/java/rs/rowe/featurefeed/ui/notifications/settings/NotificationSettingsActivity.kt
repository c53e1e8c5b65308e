/*
 * Hosts the notification settings screen by inflating a frame layout and, on first creation,
 * placing a NotificationsSettingsFragment in its container, which does all the loading and saving.
 */
package rs.rowe.featurefeed.ui.notifications.settings

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import rs.rowe.core.ui.BaseActivity

import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featurefeed.R

@AndroidEntryPoint
class NotificationSettingsActivity : BaseActivity() {
    companion object {
        private val TAG = NotificationSettingsActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must provide R.id.container, which the transaction below targets.
        setContentView(R.layout.activity_frame_layout)

        // Runs only on first creation; on recreation the restored fragment in the container is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, NotificationsSettingsFragment())
                .commit()
        }
    }

    /**
     * Subscription updates from the base activity are ignored on this screen.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
        // nop
    }
}
