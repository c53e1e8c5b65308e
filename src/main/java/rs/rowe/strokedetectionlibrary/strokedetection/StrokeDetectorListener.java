package rs.rowe.strokedetectionlibrary.strokedetection;

/**
 * Stroke listener interface, this interface defines methods which stroke detector uses to notify
 * stroke state or detector state to it's listener.
 */
public interface StrokeDetectorListener {

    /**
     * Method sends notification for each state change, method is called when a cycle state
     * change occurs.
     *
     * @param timestamp time log on the state change.
     * @param stateDetected name of the detected state.
     */
    void onStrokeStateDetected(long timestamp, String stateDetected);

    /**
     * Method sends notification of successfully detected stroke,
     * method is called when a full cycle is detected.
     *
     * @param startCycleTimestamp time log of cycle start detection.
     * @param endCycleTimestamp time log of cycle end detection.
     * @param firstCatch first catch of stroke interval.
     */
    void onStrokeDetected(long startCycleTimestamp, long endCycleTimestamp, boolean firstCatch);

    /**
     * Method sends notifications of lost stroke, this method is called when the cycle detection
     * is reset.
     */
    void onStrokeDetectionReset();

}
