package rs.rowe.featuresessioncrews.jobs;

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
import rs.rowe.featuresessioncrews.ui.SessionCrewsActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.athletes.AddAthletesActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.details.NewCrewDetailsActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.newcrew.NewCrewActivity;
import stubs.backend.BackendStub;

/**
 * The session's crews, from the program's start: from the session's menu the coach opens its
 * crews, starts a new single and reaches the athletes to seat in it.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SessionCrewsJobsTest {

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
    public void theCoachStartsACrewFromTheSessionsCrews() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        Drive.tapBottomTab(feed, 1);
        Activity calendar = Drive.waitForScreen(feed, CalendarActivity.class);
        Drive.waitForText(calendar, "Steady state");
        Drive.tap(calendar, "Steady state");
        Activity session = Drive.waitForScreen(calendar, SessionActivity.class);
        Drive.waitForText(session, "Work structure");

        shadowOf(session).clickMenuItem(rs.rowe.featuresession.R.id.sessionCrews);
        Activity crews = Drive.waitForScreen(session, SessionCrewsActivity.class);
        Drive.waitForText(crews, "Crews: Steady state");
        Drive.tap(crews, "Add crew");
        Activity boat = Drive.waitForScreen(crews, NewCrewActivity.class);
        Drive.tap(boat, "1x");
        Drive.tap(boat, "Next");
        Activity details = Drive.waitForScreen(boat, NewCrewDetailsActivity.class);
        Drive.tap(details, "Select athletes");
        Activity athletes = Drive.waitForScreen(details, AddAthletesActivity.class);
        Drive.waitForText(athletes, "Anna Bow");
    }
}
