/*
 * Hosts the morning-monitoring fragment for one athlete. onCreate reads the athlete id from the
 * launching intent's extras. init then closes the screen when the user is not logged in, and
 * otherwise attaches the fragment to the container. loginPreferences must already be injected when
 * init runs; the base class does this while super.onCreate runs.
 */
package rs.rowe.featuremonitoring.ui;

import android.os.Bundle;

import javax.inject.Inject;

import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuremonitoring.R;

public class MorningMonitoringActivity extends Hilt_MorningMonitoringActivity {

    int athleteId;

    @Inject
    ILoginPreferencesProvider loginPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_morning_monitoring);

        // The intent must carry extras; getInt returns 0 when the athleteId key is absent.
        athleteId = getIntent().getExtras().getInt("athleteId");

        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    void init() {
        if (!loginPreferences.isLoggedIn()) {
            finish();
            return;
        }

        // A fragment restored after recreation is kept, with what the user entered.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, MorningMonitoringFragment.newInstance(athleteId))
                    .commit();
        }
    }
}
