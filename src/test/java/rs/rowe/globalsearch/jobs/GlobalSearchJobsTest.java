/*
 * Runs the app from sign-in against the test backend: the coach opens the club search from the
 * feed, types a name, submits it, sees the athlete and at least one "Nothing found" section, and
 * opens the athlete's profile.
 */
package rs.rowe.globalsearch.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featureprofile.ui.coach.CoachAthleteProfileActivity;
import rs.rowe.globalsearch.R;
import rs.rowe.globalsearch.ui.GlobalSearchActivity;

/** Search the club from the feed's search card; the coach opens an athlete found. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GlobalSearchJobsTest extends BackendJobs {

    @Test
    public void theCoachFindsAnAthleteAndOpensTheProfile() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        Drive.waitForText(feed, "Search the club");
        Drive.tap(feed, "Search the club");
        Activity search = Drive.waitForScreen(feed, GlobalSearchActivity.class);

        // The text box sits inside the floating search view, so Drive.find looks for the first
        // EditText under it.
        EditText input = Drive.find(search.findViewById(R.id.floating_search_view), EditText.class);
        input.setText("anna");
        // Fires the keyboard's search action on the field, which submits the query.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Drive.waitForText(search, "Anna Bow");
        // The name on screen must come from a search-in-club request whose body carries the typed
        // text.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.contains("search-in-club") && r.body.contains("anna")));
        // Some other section found nothing, so its empty row shows.
        assertTrue(Drive.texts(search).contains("Nothing found"));

        Drive.tap(search, "Anna Bow");
        Drive.waitForScreen(search, CoachAthleteProfileActivity.class);
    }
}
