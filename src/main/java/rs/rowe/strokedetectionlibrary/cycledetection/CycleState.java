/*
 * Judges samples for one state of the cycle and returns PROGRESS, MONITOR or RESTART. FIND_TREND
 * waits for values that move in the configured direction, have the target sign and reach
 * minAmplitude. It progresses once that trend has lasted trendTimeThreshold. FIND_ZEROCROSSING
 * progresses when the sign flips while the value moves in the configured direction. Either mode
 * restarts once elapsed time reaches its timeout.
 */
package rs.rowe.strokedetectionlibrary.cycledetection;

import rs.rowe.strokedetectionlibrary.cycledetection.CycleDetector.Actions;
import rs.rowe.strokedetectionlibrary.cycledetection.CycleDetector.Directions;
import rs.rowe.strokedetectionlibrary.cycledetection.CycleDetector.Targets;

public class CycleState {

    private boolean trendStarted;
    /**
     * Held per instance and not cleared by startState. A state's first sample after entry is
     * therefore compared with the last sample this state saw, or with 0.0 initially.
     */
    private double lastValue;
    private long startTime;

    private CycleStateSettings settings;


    public CycleState(CycleStateSettings settings) {

        setCycleStateSettings(settings);
    }

    public void setCycleStateSettings(CycleStateSettings settings) {
        this.settings = settings;
    }

    public void startState(long timestamp) {
        this.startTime = timestamp;
        trendStarted = false;
    }


    public String getName() {

        return settings.name;
    }

    public long getTransitionDelay() {

        return this.settings.transitionDelay;
    }

    public Actions evaluate(long timestamp, double value) {

        Actions action = (settings.target == Targets.FIND_TREND)
                ? findTrend(timestamp, value)
                : findZeroCrossing(timestamp, value);
        lastValue = value;
        return action;
    }

    private Actions findTrend(long timestamp, double value) {

        Actions action;
        Directions direction = getDirection(value);
        // Counts from startState until a trend starts, then from the trend's first sample, even
        // after the trend breaks.
        long elapsed = timestamp - startTime;

        // ignore trends opposite from target sign
        if (settings.targetSignOnly && !sameSign(value, settings.targetSign))
            return monitorOrRestart(elapsed, settings.restartTimeThreshold);

        // ignore values that are not big enough to consider
        if (Math.abs(value) < settings.minAmplitude)
            return monitorOrRestart(elapsed, settings.restartTimeThreshold);

        // if target/expected trend is detected (direction and sign match)
        if (direction == settings.direction && sameSign(value, settings.targetSign)) {

            // if trend not started yet, mark as started
            if (!trendStarted) {
                trendStarted = true;
                startTime = timestamp;
                elapsed = 0;
            }
            // if trend long enough
            action = (elapsed >= settings.trendTimeThreshold) ? Actions.PROGRESS : monitorOrRestart(elapsed, settings.restartTimeThreshold);
        }
        else
        {
            // if not expected trend, reset trendstarted flag
            if (trendStarted) trendStarted = false;

            // non-target trend direction or sign
            action = monitorOrRestart(elapsed, settings.restartTimeThreshold);
        }

        return action;
    }


    private Actions findZeroCrossing(long timestamp, double value) {

        Actions action;
        Directions direction = getDirection(value);
        long elapsed = timestamp - startTime;

        // Zero matches either sign. With a 0.1 threshold, 0.3 then -0.2 is a crossing moving DOWN
        // by 0.5, so a DOWN state progresses; 0.3 then 0 is no crossing.
        if (sameSign(value, lastValue) || direction != settings.direction)
            action = monitorOrRestart(elapsed, settings.zeroTimeThreshold);
        else
            action = Actions.PROGRESS;

        return action;
    }

    private Actions monitorOrRestart(long elapsed, long threshold) {

        // An elapsed time equal to the threshold already restarts.
        return (elapsed < threshold) ? Actions.MONITOR : Actions.RESTART;
    }

    private Directions getDirection(double currentValue) {
        // Changes below trendValueThreshold count as LEVEL and match only a configured LEVEL
        // direction.
        return (Math.abs(lastValue - currentValue) >= settings.trendValueThreshold)
                ? (currentValue > lastValue) ? Directions.UP : Directions.DOWN
                : Directions.LEVEL;
    }

    private static boolean sameSign(double value1, double value2) {
        return (value1*value2) >= 0;
    }

    /**
     * Writes into the shared settings object, so its holder sees the change.
     */
    public void setMinAmplitude(double minAmplitude) {
        settings.minAmplitude = minAmplitude;
    }
}
