package rs.rowe.featureprofile.ui.injuryill;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featureprofile.R;

/**
 * Hosts the injury and illness month of the athlete from the "athleteId" extra, for the "year" and
 * "month" extras (month 1 to 12). It starts the load; the fragment shares the same view model.
 */
public class InjuryIllProfileActivity extends Hilt_InjuryIllProfileActivity {

    private int athleteId;
    private int year;
    private int month;
    private InjuryIllProfileViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        athleteId = getIntent().getIntExtra("athleteId", -1);
        year = getIntent().getIntExtra("year", 0);
        month = getIntent().getIntExtra("month", 0);

        init();
    }

    protected void init() {
        model = new ViewModelProvider(this).get(InjuryIllProfileViewModel.class);
        model.loadInjuryAndIlnessData(athleteId, year, month);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, InjuryIllProfileFragment.newInstance(athleteId, year, month))
                .commit();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
