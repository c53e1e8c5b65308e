/*
 * Hosts the add-scores screen. It reads the session id from the launching intent, asks the
 * activity-scoped AddResultsModel to load that session's agenda, and places AddResultsFragment in
 * the container. The fragment shares the same model instance and drives this activity through
 * ITabbedHeaderProvider: it toggles the tabs and chooses between toolbar2, which shows a name and
 * a description, and toolbar3, which shows one participant's attendance row. Attendance edits from
 * that row come back through IAttendanceCallback and go to the model. Back presses are offered
 * first to the registered listener.
 */
package rs.rowe.featuesessionaddscores.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.views.AddScoresAttendanceItem;
import rs.rowe.viewscommon.attendance.IAttendanceCallback;
import rs.rowe.viewscommon.session.SessionTypeImageView;

@AndroidEntryPoint
public class AddResultsActivity extends Hilt_AddResultsActivity implements ITabbedHeaderProvider, IAttendanceCallback {

    private static final String TAG = AddResultsActivity.class.getSimpleName();

    Toolbar toolbar;
    CoordinatorLayout mainContent;
    TabLayout tabLayout;
    Toolbar toolbar2;
    Toolbar toolbar3;
    AddScoresAttendanceItem addScoresAttendanceItem;
    TextView textToolbarName;
    TextView textToolbarDescription;
    SessionTypeImageView imageSessionType;

    /**
     * Set by the fragment in onAttach and cleared in onDetach; while it is null, onBackPressed
     * does nothing.
     */
    private IBackPressedListener listener;
    private AddResultsModel model;
    /**
     * Stays 0 when the intent carries no extras; Bundle.getInt also returns 0 when the key is
     * absent.
     */
    int sessionId;
    /**
     * Participant last shown in toolbar3, kept so that each new agenda value can refresh that row
     * with the reloaded participant of the same user.
     */
    private Participant participant;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_results);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mainContent = (CoordinatorLayout) findViewById(R.id.mainContent);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        toolbar2 = (Toolbar) findViewById(R.id.toolbar2);
        toolbar3 = (Toolbar) findViewById(R.id.toolbar3);
        addScoresAttendanceItem = (AddScoresAttendanceItem) findViewById(R.id.addScoresAttendanceItem);
        textToolbarName = (TextView) findViewById(R.id.textToolbarName);
        textToolbarDescription = (TextView) findViewById(R.id.textToolbarDescription);
        imageSessionType = (SessionTypeImageView) findViewById(R.id.imageSessionType);
        if (getIntent().getExtras() != null) {
            sessionId = getIntent().getExtras().getInt("sessionId");
        }
        init();
    }

    void init() {
        Log.d(TAG, "init: Session ID " + sessionId);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Scoped to this activity, so AddResultsFragment, which asks ViewModelProvider for the
        // activity's model, gets this same instance and its LiveData.
        model = new ViewModelProvider(this).get(AddResultsModel.class);
        // The load starts before the observers below are attached; LiveData hands its latest value
        // to an observer when the observer becomes active, so a finished result is still
        // delivered.
        model.loadAgenda(sessionId);

        model.getServiceMessage().observe(this, message -> {
            if (message != null)
                Snackbar.make(mainContent, message, Snackbar.LENGTH_LONG).show();

        });

        // Only the progress state is handled here, by hiding both header toolbars; the fragment
        // handles the other states and calls back to show the right toolbar.
        model.getInterfaceState().observe(this, state -> {
            if (state != null) {
                if (state.equals(AddResultsModel.ModelInterfaceState.SHOWING_PROGRESS)) {
                    toolbar2.setVisibility(View.GONE);
                    toolbar3.setVisibility(View.GONE);
                }
            }
        });

        // The participant is looked up again by user id in the new agenda instead of reusing the
        // stored object, so the attendance row shows the reloaded values. The sport icon is set
        // only when the agenda has a sport.
        model.getAgenda().observe(this, agenda -> {
            if (agenda != null) {
                if (participant != null)
                    addScoresAttendanceItem.setData(agenda.getParticipantByUserId(participant.getUserId()));
            }
            if (agenda != null) {
                Sport sport = agenda.getSport();
                if (sport != null)
                    imageSessionType.setBlackSport(sport.getId());
            }
        });

        // The single screen fragment fills R.id.container; it registers itself as the back
        // listener when it attaches.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, AddResultsFragment.newInstance())
                .commit();
        // Attendance edits made in the toolbar3 row arrive in attendanceChanged.
        addScoresAttendanceItem.setAttendanceCallback(this);
    }

    @Override
    public void onBackPressed() {
        // The listener returns true when it consumed the press, for example by moving from a form
        // back to the lists; only a false answer lets the default back handling run.
        if (listener != null && !listener.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void toggleTabs(boolean visible) {
        tabLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Showing the tabs always hides both toolbars. Hiding the tabs hides the toolbars only for
        // SC sport group agendas; otherwise they are left for showToolbar2 or showToolbar3, which
        // the fragment calls right after toggleTabs(false).
        if (visible || model.getAgenda().getValue().isSCSportGroup()) {
            toolbar2.setVisibility(View.GONE);
            toolbar3.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToolbar2() {
        toolbar2.setVisibility(View.VISIBLE);
        toolbar3.setVisibility(View.GONE);
    }

    @Override
    public void showToolbar3() {
        toolbar2.setVisibility(View.GONE);
        toolbar3.setVisibility(View.VISIBLE);
        // The attendance row's clicked state is reset each time the participant toolbar is shown.
        addScoresAttendanceItem.setClicked(false);
    }

    @Override
    public void setToolbar2Text(String text1, String text2) {
        textToolbarName.setText(text1);
        textToolbarDescription.setText(text2);
    }

    @Override
    public void setToolbar3Text(Participant user) {
        // The agenda observer uses this stored participant to refresh the row after the agenda
        // reloads.
        this.participant = user;
        addScoresAttendanceItem.setData(user);
    }

    @Override
    public void setOnBackPressedListener(IBackPressedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
        // do nothing
    }

    // attendanceCallback
    @Override
    public void attendanceChanged(int attendance, boolean isSick, boolean isInjured, int userId, int participantId) {
        // Forwarded by user id to the shared model.
        model.setAttendance(userId, attendance, isSick, isInjured);
    }
}
