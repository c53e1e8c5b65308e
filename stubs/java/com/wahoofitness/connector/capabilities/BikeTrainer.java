// Stand-in for com.wahoofitness.connector.capabilities.BikeTrainer of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

/**
 * Callbacks pass a success flag; the info classes are empty in this stub.
 */
public interface BikeTrainer extends Capability {

    class AccelerometerInfo {
    }

    class CalibrationInfo {
    }

    class DeviceInfo {
    }

    interface Listener {
        void onGetAccelerometerInfoResponse(boolean success, AccelerometerInfo info);

        void onGetCalibrationInfoResponse(boolean success, CalibrationInfo info);

        void onGetDeviceCapabilitiesResponse(boolean success, int capabilities);

        void onGetDeviceInfoResponse(boolean success, DeviceInfo info);

        void onGetTemperatureResponse(boolean success, int temperature);

        void onTestOpticalResponse(boolean success);
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);
}
