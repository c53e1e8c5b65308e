// Stand-in for com.wahoofitness.connector.capabilities.DeviceInfo of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

public interface DeviceInfo extends Capability {

    enum Type {
        MANUFACTURER_NAME, MODEL_NUMBER, SERIAL_NUMBER, HARDWARE_REVISION, FIRMWARE_REVISION, SOFTWARE_REVISION
    }

    interface Listener {
        void onDeviceInfo(Type type, String value);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
