/*
 * Hosts IntegrationsFragment in a plain frame layout and ignores subscription updates.
 */
package rs.rowe.featuresettings.ui.integrations;

import android.os.Bundle;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresettings.R;

public class IntegrationsActivity extends Hilt_IntegrationsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        // This runs on every onCreate, so after recreation a fresh fragment replaces the one the
        // fragment manager restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new IntegrationsFragment())
                .commit();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
