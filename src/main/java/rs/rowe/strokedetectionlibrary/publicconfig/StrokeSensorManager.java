/*
 * Sets up a StrokeSensor from a Session's settings. initialiseSession picks a detector and stroke
 * rate calculator by sport: Rowing gets its own, and every other sport gets the canoeing ones. It
 * then passes the axis and sample rate to the sensor. onStartDataCapture reruns that setup before
 * each start, so the sensor must be off by then, because it refuses a new detector while
 * listening. onStopDataCapture only unregisters the sensor.
 */
package rs.rowe.strokedetectionlibrary.publicconfig;

import java.util.concurrent.TimeUnit;

import rs.rowe.strokedetectionlibrary.cycledetection.CycleStateSettings;
import rs.rowe.strokedetectionlibrary.strokedetection.RowingStrokeRateCalculator;
import rs.rowe.strokedetectionlibrary.strokedetection.StrokeDetector;
import rs.rowe.strokedetectionlibrary.strokedetection.StrokeDetectorInterface;
import rs.rowe.strokedetectionlibrary.strokedetection.StrokeProfiles;
import rs.rowe.strokedetectionlibrary.strokedetection.StrokeRateCalculator;
import rs.rowe.strokedetectionlibrary.strokedetection.StrokeRateCalculatorInterface;

/*
Carries out setting up of the stroke sensor.
 */
public class StrokeSensorManager {
    /**
     * Shared by both sports; only the adjust window differs.
     */
    private static final double DEFAULT_AMPLITUDE_ADJUST_FACTOR = 0.4;
    private static final int CANOEING_RATE_STROKES = 2;
    private static final int ROWING_RATE_STROKES = 3;
    /**
     * Unlike the amplitude windows, this one is not converted to nanoseconds; StrokeSensor hands
     * the calculator stroke times in milliseconds.
     */
    private static final long STROKE_RATE_TIME_WINDOW = 7000;
    /**
     * Amplitude windows are in nanoseconds, the unit of the time stamps the detector receives;
     * rowing uses 3 s and canoeing 1 s.
     */
    private static final long ROWING_AMPLITUDE_AUTO_ADJUSTWINDOW = TimeUnit.MILLISECONDS.toNanos(3000);
    private static final long CANOEING_AMPLITUDE_AUTO_ADJUSTWINDOW = TimeUnit.MILLISECONDS.toNanos(1000);
    private Session session;
    private StrokeSensor strokeSensor;

    public StrokeSensorManager(Session session, StrokeSensor strokeSensor) {
        this.session = session;
        this.strokeSensor = strokeSensor;
    }

    public void initialiseSession() {
        StrokeDetectorInterface strokeDetectorInterface;
        StrokeRateCalculatorInterface strokeRateCalculator;

        // Exact, case-sensitive match: any other sport string gets the canoeing setup, and a
        // session with no sport throws.
        if (session.getSport().equals("Rowing")) {
            strokeDetectorInterface = createRowingStrokeDetector(session, strokeSensor, StrokeProfiles.rowingStrokePeakTrough);
            strokeRateCalculator = new RowingStrokeRateCalculator(STROKE_RATE_TIME_WINDOW, ROWING_RATE_STROKES);
            // Over and under averaging counts are passed on for rowing only.
            strokeRateCalculator.setStrokeAverageCountOver(session.getStrokeAverageCountOver());
            strokeRateCalculator.setStrokeAverageCountUnder(session.getStrokeAverageCountUnder());
        } else {
            strokeDetectorInterface = createCanoeingStrokeDetector(session, strokeSensor, StrokeProfiles.canoeStrokePeakTrough);
            strokeRateCalculator = new StrokeRateCalculator(STROKE_RATE_TIME_WINDOW, CANOEING_RATE_STROKES);
        }

        strokeSensor.setStrokeDetector(strokeDetectorInterface);
        strokeSensor.setStrokeRateCalculator(strokeRateCalculator);
        // The axes are worked out on each call from sport, inclination and orientation, plus crew
        // role for Rowing; all of these must be set or the lookup throws.
        strokeSensor.setForwardAxis(session.getForwardAxis(), session.getForwardAxisInverter());
        // Replaces the sensor's 50 Hz default, so the session's rate has to be set.
        strokeSensor.setSampleRate(session.getSampleRate());
    }


    public void onStartDataCapture() {
        // sensorOn needs the detector that this setup installs.
        initialiseSession();
        strokeSensor.sensorOn();
    }

    public void onStopDataCapture() {
        strokeSensor.sensorOff();
    }

    /**
     * The two factories differ only in the amplitude auto-adjust window; the sensor is passed in
     * as the detector's listener.
     */
    private StrokeDetectorInterface createRowingStrokeDetector(Session session, StrokeSensor strokeSensor, CycleStateSettings[] strokeDetectionProfile) {
        StrokeDetectorInterface strokeDetector = new StrokeDetector(strokeSensor, strokeDetectionProfile);
        strokeDetector.setAutoAdjustAmplitudeOn(ROWING_AMPLITUDE_AUTO_ADJUSTWINDOW, DEFAULT_AMPLITUDE_ADJUST_FACTOR);
        return strokeDetector;
    }

    private StrokeDetectorInterface createCanoeingStrokeDetector(Session session, StrokeSensor strokeSensor, CycleStateSettings[] strokeDetectionProfile) {
        StrokeDetectorInterface strokeDetector = new StrokeDetector(strokeSensor, strokeDetectionProfile);
        strokeDetector.setAutoAdjustAmplitudeOn(CANOEING_AMPLITUDE_AUTO_ADJUSTWINDOW, DEFAULT_AMPLITUDE_ADJUST_FACTOR);
        return strokeDetector;
    }
}
