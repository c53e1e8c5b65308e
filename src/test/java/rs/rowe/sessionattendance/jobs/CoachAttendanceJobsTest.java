package rs.rowe.sessionattendance.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.featuresession.ui.SessionActivity;
import rs.rowe.sessionattendance.R;
import rs.rowe.sessionattendance.ui.coach.ListAttendanceActivity;
import rs.rowe.sessionattendance.ui.coach.SessionCoachAttendanceSingleActivity;
import stubs.backend.BackendStub;

/**
 * The coach's attendance, from the program's start: from the session's menu the coach opens the
 * attendance list, switches to the cards and marks the athlete on top as attending.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CoachAttendanceJobsTest {

    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start();
        System.setProperty(ClientFactory.API_URL_PROPERTY, backend.baseUrl());
    }

    @After
    public void leaveTheApp() {
        Drive.closeAll();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ClientFactory.API_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void theCoachTakesAttendanceOnTheCards() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        Drive.tapBottomTab(feed, 1);
        Activity calendar = Drive.waitForScreen(feed, CalendarActivity.class);
        Drive.waitForText(calendar, "Steady state");
        Drive.tap(calendar, "Steady state");
        Activity session = Drive.waitForScreen(calendar, SessionActivity.class);
        Drive.waitForText(session, "Work structure");

        shadowOf(session).clickMenuItem(rs.rowe.featuresession.R.id.sessionAttendance);
        Activity list = Drive.waitForScreen(session, ListAttendanceActivity.class);
        Drive.waitForText(list, "Ben Stroke");
        Drive.waitForText(list, "Clara Coach");

        shadowOf(list).clickMenuItem(R.id.mnuToCards);
        Activity cards = Drive.waitForScreen(list, SessionCoachAttendanceSingleActivity.class);
        Drive.waitForText(cards, "Ben Stroke");
        Drive.tap(cards, "Attending");
        Drive.waitFor("the attendance sent", () -> backend.requests().stream().anyMatch(r -> r.method.equals("POST")
                && r.path.startsWith("/session-attendance") && r.body.contains("\"users\"")));
    }
}
