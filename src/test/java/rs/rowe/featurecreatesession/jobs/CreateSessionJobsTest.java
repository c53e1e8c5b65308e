/*
 * Drives the app end to end against a stubbed backend to create events and sessions, then checks
 * what reached the backend. Each test signs in, walks the screens through the Drive helpers and
 * inspects the recorded requests with sent, which counts only POSTs. The two turning tests type a
 * name, rebuild the screen with Drive.turn and type again, so the request must carry the second
 * name. The last test checks that a distance typed into the work structure survives switching the
 * piece to time and back.
 */
package rs.rowe.featurecreatesession.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.featurecreatesession.R;
import rs.rowe.featurecreatesession.ui.CreateEventActivity;
import rs.rowe.featurecreatesession.ui.CreateSesionWorkstructureActivity;
import rs.rowe.featurecreatesession.ui.additionaldetails.CreateSessionAttendanceLimitActivity;

/**
 * Creating an event from the calendar's add menu, from the program's start: the event with its
 * attendance limit is posted to the backend, the calendar tells it was created and shows it in
 * today's part of the agenda.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreateSessionJobsTest extends BackendJobs {

    /**
     * Scans every request the backend stub recorded; the path only has to start with a slash and
     * the given name, and the body is a plain substring test, so a JSON fragment must be written
     * exactly as it is serialised to match.
     */
    private static boolean sent(String path, String text) {
        return backend.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.startsWith("/" + path) && r.body.contains(text));
    }

    @Test
    public void theCoachCreatesAnEventWithAnAttendanceLimit() {
        // The signed-in screen is handed to openTab with tab 1, the calendar screen type and
        // "Steady state", a text the calendar is expected to show before the add menu is used.
        Activity calendar = Drive.openTab(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), 1, CalendarActivity.class, "Steady state");
        Drive.tapAddMenu(calendar, rs.rowe.viewscommon.R.id.newEventBtn);
        Activity create = Drive.waitForScreen(calendar, CreateEventActivity.class);

        Drive.type(create, R.id.textSessionName, "Club dinner");

        // At most eight may attend.
        Drive.tap(create, R.id.sessionAttendanceLimitView);
        Activity limit = Drive.waitForScreen(create, CreateSessionAttendanceLimitActivity.class);
        Drive.type(limit, R.id.textSessionAttendance, "8");
        Drive.tap(limit, "Save");
        // The limit screen must hand back to the very same create screen, so the name typed before
        // it is still in place when Save is tapped.
        assertEquals(create, Drive.follow(limit));

        Drive.tap(create, "Save");

        calendar = Drive.waitForScreen(create, CalendarActivity.class);
        assertTrue(sent("create-event", "Club dinner"));
        // The 8 is matched unquoted, so attendance_limit has to be sent as a JSON number; the
        // string "8" would not match.
        assertTrue(sent("create-event", "\"attendance_limit\":8"));
        Drive.waitForText(calendar, "New event created");
        Drive.waitForText(calendar, "Club dinner");
    }

    @Test
    public void theCoachRenamesTheEventAfterTurningThePhone() {
        Activity calendar = Drive.openTab(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), 1, CalendarActivity.class, "Steady state");
        Drive.tapAddMenu(calendar, rs.rowe.viewscommon.R.id.newEventBtn);
        Activity create = Drive.waitForScreen(calendar, CreateEventActivity.class);
        Drive.type(create, R.id.textSessionName, "Club dinner");

        // Turning the phone makes the screen anew from its saved state.
        Activity turned = Drive.turn(create);
        Drive.type(turned, R.id.textSessionName, "Club supper");
        Drive.tap(turned, "Save");

        Drive.waitForScreen(turned, CalendarActivity.class);
        assertTrue(sent("create-event", "Club supper"));
    }

    @Test
    public void theCoachRenamesTheSessionAfterTurningThePhone() {
        Activity create = ScStructureJobsTest.aNewScSession();
        Drive.type(create, R.id.textSessionName, "Leg strength");

        // Turning the phone makes the screen anew from its saved state.
        Activity turned = Drive.turn(create);
        Drive.type(turned, R.id.textSessionName, "Core strength");
        Drive.tap(turned, "Save");

        // Here the saved session is awaited by polling the recorded requests, since no screen is
        // waited for after Save; the event tests instead wait for the calendar before checking.
        Drive.waitFor("the new session sent", () -> sent("create-session", "Core strength"));
    }

    @Test
    public void aSinglePieceSwitchedToTimeAndBackSendsItsDistance() {
        Activity create = ScStructureJobsTest.aNewSession("Rowing");
        Drive.type(create, R.id.textSessionName, "Long row");
        create.findViewById(R.id.sessionWorkstructureView).performClick();
        Activity structure = Drive.waitForScreen(create, CreateSesionWorkstructureActivity.class);
        // 2000 m is typed, then the piece goes to time and back to distance without retyping.
        Drive.type(structure, rs.rowe.viewscommon.R.id.autoDistance, "2000");
        Drive.tap(structure, rs.rowe.viewscommon.R.id.layoutBtnByTime);
        Drive.tap(structure, rs.rowe.viewscommon.R.id.layoutBtnByDistance);
        Drive.tap(structure, "Save");
        assertEquals(create, Drive.follow(structure));
        Drive.type(create, R.id.textDistance, "6000");
        Drive.tap(create, "Save");

        Drive.waitFor("the new session sent", () -> sent("create-session", "Long row"));
        // The quoted "2000" means planned_distance goes out as a JSON string and must hold the
        // value typed into the structure, not the 6000 typed on the create screen afterwards.
        assertTrue(sent("create-session", "\"planned_distance\":\"2000\""));
    }
}
