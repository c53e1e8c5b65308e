package rs.rowe.featurecreatesession.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featurecalendars.jobs.Jobs;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.featurecreatesession.R;
import rs.rowe.featurecreatesession.ui.CreateEventActivity;
import rs.rowe.featurecreatesession.ui.additionaldetails.CreateSessionAttendanceLimitActivity;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import stubs.backend.BackendStub;

/**
 * Creating an event from the calendar's add menu, from the program's start: the event with its
 * attendance limit is posted to the backend, the calendar tells it was created and shows it in
 * today's part of the agenda.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreateSessionJobsTest {

    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start();
        System.setProperty(ClientFactory.API_URL_PROPERTY, backend.baseUrl());
    }

    @After
    public void leaveTheApp() {
        Jobs.closeAll();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ClientFactory.API_URL_PROPERTY);
        backend.stop();
    }

    private static Activity calendar() {
        Activity feed = Jobs.signIn("coach@rowingclub.example", "coach-pass-1");
        Jobs.tapBottomTab(feed, 1);
        Activity calendar = Jobs.waitForScreen(feed, CalendarActivity.class);
        Jobs.waitForText(calendar, "Steady state");
        return calendar;
    }

    private static boolean sent(String path, String text) {
        return backend.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.startsWith("/" + path) && r.body.contains(text));
    }

    @Test
    public void theCoachCreatesAnEventWithAnAttendanceLimit() {
        Activity calendar = calendar();
        Jobs.tapAddMenu(calendar, rs.rowe.viewscommon.R.id.newEventBtn);
        Activity create = Jobs.waitForScreen(calendar, CreateEventActivity.class);

        ((BoxInputField) create.findViewById(R.id.textSessionName)).setText("Club dinner");

        // At most eight may attend.
        Jobs.tap(create, R.id.sessionAttendanceLimitView);
        Activity limit = Jobs.waitForScreen(create, CreateSessionAttendanceLimitActivity.class);
        ((BoxInputField) limit.findViewById(R.id.textSessionAttendance)).setText("8");
        Jobs.tap(limit, "Save");
        assertEquals(create, Jobs.follow(limit));

        Jobs.tap(create, "Save");

        calendar = Jobs.waitForScreen(create, CalendarActivity.class);
        assertTrue(sent("create-event", "Club dinner"));
        assertTrue(sent("create-event", "\"attendance_limit\":8"));
        Jobs.waitForText(calendar, "New event created");
        Jobs.waitForText(calendar, "Club dinner");
    }
}
