/*
 * Hosts the squad list: it sets up the toolbar and club picker, creates the activity-scoped
 * SquadsViewModel that SquadsFragment also gets through the activity, and adds the fragment to the
 * content container. It reacts to two model events. When a session or event is created, it shows a
 * snackbar with a link to it; when the club changes, it reloads subscription info, data and the
 * club image. init must run after onCreate looks up the views, because it hands toolbar and
 * clubImage to the framework and the picker.
 */
package rs.rowe.featuresquads.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import rs.rowe.busevents.session.CreateSessionEvent;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.core.ui.clubpicker.QuickClubPicker;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featuresquads.R;

@AndroidEntryPoint
public class SquadsActivity extends Hilt_SquadsActivity {

    Toolbar toolbar;
    QuickClubPicker clubImage;
    private View coordinator;

    @Inject
    INavigationRouter navigationRouter;
    @Inject
    ILoginPreferencesProvider loginPreferences;

    @Inject
    IClubPreferencesProvider clubPreferences;

    SquadsViewModel model;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_squads);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        clubImage = (QuickClubPicker) findViewById(R.id.clubImage);

        init();
    }

    void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Scoped to this activity, so the fragment's ViewModelProvider(getActivity()) call returns
        // this same instance and both share its data and events.
        model = new ViewModelProvider(this).get(SquadsViewModel.class);
        model.reloadData();
        model.getAgendaEvent().observe(this, object -> {
            // Objects of any other type are ignored; isEvent picks between the event wording and
            // the session wording of the snackbar.
            if (object instanceof CreateSessionEvent) {
                CreateSessionEvent event = (CreateSessionEvent) object;
                Snackbar.make(
                        coordinator,
                        event.isEvent() ? R.string.snackbar_new_event_created :
                                R.string.snackbar_new_session_created,
                        Snackbar.LENGTH_LONG
                )
                        .setAction(
                                R.string.calendars_view_session_toast_action,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        navigationRouter.goToSessionView(
                                                SquadsActivity.this, event.getSessionId());
                                    }
                                }).show();
            }
        });

        model.getClubChangeEvent().observe(this, object -> {
            reloadSubscriptionInfo();
            model.reloadData();
            clubImage.setClubImage();
        });

        // The coordinator is looked up only here, after the observers are registered; the snackbar
        // code reads it when an event arrives, not at registration.
        coordinator = findViewById(R.id.coordinator);

        clubImage.setClubImage();
        clubImage.setCallback(model);
        // When the activity is recreated, the fragment manager restores the existing fragment into
        // content. Adding only when none is present avoids stacking a second SquadsFragment.
        if (getSupportFragmentManager().findFragmentById(rs.rowe.featuresquads.R.id.content) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(rs.rowe.featuresquads.R.id.content, new SquadsFragment())
                    .commit();
        }
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
