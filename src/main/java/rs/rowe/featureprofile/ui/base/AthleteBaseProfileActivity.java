/*
 * Hosts the athlete base profile screen. It reads the athlete id from the intent extra
 * "athleteId", or -1 if absent, starts loading through an activity-scoped
 * AthleteBaseProfileViewModel, and places AthleteBaseProfileFragment in the container. The
 * fragment gets that same view model instance from this activity.
 */
package rs.rowe.featureprofile.ui.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featureprofile.R;

public class AthleteBaseProfileActivity extends Hilt_AthleteBaseProfileActivity {

    private int athleteId;
    private AthleteBaseProfileViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        athleteId = getIntent().getIntExtra("athleteId",-1);
        init();

    }

    /**
     * Runs on every onCreate, including recreation, so the data is requested again and a new
     * fragment replaces the old one each time.
     */
    protected void init(){
        model = new ViewModelProvider(this).get(AthleteBaseProfileViewModel.class);
        model.loadData(athleteId);

        getSupportFragmentManager().beginTransaction().replace(R.id.container,AthleteBaseProfileFragment.newInstance(athleteId)).commit();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
