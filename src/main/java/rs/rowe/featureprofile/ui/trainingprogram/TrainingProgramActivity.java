/*
 * Hosts TrainingProfileFragment in a frame layout and owns the TrainingProfileViewModel that the
 * fragment reads. onCreate reads the athleteId extra, starts the agenda load, and then adds the
 * fragment, which observes the same model.
 */
package rs.rowe.featureprofile.ui.trainingprogram;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featureprofile.R;

public class TrainingProgramActivity extends Hilt_TrainingProgramActivity {
    private int athleteId;
    private TrainingProfileViewModel model;

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
        // Defaults to -1 when the extra is absent; the model still sends that request, but bus
        // events will not reload it.
        athleteId = getIntent().getIntExtra("athleteId", -1);
        init();
    }

    protected void init() {
        model = new ViewModelProvider(this).get(TrainingProfileViewModel.class);
        model.loadAgenda(athleteId);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, TrainingProfileFragment.newInstance(athleteId)).commit();
    }
}
