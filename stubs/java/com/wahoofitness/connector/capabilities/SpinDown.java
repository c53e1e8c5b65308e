// Stand-in for com.wahoofitness.connector.capabilities.SpinDown of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

import com.wahoofitness.common.datatypes.Speed;

public interface SpinDown extends Capability {

    enum ErrorCode {
        TOO_SLOW, TOO_FAST, TIMEOUT
    }

    class SpinDownResult {
        private final long mResultTime;

        public SpinDownResult(long resultTime) {
            mResultTime = resultTime;
        }

        /**
         * When the spin-down finished, in epoch milliseconds.
         */
        public long getResultTime() {
            return mResultTime;
        }
    }

    interface Listener {
        void onSpindownComplete(SpinDownResult result);

        void onSpindownFailed(ErrorCode errorCode);

        void onSpindownStarted();

        void onSpindownStateChanged();
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    boolean sendStartSpinDown();

    Speed getSpindownTargetSpeed();

    SpinDownResult getLastSpinDownResult();
}
