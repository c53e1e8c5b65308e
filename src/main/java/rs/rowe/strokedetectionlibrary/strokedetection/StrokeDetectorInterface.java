package rs.rowe.strokedetectionlibrary.strokedetection;

import rs.rowe.strokedetectionlibrary.cycledetection.CycleStateSettings;

/**
 * Stroke detector interface.
 * Defines methods which cycle detector provides.
 */
public interface StrokeDetectorInterface {

    /**
     * Method updates stroke detection profile, sets minimum and maximum amplitudes for States and it's transitions.
     *
     * @param strokeDetectionProfile array of states
     */
    void setStrokeDetectionProfile(CycleStateSettings[] strokeDetectionProfile);

    /**
     * Method enables AutoAdjustAmplitude.
     *
     * @param adjustWindow time period in which measurement will be taken to calculate auto adjust.
     * @param adjustFactor factor which applies to measurement, typically used to lower the threshold.
     */
    void setAutoAdjustAmplitudeOn(long adjustWindow, double adjustFactor);

    /**
     * Method disables AutoAdjustAmplitude.
     *
     */
    void setAutoAdjustAmplitudeOff();

    /**
     * Method starts stroke detection.
     */
    void start();

    /**
     * Method adds new measurement.
     * The measurement will be processed.
     *
     * @param timestamp measurement timestamp
     * @param acc measurement Z-axis acceleration value
     */
    void addAccelerationReading(long timestamp, double acc);


    /**
     * Method returns current measured minimum, method may be called for settings adjustment for example.
     *
     * @return current measured minimum.
     */
    public double getMin();

    /**
     * Method returns current measured maximum, method may be called for settings adjustment for example.
     *
     * @return current measured maximum.
     */
    public double getMax();

}
