/*
 * Screen that shows one session's crews. It reads the agenda id from the launching intent's extras
 * and puts a SessionCrewsFragment for that agenda into the container. The toolbar title is taken
 * from the agenda exposed by the activity-scoped CrewListViewModel.
 */
package rs.rowe.featuresessioncrews.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.viewmodel.CrewListViewModel;

public class SessionCrewsActivity extends Hilt_SessionCrewsActivity {

    @SuppressWarnings("unused")
    private static final String TAG = "SessionCrewsActivity";

    CrewListViewModel model;

    Toolbar toolbar;
    TextView textTitle;

    /**
     * This stays 0 when the intent has no extras, and 0 is then passed on to the fragment.
     */
    int agendaId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_crews);

        toolbar = findViewById(R.id.toolbar);
        textTitle = findViewById(R.id.textTitle);

        if (getIntent().getExtras() != null) {
            agendaId = getIntent().getExtras().getInt("agendaId");
        }

        init();
    }

    void init() {
        // The provider is scoped to this activity, so the same model instance survives
        // configuration changes.
        model = new ViewModelProvider(this).get(CrewListViewModel.class);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // After the activity is recreated, the fragment manager restores the existing fragment.
        // This check keeps a second copy from being added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.layoutCrewsContainer) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.layoutCrewsContainer, SessionCrewsFragment.newInstance(agendaId)).commit();
        }


        // The title updates every time the agenda changes. Null values are ignored, so the last
        // title stays in place.
        model.getAgenda().observe(this, agenda -> {
            if (agenda != null) {
                textTitle.setText(getString(R.string.session_view_crew_screen_title, agenda.getName()));
            }
        });
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }
}
