// Stand-in for com.wahoofitness.connector.capabilities.CalibrationStatus of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

public interface CalibrationStatus extends Capability {

    class Data {
    }

    interface Listener {
        void onCalibrationStatus(Data data);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
