/*
 * Hosts the card-by-card attendance screen for one agenda. It reads agendaId from the intent,
 * creates the activity-scoped CoachAttendanceViewModel and starts its load. Then it adds
 * SessionCoachAttendingCardFragment, which gets that same view model from this activity and only
 * observes it. The toolbar menu switches to the list screen for the same agenda.
 */
package rs.rowe.sessionattendance.ui.coach;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.mancj.materialsearchbar.MaterialSearchBar;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.sessionattendance.R;
import rs.rowe.sessionattendance.ui.coach.viewmodel.CoachAttendanceViewModel;

@AndroidEntryPoint
public class SessionCoachAttendanceSingleActivity extends Hilt_SessionCoachAttendanceSingleActivity {

    private static final String TAG = "SessionCoachAttendanceSingleActivity";

    //Ui
    FrameLayout container;
    Toolbar toolbar;
    MaterialSearchBar searchBar;
    TextView textTitle;

    //Data
    int agendaId;

    //Model
    CoachAttendanceViewModel model;

    @Inject
    LoginPreferences loginPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_session_attendance_single_coach);

        //init ui
        container = findViewById(R.id.container);
        toolbar = findViewById(R.id.toolbar);
        searchBar = findViewById(R.id.searchBar);
        textTitle = findViewById(R.id.textTitle);

        // Without extras agendaId stays 0 and is still passed to loadData and to the fragment.
        if(getIntent().getExtras() != null) {
            this.agendaId = getIntent().getExtras().getInt("agendaId");
        }
        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubInfo) {

    }

    void init() {

        Log.d(TAG, "init: " + agendaId);

        // Created first here with this activity as owner, so the card fragment's
        // ViewModelProvider(getActivity()) returns this instance with its load already started.
        model = new ViewModelProvider(this).get(CoachAttendanceViewModel.class);
        model.loadData(this.agendaId);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // After recreation the fragment manager restores the earlier card fragment into the
        // container, so adding only when the container is empty keeps a single instance.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, SessionCoachAttendingCardFragment.newInstance(agendaId)).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.list_attendance_single_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull @NotNull MenuItem item) {

        // Finishing after starting the list screen takes the cards off the back stack, so back
        // does not return to them.
        if (item.getItemId() == R.id.mnuToList) {
            Intent intent = new Intent(this, ListAttendanceActivity.class);
            intent.putExtra("agendaId", this.agendaId);
            startActivity(intent);
            finish();
            return true;
        }

        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
