/*
 * Hosts AssignCrewFragment in a single container and passes it the crew list received in the
 * starting intent.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.assign;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;

public class AssignCrewActivity extends Hilt_AssignCrewActivity {


    private final static String TAG = "AssignCrewActivity";

    List<CrewViewModel> crewViewModels;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frame_layout);

        // Without the crewViewModels extra the list stays null, and null is passed to the
        // fragment.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("crewViewModels")) {

            crewViewModels = (List<CrewViewModel>) getIntent().getExtras().getSerializable("crewViewModels");

        }

        init();
    }


    void init() {

        // After recreation the fragment manager restores the existing fragment, so a fragment is
        // added only when the container is still empty.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, AssignCrewFragment.newInstance(crewViewModels)).commit();
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser club) {

    }
}
