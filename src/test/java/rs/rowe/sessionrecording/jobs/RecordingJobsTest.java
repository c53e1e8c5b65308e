package rs.rowe.sessionrecording.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wahoofitness.common.datatypes.AngularSpeed;
import com.wahoofitness.common.datatypes.Speed;
import com.wahoofitness.connector.HardwareConnector;
import com.wahoofitness.connector.HardwareConnectorTypes.NetworkType;
import com.wahoofitness.connector.HardwareConnectorTypes.SensorType;
import com.wahoofitness.connector.capabilities.Battery;
import com.wahoofitness.connector.capabilities.SpinDown;
import com.wahoofitness.connector.capabilities.WheelRevs;
import com.wahoofitness.connector.conn.connections.params.ConnectionParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTextToSpeech;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.coremodels.model.domain.gps.GpsRecord;
import rs.rowe.ergsticksdk.device.services.device.WorkoutState;
import rs.rowe.featurefeed.ui.FeedActivity;
import rs.rowe.sessionrecording.R;
import rs.rowe.sessionrecording.service.BluetoothRowingService;
import rs.rowe.sessionrecording.service.gps.GpsRecordingService;
import rs.rowe.sessionrecording.ui.connect.ChooseDeviceActivity;
import rs.rowe.sessionrecording.ui.gps.RecordingActivity;
import rs.rowe.sessionrecording.ui.row.RowActivity;
import rs.rowe.sessionrecording.ui.settings.RecordingSettingsActivity;
import rs.rowe.sessionrecording.ui.settings.bluetooth.DeviceSearchActivity;
import rs.rowe.sessionrecording.ui.view.gpsrecord.ResultsTableView;
import rs.rowe.utility.utils.TimeUtils;

/**
 * Recording from the Record tab on input made here: GPS fixes handed to the app's own location
 * callback and the phone's motion sensor for water sports; Bluetooth machines (an FTMS rower and a
 * PM5 through Robolectric's Bluetooth shadows, a Wahoo Kickr and a cadence sensor through the
 * vendor connector's stand-in) for the ergometer. The summaries show what was recorded.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecordingJobsTest extends BackendJobs {

    private static final UUID PM5_ROWING = UUID.fromString("ce060030-43e5-11e4-916c-0800200c9a66");
    private static final UUID PM5_STATUS = UUID.fromString("ce060080-43e5-11e4-916c-0800200c9a66");

    private final List<HardwareConnector.SimulatedDevice> devices = new ArrayList<>();

    @After
    public void forgetTheDevices() {
        for (HardwareConnector.SimulatedDevice device : devices) {
            HardwareConnector.removeSimulatedDevice(device);
        }
        WorkoutState.INSTANCE.restart();
    }

    @Test
    public void switchedOnStrokeDetectionCountsThroughPauseAndResume() {
        Activity recording = openGpsRecording("Rowing");
        GpsRecordingService service = Drive.host(GpsRecordingService.class);

        Drive.tap(recording, R.id.btnSettings);
        Activity settings = Drive.waitForScreen(recording, RecordingSettingsActivity.class);
        Drive.waitForText(settings, "Stroke detection");
        settings.findViewById(R.id.settingsSwitchStrokeDetection).findViewById(R.id.switchSettings).performClick();
        Drive.idle();
        settings.onBackPressed();
        Drive.idle();

        // The motion sensor counts strokes while the recording runs, not while it is paused.
        start(recording, service);
        assertEquals(1, shadowOf(sensors()).getListeners().size());
        Drive.tap(recording, R.id.btnStart);
        assertTrue(shadowOf(sensors()).getListeners().isEmpty());
        Drive.tap(recording, R.id.btnResumeStart);
        assertTrue(service.getState().isRunning());
        assertEquals(1, shadowOf(sensors()).getListeners().size());
    }

    @Test
    public void aGpsRowIsSummarisedAndUploadedWithEachPointOnce() throws Exception {
        backend.setSubscription("imports");
        Activity recording = openGpsRecording("Canoe / Kayak");
        GpsRecordingService service = Drive.host(GpsRecordingService.class);
        start(recording, service);
        // Stroke detection is off unless switched on in the recording settings.
        assertTrue(shadowOf(sensors()).getListeners().isEmpty());

        // Six fixes a second apart, heading north at about 4 m/s.
        double distance = 0;
        LatLng last = null;
        for (int i = 0; i < 6; i++) {
            LatLng here = new LatLng(45.0 + i * 0.000036, 20.0);
            fix(service, here, i);
            distance += last == null ? 0 : SphericalUtil.computeDistanceBetween(last, here);
            last = here;
            Drive.idleFor(1000);
        }
        // The recorder takes one record a second.
        long seconds = service.getAllRecords().stream().mapToLong(GpsRecord::getEllapsedTime).distinct().count();
        assertTrue(String.valueOf(seconds), seconds >= 6);

        Drive.tap(recording, R.id.btnStart);
        Drive.tap(recording, R.id.btnStop);
        Drive.tapInDialog("Yes");
        Drive.waitForText(recording, "Save");
        List<String> shown = Drive.texts(recording);
        assertTrue(shown.toString(), shown.contains(String.format(Locale.getDefault(), "%.1fm", distance)));
        assertNotNull(shown.toString(), Drive.find(recording.findViewById(R.id.layoutSpeed), "Average speed"));
        assertFalse(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Uploading") || t.startsWith("Upload failed")));
        String time = ((TextView) recording.findViewById(R.id.textTime)).getText().toString();

        // All ten stars of the rating show (the bar has the width they need), and a tap on the
        // seventh rates 7.
        RatingBar bar = recording.findViewById(rs.rowe.viewscommon.R.id.ratingSessionQuality);
        int shownWidth = bar.getWidth();
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int neededWidth = bar.getMeasuredWidth();
        Drive.texts(recording);
        assertEquals(10, bar.getNumStars());
        assertEquals(neededWidth, shownWidth);
        float star = (float) (neededWidth - bar.getPaddingLeft() - bar.getPaddingRight()) / bar.getNumStars();
        touch(bar, bar.getPaddingLeft() + 6.75f * star);
        assertEquals(7f, bar.getRating(), 0f);

        Drive.type(recording, R.id.editComment, "Calm water");
        Drive.tap(recording, "Save");
        Drive.waitFor("the upload", () -> backend.requests().stream().anyMatch(r -> r.path.contains("upload-gps-file")));
        String tcx = backend.requests().stream().filter(r -> r.path.contains("upload-gps-file")).findFirst().get().body;
        assertEquals(seconds, tcx.split("<Trackpoint>", -1).length - 1);

        // The recording had no session: the comment goes on the wall of the session made of it, whose
        // results (the club's plan has imports) show the recording's time and distance as hers.
        Drive.waitFor("the comment", () -> backend.requests().stream().anyMatch(r -> r.path.contains("wall-posts/post")));
        String post = backend.requests().stream().filter(r -> r.path.contains("wall-posts/post")).findFirst().get().body;
        int session = JsonParser.parseString(post).getAsJsonObject().get("model_id").getAsInt();
        JsonObject made = Drive.get(backend, "anna@rowingclub.example", "athlete-pass-2", "session/" + session);
        assertEquals((long) distance, made.get("planned_distance").getAsLong());
        Activity results = Drive.openResults(Drive.waitForScreen(recording, FeedActivity.class), made.get("name").getAsString());
        Drive.waitForText(results, "Training results");
        List<String> training = Drive.texts(results.findViewById(rs.rowe.featuesessionresults.R.id.trainingResultsView));
        assertTrue(training.toString(), training.containsAll(List.of(time, "Time", (long) distance + "m", "Distance")));
    }

    @Test
    public void aFixFromBeforeTheStartAddsNoDistance() throws Exception {
        Activity recording = openGpsRecording("Canoe / Kayak");
        GpsRecordingService service = Drive.host(GpsRecordingService.class);
        // The phone has a fix at the boathouse; the athlete paddles 100 m out and starts there.
        fix(service, new LatLng(44.9991, 20.0), 0);
        Drive.idleFor(1000);
        start(recording, service);
        double distance = 0;
        LatLng last = null;
        for (int i = 0; i < 3; i++) {
            LatLng here = new LatLng(45.0 + i * 0.000036, 20.0);
            fix(service, here, 30 + i);
            distance += last == null ? 0 : SphericalUtil.computeDistanceBetween(last, here);
            last = here;
            Drive.idleFor(1000);
        }

        Drive.tap(recording, R.id.btnStart);
        Drive.tap(recording, R.id.btnStop);
        Drive.tapInDialog("Yes");
        Drive.waitForText(recording, "Save");
        List<String> shown = Drive.texts(recording);
        assertTrue(shown.toString(), shown.contains(String.format(Locale.getDefault(), "%.1fm", distance)));
    }

    @Test
    public void aBikeRideShowsItsPaceAndSpeedUnderTheirLabels() throws Exception {
        Activity recording = openGpsRecording("Bike");
        GpsRecordingService service = Drive.host(GpsRecordingService.class);
        start(recording, service);
        for (int i = 0; i < 3; i++) {
            fix(service, new LatLng(45.0 + i * 0.000036, 20.0), i);
            Drive.idleFor(1000);
        }

        float speed = service.getAllRecords().get(service.getAllRecords().size() - 1).getSpeed();
        View table = Drive.find(recording.getWindow().getDecorView(), ResultsTableView.class);
        List<String> pace = Drive.texts(table.findViewById(R.id.card1));
        List<String> kmh = Drive.texts(table.findViewById(R.id.card2));
        assertTrue(pace.toString(), pace.containsAll(List.of("Pace", TimeUtils.minutesToHHMMSSmsecAdaptive((1000f / 60) / speed))));
        assertTrue(kmh.toString(), kmh.containsAll(List.of("Speed", String.format(Locale.getDefault(), "%.2f", speed * 3.6), "km/h")));
    }

    @Test
    public void anFtmsRowerSummaryShowsTheRowsTimeDistanceAndPace() {
        Activity row = openErgoRecording();
        Drive.tap(row, R.id.btnStart);
        Activity chooser = Drive.waitForScreen(row, ChooseDeviceActivity.class);
        BluetoothDevice machine = Drive.advertise(chooser, "S4 Rower", uuid16(0x1826));
        Drive.tap(chooser, "S4 Rower");
        BluetoothGattService ftms = new BluetoothGattService(uuid16(0x1826), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic rowerData = notifying(ftms, uuid16(0x2AD1));
        BluetoothGatt gatt = connect(machine, ftms);
        // The rower's live screen.
        Drive.waitForText(row, "spm");

        startErgo(row);
        // Rower data (flags 0x0805: total distance, elapsed time): 128 m every 32 s up to 512 m.
        for (int i = 1; i <= 4; i++) {
            int metres = 128 * i;
            int seconds = 32 * i;
            notify(gatt, rowerData, 0x05, 0x08, metres & 0xFF, metres >> 8, 0, seconds, 0);
            Drive.idleFor(1000);
        }
        stopErgo(row);

        List<String> shown = Drive.texts(row);
        assertTrue(shown.toString(), shown.containsAll(List.of("2:08.0", "512m", "02:05.0")));
        assertFalse(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Uploading") || t.startsWith("Upload failed")));
    }

    @Test
    public void aWahooKickrSummaryShowsTheAveragePace() {
        HardwareConnector.SimulatedDevice kickr = inReach(new HardwareConnector.SimulatedDevice(
                new ConnectionParams("kickr-1", "KICKR 1234", NetworkType.BTLE, SensorType.FITNESS_EQUIP)));
        Activity row = rowOnTheKickr();

        startErgo(row);
        // The wheel turns at 160 rpm: on the default 622 mm tyre 5.21 m/s.
        kickr.deliver(WheelRevs.Listener.class, "onWheelRevsData", new WheelRevs.Data(0, AngularSpeed.fromRpm(160)));
        Drive.idleFor(5000);
        // then at 80 rpm (2.61 m/s) as long: each second's sample is kept as it was, so the average of
        // the 4 + 5 moving seconds (the first has no speed yet) is 3.77 m/s, a pace of 2:12.8
        kickr.deliver(WheelRevs.Listener.class, "onWheelRevsData", new WheelRevs.Data(0, AngularSpeed.fromRpm(80)));
        Drive.idleFor(5000);
        stopErgo(row);

        List<String> shown = Drive.texts(row);
        assertTrue(shown.toString(), shown.contains("02:12.8"));
    }

    @Test
    public void aFailedKickrSpindownShowsTheTrainersError() {
        HardwareConnector.SimulatedDevice kickr = inReach(new HardwareConnector.SimulatedDevice(
                new ConnectionParams("kickr-1", "KICKR 1234", NetworkType.BTLE, SensorType.FITNESS_EQUIP))
                .setValue("getSpindownTargetSpeed", Speed.fromMetersPerSecond(8)));
        Activity row = rowOnTheKickr();

        // The athlete starts the spin-down calibration; the trainer reports that it failed.
        Drive.menu(row, R.id.mnuSpindownCalibration);
        kickr.deliver(SpinDown.Listener.class, "onSpindownFailed", SpinDown.ErrorCode.TOO_SLOW);
        Drive.idle();
        List<String> shown = Drive.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Error recived from device: TOO_SLOW"));
    }

    @Test
    public void aSimModeSlopeGoesToTheKickrAsItsGrade() {
        HardwareConnector.SimulatedDevice kickr = inReach(new HardwareConnector.SimulatedDevice(
                new ConnectionParams("kickr-1", "KICKR 1234", NetworkType.BTLE, SensorType.FITNESS_EQUIP)));
        Activity row = rowOnTheKickr();

        // The athlete sets a slope of 2.5 (five steps of 0.5) and 1 km/h of wind.
        Drive.menu(row, R.id.mnuSetSimMode);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int i = 0; i < 5; i++) {
            dialog.findViewById(R.id.pickerSlope).findViewById(R.id.btnInc).performClick();
        }
        dialog.findViewById(R.id.pickerWindSpeed).findViewById(R.id.btnInc).performClick();
        Drive.tapInDialog("Set");
        // 1 km/h is 0.2777778 m/s; the slope goes out as the grade.
        assertEquals(List.of("sendSetSimModeWindSpeed [0.2777778]", "sendSetSimModeGrade [2.5]"), kickr.getCommands());
    }

    /** Opens an erg recording and picks the simulated trainer, up to the trainer's live screen. */
    private Activity rowOnTheKickr() {
        Activity row = openErgoRecording();
        Drive.tap(row, R.id.btnStart);
        Activity chooser = Drive.waitForScreen(row, ChooseDeviceActivity.class);
        Drive.waitForText(chooser, "KICKR 1234");
        Drive.tap(chooser, "KICKR 1234");
        // The trainer's live screen.
        Drive.waitForText(row, "Torque");
        return row;
    }

    @Test
    public void aPm5LostWhileRowingShowsTheConnectionError() throws Exception {
        Activity row = openErgoRecording();
        BluetoothGattService rowing = new BluetoothGattService(PM5_ROWING, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic status = notifying(rowing, PM5_STATUS);
        BluetoothGatt gatt = rowOnAPm5(row, rowing, status);

        dropLink(gatt);
        Drive.waitForText(row, "Connection to the PM5 lost");
        Drive.waitForText(row, "Try again");
    }

    @Test
    public void aConnectedCadenceSensorShowsItsBatteryLevel() {
        Drive.bluetooth().enable();
        inReach(new HardwareConnector.SimulatedDevice(new ConnectionParams("cadence-1", "CADENCE 42", NetworkType.BTLE, SensorType.BIKE_CADENCE))
                .setValue("getBatteryData", new Battery.Data(0, Battery.BatteryLevel.GOOD)));
        Activity search = deviceSearch();
        Drive.waitForText(search, "CADENCE 42");
        Drive.tap(search, "CADENCE 42");
        Drive.tapInDialog("Yes");
        Drive.waitForText(search, "Connected, battery good");
    }

    @Test
    public void aSensorGoingOutOfReachLeavesTheOtherOneConnected() {
        Drive.bluetooth().enable();
        inReach(new HardwareConnector.SimulatedDevice(new ConnectionParams("cadence-1", "CADENCE 42", NetworkType.BTLE, SensorType.BIKE_CADENCE))
                .setValue("getBatteryData", new Battery.Data(0, Battery.BatteryLevel.GOOD)));
        HardwareConnector.SimulatedDevice kickr = inReach(new HardwareConnector.SimulatedDevice(
                new ConnectionParams("kickr-1", "KICKR 1234", NetworkType.BTLE, SensorType.FITNESS_EQUIP)));
        Activity search = deviceSearch();
        Drive.waitForText(search, "KICKR 1234");
        Drive.tap(search, "KICKR 1234");
        Drive.tapInDialog("Yes");
        Drive.waitForText(search, "CADENCE 42");
        Drive.tap(search, "CADENCE 42");
        Drive.tapInDialog("Yes");
        Drive.waitForText(search, "Connected, battery good");

        // The trainer goes out of reach; the cadence sensor stays connected.
        HardwareConnector.removeSimulatedDevice(kickr);
        Drive.idle();
        List<String> shown = Drive.texts(search);
        assertTrue(shown.toString(), shown.contains("Connected, battery good"));
    }

    /** Signs in as an athlete, picks rowing on the Record tab and opens the Bluetooth device search. */
    private static Activity deviceSearch() {
        Activity recording = openGpsRecording("Rowing");
        Drive.tap(recording, R.id.btnSettings);
        Activity settings = Drive.waitForScreen(recording, RecordingSettingsActivity.class);
        Drive.tap(settings, "Bluetooth devices");
        return Drive.waitForScreen(settings, DeviceSearchActivity.class);
    }

    /** Signs in as an athlete and picks a water sport on the Record tab. */
    private static Activity openGpsRecording(String sport) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Activity picker = Drive.openSportPicker(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), sport);
        Activity recording = Drive.pickSport(picker, sport, GpsRecordingService.class, RecordingActivity.class);
        Drive.waitForText(recording, "Start / pause");
        return recording;
    }

    /** Starts the recording and waits out the spoken countdown. */
    private static void start(Activity recording, GpsRecordingService service) {
        Drive.tap(recording, R.id.btnStart);
        speechEngineReady();
        Drive.waitFor("the recording to run", () -> {
            Drive.idleFor(500);
            return service.getState().isRunning() && !service.getAllRecords().isEmpty();
        });
    }

    /** Signs in as an athlete and picks Indoor Rowing on the Record tab. */
    private static Activity openErgoRecording() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Drive.bluetooth().enable();
        Activity picker = Drive.openSportPicker(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), "Indoor Rowing");
        Activity row = Drive.pickSport(picker, "Indoor Rowing", BluetoothRowingService.class, RowActivity.class);
        Drive.waitForText(row, "Start / pause");
        return row;
    }

    /**
     * Starts the recording on a PM5 (connectAPm5); the athlete sets a workout on the PM5 itself and
     * rows: general status (2000 m, workout and rowing state 1), then the additional status.
     */
    private static BluetoothGatt rowOnAPm5(Activity row, BluetoothGattService rowing, BluetoothGattCharacteristic status) {
        BluetoothGatt gatt = connectAPm5(row, rowing);
        notify(gatt, status, 0x31, 0x40, 0xE2, 0x01, 0x20, 0x4E, 0x00, 1, 1, 1, 1, 2, 0xD0, 0x07, 0x00, 0x00, 0x00, 0x00, 0x80, 120);
        notify(gatt, status, 0x32, 0x40, 0xE2, 0x01, 0xA0, 0x0F, 28, 150, 0xD4, 0x30, 0x38, 0x31, 0, 0, 0, 0, 0, 0xB4, 0x00, 0);
        Drive.waitForText(row, "2000");
        return gatt;
    }

    /** Starts the recording on the PM5 the chooser finds, which connects with this rowing service and its control service. */
    private static BluetoothGatt connectAPm5(Activity row, BluetoothGattService rowing) {
        Drive.tap(row, R.id.btnStart);
        Activity chooser = Drive.waitForScreen(row, ChooseDeviceActivity.class);
        BluetoothDevice pm5 = Drive.advertise(chooser, "PM5 430123", PM5_ROWING);
        Drive.tap(chooser, "PM5 430123");
        BluetoothGattService control = new BluetoothGattService(UUID.fromString("ce060020-43e5-11e4-916c-0800200c9a66"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        control.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("ce060021-43e5-11e4-916c-0800200c9a66"), BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        notifying(control, UUID.fromString("ce060022-43e5-11e4-916c-0800200c9a66"));
        return connect(pm5, rowing, control);
    }

    /** The machine accepts the app's GATT connection and offers these services. */
    private static BluetoothGatt connect(BluetoothDevice device, BluetoothGattService... services) {
        Drive.waitFor("a GATT connection", () -> !shadowOf(device).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        for (BluetoothGattService service : services) {
            shadowOf(gatt).addDiscoverableService(service);
        }
        shadowOf(gatt).notifyConnection(device.getAddress());
        Drive.idle();
        return gatt;
    }

    /**
     * The machine drops the link and the Bluetooth stack reports it once, after the link is down
     * (the shadow's own notifyDisconnection reports it while still connected, so the app's
     * teardown, which disconnects, would be called back again and again).
     */
    private static void dropLink(BluetoothGatt gatt) throws Exception {
        Field connected = ShadowBluetoothGatt.class.getDeclaredField("isConnected");
        connected.setAccessible(true);
        connected.set(shadowOf(gatt), false);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, 8, BluetoothProfile.STATE_DISCONNECTED);
        Drive.idle();
    }

    private static BluetoothGattCharacteristic notifying(BluetoothGattService service, UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        characteristic.addDescriptor(new BluetoothGattDescriptor(uuid16(0x2902), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    private static UUID uuid16(int id) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id));
    }

    /** The machine notifies a new value of the characteristic. */
    private static void notify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int... value) {
        byte[] bytes = new byte[value.length];
        for (int i = 0; i < value.length; i++) {
            bytes[i] = (byte) value[i];
        }
        characteristic.setValue(bytes);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic);
        Drive.idle();
    }

    /** Starts the machine's workout and waits out the countdown. */
    private static void startErgo(Activity row) {
        Drive.tap(row, R.id.btnStart);
        speechEngineReady();
        Drive.waitFor("the workout to run", () -> {
            Drive.idleFor(500);
            return row.findViewById(R.id.btnStop).isShown();
        });
    }

    /** Stops the workout and waits for its summary. */
    private static void stopErgo(Activity row) {
        Drive.tap(row, R.id.btnStop);
        Drive.tapInDialog("Yes");
        Drive.waitForText(row, "Save");
    }

    /** A sensor of the vendor connector comes in reach (and goes when the test ends). */
    private HardwareConnector.SimulatedDevice inReach(HardwareConnector.SimulatedDevice device) {
        HardwareConnector.addSimulatedDevice(device);
        devices.add(device);
        return device;
    }

    /** The phone's speech engine is ready for the spoken countdown. */
    private static void speechEngineReady() {
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    /** A GPS fix as the fused location provider hands it to the app's location callback. */
    private static void fix(GpsRecordingService service, LatLng at, int second) throws Exception {
        Location location = new Location("gps");
        location.setLatitude(at.latitude);
        location.setLongitude(at.longitude);
        location.setAccuracy(4);
        location.setSpeed(4);
        location.setTime(1_700_000_000_000L + second * 1000L);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        Object tracker = field(service, "locationTracker");
        ((LocationCallback) field(tracker, "locationCallback")).onLocationResult(LocationResult.create(List.of(location)));
    }

    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Drive.idle();
    }

    /**
     * The PM5's workout ends (its three summaries) and the recording is saved on the phone (gzipped
     * JSON) for its upload: the given field of each saved stroke.
     */
    private static List<String> endAndReadStrokes(BluetoothGatt gatt, BluetoothGattCharacteristic status, String field) throws Exception {
        notify(gatt, status, 0x39, 0, 0, 0, 0, 0x80, 0xBB, 0x00, 0x20, 0x4E, 0x00, 27, 170, 158, 95, 175, 118, 0, 0, 0);
        notify(gatt, status, 0x3A, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        notify(gatt, status, 0x3C, 0, 0, 0, 0, 0xB0, 0x04, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        Drive.waitFor("the saved recording", () -> {
            File[] saved = dir.listFiles((d, name) -> name.endsWith(".gz"));
            File[] json = new File(dir, "json").listFiles();
            return saved != null && saved.length == 1 && (json == null || json.length == 0);
        });
        File saved = dir.listFiles((d, name) -> name.endsWith(".gz"))[0];
        JsonObject session;
        try (InputStreamReader in = new InputStreamReader(new GZIPInputStream(new FileInputStream(saved)), StandardCharsets.UTF_8)) {
            session = JsonParser.parseReader(in).getAsJsonObject();
        }
        List<String> values = new ArrayList<>();
        session.getAsJsonArray("strokes").forEach(stroke -> values.add(String.valueOf(stroke.getAsJsonObject().get(field))));
        return values;
    }

    @Test
    public void aPm5StrokesForceCurveIsSavedWithEverySample() throws Exception {
        Activity row = openErgoRecording();
        BluetoothGattService rowing = new BluetoothGattService(PM5_ROWING, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic status = notifying(rowing, PM5_STATUS);
        BluetoothGattCharacteristic force = notifying(rowing, UUID.fromString("ce06003d-43e5-11e4-916c-0800200c9a66"));
        BluetoothGatt gatt = rowOnAPm5(row, rowing, status);

        // A stroke's force curve comes in one notification (four samples: 10, 50, 20 and 30) and
        // then its additional stroke data (180 W), and the workout ends (its three summaries).
        notify(gatt, force, 0x14, 0, 10, 0, 50, 0, 20, 0, 30, 0);
        notify(gatt, status, 0x36, 0, 0, 0, 180, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The recording saved for its upload: the stroke's curve has all four samples.
        List<String> plots = endAndReadStrokes(gatt, status, "plot");
        assertTrue(plots.toString(), plots.contains("[10.0,50.0,20.0,30.0]"));
    }

    @Test
    public void aPm5StrokeSentAgainIsSavedOnce() throws Exception {
        Activity row = openErgoRecording();
        BluetoothGattService rowing = new BluetoothGattService(PM5_ROWING, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic status = notifying(rowing, PM5_STATUS);
        BluetoothGatt gatt = connectAPm5(row, rowing);

        // The PM5's workout waits to begin (general status, workout state 0) while the additional
        // stroke data of two strokes (150 W, 160 W) comes: nothing is recorded yet, so the PM5's
        // next stroke is its third but the recording's second.
        notify(gatt, status, 0x31, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0xD0, 0x07, 0x00, 0x00, 0x00, 0x00, 0x80, 120);
        notify(gatt, status, 0x36, 0, 0, 0, 150, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        notify(gatt, status, 0x36, 0, 0, 0, 160, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The workout runs (general status), a stroke of 200 W comes, the additional status sends
        // it again, and the workout ends (its three summaries, the first two sending it again too).
        notify(gatt, status, 0x31, 0x40, 0xE2, 0x01, 0x20, 0x4E, 0x00, 1, 1, 1, 1, 2, 0xD0, 0x07, 0x00, 0x00, 0x00, 0x00, 0x80, 120);
        notify(gatt, status, 0x36, 0, 0, 0, 200, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        notify(gatt, status, 0x32, 0x40, 0xE2, 0x01, 0xA0, 0x0F, 28, 150, 0xD4, 0x30, 0x38, 0x31, 0, 0, 0, 0, 0, 0xB4, 0x00, 0);
        Drive.waitForText(row, "2000");
        // The saved recording has the 200 W stroke once.
        List<String> powers = endAndReadStrokes(gatt, status, "power");
        assertEquals(powers.toString(), 1, Collections.frequency(powers, "200.0"));
    }
}
