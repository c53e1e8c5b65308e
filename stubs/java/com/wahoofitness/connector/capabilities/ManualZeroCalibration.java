// Stand-in for com.wahoofitness.connector.capabilities.ManualZeroCalibration of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

public interface ManualZeroCalibration extends Capability {

    class ManualZeroCalibrationResult {
    }

    interface Listener {
        void onManualZeroCalibrationResult(boolean success, ManualZeroCalibrationResult result);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
