/*
 * The main screen that hosts the "more" area. It lays out a toolbar, a content frame and a bottom
 * navigation bar, then shows MoreFragment in the frame. onSettingsItemClicked swaps in
 * AccountSettingsFragment, and back returns to MoreFragment. An activity-scoped MoreModel supplies
 * agenda events: a CreateSessionEvent shows a snackbar whose action opens that session. MoreModel
 * also supplies the club user that decides which bottom-bar entries appear. reloadPlusMenu reruns
 * at start-up and on each subscription update, and it needs moreModel, the injected preferences
 * and the view fields to be set first.
 */
package rs.rowe.android.app.main;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import rs.rowe.android.R;
import rs.rowe.android.app.main.viewmodel.MoreModel;
import rs.rowe.busevents.session.CreateSessionEvent;
import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.viewscommon.bottomnav.MainBottomNavigation;

public class MainActivity extends Hilt_MainActivity implements IMenuItemCallback  {
    private static final String TAG = MainActivity.class.getSimpleName();

    TextView title;

    FrameLayout content;

    Toolbar toolbar;

    MainBottomNavigation bottomNavigation;

    CoordinatorLayout container;

    @Inject
    INavigationRouter navigationRouter;

    @Inject
    LoginPreferences loginPreferences;

    @Inject
    IClubPreferencesProvider clubPreferences;

    @Inject
    IAnalyticsLogger logger;

    /**
     * Assigned in init. It is null until then, and reloadPlusMenu dereferences it.
     */
    MoreModel moreModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The view lookups must follow setContentView, and init uses all of them, so this order is
        // fixed.
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
        toolbar = findViewById(R.id.toolbar);
        bottomNavigation = findViewById(R.id.bottomNavigation);
        container = findViewById(R.id.container);

        init();
    }

    void init() {
        setSupportActionBar(toolbar);
        // The tag is the class's simple name, and onBackPressed uses the same tag to find this
        // fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, new MoreFragment(), MoreFragment.class.getSimpleName())
                .commit();

        bottomNavigation.setNavigationRouter(navigationRouter);
        bottomNavigation.setCurrentItem(4, false);
        bottomNavigation.setLogger(logger);

        // An activity-scoped ViewModel, so it survives configuration changes and keeps its
        // observed data.
        moreModel = new ViewModelProvider(this).get(MoreModel.class);
        // Observed with the activity as lifecycle owner, so updates arrive only while the activity
        // is started. Event types other than CreateSessionEvent are ignored.
        moreModel.getAgendaEvent().observe(this, agendaEvent -> {
            if (agendaEvent instanceof CreateSessionEvent) {
                CreateSessionEvent createSessionEvent = (CreateSessionEvent) agendaEvent;
                // The message depends on isEvent, event or session. The action opens the newly
                // created session by its id.
                Snackbar.make(
                        container,
                        createSessionEvent.isEvent() ?
                                R.string.snackbar_new_event_created : R.string.snackbar_new_session_created,
                        Snackbar.LENGTH_LONG)
                    .setAction(R.string.calendars_view_session_toast_action, view ->
                            navigationRouter.goToSessionView(this,
                                    createSessionEvent.getSessionId()))
                    .show();
            }
        });

        // Must stay after moreModel is assigned. Calling it earlier would throw
        // NullPointerException.
        reloadPlusMenu();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {
        reloadPlusMenu();
    }

    /**
     * Looks up the club user for the stored user id and club id, then sets which bottom-bar
     * entries are visible. With subscription info present, morning monitoring shows only if the
     * plan has the "morning-monitoring" feature and the local named coach is true. That local is
     * true when a club user exists and lacks the coach role. Example: feature present but club
     * user null gives false. Without subscription info, morning monitoring depends only on that
     * role check. Record session always uses the same role check: a missing club user hides both
     * entries.
     */
    private void reloadPlusMenu() {
        ClubUser clubUser = moreModel.getClubUser(loginPreferences.getUserId(), clubPreferences.getClubId());
        if (subscriptionInfo != null) {
            boolean showMorningMonitoring = subscriptionInfo.hasFeature("morning-monitoring");
            boolean coach = (clubUser != null) && !clubUser.hasCoachRole();
            bottomNavigation.showMorningMonitoring(showMorningMonitoring && coach);
        } else {
            boolean showMorningMonitoring = (clubUser != null) && !clubUser.hasCoachRole();
            bottomNavigation.showMorningMonitoring(showMorningMonitoring);
        }

        bottomNavigation.showRecordSession((clubUser != null) && !clubUser.hasCoachRole());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * If MoreFragment is visible, back behaves as normal and leaves the activity. Otherwise any
     * other fragment, such as account settings, is replaced by a fresh MoreFragment with a fade.
     */
    @Override
    public void onBackPressed() {
        MoreFragment moreFragment = (MoreFragment) getSupportFragmentManager().findFragmentByTag(MoreFragment.class.getSimpleName());
        if (moreFragment != null && moreFragment.isVisible()) {
            super.onBackPressed();
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            transaction.replace(R.id.content, new MoreFragment(), MoreFragment.class.getSimpleName())
                    .commit();
        }
    }

    /**
     * The replace is not added to the back stack, so onBackPressed handles returning to
     * MoreFragment.
     */
    @Override
    public void onSettingsItemClicked() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        transaction.replace(R.id.content, new AccountSettingsFragment(), AccountSettingsFragment.class.getSimpleName())
                .commit();
    }
}
