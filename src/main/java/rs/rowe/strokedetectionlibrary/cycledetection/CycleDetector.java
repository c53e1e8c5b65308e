/*
 * Runs a cyclic state machine over timestamped samples, where the current CycleState judges each
 * sample. PROGRESS moves to the next state, wrapping from the last to the first. RESTART drops
 * back to no state and notifies the listener, and MONITOR keeps waiting. After each transition,
 * samples that arrive before the outgoing state's transition delay has elapsed are skipped. Cycle
 * times are reported between successive exits from state 0.
 */
package rs.rowe.strokedetectionlibrary.cycledetection;

public class CycleDetector {

    public enum Targets {
        FIND_TREND, FIND_ZEROCROSSING
    }

    public enum Actions {
        PROGRESS, MONITOR, RESTART
    }

    public enum Directions {
        UP, LEVEL, DOWN
    }

    protected CycleState[] states;

    /**
     * -1 means there is no current state; the next sample enters state 0 and is then evaluated
     * there.
     */
    private int state;
    private long delay;
    private long delayEnd;
    private long cycleStartTime;
    private boolean trackingCycle;
    protected CycleDetectorListener cycleDetectorListener;


    public CycleDetector(CycleDetectorListener cycleDetectorListener, CycleStateSettings[] states) {

        setCycleStates(states);
        this.cycleDetectorListener = cycleDetectorListener;
    }

    /**
     * Each CycleState keeps a reference to its settings object rather than a copy.
     */
    public void setCycleStates(CycleStateSettings[] states) {
        this.states = new CycleState[states.length];
        for (int i = 0; i < states.length; i++) {
            this.states[i] = new CycleState(states[i]);
        }
    }

    public void start() {
        reset();
    }

    private void reset() {
        trackingCycle = false;
        state = -1;
    }

    /**
     * Leaving a state with transitionDelay 200 at t=1000 gives delayEnd 1200, so a sample at 1100
     * is dropped and one at 1200 is evaluated.
     */
    public void add(long timestamp, double value) {

        if (state == -1) {
            changeCycleState(timestamp);
        }

        if (delay > 0 && timestamp >= delayEnd)
            delay = 0;

        if (delay > 0)
            return;

        Actions action = states[state].evaluate(timestamp, value);
        switch (action) {

        case PROGRESS:
            changeCycleState(timestamp);
            break;

        case RESTART:
            resetCycle(timestamp);
            break;
        }
    }

    private void changeCycleState(long timestamp) {

        int newState = getNextStateIndex(state);
        delayEnd = timestamp + getStateTransitionDelay(state);

        if (state != -1) {
            this.cycleDetectorListener.onCycleStateChange(timestamp, states[state].getName(), states[newState].getName());
        }

        // The first exit from state 0 only starts tracking; exits at 0 and 1500 then report
        // onCycleDetected(0, 1500).
        if (state == 0) {

            if (trackingCycle) {
                this.cycleDetectorListener.onCycleDetected(cycleStartTime, timestamp);

            } else {
                trackingCycle = true;
            }

            cycleStartTime = timestamp;
        }
        setState(state, newState, timestamp);
    }

    private void resetCycle(long timestamp) {

        reset();
        this.cycleDetectorListener.onCycleReset(timestamp);
    }

    private void setState(int prevState, int state, long timestamp) {
        // this.state is still the outgoing state here, so its delay applies; entering from -1 has
        // no delay.
        delay = (prevState != -1) ? states[this.state].getTransitionDelay() : 0;

        delayEnd = timestamp + delay;
        this.state = state;
        states[state].startState(timestamp);
    }

    private int getNextStateIndex(int currentState) {

        return (currentState == states.length - 1 || currentState == -1) ? 0 : currentState + 1;
    }

    private long getStateTransitionDelay(int currentState) {

        return (currentState != -1) ? states[currentState].getTransitionDelay() : 0;
    }

    /**
     * Uses the first state with that name; an unknown name changes nothing.
     */
    public void setStateMinAmplitude(String stateName, double minAmplitude) {

        int i = 0;
        while (i < states.length && !states[i].getName().equals(stateName))
            i++;
        if (i < states.length && states[i].getName().equals(stateName))
            states[i].setMinAmplitude(minAmplitude);
    }

}
