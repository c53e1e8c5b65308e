/*
 * Runs the coach's attendance from sign-in against the test backend, reaching the list through the
 * session's menu. One test marks the top athlete as attending on the cards and waits for the POST
 * to arrive at the backend. Another stops the backend before a row's status tap and waits for a
 * snackbar, restarting the backend even if the wait fails. The last checks that the session
 * toolbar offers "Show as cards" only after switching to the Attendance page.
 */
package rs.rowe.sessionattendance.jobs;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.sessionattendance.R;
import rs.rowe.sessionattendance.ui.coach.ListAttendanceActivity;
import rs.rowe.sessionattendance.ui.coach.SessionCoachAttendanceSingleActivity;

/**
 * The coach's attendance, from the program's start: from the session's menu the coach opens the
 * attendance list, switches to the cards and marks the athlete on top as attending; on the session
 * screen the toolbar offers the cards only on the Attendance page.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoachAttendanceJobsTest extends BackendJobs {

    @Test
    public void theCoachTakesAttendanceOnTheCards() {
        Activity list = Drive.openFromSessionMenu(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Steady state",
                rs.rowe.featuresession.R.id.sessionAttendance, ListAttendanceActivity.class);
        Drive.waitForText(list, "Ben Stroke");
        Drive.waitForText(list, "Clara Coach");

        // Opens the card view through the list's toolbar menu item.
        Activity cards = Drive.openFromMenu(list, R.id.mnuToCards, SessionCoachAttendanceSingleActivity.class);
        Drive.waitForText(cards, "Ben Stroke");
        Drive.tap(cards, "Attending");
        // Waits for a POST to a path starting with /session-attendance whose body carries a
        // "users" field.
        Drive.waitFor("the attendance sent", () -> backend.requests().stream().anyMatch(r -> r.method.equals("POST")
                && r.path.startsWith("/session-attendance") && r.body.contains("\"users\"")));
    }

    @Test
    public void theCoachIsToldWhenTheServerCannotBeReached() {
        Activity list = Drive.openFromSessionMenu(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Steady state",
                rs.rowe.featuresession.R.id.sessionAttendance, ListAttendanceActivity.class);
        Drive.waitForText(list, "Ben Stroke");
        // Starts at the name's view and climbs parents until one contains statusImage, which gives
        // the row holding that athlete's status button.
        View row = Drive.find(list.getWindow().getDecorView(), "Ben Stroke");
        while (row.findViewById(R.id.statusImage) == null) {
            row = (View) row.getParent();
        }
        // With the server down, the request made by the tap cannot connect, which should bring up
        // the snackbar.
        backend.stop();
        try {
            row.findViewById(R.id.statusImage).performClick();
            Drive.waitFor("the failure shown", () -> Drive.find(list.getWindow().getDecorView(), Snackbar.SnackbarLayout.class) != null);
        } finally {
            // Runs even if the wait fails, so the backend field holds a running server again
            // afterwards.
            backend = Drive.startBackend();
        }
    }

    @Test
    public void theSessionScreenOffersTheCardsOnTheAttendancePageOnly() {
        Activity session = Drive.openSession(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Steady state");
        Drive.waitForText(session, "Ben Stroke");
        Toolbar toolbar = session.findViewById(rs.rowe.featuresession.R.id.toolbar);
        // Waits for the overview's own menu to be built first; without this, a missing cards item
        // could just mean no menu was built yet.
        Drive.waitFor("the overview's menu", () -> toolbar.getMenu().findItem(rs.rowe.featuresession.R.id.deleteSession) != null);
        assertNull(toolbar.getMenu().findItem(R.id.mnuToCards));

        Drive.tap(session, "Attendance");
        // The cards item appears only once the Attendance page is selected.
        Drive.waitFor("Show as cards", () -> toolbar.getMenu().findItem(R.id.mnuToCards) != null);
        Drive.openFromMenu(session, R.id.mnuToCards, SessionCoachAttendanceSingleActivity.class);
    }
}
