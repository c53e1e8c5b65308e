package rs.rowe.featuresessionparticipants.jobs;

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
import rs.rowe.featuresessionparticipants.ui.SessionParticipantsActivity;
import stubs.backend.BackendStub;

/**
 * The session's participants, from the program's start: the coach opens them from the session's
 * menu and reads the athletes and the coach the session has.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ParticipantsJobsTest {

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
    public void theCoachReadsTheSessionsParticipants() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        Drive.tapBottomTab(feed, 1);
        Activity calendar = Drive.waitForScreen(feed, CalendarActivity.class);
        Drive.waitForText(calendar, "Steady state");
        Drive.tap(calendar, "Steady state");
        Activity session = Drive.waitForScreen(calendar, SessionActivity.class);
        Drive.waitForText(session, "Work structure");

        shadowOf(session).clickMenuItem(rs.rowe.featuresession.R.id.sessionParticipants);
        Activity participants = Drive.waitForScreen(session, SessionParticipantsActivity.class);
        Drive.waitForText(participants, "Anna Bow");
        Drive.waitForText(participants, "Ben Stroke");
        Drive.waitForText(participants, "Clara Coach");
    }
}
