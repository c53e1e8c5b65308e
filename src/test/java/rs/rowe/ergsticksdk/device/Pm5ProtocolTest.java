package rs.rowe.ergsticksdk.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import rs.rowe.coremodels.model.domain.recording.device.eow.EOWData;
import rs.rowe.coremodels.model.domain.recording.device.eow.SplitOrIntervalData;
import rs.rowe.coremodels.model.domain.recording.device.session.BRFSampleAndStroke;
import rs.rowe.coremodels.model.domain.recording.device.session.RowingData;
import rs.rowe.coremodels.model.domain.recording.device.session.RowingSession;
import rs.rowe.ergsticksdk.device.services.csafe.CsafeCommand;
import rs.rowe.ergsticksdk.device.services.csafe.CsafeResponse;
import rs.rowe.ergsticksdk.device.services.device.IEndOfWorkoutSummaryCallback;
import rs.rowe.ergsticksdk.device.services.device.ISplitIntervalDataCallback;
import rs.rowe.ergsticksdk.device.services.hrmonitor.HeartRateValueModel;
import rs.rowe.ergsticksdk.device.services.pm5.ControlPrimaryService;
import rs.rowe.ergsticksdk.device.services.pm5.RowingPrimaryService;
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadOrWriteCharacteristicsRequest;
import rs.rowe.ergsticksdk.device.services.pm5.characteristics.read.ReadQueue;
import rs.rowe.ergsticksdk.device.services.pm5.commands.DragFactorCommand;
import rs.rowe.ergsticksdk.device.services.pm5.commands.ForceCurveCommand;
import rs.rowe.ergsticksdk.device.services.pm5.commands.RowingStateCommand;
import rs.rowe.ergsticksdk.device.services.pm5.commands.composite.parts.SetWorkoutDurationCommand;
import rs.rowe.ergsticksdk.device.services.pm5.response.ForceCurveResponse;

/**
 * Concept2 PM5 over Bluetooth: the multiplexed rowing status notifications (PM5 Bluetooth Smart
 * interface, service 0x0030, characteristic 0x0080) and the CSAFE frames of the control service
 * (0x0020).
 */
@RunWith(RobolectricTestRunner.class)
public class Pm5ProtocolTest {

    private static final UUID MUX = UUID.fromString("ce060080-43e5-11e4-916c-0800200c9a66");
    private static final UUID CONTROL_SERVICE = UUID.fromString("ce060020-43e5-11e4-916c-0800200c9a66");

    private final List<SplitOrIntervalData> splits = new ArrayList<>();
    private final List<EOWData> summaries = new ArrayList<>();
    private final List<CsafeCommand> finishedCommands = new ArrayList<>();

    private final RowingPrimaryService rowing = new RowingPrimaryService(
            (IEndOfWorkoutSummaryCallback) summaries::add,
            (ISplitIntervalDataCallback) splits::add,
            new ReadQueue(new ReadQueue.IReadQueueCallback() {
                public void onReadOrWriteCharacteristicsRequestFinished(ReadOrWriteCharacteristicsRequest r) { }
                public void onReadOrWriteCharacteristicsRequestError(Exception e, ReadOrWriteCharacteristicsRequest r) { }
            }));

    /** A multiplexed notification: the characteristic id, then its bytes. */
    private static BluetoothGattCharacteristic mux(int id, int... data) {
        byte[] value = new byte[data.length + 1];
        value[0] = (byte) id;
        for (int i = 0; i < data.length; i++) value[i + 1] = (byte) data[i];
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(MUX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        c.setValue(value);
        return c;
    }

    private static BluetoothGattCharacteristic notification(UUID uuid, int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) value[i] = (byte) bytes[i];
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        c.setValue(value);
        return c;
    }

    private static BluetoothGatt gatt() {
        BluetoothGatt gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() { });
        return gatt;
    }

    @Test
    public void statusNotificationsMergeIntoOneRowingSample() {
        // General status: elapsed 1234.56 s, distance 2000.0 m, workout type 1, interval type 1,
        // workout state 1 (rowing), rowing state 1, stroke state 2 (driving), work distance,
        // workout duration, duration type, drag factor.
        rowing.handleDataCharacteristics(null, mux(0x31,
                0x40, 0xE2, 0x01, 0x20, 0x4E, 0x00, 1, 1, 1, 1, 2, 0xD0, 0x07, 0x00, 0x00, 0x00, 0x00, 0x80, 120));
        // Additional status: elapsed, speed 4.000 m/s, 28 spm, heart rate 150, pace 125.00 s,
        // average pace 126.00 s, rest distance 0, rest time 0, average power 180 W, machine type.
        BRFSampleAndStroke sample = rowing.handleDataCharacteristics(null, mux(0x32,
                0x40, 0xE2, 0x01, 0xA0, 0x0F, 28, 150, 0xD4, 0x30, 0x38, 0x31, 0, 0, 0, 0, 0, 0xB4, 0x00, 0));

        assertNotNull(sample);
        RowingData data = sample.getRowingDataSample();
        assertEquals(1234.56f, data.getElapsedTime(), 0.001f);
        assertEquals(2000f, data.getDistance(), 0.001f);
        assertEquals(1, data.getWorkoutState());
        assertEquals(2, data.getStrokeState());
        assertEquals(28, data.getStrokeRate());
        assertEquals(4.0f, data.getSpeed(), 0.0001f);
        assertEquals(125.0f, data.getCurrentPace(), 0.001f);
        assertEquals(150f, data.getCurrentHeartRate(), 0.001f);
    }

    @Test
    public void splitAndEndOfWorkoutNotificationsBecomeRecords() {
        rowing.handleDataCharacteristics(null, mux(0x31,
                0x40, 0xE2, 0x01, 0x20, 0x4E, 0x00, 1, 1, 1, 1, 4, 0xD0, 0x07, 0x00, 0x00, 0x00, 0x00, 0x80, 120));
        // Split: split time 240.0 s, split distance 1000 m, rest time 60 s, rest distance 0,
        // interval type 1, split number.
        rowing.handleDataCharacteristics(null, mux(0x37,
                0, 0, 0, 0, 0, 0, 0x60, 0x09, 0x00, 0xE8, 0x03, 0x00, 60, 0, 0, 0, 1, 1));
        assertTrue(splits.isEmpty());
        // Additional split: 27 spm, work heart rate 160, pace 120.0 s, calories, speed 4.167 m/s,
        // power 200 W, drag factor 118, interval number.
        assertNull(rowing.handleDataCharacteristics(null, mux(0x38,
                0, 0, 0, 27, 160, 0, 0xB0, 0x04, 60, 0, 900 & 0xFF, 900 >> 8, 0x47, 0x10, 0xC8, 0x00, 118, 1)));

        assertEquals(1, splits.size());
        SplitOrIntervalData split = splits.get(0);
        assertEquals(240.0f, split.getSplitIntervalTime(), 0.001f);
        assertEquals(1000f, split.getSplitIntervalDistance(), 0.001f);
        assertEquals(60f, split.getIntervalRestTime(), 0.001f);
        assertEquals(27, split.getSplitIntervalAverageStrokeRate());
        assertEquals(160, split.getSplitIntervalWorkHeartrate());
        assertEquals(120.0f, split.getSplitIntervalAveragePace(), 0.001f);
        assertEquals(200f, split.getSplitIntervalPower(), 0.001f);
        assertEquals(118, split.getSplitIntervalAverageDragFactor());

        // End of workout: log date/time, elapsed 480.00 s, distance 2000.0 m, 27 spm, ending,
        // average, min and max heart rate, drag factor 118; then the two additional summaries.
        rowing.handleDataCharacteristics(null, mux(0x39,
                0, 0, 0, 0, 0x80, 0xBB, 0x00, 0x20, 0x4E, 0x00, 27, 170, 158, 95, 175, 118, 0, 0, 0));
        rowing.handleDataCharacteristics(null, mux(0x3A,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        assertTrue(summaries.isEmpty());
        rowing.handleDataCharacteristics(null, mux(0x3C,
                0, 0, 0, 0, 0xB0, 0x04, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));

        assertEquals(1, summaries.size());
        EOWData eow = summaries.get(0);
        assertEquals(480.0f, eow.getEowElapsedTime(), 0.001f);
        assertEquals(2000f, eow.getEowDistance(), 0.001f);
        assertEquals(27, eow.getEowAverageStrokeRate());
        assertEquals(158, eow.getEowAverageHeartrate());
        assertEquals(175, eow.getEowMaxHeartrate());
        assertEquals(118, eow.getEowDragFactorAverage());
        assertEquals(120.0f, eow.getEowAvgPace(), 0.001f);
    }

    @Test
    public void statusAndSplitAverageCaloriesKeepTheirOwnFields() {
        // Additional status 2: interval 1, split average calories 300 (bytes 10-11).
        rowing.handleDataCharacteristics(null, mux(0x33,
                0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 300 & 0xFF, 300 >> 8, 0, 0, 0, 0, 0, 0, 0));
        // Additional split: split/interval average calories 900 (bytes 10-11).
        rowing.handleDataCharacteristics(null, mux(0x38,
                0, 0, 0, 27, 160, 0, 0xB0, 0x04, 60, 0, 900 & 0xFF, 900 >> 8, 0x47, 0x10, 0xC8, 0x00, 118, 1));
        RowingData data = rowing.handleDataCharacteristics(null, mux(0x31,
                0x40, 0xE2, 0x01, 0x20, 0x4E, 0x00, 1, 1, 1, 1, 2, 0xD0, 0x07, 0x00, 0x00, 0x00, 0x00, 0x80, 120)).getRowingDataSample();

        assertEquals(300f, data.getSplitAverageCalories(), 0.001f);
        assertEquals(900f, data.getSplitIntervalAverageCalories(), 0.001f);
    }

    @Test
    public void csafeCommandsAreFramedAndResponsesReassembled() {
        BluetoothGatt gatt = gatt();

        // Set workout duration 2032 m: PM wrapper 0x76, length 7, command 0x03 with 5 bytes,
        // duration type 0x80 (distance), duration big-endian (00 00 07 F0), XOR checksum 0x00.
        // The 0xF0 inside the frame goes out stuffed as F3 00.
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(
                ControlPrimaryService.Companion.getC2_WRITE_TO_CHARACTERSTICS(), BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        new SetWorkoutDurationCommand(2032, SetWorkoutDurationCommand.DurationType.DISTANCE).runCommand(write, gatt);
        assertArrayEquals(bytes(0xF1, 0x76, 0x07, 0x03, 0x05, 0x80, 0x00, 0x00, 0x07, 0xF3, 0x00, 0x00, 0xF2), write.getValue());

        ControlPrimaryService control = new ControlPrimaryService(new ReadQueue(new ReadQueue.IReadQueueCallback() {
            public void onReadOrWriteCharacteristicsRequestFinished(ReadOrWriteCharacteristicsRequest r) { }
            public void onReadOrWriteCharacteristicsRequestError(Exception e, ReadOrWriteCharacteristicsRequest r) { }
        }), new RowingDataListener() {
            public void onWorkoutEnd(RowingSession session) { }
            public void onDataSample(BRFSampleAndStroke data) { }
            public void onCommandFinished(CsafeCommand command) { finishedCommands.add(command); }
            public void onCommandErrorFinished(CsafeCommand command) { }
            public void onHrDataRead(HeartRateValueModel data) { }
        });
        BluetoothGattService service = new BluetoothGattService(CONTROL_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(
                ControlPrimaryService.Companion.getC2_WRITE_TO_CHARACTERSTICS(), BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        service.addCharacteristic(new BluetoothGattCharacteristic(
                ControlPrimaryService.Companion.getC2_READ_FROM_CHARACTERSTICS(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
        control.subscribeToOrReadCharacteristics(gatt, service);
        ForceCurveCommand command = new ForceCurveCommand();
        control.postCSAFECommand(command);
        shadowOf(Looper.getMainLooper()).idle();

        // The force curve response arrives split over two notifications, the cut falling inside a
        // stuffed byte: status 0x81, wrapper 0x1A of 7 bytes, get force plot 0x6B with 5 bytes:
        // 4 data bytes, forces 241 (F1 00, sent as F3 01 00) and 100 (64 00); checksum 0x63.
        UUID read = ControlPrimaryService.Companion.getC2_READ_FROM_CHARACTERSTICS();
        assertNull(control.handleCharacteristics(gatt, notification(read, 0xF1, 0x81, 0x1A, 0x07, 0x6B, 0x05, 0x04, 0xF3)));
        CsafeResponse response = control.handleCharacteristics(gatt, notification(read, 0x01, 0x00, 0x64, 0x00, 0x63, 0xF2));

        assertTrue(response instanceof ForceCurveResponse);
        assertEquals(Arrays.asList(241f, 100f), ((ForceCurveResponse) response).getForceCurveValue());
        assertEquals(1, finishedCommands.size());
        assertTrue(finishedCommands.get(0) == command);
    }

    @Test
    public void eachGetCommandAsksForItsOwnValue() {
        // PM wrapper 0x1A with one byte, get drag factor 0xC1; XOR checksum 0xDA.
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(
                ControlPrimaryService.Companion.getC2_WRITE_TO_CHARACTERSTICS(), BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        new DragFactorCommand().runCommand(write, gatt());
        assertArrayEquals(bytes(0xF1, 0x1A, 0x01, 0xC1, 0xDA, 0xF2), write.getValue());
        // Get force plot data 0x6B with one byte, the 32 bytes asked for; checksum 0x53.
        new ForceCurveCommand().runCommand(write, gatt());
        assertArrayEquals(bytes(0xF1, 0x1A, 0x03, 0x6B, 0x01, 0x20, 0x53, 0xF2), write.getValue());
        // Get rowing state 0x93; checksum 0x88.
        new RowingStateCommand().runCommand(write, gatt());
        assertArrayEquals(bytes(0xF1, 0x1A, 0x01, 0x93, 0x88, 0xF2), write.getValue());
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }
}
