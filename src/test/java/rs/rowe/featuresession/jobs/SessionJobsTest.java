/*
 * Extends BackendJobs, whose shared backend stub records every request the app makes, and drives
 * the app from sign-in through Drive. Each test opens a session from the calendar, then inspects
 * the texts and floating button labels or checks the recorded requests through sent. The last test
 * makes a comment refresh fail by starting and stopping a second stub. Its finally block sets the
 * API URL property back to the shared stub so that later tests reach it again.
 */
package rs.rowe.featuresession.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.viewscommon.wall.WallPostCommentContainer;

/**
 * The session screen's jobs from the program's start: the coach opens a session from the calendar,
 * reads its overview, marks it favourite and deletes it; an athlete's import button follows the
 * club's plan.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SessionJobsTest extends BackendJobs {

    /**
     * Matches any recorded request with this method and a path beginning with the prefix, so
     * trailing ids and query strings still match. It reads the static backend field inherited from
     * BackendJobs.
     */
    private static boolean sent(String method, String path) {
        return backend.requests().stream().anyMatch(r -> r.method.equals(method) && r.path.startsWith(path));
    }

    @Test
    public void theCoachReadsFavouritesAndDeletesASession() {
        Activity session = Drive.openSession(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Steady state");
        List<String> texts = Drive.texts(session);
        // The failure message lists every text found, so a failing run shows what the screen held.
        assertTrue(texts.toString(), texts.containsAll(List.of("Steady state", "Long steady row on the river", "Boathouse",
                "Overview", "Results", "Crews", "Attendance")));

        session.findViewById(rs.rowe.featuresession.R.id.imgFavorites).performClick();
        // The request is sent in the background, so the test polls the stub's log instead of
        // asserting at once.
        Drive.waitFor("the favourite sent", () -> sent("POST", "/favorite-sessions/1/update"));

        Drive.menu(session, rs.rowe.featuresession.R.id.deleteSession);
        Drive.tapInDialog("Yes");
        // The test waits for the screen to finish before checking the log, so the delete request
        // has been sent by then.
        Drive.waitFor("the session closed", session::isFinishing);
        assertTrue(sent("POST", "/delete-session"));
    }

    @Test
    public void anAthleteOnTheUnpaidPlanHasNoImport() {
        Activity session = Drive.openSession(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), "2k test");
        // Once the club's plan is known, the unpaid plan takes the import button away.
        Drive.waitFor("the athlete's buttons without import", () -> {
            // The labels are read again on each poll because the buttons change once the plan
            // arrives.
            List<String> buttons = Drive.fabLabels(session);
            return buttons.contains("Record session") && !buttons.contains("Import data");
        });
    }

    @Test
    public void anAthleteOnAPlanWithImportsOpensTheImport() {
        // The subscription is set before sign-in, so the club's plan includes imports from the
        // start.
        backend.setSubscription("imports");
        Activity paid = Drive.openSession(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), "2k test");
        Drive.waitFor("the import button", () -> Drive.fabLabels(paid).contains("Import data"));
        Drive.tapFab(paid, "Import data");
        // The import button opens a dialog, which is taken from Robolectric's dialog shadow as the
        // latest one shown.
        Dialog integrations = ShadowDialog.getLatestDialog();
        assertTrue(integrations.isShowing());
        assertTrue(Drive.texts(integrations.getWindow().getDecorView()).contains("Import data from"));
    }

    @Test
    public void theCoachIsToldWhenTheCommentsCannotBeRefreshed() throws Exception {
        Activity session = Drive.openSession(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Steady state");
        Drive.waitForText(session, "Comments");
        Drive.tap(session, "Comments");
        // The comment list's parent is the SwipeRefreshLayout that owns the pull gesture.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) Drive.find(session.getWindow().getDecorView(), WallPostCommentContainer.class).getParent();
        Drive.waitFor("the comments shown", () -> refresh.isShown() && sent("GET", "/wall-posts"));
        // the network goes: the app's requests reach a server that has stopped
        Drive.startBackend().stop();
        try {
            // the user pulls the list down: its spinner shows and it calls its refresh listener
            refresh.setRefreshing(true);
            // The listener has no getter, so its private field is read reflectively to fire the
            // refresh the way a real pull would.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            Drive.waitFor("the failure shown", () -> Drive.find(session.getWindow().getDecorView(), Snackbar.SnackbarLayout.class) != null);
            // The app must clear the spinner itself once the refresh fails.
            assertFalse(refresh.isRefreshing());
        } finally {
            // The shared stub's URL is restored even if an assertion fails, so the stopped
            // server's address cannot leak into later tests.
            System.setProperty(ClientFactory.API_URL_PROPERTY, backend.baseUrl());
        }
    }
}
