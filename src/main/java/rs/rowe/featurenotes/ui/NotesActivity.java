/*
 * Hosts the notes screen. It reads an optional event id from the launch intent, inflates the
 * layout and then wires up the toolbar, the view model and the notes fragment in init(). The
 * fragment gets the same event id. Because NotesFragment also asks ViewModelProvider for this
 * activity, both share one NotesViewModel. That is how the pill tab bar here changes which notes
 * the fragment shows, by calling reloadNotes with a filter. Text errors and string-resource errors
 * from the model are shown as long snackbars on the coordinator.
 */
package rs.rowe.featurenotes.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featurenotes.R;
import rs.rowe.viewscommon.pills.RowersPillTabBar;
import rs.rowe.viewscommon.pills.RowersTabbedButton;

public class NotesActivity extends Hilt_NotesActivity {

    Toolbar toolbar;

    CoordinatorLayout coordinator;

    private NotesViewModel model;
    private Integer     eventId;

    private RowersPillTabBar    rowersPillTabBar;
    private RowersTabbedButton  pillAllNotes;
    private RowersTabbedButton  pillTrainingDiary;
    private RowersTabbedButton  pillPersonalDiary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the extra is absent, eventId stays null. That shows the pill bar and is handed to
        // the fragment as null.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("eventId")) {
            eventId = getIntent().getExtras().getInt("eventId");
        }

        setContentView(R.layout.activity_notes);

        toolbar          = (Toolbar) findViewById(R.id.toolbar);
        coordinator      = (CoordinatorLayout) findViewById(R.id.coordinator);
        rowersPillTabBar = (RowersPillTabBar) findViewById(R.id.rowersPillTabBar);
        pillAllNotes     = (RowersTabbedButton) findViewById(R.id.pillAllNotes);
        pillTrainingDiary= (RowersTabbedButton) findViewById(R.id.pillTrainingDiary);
        pillPersonalDiary= (RowersTabbedButton) findViewById(R.id.pillPersonalDiary);

        init();


    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser newModel) {

    }

    void init() {

        // show pills ONLY when eventId is null
        rowersPillTabBar.setVisibility(eventId == null ? View.VISIBLE : View.GONE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The model is scoped to this activity, so the fragment's own lookup with the activity as
        // owner receives this same instance.
        model = new ViewModelProvider(this).get(NotesViewModel.class);

        // add the notes list fragment to the content view
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            // The null check above skips this after recreation, when the fragment manager has
            // already restored the fragment into R.id.content. Adding it again would stack a
            // second list.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.content, NotesFragment.newInstance(eventId, getString(R.string.global_private_diary), false))
                    .commit();
        }

        model.getSessionsErrorMessage().observe(this, s -> {
            if(s != null) {
                Snackbar.make(coordinator, s, Snackbar.LENGTH_LONG).show();
            }
        });

        // This second error channel carries a string resource id instead of text, and
        // Snackbar.make accepts either form.
        model.getSessionsResError().observe(this, integer -> {
            if(integer != null) {
                Snackbar.make(coordinator, integer, Snackbar.LENGTH_LONG).show();
            }
        });

        rowersPillTabBar.setIButtonCallback((position, button) -> {

            // Position follows tab order: 0 maps to ALL, 1 to TRAINING and 2 to PERSONAL. Any
            // other position does nothing.
            switch (position) {
                case 0:
                    model.reloadNotes(ENotePillFilter.ALL);
                    break;

                case 1:
                    model.reloadNotes(ENotePillFilter.TRAINING);
                    break;

                case 2:
                    model.reloadNotes(ENotePillFilter.PERSONAL);
                    break;
            }
        });


    }

}
