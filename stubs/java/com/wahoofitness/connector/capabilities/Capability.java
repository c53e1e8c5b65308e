// Stand-in for com.wahoofitness.connector.capabilities.Capability of the vendor device SDK (not served).
package com.wahoofitness.connector.capabilities;

/**
 * A feature a connected sensor offers; SensorConnection.getCurrentCapability hands out the
 * object for a type once the sensor has reported it.
 */
public interface Capability {

    enum CapabilityType {
        Connection, Battery, DeviceInfo, FirmwareVersion, FirmwareDebug,
        CrankRevs, WheelRevs, BikePower, BikeTorque, CrankLength,
        BikeTrainer, Kickr, KickrAdvanced, SpinDown, SpinDownAdvanced,
        CalibrationStatus, ManualZeroCalibration
    }
}
