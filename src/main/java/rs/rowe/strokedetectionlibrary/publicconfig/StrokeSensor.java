/*
 * Turns raw accelerometer events into stroke reports. Each event is first downsampled by the
 * sample frequency filter. One axis is then chosen and its sign corrected, the value is smoothed
 * by a fourth-order Butterworth low-pass, and it is centred on a two-minute running average before
 * going to the stroke detector. The detector calls back onStrokeDetected, which feeds the stroke
 * rate calculator and hands a StrokeData to the callback. A detector, a rate calculator and a
 * callback must be set before sensorOn, which also designs the Butterworth filter from the current
 * sample rate.
 */
package rs.rowe.strokedetectionlibrary.publicconfig;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import rs.rowe.strokedetectionlibrary.datautil.AccelerationData;
import rs.rowe.strokedetectionlibrary.datautil.BaseFilterInterface;
import rs.rowe.strokedetectionlibrary.datautil.SampleFrequencyFilter;
import rs.rowe.strokedetectionlibrary.datautil.TimedBuffer;
import rs.rowe.strokedetectionlibrary.strokedetection.StrokeDetectorInterface;
import rs.rowe.strokedetectionlibrary.strokedetection.StrokeDetectorListener;
import rs.rowe.strokedetectionlibrary.strokedetection.StrokeRateCalculatorInterface;

import uk.me.berndporr.iirj.Butterworth;

/**
 * Listens to the accelerometer, filters the forward acceleration and passes it to the stroke detector.
 * Detected strokes are reported to the callback.
 */
public class StrokeSensor implements StrokeDetectorListener, SensorEventListener {

    /**
     * Baseline window of 120 s in nanoseconds, the same unit as the raw event timestamps it is
     * compared with.
     */
    private static final long BASELINE_TIME = TimeUnit.SECONDS.toNanos(120);
    private static final double DEFAULT_SAMPLE_RATE = 50;
    private static final int BUTTERWORTH_ORDER = 4;
    /**
     * Low-pass cutoff in Hz; it has to stay below half of sampleHz for the digital filter design
     * to hold.
     */
    private static final double BUTTERWORTH_CUTOFF_FREQ = 5.0;

    /**
     * Max size 0 means only age, never count, trims the baseline.
     */
    private final TimedBuffer<AccelerationData> baselineBuffer = new TimedBuffer<>(BASELINE_TIME, 0);
    protected SampleFrequencyFilter freqencyFilter;
    protected Butterworth butterworthFilter;
    protected double sampleHz = DEFAULT_SAMPLE_RATE;

    /**
     * Multiplies the chosen axis; it defaults to 0, so setForwardAxis must give it a non-zero
     * value (such as 1 or -1) before readings arrive.
     */
    private int forwardAxisInverter;
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private StrokeDetectorInterface strokeDetector;
    private StrokeRateCalculatorInterface strokeRateCalculator;
    private boolean isListening;
    private int strokeCount;
    private String forwardAxis = "y";
    private int stroke;

    public StrokeSensor(final SensorManager sensorManager) {
        // Three channels for the accelerometer's x, y and z values; the rate given here is
        // replaced by any later setSampleRate.
        freqencyFilter = new SampleFrequencyFilter(3, DEFAULT_SAMPLE_RATE);
        butterworthFilter = new Butterworth();
        this.sensorManager = sensorManager;
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        strokeCount = 0;
    }


    private IStrokeDataCallback callback;

    public void setStrokeDetector(StrokeDetectorInterface strokeDetector) {
        // The detector is used on every sensor event, so swapping it mid-stream is refused.
        if (isListening)
            throw new RuntimeException("Attempt to set stroke detector while stroke sensor is listening");
        this.strokeDetector = strokeDetector;
    }

    public void setForwardAxis(String forwardAxis, int forwardAxisInverter) {
        this.forwardAxis = forwardAxis;
        this.forwardAxisInverter = forwardAxisInverter;
    }

    public void setSampleRate(double sampleHz) {
        this.sampleHz = sampleHz;
        // Downsampling follows the new rate at once, but the Butterworth filter only takes it up
        // at the next sensorOn.
        freqencyFilter.setSampleRate(sampleHz);
    }

    public void setStrokeRateCalculator(StrokeRateCalculatorInterface strokeRateCalculator) {
        this.strokeRateCalculator = strokeRateCalculator;
    }

    public void sensorOn() {
        // Designed here rather than in the constructor so it uses the most recently set rate, e.g.
        // a 5 Hz cutoff at 50 Hz sampling.
        butterworthFilter.lowPass(BUTTERWORTH_ORDER, sampleHz, BUTTERWORTH_CUTOFF_FREQ);
        // Started before the listener is registered, so no event reaches a detector that has not
        // been started.
        strokeDetector.start();
        // Events are requested as fast as possible; the frequency filter does the rate limiting.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST );
        isListening = true;
    }

    public void sensorOff() {
        sensorManager.unregisterListener(this, sensor);
        isListening = false;
    }

    /**
     * On sensor change, pass the readings through the sample frequency filter (if set) and handle the result
     *
     * @param event
     */
    public void onSensorChanged(SensorEvent event) {
        // The constructor always creates the filter, but the field is protected, so a subclass
        // that clears it gets every raw event.
        if (freqencyFilter != null) {
            // Timestamps are in nanoseconds, matching the filter's interval; a value comes back
            // only once per interval, as the mean of the readings gathered in it.
            BaseFilterInterface.Filtered filtered = freqencyFilter.filter(event.timestamp, event.values);
            if (filtered.hasValue()) {
                handleSensorChange(event, filtered.values());
            }
        } else {
            handleSensorChange(event, event.values);
        }
    }

    public void handleSensorChange(SensorEvent event, float[] values) {
        float accel;
        long dateTime;
        Date time;

        stroke = 0;
        // Any axis name other than x, y or z falls back to y, the same as the default.
        switch(forwardAxis) {
            case "x":
                accel = values[0];
                break;
            case "y":
                accel = values[1];
                break;
            case "z":
                accel = values[2];
                break;
            default:
                accel = values[1];
        }
        // Stroke acceleration needs to be forward, so invert if required (for example if the boat is
        // front to back.
        accel *= forwardAxisInverter;

        time = elapsedNanoToDate(event.timestamp);
        dateTime = time.getTime();

        // The filter runs on the downsampled stream, so its design rate must match sampleHz.
        accel = (float)butterworthFilter.filter(accel);

        AccelerationData data = new AccelerationData(event.timestamp, accel);
        // The new sample is added before averaging, so it is part of its own baseline.
        baselineBuffer.add(data);

        // Centre the acceleration
        accel -= (float) baselineBuffer.average();
        // The detector gets epoch-based nanoseconds, while the baseline keeps the raw event time.
        strokeDetector.addAccelerationReading(elapsedNanoToDateNano(event.timestamp), accel);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onStrokeDetectionReset() {
    }

    @Override
    public void onStrokeDetected(long firstCatchTimeNano, long strokeCompleteTimeNano, boolean signsFitWell) {
        stroke = 1;
        strokeCount += 1;
        // Converted to milliseconds for the rate calculator and StrokeData; e.g. catch at 1,000 ms
        // and completion at 2,500 ms give a stroke duration of 1,500 ms.
        long firstCatchTime = TimeUnit.NANOSECONDS.toMillis(firstCatchTimeNano);
        long strokeCompleteTime = TimeUnit.NANOSECONDS.toMillis(strokeCompleteTimeNano);
        strokeRateCalculator.addStroke(strokeCompleteTime, strokeCompleteTime - firstCatchTime);
        StrokeData strokeData = new StrokeData(firstCatchTime, strokeCompleteTime, strokeRateCalculator.getStrokeRate(strokeCompleteTime), strokeCount);
        // setCallback must have been called before any stroke is detected.
        callback.onStrokeData(strokeData);
    }

    @Override
    public void onStrokeStateDetected(long timestamp, String state) {
    }

    /**
     * Returns number of microseconds for sampling given sample rate in hertz
     * @param sampleHz
     * @return
     */
    private static int getSampleMicroSeconds(double sampleHz) {
        return hertzToMicro(sampleHz) / 2;
    }

    public static int hertzToMicro(double sampleHz) {
        // Truncates toward zero; e.g. 50 Hz gives 20,000 µs.
        return (int)((1d / sampleHz) * 1000000);
    }

    /**
     * Return date from a nano second value relative to epoch
     * @param timestamp
     * @return
     */
    public static Date nanoToDate(long timestamp) {
        // Any part below one millisecond is dropped.
        return new Date(TimeUnit.NANOSECONDS.toMillis(timestamp));
    }

    /**
     * Translate an event timestamp to an absolute timestamp
     * @param timestamp
     * @return
     */
    public static Date elapsedNanoToDate(long timestamp) {
        return nanoToDate(elapsedNanoToDateNano(timestamp));
    }

    /**
     * Translate an event timestamp to a date nano timestamp (nano relative to epoch) by determining the
     * offset between system timer and System.currentTimeMillis
     * @param timestamp
     * @return
     */
    public static long elapsedNanoToDateNano(long timestamp) {
        // Treats the event time as on the elapsedRealtimeNanos base and adds the current gap to
        // the wall clock; e.g. wall clock 1,000,000 ms, elapsed 5.0 s and event 4.9 s give
        // 999,900,000,000 ns. Both clocks are read on each call, so the offset can drift slightly
        // between calls.
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis()) + timestamp - SystemClock.elapsedRealtimeNanos();
    }

    public void setCallback(IStrokeDataCallback callback) {
        this.callback = callback;
    }

    public IStrokeDataCallback getCallback() {
        return callback;
    }
}
