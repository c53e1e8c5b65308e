/*
 * Hosts MyClubsFragment: onCreate inflates a single-frame layout and swaps the fragment into its
 * container, while subscription updates are received and ignored.
 */
package rs.rowe.featuresettings.ui.clubs;

import android.os.Bundle;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;

public class ClubsActivity extends Hilt_ClubsActivity {
    
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        // Runs on every creation, including recreation, so any restored fragment in the container
        // is replaced by a fresh MyClubsFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new MyClubsFragment())
                .commit();
    }
    
}
