package rs.rowe.sessionrecording.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.core.utils.DevicePreferences;
import rs.rowe.coremodels.model.domain.recording.device.EDeviceType;
import rs.rowe.sessionrecording.R;
import rs.rowe.sessionrecording.service.BluetoothRowingService;
import rs.rowe.sessionrecording.ui.connect.ChooseDeviceActivity;
import rs.rowe.sessionrecording.ui.picksport.PickSportActivity;
import rs.rowe.sessionrecording.ui.row.RowActivity;
import stubs.backend.BackendStub;

/**
 * Starting an ergometer session with no machine connected: the machine picker scans over
 * Bluetooth LE, lists the Concept2 PM5 that advertises its rowing service, and picking it
 * remembers the machine, opens a GATT connection to it and shows the ergometer screen waiting for it.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ErgoDeviceJobsTest {

    private static final String PM5_ADDRESS = "00:11:22:33:44:55";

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

    /** A BLE advertisement: flags, the PM5 rowing service (128-bit UUID, little-endian), the name. */
    private static ScanResult pm5Advertisement(BluetoothDevice device, String name) throws Exception {
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        ad.write(new byte[]{2, 0x01, 0x06});
        ad.write(17);
        ad.write(0x07);
        byte[] uuid = {(byte) 0xce, 0x06, 0x00, 0x30, 0x43, (byte) 0xe5, 0x11, (byte) 0xe4,
                (byte) 0x91, 0x6c, 0x08, 0x00, 0x20, 0x0c, (byte) 0x9a, 0x66};
        for (int i = uuid.length - 1; i >= 0; i--) {
            ad.write(uuid[i]);
        }
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ad.write(nameBytes.length + 1);
        ad.write(0x09);
        ad.write(nameBytes);
        ScanRecord record = (ScanRecord) ScanRecord.class.getMethod("parseFromBytes", byte[].class).invoke(null, ad.toByteArray());
        return new ScanResult(device, record, -60, System.nanoTime());
    }

    @Test
    public void theAthletePicksThePm5TheScanFinds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        adapter.enable();

        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Drive.tap(feed, "Record");
        Activity picker = Drive.waitForScreen(feed, PickSportActivity.class);
        Drive.waitForText(picker, "Indoor Rowing");
        Drive.host(BluetoothRowingService.class);
        Drive.tap(picker, "Indoor Rowing");
        Activity row = Drive.waitForScreen(picker, RowActivity.class);
        Drive.idle();

        Drive.tap(row, R.id.btnStart);
        Activity chooser = Drive.waitForScreen(row, ChooseDeviceActivity.class);
        Drive.idle();

        BluetoothDevice pm5 = adapter.getRemoteDevice(PM5_ADDRESS);
        shadowOf(pm5).setName("PM5 430123");
        // The radio hears the PM5's advertisement and reports it to the app's scan.
        for (ShadowBluetoothLeScanner.ScanParams scan : shadowOf(adapter.getBluetoothLeScanner()).getActiveScans()) {
            scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, pm5Advertisement(pm5, "PM5 430123"));
        }
        Drive.waitForText(chooser, "PM5 430123");

        Drive.tap(chooser, "PM5 430123");
        assertTrue(chooser.isFinishing());
        assertEquals(PM5_ADDRESS, new DevicePreferences(app).getConnectedDevice(EDeviceType.PM5).getConnector());
        Drive.waitFor("a GATT connection to the PM5", () -> !shadowOf(pm5).getBluetoothGatts().isEmpty());
        // Back on the ergometer screen, which now waits for the machine.
        Drive.waitForText(row, "Connecting to PM5 430123…");
    }
}
