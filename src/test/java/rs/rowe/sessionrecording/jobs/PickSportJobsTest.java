/*
 * Drives the signed-in athlete through the sport picker into a recording screen, using the shared
 * Drive helpers against the test backend. The water-sport test grants the fine location permission
 * before it opens the picker, then waits for the GPS screen's controls. The ergometer test checks
 * the picker's list and its name filter before it picks, then checks the ergometer screen that
 * opens.
 */
package rs.rowe.sessionrecording.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.sessionrecording.R;
import rs.rowe.sessionrecording.service.BluetoothRowingService;
import rs.rowe.sessionrecording.service.gps.GpsRecordingService;
import rs.rowe.sessionrecording.ui.gps.RecordingActivity;
import rs.rowe.sessionrecording.ui.row.RowActivity;
import android.widget.EditText;

/**
 * The athlete's "Record" tab: the sport picker lists the club's recordable session types
 * (favourites first, no day off), filters them by name; picking an ergometer sport opens the
 * ergometer recording screen for that sport, picking a water sport the GPS recording screen.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PickSportJobsTest extends BackendJobs {

    @Test
    public void theAthletePicksAWaterSportAndTheGpsRecordingScreenOpens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity picker = Drive.openSportPicker(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), "Canoe / Kayak");
        Activity recording = Drive.pickSport(picker, "Canoe / Kayak", GpsRecordingService.class, RecordingActivity.class);
        // The controls may appear only after the screen binds to its service, so the test waits
        // until the start button exists.
        Drive.waitFor("the recording controls", () -> recording.findViewById(R.id.btnStart) != null);
        // The GPS recording screen, bound to its service, waits on the results page for the start.
        Drive.waitForText(recording, "Record on water");
        // The full text list is the failure message, so a failed check shows everything that was
        // on screen.
        assertTrue(Drive.texts(recording).toString(), Drive.texts(recording).contains("Start / pause"));
    }

    @Test
    public void theAthletePicksAnErgometerSportAndTheErgometerScreenOpens() {
        Activity picker = Drive.openSportPicker(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), "Indoor Rowing");
        List<String> shown = Drive.texts(picker);
        // Favourites and Rowing must show while Day Off never does, even before any filter.
        assertTrue(shown.toString(), shown.contains("Favourites"));
        assertTrue(shown.toString(), shown.contains("Rowing"));
        assertFalse(shown.toString(), shown.contains("Day Off"));

        ((EditText) picker.findViewById(R.id.filterUsers)).setText("indoor");
        Drive.idle();
        shown = Drive.texts(picker);
        assertTrue(shown.toString(), shown.contains("Indoor Rowing"));
        assertFalse(shown.toString(), shown.contains("Canoe / Kayak"));

        Drive.host(BluetoothRowingService.class);
        Drive.tap(picker, "Indoor Rowing");
        // Picking a sport finishes the picker, so Back does not return to it.
        assertTrue(picker.isFinishing());
        Activity row = Drive.waitForScreen(picker, RowActivity.class);
        Drive.idle();
        // With no machine connected yet, the connection label shows the picked sport's name.
        assertEquals("Indoor Rowing", ((TextView) row.findViewById(R.id.textIsConnected)).getText().toString());
        Drive.waitForText(row, "Start / pause");
    }
}
