package rs.rowe.featuresession.jobs;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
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
        backend = BackendStub.start();
        System.setProperty(ClientFactory.API_URL_PROPERTY, backend.baseUrl());
    }

    @After
    public void leaveTheApp() {
        Drive.closeAll();
        System.clearProperty(ClientFactory.API_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void aNewEventOpensAsAnEvent() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        Drive.tapBottomTab(feed, 1);
        Activity calendar = Drive.waitForScreen(feed, CalendarActivity.class);
        Drive.waitForText(calendar, "Steady state");
        Drive.tapBottomTab(calendar, 2);
        calendar.findViewById(rs.rowe.viewscommon.R.id.newEventBtn).findViewById(rs.rowe.viewscommon.R.id.clickableLayout).performClick();
        Activity create = Drive.waitForScreen(calendar, CreateEventActivity.class);
        Drive.type(create, rs.rowe.featurecreatesession.R.id.textSessionName, "Club dinner");
        Drive.tap(create, "Save");

        Activity back = Drive.waitForScreen(create, CalendarActivity.class);
        Drive.waitForText(back, "Club dinner");
        Drive.tap(back, "Club dinner");
        Activity event = Drive.waitForScreen(back, SessionActivity.class);
        Drive.waitForText(event, "Overview");
        assertFalse(Drive.texts(event).contains("Work structure"));
        event.invalidateOptionsMenu();
        Drive.idle();
        shadowOf(event).clickMenuItem(rs.rowe.featuresession.R.id.editSession);
        Drive.waitForScreen(event, CreateEventActivity.class);
    }
}
