/*
 * Opens the create-note screen. It reads an event id and a title from the launching intent, then
 * on first creation puts a CreateEditNoteFragment into the frame container with a fresh note for
 * the logged-in user. The login provider is filled in by the Hilt_CreateNoteActivity base while
 * super.onCreate runs.
 */
package rs.rowe.featurenotes.ui.details.create;

import android.os.Bundle;

import javax.inject.Inject;

import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.viewscommon.R;

public class CreateNoteActivity extends Hilt_CreateNoteActivity {

    @Inject
    ILoginPreferencesProvider loginPreferencesProvider;
    private int eventId;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        // A missing eventId extra yields 0, so the new note is tied to no event.
        eventId = getIntent().getExtras().getInt("eventId", 0);
        title = getIntent().getExtras().getString("title");
        if (savedInstanceState == null) {
            init();
        }
    }

    /**
     * Left empty: subscription info changes cause no action on this screen.
     */
    @Override
    protected void onNewSubscriptionInfo(ClubUser subscriptionInfo) {
    }

    /**
     * loginPreferencesProvider can be read here because injection ran inside super.onCreate.
     * Called only on first creation, so a restored fragment keeps its note.
     */
    protected void init() {

        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                CreateEditNoteFragment.newInstance(NoteViewModel.createNew(loginPreferencesProvider.getUserId(), eventId),
                        title)).commit();
    }
}
