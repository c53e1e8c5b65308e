/*
 * Tests DeviceController on a Robolectric shadow GATT connection, with no real radio. Each test
 * builds a GATT service with a notifying characteristic and lets the controller connect and
 * discover it. It then feeds notification bytes straight into the controller's GATT callback. FTMS
 * listeners collect the detected machine type and the rower or bike samples, and heart rate
 * listeners collect connection states and readings. Each test compares these with the values the
 * byte layouts encode. Rowing samples are only reported after startFtmsWorkout, so the tests call
 * it before the notifications they expect to count.
 */
package rs.rowe.ergsticksdk.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import rs.rowe.coremodels.model.domain.recording.device.EDeviceType;
import rs.rowe.coremodels.model.domain.recording.device.FTMSDeviceSubtype;
import rs.rowe.coremodels.model.domain.recording.device.RowerDeviceModel;
import rs.rowe.coremodels.model.domain.recording.device.SensorConnectionState;
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsBikeData;
import rs.rowe.coremodels.model.domain.recording.device.ftms.FtmsRowerData;
import rs.rowe.ergsticksdk.device.hwconnector.HwConnectorInstance;
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel;

/**
 * DeviceController driving Bluetooth fitness machines (FTMS 0x1826: Rower Data 0x2AD1, Indoor Bike
 * Data 0x2AD2) and heart rate straps (0x180D: Heart Rate Measurement 0x2A37) from their GATT
 * callbacks, with notifications built as the Bluetooth specifications lay them out.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothDeviceControllerTest {

    /**
     * The remote device's address, used both for the shadow GATT and for the device models passed
     * to the controller.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";
    private static final UUID FTMS = uuid16(0x1826);
    private static final UUID ROWER_DATA = uuid16(0x2AD1);
    private static final UUID BIKE_DATA = uuid16(0x2AD2);
    private static final UUID HEART_RATE = uuid16(0x180D);
    private static final UUID HR_MEASUREMENT = uuid16(0x2A37);
    /**
     * The Client Characteristic Configuration descriptor; the controller enables notifications by
     * writing to it, and the tests read that value back.
     */
    private static final UUID CCCD = uuid16(0x2902);

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One controller per test, since JUnit builds a new test instance for each.
     */
    private final DeviceController controller = new DeviceController(context);
    /**
     * A shadow GATT for the device at ADDRESS; the tests pass it to the controller's callbacks
     * themselves.
     */
    private final BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));

    /**
     * Listener output, appended in arrival order.
     */
    private final List<FTMSDeviceSubtype> subtypes = new ArrayList<>();
    private final List<FtmsRowerData> rowerSamples = new ArrayList<>();
    private final List<FtmsBikeData> bikeSamples = new ArrayList<>();
    private final List<SensorConnectionState> hrStates = new ArrayList<>();
    private final List<HeartRateValueModel> hrReadings = new ArrayList<>();

    /**
     * Expands a 16-bit Bluetooth id into the full UUID on the Bluetooth base UUID; for example,
     * 0x2AD1 gives 00002AD1-0000-1000-8000-00805f9b34fb.
     */
    private static UUID uuid16(int id) {
        return UUID.fromString(String.format("0000%04X-0000-1000-8000-00805f9b34fb", id));
    }

    private static BluetoothGattCharacteristic notifying(BluetoothGattService service, UUID uuid) {
        // Notify property plus a writable CCCD, so the controller has a descriptor on which to
        // enable notifications.
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        c.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(c);
        return c;
    }

    /**
     * The cast keeps the low eight bits, so values from 0 to 255 go in as unsigned bytes, and 0xD2
     * becomes the byte -46.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    /**
     * Delivers the bytes the way a notification arrives: it sets the characteristic's value, then
     * calls the controller's onCharacteristicChanged with the shared gatt.
     */
    private void notify(BluetoothGattCharacteristic c, int... value) {
        c.setValue(bytes(value));
        controller.getBtGattCallback().onCharacteristicChanged(gatt, c);
    }

    /** Connects the FTMS machine through the controller and lets it discover the given service. */
    private void connectFitnessMachine(BluetoothGattService service) {
        // Registered before connecting, so the type detection and every sample are captured.
        controller.registerFtmsDeviceListener(new HwConnectorInstance.FtmsDeviceListener() {
            public void onFtmsConnectionStateChanged(SensorConnectionState state) { }
            public void onFtmsDeviceTypeDetected(FTMSDeviceSubtype type) { subtypes.add(type); }
            public void onBikeSample(FtmsBikeData data) { bikeSamples.add(data); }
            public void onRowingSample(FtmsRowerData data) { rowerSamples.add(data); }
        });
        controller.connectDevice(context, new RowerDeviceModel("Machine", ADDRESS, EDeviceType.FTMS_DEVICE), false);
        // Runs the work that the connect call posted to the main looper before the service is
        // offered.
        shadowOf(Looper.getMainLooper()).idle();
        // The service and the controller's callback go onto the shadow before the connected event,
        // so the discovery that event leads to finds the service and reports back to the
        // controller.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).setGattCallback(controller.getBtGattCallback());
        // The connected event is delivered by hand, as the radio would deliver it.
        controller.getBtGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        // Lets the discovery and notification setup posted on the main looper finish before the
        // state check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SensorConnectionState.CONNECTED, controller.getFtmsState());
    }

    @Test
    public void rowerDataNotificationsBecomeRowingSamplesWhileTheWorkoutRuns() {
        BluetoothGattService service = new BluetoothGattService(FTMS, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic rowerData = notifying(service, ROWER_DATA);
        connectFitnessMachine(service);

        // Discovering Rower Data marks the machine as a rower.
        assertEquals(Arrays.asList(FTMSDeviceSubtype.ROWER), subtypes);
        // Notifications were enabled by writing the standard enable value into the CCCD.
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, rowerData.getDescriptor(CCCD).getValue());

        // Flags 0x0B2C: stroke rate and count (bit 0 clear), total distance, instantaneous pace,
        // instantaneous power, expended energy, heart rate, elapsed time.
        int[] sample = {0x2C, 0x0B, 56, 150, 0, 0xD2, 0x04, 0x00, 125, 0, 180, 0, 95, 0, 0xBC, 0x02, 11, 152, 0x58, 0x02};
        // Before startFtmsWorkout this sample is dropped.
        notify(rowerData, sample);
        assertTrue(rowerSamples.isEmpty());

        controller.startFtmsWorkout();
        // Once the workout runs, the same bytes are reported and kept.
        notify(rowerData, sample);
        // More data (bit 0 set) with only the average pace: 130 s.
        notify(rowerData, 0x11, 0x00, 130, 0);

        // Two samples: the one sent before the start is not counted.
        assertEquals(2, rowerSamples.size());
        FtmsRowerData first = rowerSamples.get(0);
        // Little-endian fields in flag order: stroke rate 56 at 0.5 per unit gives 28, then count
        // 150, then distance D2 04 00, which is 1234 m. Pace is 125 s per 500 m and power is 180
        // W. Energy is 95 in total, 02BC = 700 per hour and 11 per minute. Heart rate is 152 and
        // elapsed time 0258 = 600 s.
        assertEquals(28, first.getStrokeRate());
        assertEquals(150, first.getStrokeCount());
        assertEquals(1234, first.getDistance());
        assertEquals(125f, first.getPace(), 0.001f);
        // Speed follows from pace: 500 m in 125 s is 4.0 m/s.
        assertEquals(4.0f, first.getSpeed(), 0.001f);
        assertEquals(180, first.getPower());
        assertEquals(95, first.getTotalEnergy());
        assertEquals(700, first.getEnergyPerHour());
        assertEquals(11, first.getEnergyPerMinute());
        assertEquals(152, first.getHeartRate());
        assertEquals(600L, first.getElapsedTime());
        FtmsRowerData second = rowerSamples.get(1);
        assertEquals(130f, second.getAvePace(), 0.001f);
        // The second notification carries no stroke rate, yet 28 is expected, so the earlier value
        // carries over.
        assertEquals(28, second.getStrokeRate());
        // The controller keeps the same two samples it reported.
        assertEquals(2, controller.getFtmsData().size());
    }

    @Test
    public void indoorBikeDataNotificationsBecomeBikeSamples() {
        BluetoothGattService service = new BluetoothGattService(FTMS, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic bikeData = notifying(service, BIKE_DATA);
        connectFitnessMachine(service);
        controller.startFtmsWorkout();

        // Flags 0x0A54: instantaneous speed 36.00 km/h (bit 0 clear), cadence 90 rpm, total
        // distance 5000 m, power 250 W, heart rate 140, elapsed time 1800 s.
        notify(bikeData, 0x54, 0x0A, 0x10, 0x0E, 180, 0, 0x88, 0x13, 0x00, 250, 0, 140, 0x08, 0x07);

        // Discovering Indoor Bike Data marks the machine as a bike.
        assertEquals(Arrays.asList(FTMSDeviceSubtype.BIKE), subtypes);
        assertEquals(1, bikeSamples.size());
        FtmsBikeData bike = bikeSamples.get(0);
        // 0x0E10 = 3600 at 0.01 km/h per unit is 36.00 km/h, reported as 10 m/s.
        assertEquals(10.0f, bike.getInstantaneousSpeed(), 0.001f);
        // Pace is the 500 m time at that speed: 500 / 10 = 50 s.
        assertEquals(50.0f, bike.getCurrentPace(), 0.001f);
        // Cadence 180 at 0.5 rpm per unit gives 90.
        assertEquals(90.0f, bike.getInstantaneousCadence(), 0.001f);
        // 88 13 00 read little-endian is 5000 m; likewise 08 07 for elapsed time is 1800 s.
        assertEquals(5000f, bike.getTotalDistance(), 0.001f);
        assertEquals(250, bike.getInstantaneousPower());
        assertEquals(140, bike.getHeartRate());
        assertEquals(1800L, bike.getElapsedTime());
    }

    @Test
    public void heartRateMeasurementsReachTheListeners() {
        // Registered before connecting, so CONNECTED is the first state recorded.
        controller.registerHrControllerListener(new HwConnectorInstance.HrDeviceListener() {
            public void onHrStateChanged(SensorConnectionState state) { hrStates.add(state); }
            public void onHrData(HeartRateValueModel hr) { hrReadings.add(hr); }
        });
        controller.connectToHrDevice(context, new RowerDeviceModel("Strap", ADDRESS, EDeviceType.HR));
        BluetoothGattService service = new BluetoothGattService(HEART_RATE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic measurement = notifying(service, HR_MEASUREMENT);
        shadowOf(gatt).addDiscoverableService(service);
        // The strap goes through the controller's separate heart rate callback, not the FTMS one.
        shadowOf(gatt).setGattCallback(controller.getHrBtGattCallback());
        controller.getHrBtGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one state, CONNECTED, reached the listener.
        assertEquals(Arrays.asList(SensorConnectionState.CONNECTED), hrStates);
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, measurement.getDescriptor(CCCD).getValue());

        // Flags 0x06 (sensor contact detected), heart rate as uint8: 72.
        measurement.setValue(bytes(0x06, 72));
        // Flag bit 0 is clear, so the rate is the single byte 72; bit 4 is clear too, so no RR
        // intervals follow and the list stays empty.
        controller.getHrBtGattCallback().onCharacteristicChanged(gatt, measurement);
        // Flags 0x19: heart rate as uint16 (180), energy expended 1200 kJ, RR intervals 1024/1024 s
        // and 512/1024 s.
        measurement.setValue(bytes(0x19, 0xB4, 0x00, 0xB0, 0x04, 0x00, 0x04, 0x00, 0x02));
        // Bit 0 is set, so the rate B4 00 = 180 is a uint16. Bit 3 adds energy B0 04 = 1200 kJ.
        // Bit 4 adds the RR values 00 04 = 1024 and 00 02 = 512, in units of 1/1024 s.
        controller.getHrBtGattCallback().onCharacteristicChanged(gatt, measurement);

        assertEquals(2, hrReadings.size());
        assertEquals(72, hrReadings.get(0).getHeartRateValue());
        assertTrue(hrReadings.get(0).getRrs().isEmpty());
        assertEquals(180, hrReadings.get(1).getHeartRateValue());
        assertEquals(1200, hrReadings.get(1).getEnergyExpanded());
        // RR intervals come out in milliseconds: 1024/1024 s gives 1000 ms and 512/1024 s gives
        // 500 ms.
        assertEquals(Arrays.asList(1000f, 500f), hrReadings.get(1).getRrs());
        assertEquals(SensorConnectionState.CONNECTED, controller.getHrState());
    }
}
