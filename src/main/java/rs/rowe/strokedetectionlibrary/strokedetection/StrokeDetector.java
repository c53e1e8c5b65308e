package rs.rowe.strokedetectionlibrary.strokedetection;

import rs.rowe.strokedetectionlibrary.cycledetection.CycleDetector;
import rs.rowe.strokedetectionlibrary.cycledetection.CycleDetectorListener;
import rs.rowe.strokedetectionlibrary.cycledetection.CycleStateSettings;
import rs.rowe.strokedetectionlibrary.datautil.TimedMinMaxBuffer;

/**
 * Stroke detector implementation.
 * Implements listener for cycle detector and stroke detector interface to detect strokes as a cycle detection.
 */
public class StrokeDetector implements CycleDetectorListener, StrokeDetectorInterface {

    /**
     * Stroke listener.
     */
    private final StrokeDetectorListener strokeListener;

    /**
     * Detector (states)
     */
    private final CycleDetector detector;

    /**
     * Variable indicates will amplitude be automatically adjusted.
     */
    private boolean autoAdjustAmplitude;

    /**
     * Time in which measurements minimals and maximals will be taken as adjust factor.
     */
    private long adjustWindow;

    /**
     * Factor applied to the measured minimum/maximum to get the state minimum amplitudes.
     */
    private double adjustFactor;

    private TimedMinMaxBuffer minMax;
    private double min; // Current minimum/maximum for adjustment calculation
    private double max;

    /**
     * Stroke tracking state.
     */
    private boolean trackingStroke;
    /**
     * True only for the first stroke reported after start or a reset.
     */
    private boolean firstCatch;

    /**
     * Constructor for stroke detector
     *
     * @param strokeListener listener which is notified on states changes, strokes, etc.
     * @param strokeDetectionProfile participating states in the stroke detection process.
     */
    public StrokeDetector(StrokeDetectorListener strokeListener, CycleStateSettings[] strokeDetectionProfile) {

        this.strokeListener = strokeListener;
        this.detector = new CycleDetector(this, strokeDetectionProfile);

        autoAdjustAmplitude = false;
    }

    @Override
    public void setStrokeDetectionProfile(CycleStateSettings[] strokeDetectionProfile) {
        detector.setCycleStates(strokeDetectionProfile);
    }

    @Override
    public void setAutoAdjustAmplitudeOn(long adjustWindow, double adjustFactor) {
        autoAdjustAmplitude = true;
        this.adjustWindow = adjustWindow;
        this.adjustFactor = adjustFactor;
    }

    @Override
    public void setAutoAdjustAmplitudeOff() {
        autoAdjustAmplitude = false;
    }

    @Override
    public void start() {
        trackingStroke = false;
        // The buffer is recreated on each start with the current adjustWindow. The window must be
        // set before start, and start must come before readings when auto-adjust is on.
        minMax = new TimedMinMaxBuffer(adjustWindow, 0.0, null);
        detector.start();
    }

    @Override
    public void addAccelerationReading(long timestamp, double acc) {

        /** Auto adjust amplitude if needed */
        if (autoAdjustAmplitude) {
            minMax.add(timestamp, acc);

            // Pull threshold becomes |max| × adjustFactor and Catch |min| × adjustFactor; min −3.0
            // with factor 0.4 gives 1.2. min and max change only here, so with auto-adjust off the
            // getters return 0 or the last values.
            min = minMax.bufMin();
            max = minMax.bufMax();

            /** Adjust minimums */
            detector.setStateMinAmplitude("Pull", Math.abs(max) * adjustFactor);
            detector.setStateMinAmplitude("Catch", Math.abs(min) * adjustFactor);
        }

        /** Add to cycle detector */
        detector.add(timestamp, acc);
    }

    @Override
    public double getMin() {
        return min;
    }

    @Override
    public double getMax() {
        return max;
    }

    protected void onStrokeDetected(long startStrokeTimestamp, long lastStrokeTimestamp) {
        strokeListener.onStrokeDetected(startStrokeTimestamp, lastStrokeTimestamp, firstCatch);
    }

    /**
     * Clearing tracking makes the next cycle a first catch again, with no stroke reported for it.
     */
    protected void onStrokeReset() {
        trackingStroke = false;
        strokeListener.onStrokeDetectionReset();
    }

    protected void onFirstCatch() {}

    protected void onStrokeStart(long startStrokeTimestamp) {}

    protected void onStrokeStateChange(long timestamp, String detectedState, String predictedNextState) {
        strokeListener.onStrokeStateDetected(timestamp, detectedState);
    }

    @Override
    public void onCycleDetected(long cycleStartTime, long cycleEndTime) {

        // The first cycle after start or reset only marks the catch. Strokes are reported from the
        // next cycle on.
        if (trackingStroke) {
            onStrokeDetected(cycleStartTime, cycleEndTime);
            firstCatch = false;
        } else {
            trackingStroke = true;
            firstCatch = true;
            onFirstCatch();
        }

        // Called for every cycle, including the first, with the cycle end as the next stroke's
        // start.
        onStrokeStart(cycleEndTime);
    }

    @Override
    public void onCycleStateChange(long timestamp, String detectedState, String predictedNextState) {
        onStrokeStateChange(timestamp, detectedState, predictedNextState);
    }

    @Override
    public void onCycleReset(long timestamp) {
        onStrokeReset();
    }

}
