/*
 * Public, mutable parameters for one CycleState. CycleState reads them on every evaluation, so a
 * changed field applies from the next sample.
 */
package rs.rowe.strokedetectionlibrary.cycledetection;

public class CycleStateSettings
{
    public String name;
    public CycleDetector.Targets target;
    public CycleDetector.Directions direction;
    /**
     * Only its sign matters, through a product test, and 0 matches every value.
     */
    public double targetSign;
    public boolean targetSignOnly;
    /**
     * The smallest change from the previous value that counts as UP or DOWN.
     */
    public double trendValueThreshold;
    /**
     * These durations and the two below are compared with differences of the timestamps passed to
     * add(), in the same units.
     */
    public long trendTimeThreshold;
    public long restartTimeThreshold;
    public long zeroTimeThreshold;
    public long transitionDelay;
    public double minAmplitude;

    public CycleStateSettings(String name, CycleDetector.Targets target, CycleDetector.Directions direction,
                              double targetSign, boolean targetSignOnly, double trendValueThreshold, long trendTimeThreshold,
                              long restartTimeThreshold, long zeroTimeThreshold, long transitionDelay, double minAmplitude) {
        this.name = name;
        this.target = target;
        this.direction = direction;
        this.targetSign = targetSign;
        this.targetSignOnly = targetSignOnly;
        this.trendValueThreshold = trendValueThreshold;
        this.trendTimeThreshold = trendTimeThreshold;
        this.restartTimeThreshold = restartTimeThreshold;
        this.zeroTimeThreshold = zeroTimeThreshold;
        this.transitionDelay = transitionDelay;
        this.minAmplitude = minAmplitude;
    }
}
