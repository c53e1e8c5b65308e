/*
 * Drives the whole app under AppRunner against a BackendStub that is started before each test and
 * stopped after every screen has closed. The test signs in as the coach, creates an event from the
 * calendar's add menu, and follows each screen change with Drive.waitForScreen. It then checks
 * that the event's screen has no work structure section and that its edit menu opens the event
 * editor.
 */
package rs.rowe.featuresession.jobs;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.featurecreatesession.ui.CreateEventActivity;
import rs.rowe.featuresession.ui.SessionActivity;
import stubs.backend.BackendStub;

/** The coach creates an event in the calendar; it opens as an event, and is edited as one. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EventJobsTest {

    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = Drive.startBackend();
    }

    @After
    public void leaveTheApp() {
        // Screens are closed first and the stub is stopped second.
        Drive.closeAll();
        Drive.stopBackend(backend);
    }

    @Test
    public void aNewEventOpensAsAnEvent() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        // Tab index 1 is the calendar. The test waits for the "Steady state" text, which shows
        // that the sessions have loaded.
        Activity calendar = Drive.openTab(feed, 1, CalendarActivity.class, "Steady state");
        Drive.tapAddMenu(calendar, rs.rowe.viewscommon.R.id.newEventBtn);
        Activity create = Drive.waitForScreen(calendar, CreateEventActivity.class);
        Drive.type(create, rs.rowe.featurecreatesession.R.id.textSessionName, "Club dinner");
        Drive.tap(create, "Save");

        Activity back = Drive.waitForScreen(create, CalendarActivity.class);
        Drive.waitForText(back, "Club dinner");
        Drive.tap(back, "Club dinner");
        Activity event = Drive.waitForScreen(back, SessionActivity.class);
        Drive.waitForText(event, "Overview");
        // A work structure section would mean a training session; its absence shows the item
        // opened as an event.
        assertFalse(Drive.texts(event).contains("Work structure"));
        Drive.openFromMenu(event, rs.rowe.featuresession.R.id.editSession, CreateEventActivity.class);
    }
}
