package rs.rowe.sessionrecording.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.bluetooth.BluetoothDevice;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.utils.DevicePreferences;
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType;
import rs.rowe.sessionrecording.R;
import rs.rowe.sessionrecording.service.BluetoothRowingService;
import rs.rowe.sessionrecording.ui.connect.ChooseDeviceActivity;
import rs.rowe.sessionrecording.ui.row.RowActivity;

/**
 * Starting an ergometer session with no machine connected: the machine picker scans over
 * Bluetooth LE, lists the Concept2 PM5 that advertises its rowing service, and picking it
 * remembers the machine, opens a GATT connection to it and shows the ergometer screen waiting for it.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ErgoDeviceJobsTest extends BackendJobs {

    private static final UUID PM5_ROWING = UUID.fromString("ce060030-43e5-11e4-916c-0800200c9a66");

    @Test
    public void theAthletePicksThePm5TheScanFinds() {
        Activity row = startedErgometer();
        Activity chooser = Drive.waitForScreen(row, ChooseDeviceActivity.class);
        Drive.idle();

        // The radio hears the PM5's advertisement of its rowing service and reports it to the app's scan.
        BluetoothDevice pm5 = Drive.advertise(chooser, "PM5 430123", PM5_ROWING);

        Drive.tap(chooser, "PM5 430123");
        assertTrue(chooser.isFinishing());
        assertEquals(pm5.getAddress(), new DevicePreferences(RuntimeEnvironment.getApplication()).getConnectedDevice(EDeviceType.PM5).getConnector());
        Drive.waitFor("a GATT connection to the PM5", () -> !shadowOf(pm5).getBluetoothGatts().isEmpty());
        // Back on the ergometer screen, which now waits for the machine.
        Drive.waitForText(row, "Connecting to PM5 430123…");
    }

    @Test
    public void thePickerStillScansAfterTheAthleteComesBackToIt() {
        Activity row = startedErgometer();
        Activity chooser = Drive.waitForScreen(row, ChooseDeviceActivity.class);
        Drive.idle();

        // The athlete switches to another app and comes back to the picker before the PM5 is on.
        Instrumentation phone = InstrumentationRegistry.getInstrumentation();
        phone.callActivityOnPause(chooser);
        phone.callActivityOnStop(chooser);
        phone.callActivityOnRestart(chooser);
        phone.callActivityOnStart(chooser);
        phone.callActivityOnResume(chooser);
        Drive.idle();

        Drive.advertise(chooser, "PM5 430123", PM5_ROWING);
    }

    /** Signs Anna in, picks Indoor Rowing and taps start, which opens the device picker over it. */
    private static Activity startedErgometer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Drive.bluetooth().enable();
        Activity picker = Drive.openSportPicker(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), "Indoor Rowing");
        Activity row = Drive.pickSport(picker, "Indoor Rowing", BluetoothRowingService.class, RowActivity.class);
        Drive.idle();
        Drive.tap(row, R.id.btnStart);
        return row;
    }
}
