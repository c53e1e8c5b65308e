/*
 * Hosts the member list screen by placing a new AthleteProfileFragment in the container of a frame
 * layout.
 */
package rs.rowe.featureprofile.ui.userlist;

import android.os.Bundle;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featureprofile.R;

public class AthleteProfilesActivity extends Hilt_AthleteProfilesActivity {
    private static final String TAG = "AthleteProfilesActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        // replace runs on every onCreate, so a recreated activity also swaps in a fresh fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, AthleteProfileFragment.newInstance())
                .commit();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
