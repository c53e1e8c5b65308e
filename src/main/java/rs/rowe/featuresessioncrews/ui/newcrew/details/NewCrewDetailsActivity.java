/*
 * Hosts the crew details screen. onCreate inflates the layout and reads an optional serialized
 * CrewViewModel from the intent extras, then calls init(). init() gives that crew to the
 * activity-scoped NewCrewDetailsViewModel, installs the toolbar and adds a NewCrewDetailsFragment
 * carrying the same crew. The fragment asks this activity's ViewModelProvider for the view model,
 * so both share one instance.
 */
package rs.rowe.featuresessioncrews.ui.newcrew.details;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.viewmodel.NewCrewDetailsViewModel;

public class NewCrewDetailsActivity extends Hilt_NewCrewDetailsActivity {

    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private static final String TAG = "NewCrewDetailsActivity";

    /**
     * Stays null when the intent has no "crewViewModel" extra, and is then passed on as null.
     */
    CrewViewModel crewViewModel;

    NewCrewDetailsViewModel model;

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_crew_details);
        toolbar = findViewById(R.id.toolbar);

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("crewViewModel")) {
                crewViewModel = (CrewViewModel) getIntent().getExtras().getSerializable("crewViewModel");
            }
        }
        init();
    }

    void init() {
        // Keyed on this activity, so the instance survives configuration changes and is the one
        // the fragment later obtains.
        model = new ViewModelProvider(NewCrewDetailsActivity.this).get(NewCrewDetailsViewModel.class);
        model.setCrewViewModel(crewViewModel);
        setSupportActionBar(toolbar);
        // Runs after setSupportActionBar, so it is the toolbar's title that gets hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // A new fragment is added only when the container does not already hold a restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.layoutCrewsContainer) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.layoutCrewsContainer, NewCrewDetailsFragment.newInstance(crewViewModel))
                    .commit();
        }
    }

    /**
     * Subscription updates have no effect on this screen.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

}
