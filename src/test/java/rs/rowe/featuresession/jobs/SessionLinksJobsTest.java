/*
 * Runs two flows against the shared stub from BackendJobs. In the first, the coach opens the
 * results page from the session menu, and the test reads the URL the WebView last loaded through
 * its Robolectric shadow. In the second, the athlete's club is given an import plan and a
 * connected account, and the import dialog must list that service.
 */
package rs.rowe.featuresession.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuesessionresults.ui.ResultsWebViewActivity;
import rs.rowe.featuresession.R;

/**
 * From the session screen, from the program's start: the coach opens the session's results page
 * from the menu; an athlete opens the button menu, reads its buttons and picks the service to
 * import from by its name.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SessionLinksJobsTest extends BackendJobs {

    @Test
    public void theCoachOpensTheResultsPageOnTheSetBackend() {
        Activity page = Drive.openFromSessionMenu(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Steady state",
                R.id.sessionResultsWeb, ResultsWebViewActivity.class);
        String url = shadowOf((WebView) page.findViewById(rs.rowe.featuesessionresults.R.id.webView)).getLastLoadedUrl();
        // The page is loaded from the stub's own base URL, followed by the results path for
        // session 1.
        assertTrue(url, url.equals(backend.baseUrl() + "session/1/results"));
    }

    @Test
    public void anAthleteReadsTheButtonsAndPicksTheServiceToImportFrom() throws IOException {
        backend.setSubscription("imports");
        // The account is connected with a direct request before the athlete signs in, so the
        // service is already linked when the import dialog loads its list.
        Drive.post(backend, "anna@rowingclub.example", "athlete-pass-2", "third-party/suunto/connect", "{\"username\":\"anna\"}");
        Activity session = Drive.openSession(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), "2k test");
        // The "Work structure" text shows that the session has loaded before the button menu is
        // opened.
        Drive.waitForText(session, "Work structure");
        Drive.openFabMenu(session, "Import data");
        // Opening the button menu reveals the other buttons; "Record session" appearing shows the
        // menu is open.
        Drive.waitForText(session, "Record session");
        Drive.tapFab(session, "Import data");

        Dialog services = ShadowDialog.getLatestDialog();
        assertTrue(services.isShowing());
        // The service name is looked up within the dialog's own view tree only.
        assertTrue("no Suunto row", Drive.find(services.getWindow().getDecorView(), "Suunto") != null);
    }
}
