/*
 * Hosts SCGroupStructureFragment in a plain frame layout. The ScStructureGroup from the launching
 * intent is passed on to the fragment unchanged.
 */
package rs.rowe.featuresession.ui.scstructure

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import rs.rowe.coremodels.model.domain.scworkstructure.ScStructureGroup
import rs.rowe.coremodels.model.realm.club.ClubUser
import rs.rowe.featuesessionresults.R

@AndroidEntryPoint
class SCGroupStructureActivity : Hilt_SCGroupStructureActivity() {

    private lateinit var scStructureGroup: ScStructureGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frame_layout)

        // The key must match the one used by the launcher. A missing extra or one of another type
        // makes this cast throw.
        scStructureGroup = intent.getSerializableExtra("scStructureGroup") as ScStructureGroup

        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                SCGroupStructureFragment.newInstance(scStructureGroup)
            )
            .commit()
    }

    override fun onNewSubscriptionInfo(clubUser: ClubUser?) {}
}
