package rs.rowe.strokedetectionlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.strokedetectionlibrary.publicconfig.Session;
import rs.rowe.strokedetectionlibrary.publicconfig.StrokeData;
import rs.rowe.strokedetectionlibrary.publicconfig.StrokeSensor;
import rs.rowe.strokedetectionlibrary.publicconfig.StrokeSensorManager;

/**
 * Stroke detection from the phone's accelerometer, set up for rowing as the app's GPS recording
 * does it, on a synthetic boat acceleration at a steady rate.
 */
@RunWith(RobolectricTestRunner.class)
public class StrokeDetectionTest {

    private static final double SAMPLE_HZ = 50;
    private static final double STROKE_SECONDS = 2.0; // 30 strokes per minute

    /**
     * Boat acceleration along the hull over one stroke (m/s^2, bow positive): a sharp check at
     * the catch, the surge of the drive, then a slow run-out during the recovery.
     */
    private static double boatAcceleration(double t) {
        double phase = (t % STROKE_SECONDS) / STROKE_SECONDS;
        if (phase < 0.08) return -4.0 * Math.sin(Math.PI * phase / 0.08);
        if (phase < 0.45) return 3.0 * Math.sin(Math.PI * (phase - 0.08) / 0.37);
        return -0.6 * Math.sin(Math.PI * (phase - 0.45) / 0.55);
    }

    @Test
    public void detectsStrokesAndTheirRateFromTheAccelerometer() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(accelerometer);

        List<StrokeData> strokes = new ArrayList<>();
        StrokeSensor strokeSensor = new StrokeSensor(sensorManager);
        strokeSensor.setCallback(strokes::add);

        // A rower's phone lying flat in portrait: forward is the device y axis, and the rower
        // faces the stern, so the reading is inverted.
        Session session = new Session();
        session.setSport("Rowing");
        session.setCrewRole("Rower");
        session.setDeviceInclination("flat");
        session.setDeviceOrientation("portrait");
        session.setSampleRate(SAMPLE_HZ);
        session.setStrokeAverageCountOver(999);
        session.setStrokeAverageCountUnder(10);
        StrokeSensorManager manager = new StrokeSensorManager(session, strokeSensor);
        manager.onStartDataCapture();
        assertTrue(shadowOf(sensorManager).hasListener(strokeSensor, accelerometer));

        // 40 s of readings at 200 Hz, gravity on z.
        long startNanos = 1_000_000_000L;
        for (int i = 0; i < 40 * 200; i++) {
            double t = i / 200.0;
            float forward = (float) -boatAcceleration(t);
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer)
                    .setValues(new float[]{0f, forward, 9.81f})
                    .setTimestamp(startNanos + (long) (t * 1e9))
                    .build());
        }
        manager.onStopDataCapture();

        // The first cycle only marks the first catch, so about 19 strokes are reported for 20.
        assertTrue("strokes: " + strokes.size(), strokes.size() >= 17 && strokes.size() <= 20);
        for (int i = 0; i < strokes.size(); i++) {
            assertEquals(i + 1, strokes.get(i).getCount());
        }
        StrokeData last = strokes.get(strokes.size() - 1);
        assertEquals(30.0, last.getRate(), 1.0);
        assertEquals(2000, last.getStrokeCompleteTime() - last.getFirstCatchTime(), 60);
    }
}
