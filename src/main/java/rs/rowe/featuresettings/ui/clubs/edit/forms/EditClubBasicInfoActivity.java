/*
 * Hosts the club basic-info form in a single-container layout. It reads the club id from the
 * launching intent and, only on a fresh start, places an EditClubBasicInfoFragment built with that
 * id into the container.
 */
package rs.rowe.featuresettings.ui.clubs.edit.forms;

import android.content.Intent;
import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;

@AndroidEntryPoint
public class EditClubBasicInfoActivity extends Hilt_EditClubBasicInfoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        Intent intent = getIntent();
        // If the launcher did not supply the extra, the id is -1, and it is passed to the fragment
        // unchanged.
        int clubId = intent.getIntExtra("clubId", -1);

        // After recreation the fragment manager restores the existing fragment, so adding one here
        // again would stack a second copy.
        if (savedInstanceState != null) return;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, EditClubBasicInfoFragment.newInstance(clubId))
                .commit();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

}
