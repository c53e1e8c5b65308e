/*
 * Screen that shows one athlete's profile for a coach. It reads the athlete id and the tab to open
 * from the launching intent, starts loading data in an activity-scoped view model, and puts a
 * CoachAthleteTabFragment into the container. The fragment fetches the same view model from the
 * activity, so it shares the loaded state.
 */
package rs.rowe.featureprofile.ui.coach;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import rs.rowe.coremodels.model.domain.profile.ProfileTab;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featureprofile.R;

public class CoachAthleteProfileActivity extends Hilt_CoachAthleteProfileActivity {
    private ProfileTab tab;
    private CoachAthleteViewModel model;
    private int athleteId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        // A missing extra gives -1, and that value is still passed to loadData and to the
        // fragment.
        this.athleteId = getIntent().getIntExtra("athleteId", -1);
        if (getIntent().hasExtra("tab")) {
            this.tab = (ProfileTab) getIntent().getSerializableExtra("tab");
        } else {
            this.tab = ProfileTab.OVERVIEW;
        }

        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    protected void init() {

        // Scoped to this activity, so CoachAthleteTabFragment receives this same instance from
        // ViewModelProvider(getActivity()).
        model = new ViewModelProvider(this).get(CoachAthleteViewModel.class);
        model.loadData(athleteId);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, CoachAthleteTabFragment.newInstance(athleteId, tab))
                .commit();
    }


}
