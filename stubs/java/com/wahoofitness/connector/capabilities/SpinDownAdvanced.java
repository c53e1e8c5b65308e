// Stand-in for com.wahoofitness.connector.capabilities.SpinDownAdvanced of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

public interface SpinDownAdvanced extends Capability {

    enum State {
        IDLE, BRAKE_OFF, BRAKE_ON, COMPLETE
    }

    enum ErrorCode {
        TOO_SLOW, TOO_FAST, TIMEOUT
    }

    class SpinDownResult {
    }

    interface Listener {
        void onBrakeFactorCalculated(double brakeFactor);

        void onBrakeOffSpindownComplete(SpinDownResult result);

        void onBrakeOnSpindownComplete(SpinDownResult result);

        void onSpinDownStateChanged(State state);

        void onSpindownFailed(ErrorCode errorCode);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
