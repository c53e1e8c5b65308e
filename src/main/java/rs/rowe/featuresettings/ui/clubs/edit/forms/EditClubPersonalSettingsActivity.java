/*
 * Hosts the personal-settings form. On first creation it places an
 * EditClubPersonalSettingsFragment for the club id from the intent in R.id.container.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import android.os.Bundle;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;

public class EditClubPersonalSettingsActivity extends Hilt_EditClubPersonalSettingsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        // Falls back to -1 when the intent has no "clubId" extra, and that value is passed to the
        // fragment unchanged.
        int clubId = getIntent().getIntExtra("clubId", -1);
        // Runs on first creation only, so a restored fragment is kept.
        if (savedInstanceState != null) return;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, EditClubPersonalSettingsFragment.newInstance(clubId)).commit();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser userSubscription) {

    }
}
