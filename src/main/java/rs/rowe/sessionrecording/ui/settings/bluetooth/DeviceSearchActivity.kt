/*
 * Hosts a device search screen: it fills its container with a DeviceSearchFragment built from the
 * device types in the launching intent, colors the status bar, and obtains the
 * DeviceSearchViewModel.
 */
package rs.rowe.sessionrecording.ui.settings.bluetooth

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.sessionrecording.R

@AndroidEntryPoint
class DeviceSearchActivity: Hilt_DeviceSearchActivity() {
    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {}

    private lateinit var model: DeviceSearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)

        // The launching intent must carry a "types" extra holding an ArrayList of EDeviceType; if
        // it is absent, the cast of null fails and onCreate throws.
        supportFragmentManager.
            beginTransaction().
            replace(
                    R.id.container,
                    DeviceSearchFragment.newInstance(
                            intent.getSerializableExtra("types") as ArrayList<EDeviceType>
                    )).
            commit()

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // From API 23 (M) the status bar uses the very light pink color; older versions get black.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = ContextCompat.getColor(this, rs.rowe.core.R.color.very_light_pink)
        } else {
            window.statusBarColor = ContextCompat.getColor(this, rs.rowe.core.R.color.black)
        }

        // ViewModelProvider scopes the instance to this activity, so it survives configuration
        // changes.
        model = ViewModelProvider(this).get(DeviceSearchViewModel::class.java)
    }

    companion object {
        val TAG: String = DeviceSearchActivity::class.java.name
    }
}
