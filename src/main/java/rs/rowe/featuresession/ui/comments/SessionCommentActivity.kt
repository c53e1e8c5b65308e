/*
 * Hosts the session comments screen: it reads the session id and name from the launching intent
 * and places a SessionCommentsFragment built from them into the frame layout's container.
 */
package rs.rowe.featuresession.ui.comments

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featuresession.R

@AndroidEntryPoint
class SessionCommentActivity : Hilt_SessionCommentActivity() {

    private var sessionId: Int = 0
    private var sessionName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)

        if (intent != null) {
            // A missing extra leaves sessionId at -1, and that value is passed unchanged to the
            // fragment.
            sessionId = intent.getIntExtra("sessionId", -1)
            sessionName = intent.getStringExtra("sessionName")
        }

        init()
    }

    protected fun init() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, SessionCommentsFragment.newInstance(sessionId, sessionName))
            .commit()
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {
    }
}
