/*
 * Hosts the club edit menu screen by inflating a single-container layout and placing an
 * EditClubMenuFragment in it, passing along the club id read from the launching intent.
 */
package rs.rowe.featuresettings.ui.clubs.edit.menu;

import android.os.Bundle;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;

public class EditClubMenuActivity extends Hilt_EditClubMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        // The intent must carry extras; if the "clubId" key is absent, getInt yields 0.
        int clubId = getIntent().getExtras().getInt("clubId");
        getSupportFragmentManager().beginTransaction().replace(R.id.container, EditClubMenuFragment.newInstance(clubId)).commit();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser user) {

    }
}
