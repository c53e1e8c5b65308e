// Stand-in for com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams of the
// vendor device SDK (not served): the connection parameters of an ANT+ sensor.
package com.ralrevio.connector.conn.connections.params;

import com.ralrevio.connector.HardwareConnectorTypes.NetworkType;
import com.ralrevio.connector.HardwareConnectorTypes.SensorType;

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
