/*
 * Hosts the recording settings screen. onCreate loads a frame layout, puts a new
 * RecordingSettingsFragment into its container and sets the status bar color, which depends on the
 * API level.
 */
package rs.rowe.sessionrecording.ui.settings

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rs.rowe.core.utils.IDevicePreferencesProvider
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.R

@AndroidEntryPoint
class RecordingSettingsActivity : Hilt_RecordingSettingsActivity() {
    companion object {
        val TAG: String = RecordingSettingsActivity::class.java.name
    }

    @Inject
    lateinit var preferences: IDevicePreferencesProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)
        // replace() runs on every onCreate, including recreation, so any fragment already in
        // R.id.container is swapped for a fresh instance.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, RecordingSettingsFragment.newInstance())
            .commit()
        // The translucent-status flag is cleared and the system-bar background flag is added so
        // that the statusBarColor set below is drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // On API 23 (M) and newer the bar is very_light_pink; on older versions it is black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = ContextCompat.getColor(this, rs.rowe.core.R.color.very_light_pink)
        } else {
            window.statusBarColor = ContextCompat.getColor(this, rs.rowe.core.R.color.black)
        }
    }

    /**
     * Subscription updates are ignored on this screen.
     */
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }
}
