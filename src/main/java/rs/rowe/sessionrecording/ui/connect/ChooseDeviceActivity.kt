/*
 * Hosts ChooseDeviceFragment inside the activity_frame_layout container. onCreate copies the
 * session id, session type and device type list from the launching intent's extras and passes them
 * to the fragment. The permission and activity result overrides only delegate to super.
 */
package rs.rowe.sessionrecording.ui.connect

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.coremodels.model.realm.general.SessionType
import rs.rowe.sessionrecording.R

@AndroidEntryPoint
class ChooseDeviceActivity : Hilt_ChooseDeviceActivity() {
    private lateinit var sessionId: String
    private lateinit var sessionType: SessionType
    private lateinit var types: ArrayList<EDeviceType>

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)
        val intent = intent
        if (intent != null) {
            // The !! and the casts throw if an extra is missing, and with a null intent the
            // lateinit fields stay unassigned, so newInstance then throws.
            sessionId = intent.getStringExtra("sessionId")!!
            sessionType = intent.getSerializableExtra("sessionType") as SessionType
            types = intent.getSerializableExtra("types") as ArrayList<EDeviceType>
        }
        // replace swaps out whatever the container already holds, including after recreation, and
        // tags the fragment for later lookup.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            ChooseDeviceFragment.Companion.newInstance(sessionId, sessionType, types),
            ChooseDeviceFragment.Companion.TAG
        ).commit()
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private val TAG: String = ChooseDeviceActivity::class.java.simpleName
        const val REQUEST_ENABLE_BT = 59735
    }
}
