/*
 * Opens the edit-note screen. It reads a serialized NoteViewModel and a title from the launching
 * intent and shows them in a CreateEditNoteFragment in the frame container. init runs on every
 * onCreate, and the intent is read again each time.
 */
package rs.rowe.featurenotes.ui.details.create;

import android.os.Bundle;

import javax.inject.Inject;

import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.coremodels.model.domain.note.NoteViewModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.viewscommon.R;

public class EditNoteActivity extends Hilt_EditNoteActivity {

    private NoteViewModel model;
    private String title;
    @Inject
    ILoginPreferencesProvider loginPreferencesProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);

        // The extra must hold a NoteViewModel for this cast to succeed.
        model = (NoteViewModel) getIntent().getExtras().getSerializable("model");
        title = getIntent().getExtras().getString("title");
        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser subscriptionInfo) {
    }

    /**
     * replace() runs only when the container is empty, so a restored fragment is kept.
     */
    protected void init() {

        if (getSupportFragmentManager().findFragmentById(R.id.container) == null)
        getSupportFragmentManager().beginTransaction().replace(R.id.container,
                CreateEditNoteFragment.newInstance(model,title)).commit();
    }
}
