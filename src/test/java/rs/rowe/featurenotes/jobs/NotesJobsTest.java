/*
 * Runs the diary jobs in the full app against the backend that BackendJobs provides: signing in,
 * creating a note through the add menu, then checking either the request the server received or
 * the download started from the note's details. Request bodies are URL-decoded before the note
 * text is searched for in them. The download check counts the requests queued on the platform
 * DownloadManager through its Robolectric shadow.
 */
package rs.rowe.featurenotes.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.widget.Button;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featurenotes.R;
import rs.rowe.featurefeed.ui.FeedActivity;
import rs.rowe.featurenotes.ui.NotesActivity;
import rs.rowe.featurenotes.ui.details.NotesDetailsActivity;
import rs.rowe.featurenotes.ui.details.create.CreateNoteActivity;

/**
 * The diary jobs from the program's start: an athlete opens the bottom bar's "+" menu, picks a
 * private note, writes it and saves it; the screen closes and the server holds the note. A note's
 * attached file is downloaded from the note's details.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotesJobsTest extends BackendJobs {

    /**
     * URLDecoder also turns '+' back into spaces, which every note text here contains.
     */
    private static String decode(String body) {
        return URLDecoder.decode(body, StandardCharsets.UTF_8);
    }

    @Test
    public void theAthleteWritesAPrivateNote() {
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Drive.openAddMenu(feed);
        Drive.tap(feed, "Note");
        Activity create = Drive.waitForScreen(feed, CreateNoteActivity.class);
        Drive.type(create, R.id.editPostText, "Felt strong on the last 500");
        Drive.tap(create, "Save");

        // The request log is checked once, after leaving the screen and without waiting, so the
        // save request must already have been sent by then.
        Drive.back(create);
        // The endpoint and the decoded text must match in the same request, not in two different
        // ones.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.contains("notes/post") && decode(r.body).contains("Felt strong on the last 500")));
    }

    @Test
    public void theAthleteDownloadsTheFileOfANote() throws Exception {
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Drive.openAddMenu(feed);
        Drive.tap(feed, "Note");
        Activity create = Drive.waitForScreen(feed, CreateNoteActivity.class);
        Drive.type(create, R.id.editPostText, "Race plan for Saturday");
        // The attachment's file name is the text the details screen is expected to show further
        // down.
        Drive.attachFile(create, "race-plan.pdf");
        Drive.tap(create, "Save");
        // Saving returns to the feed, whose Notes tab opens the list the note is picked from.
        feed = Drive.waitForScreen(create, FeedActivity.class);

        Drive.tap(feed, "Notes");
        Activity notes = Drive.waitForScreen(feed, NotesActivity.class);
        Drive.waitForText(notes, "Race plan for Saturday");
        Drive.tap(notes, "Race plan for Saturday");
        Activity details = Drive.waitForScreen(notes, NotesDetailsActivity.class);
        Drive.waitForText(details, "race-plan.pdf");
        Button download = details.findViewById(R.id.btnDownload);
        assertEquals(details.getColor(R.color.main), download.getCurrentTextColor());

        Drive.tap(details, "Download");
        // The download is counted only after the permissions the tap asked for are granted.
        Drive.allowAskedPermissions(details);
        DownloadManager downloads = (DownloadManager) details.getSystemService(Activity.DOWNLOAD_SERVICE);
        // Exactly one request: a second download started by the same tap would fail this check.
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }
}
