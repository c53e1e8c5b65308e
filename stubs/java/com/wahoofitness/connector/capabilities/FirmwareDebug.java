// Stand-in for com.wahoofitness.connector.capabilities.FirmwareDebug of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

public interface FirmwareDebug extends Capability {

    class Data {
    }

    interface Listener {
        void onFirmwareDebugData(Data data);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
