/*
 * Shows the club search screen: a toolbar with no title above the search fragment, which is placed
 * in R.id.content. Subscription updates are ignored here.
 */
package rs.rowe.featuresettings.ui.clubs.join;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;

public class JoinClubActivity extends Hilt_JoinClubActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_club);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // After recreation the fragment manager restores the fragment it already holds, so the
        // fragment is added only when the container is empty. Otherwise two copies would stack.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, new JoinClubActivityFragment()).commit();
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser subscriptionInfo) {

    }
}
