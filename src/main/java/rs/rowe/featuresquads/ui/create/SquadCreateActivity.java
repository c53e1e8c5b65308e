/*
 * Hosts the squad editor in a single container. It shows the edit screen when the launching intent
 * carries a positive squadId, and the create screen otherwise.
 */
package rs.rowe.featuresquads.ui.create;

import android.os.Bundle;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresquads.R;

public class SquadCreateActivity extends Hilt_SquadCreateActivity {

    private int squadId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        // Defaults to -1 when the extra is missing, which init() treats as the create case.
        squadId = getIntent().getIntExtra("squadId", -1);
        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    /**
     * replace keeps one fragment in the container. On recreation the restored fragment is kept.
     */
    protected void init() {
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) return;
        // Only ids above zero open an existing squad: squadId 12 opens SquadEditFragment for squad
        // 12, while -1 or 0 opens an empty SquadCreateFragment.
        if (squadId > 0) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, SquadEditFragment.newInstance(squadId)).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, SquadCreateFragment.newInstance()).commit();
        }
    }
}
