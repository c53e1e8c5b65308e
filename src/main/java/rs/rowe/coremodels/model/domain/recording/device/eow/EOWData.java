/*
 * Holds the end-of-workout summary of a PM5 workout as plain fields with getters and setters.
 * Callers fill in the values, and nothing here converts or checks them. Unlike the view models, it
 * does not implement Serializable.
 */
package rs.rowe.coremodels.model.domain.recording.device.eow;

/**
 * End-of-workout summary of a PM5 workout, combined from the three end-of-workout summary
 * characteristics. Times in seconds, distance in metres, pace in seconds per 500 m.
 */
public class EOWData {
    /**
     * Time and distance are floats, so fractional seconds and metres are kept.
     */
    private float eowElapsedTime;
    private float eowDistance;
    /**
     * Every field is a primitive, so one not yet set reads as 0 and can't be told apart from a
     * real zero reading.
     */
    private int eowAverageStrokeRate;
    private int eowEndingHeartrate;
    private int eowAverageHeartrate;
    private int eowMinHeartrate;
    private int eowMaxHeartrate;
    private int eowDragFactorAverage;
    /**
     * Seconds per 500 m, so a higher value is a slower pace, e.g. 120 means 2:00 per 500 m.
     */
    private float eowAvgPace;
    private float watts;

    public float getEowElapsedTime() {
        return eowElapsedTime;
    }

    public void setEowElapsedTime(float eowElapsedTime) {
        this.eowElapsedTime = eowElapsedTime;
    }

    public float getEowDistance() {
        return eowDistance;
    }

    public void setEowDistance(float eowDistance) {
        this.eowDistance = eowDistance;
    }

    public int getEowAverageStrokeRate() {
        return eowAverageStrokeRate;
    }

    public void setEowAverageStrokeRate(int eowAverageStrokeRate) {
        this.eowAverageStrokeRate = eowAverageStrokeRate;
    }

    public int getEowEndingHeartrate() {
        return eowEndingHeartrate;
    }

    public void setEowEndingHeartrate(int eowEndingHeartrate) {
        this.eowEndingHeartrate = eowEndingHeartrate;
    }

    public int getEowAverageHeartrate() {
        return eowAverageHeartrate;
    }

    public void setEowAverageHeartrate(int eowAverageHeartrate) {
        this.eowAverageHeartrate = eowAverageHeartrate;
    }

    public int getEowMinHeartrate() {
        return eowMinHeartrate;
    }

    public void setEowMinHeartrate(int eowMinHeartrate) {
        this.eowMinHeartrate = eowMinHeartrate;
    }

    public int getEowMaxHeartrate() {
        return eowMaxHeartrate;
    }

    public void setEowMaxHeartrate(int eowMaxHeartrate) {
        this.eowMaxHeartrate = eowMaxHeartrate;
    }

    public int getEowDragFactorAverage() {
        return eowDragFactorAverage;
    }

    public void setEowDragFactorAverage(int eowDragFactorAverage) {
        this.eowDragFactorAverage = eowDragFactorAverage;
    }

    public float getEowAvgPace() {
        return eowAvgPace;
    }

    public void setEowAvgPace(float eowAvgPace) {
        this.eowAvgPace = eowAvgPace;
    }

    public float getWatts() {
        return watts;
    }

    public void setWatts(float watts) {
        this.watts = watts;
    }
}
