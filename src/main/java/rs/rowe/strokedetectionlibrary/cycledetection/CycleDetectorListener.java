/*
 * Callbacks from CycleDetector: the state names on each transition after the first, the start and
 * end times of each cycle, and each restart.
 */
package rs.rowe.strokedetectionlibrary.cycledetection;

public interface CycleDetectorListener {

    void onCycleStateChange(long timestamp, String prevState, String newState);

    void onCycleDetected(long startTime, long endTime);

    void onCycleReset(long timestamp);
}
