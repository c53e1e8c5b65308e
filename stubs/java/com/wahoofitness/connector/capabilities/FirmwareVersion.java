// Stand-in for com.wahoofitness.connector.capabilities.FirmwareVersion of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

public interface FirmwareVersion extends Capability {

    interface Listener {
        void onFirmwareVersion(String version);

        void onFirmwareUpgradeRequired(String currentVersion, String requiredVersion);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
