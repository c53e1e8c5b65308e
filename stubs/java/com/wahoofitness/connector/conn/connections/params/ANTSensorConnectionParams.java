// Stand-in for com.wahoofitness.connector.conn.connections.params.ANTSensorConnectionParams of the
// vendor device SDK (not served): the connection parameters of an ANT+ sensor.
package com.wahoofitness.connector.conn.connections.params;

import com.wahoofitness.connector.HardwareConnectorTypes.NetworkType;
import com.wahoofitness.connector.HardwareConnectorTypes.SensorType;

public class ANTSensorConnectionParams extends ConnectionParams {

    private final int mDeviceNumber;

    public ANTSensorConnectionParams(String name, SensorType sensorType, int deviceNumber) {
        super("ant:" + deviceNumber, name, NetworkType.ANT, sensorType);
        mDeviceNumber = deviceNumber;
    }

    public int getDeviceNumber() {
        return mDeviceNumber;
    }
}
