/*
 * Reads the note id, title and a flag from the launching intent, shows the title on the toolbar
 * and puts a NotesViewFragment built from those same three values into the content container. The
 * extras must be stored before init() runs, because init() hands them to both the toolbar and the
 * fragment.
 */
package rs.rowe.featurenotes.ui.details;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.featurenotes.R;

/**
 * Shows one note in NotesViewFragment under a toolbar that carries the title and the fragment's
 * edit and delete menu. Extras: noteId, title, hideAttachedSession.
 */
public class NotesDetailsActivity extends Hilt_NotesDetailsActivity {

    private int noteId;
    private String title;
    private boolean hideAttachedSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes_details);

        // A missing "noteId" gives 0 and a missing "hideAttachedSession" gives false; the title
        // can be null.
        noteId = getIntent().getIntExtra("noteId", 0);
        title = getIntent().getStringExtra("title");
        hideAttachedSession = getIntent().getBooleanExtra("hideAttachedSession", false);
        init();
    }

    @Override
    protected void onNewSubscriptionInfo(ClubUser clubUser) {

    }

    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation icon closes this activity instead of moving up to a parent screen.
        toolbar.setNavigationOnClickListener(v -> finish());

        // replace() clears whatever is already in R.id.content, so each onCreate, including one
        // after recreation, leaves one fresh NotesViewFragment there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, NotesViewFragment.newInstance(noteId, title, hideAttachedSession)).commit();
    }
}
