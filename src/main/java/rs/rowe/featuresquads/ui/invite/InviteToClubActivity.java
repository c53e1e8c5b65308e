/*
 * Sets the frame layout as content, then puts the invite form into its container; a fragment
 * already in that container is left in place.
 */
package rs.rowe.featuresquads.ui.invite;

import android.os.Bundle;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresquads.R;

/**
 * Hosts the InviteToClubFragment form, which invites a person to the current club.
 */
public class InviteToClubActivity extends Hilt_InviteToClubActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        init();
    }

    protected void init() {
        // After recreation the fragment manager restores the previous form, so adding another here
        // would stack a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.container) != null) return;
        getSupportFragmentManager().beginTransaction().replace(R.id.container, InviteToClubFragment.newInstance()).commit();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
