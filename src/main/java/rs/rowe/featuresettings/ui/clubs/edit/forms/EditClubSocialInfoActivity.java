/*
 * Hosts the club social-links form. It reads the club id from the launching intent and places an
 * EditClubSocialInfoFragment for that id into the container of a plain frame layout.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import android.os.Bundle;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;

public class EditClubSocialInfoActivity extends Hilt_EditClubSocialInfoActivity {
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubInfo) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        // If the intent has no "clubId" extra, the value is -1, and it is passed to the fragment
        // unchanged.
        int clubId = getIntent().getIntExtra("clubId", -1);
        // Runs on first creation only, so a restored fragment is kept.
        if (savedInstanceState != null) return;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, EditClubSocialInfoFragment.newInstance(clubId))
                .commit();
    }
}
