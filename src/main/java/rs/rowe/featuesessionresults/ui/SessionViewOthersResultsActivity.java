/*
 * Shows one user's results for a session. The activity reads the session, user and crew ids from
 * its launch extras, looks up its views and then calls init. There it loads data into a results
 * view model scoped to this activity and observes the loading status and the agenda. Finally it
 * places a personal-results fragment in the container. The views must be found before init runs,
 * because init and its observers use them.
 */
package rs.rowe.featuesessionresults.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser;
import rs.rowe.featuesessionresults.R;

public class SessionViewOthersResultsActivity extends Hilt_SessionViewOthersResultsActivity {
    private static final String TAG = "SessionViewOthersResultsActivity";

    /**
     * Filled from the intent extras; each stays 0 when the intent has no extras, and getInt also
     * returns 0 for a missing key.
     */
    int sessionId;
    int userId;
    int crewId;
    SessionResultsModel model;

    private TextView textTitle;
    private View container;
    private View progressBar;
    private Toolbar toolbar;

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_others_results);

        if (getIntent().getExtras() != null) {
            sessionId = getIntent().getExtras().getInt("sessionId");
            userId = getIntent().getExtras().getInt("userId");
            crewId = getIntent().getExtras().getInt("crewId");
        }

        container = findViewById(R.id.container);
        progressBar = findViewById(R.id.progressBar);
        toolbar = findViewById(R.id.toolbar);
        textTitle = findViewById(R.id.textTitle);
        init();
    }

    void init() {
        // Scoped to this activity, so the same instance survives configuration changes and is
        // returned to any caller that asks this activity's provider.
        model = new ViewModelProvider(this).get(SessionResultsModel.class);
        model.loadAgenda(sessionId, userId, crewId);

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so this call
        // must stay after the previous line.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

            model.getAgendaServiceStatus()
                    .observe(this, status -> {
                // Only LOADING shows the spinner and hides the content; any other status,
                // including a failure, shows the content.
                progressBar.setVisibility(ServiceStatus.LOADING.equals(status)?View.VISIBLE:View.GONE);
                        container.setVisibility(ServiceStatus.LOADING.equals(status)?View.GONE:View.VISIBLE);
            });

        model.getAgenda()
                .observe(this, agenda->{
                    // The title is the user's full name when the agenda holds a result for userId,
                    // otherwise a formatted string built from the agenda name.
                    ResultUser resultUser = agenda.findUserResult(userId);
                    if(resultUser != null) {
                        textTitle.setText(resultUser.getFullName());
                    } else {
                        textTitle.setText(getString(R.string.session_view_scrores_screen_title, agenda.getName()));
                    }
                });

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container,
                        SessionPersonalResultsFragment.newInstance(sessionId, userId, crewId))
                .commit();
    }
}
