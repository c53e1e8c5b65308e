// Stand-in for com.wahoofitness.connector.conn.connections.params.ConnectionParams of the vendor device
// SDK (not served): what identifies a sensor (id, name, network, sensor type), serialized as JSON.
package com.wahoofitness.connector.conn.connections.params;

import android.content.Context;

import com.wahoofitness.connector.HardwareConnectorTypes.NetworkType;
import com.wahoofitness.connector.HardwareConnectorTypes.SensorType;
import com.wahoofitness.connector.capabilities.Capability.CapabilityType;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;

public class ConnectionParams {

    private final String mId;
    private final String mName;
    private final NetworkType mNetworkType;
    private final SensorType mSensorType;

    public ConnectionParams(String id, String name, NetworkType networkType, SensorType sensorType) {
        mId = id;
        mName = name;
        mNetworkType = networkType;
        mSensorType = sensorType;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public NetworkType getNetworkType() {
        return mNetworkType;
    }

    public SensorType getSensorType() {
        return mSensorType;
    }

    /**
     * The capabilities a sensor of this type offers once connected.
     */
    public Collection<CapabilityType> getCapabilities(Context context) {
        switch (mSensorType) {
            case BIKE_CADENCE:
                return EnumSet.of(CapabilityType.Connection, CapabilityType.Battery, CapabilityType.CrankRevs);
            case BIKE_SPEED_CADENCE:
                return EnumSet.of(CapabilityType.Connection, CapabilityType.Battery, CapabilityType.CrankRevs,
                        CapabilityType.WheelRevs);
            case FITNESS_EQUIP:
                return EnumSet.copyOf(Arrays.asList(CapabilityType.Connection, CapabilityType.Battery,
                        CapabilityType.DeviceInfo, CapabilityType.FirmwareVersion, CapabilityType.FirmwareDebug,
                        CapabilityType.BikeTrainer, CapabilityType.Kickr, CapabilityType.SpinDown,
                        CapabilityType.SpinDownAdvanced, CapabilityType.KickrAdvanced,
                        CapabilityType.CalibrationStatus, CapabilityType.ManualZeroCalibration,
                        CapabilityType.CrankLength, CapabilityType.BikePower, CapabilityType.BikeTorque,
                        CapabilityType.WheelRevs, CapabilityType.CrankRevs));
            default:
                return EnumSet.of(CapabilityType.Connection);
        }
    }

    public String serialize() {
        try {
            return new JSONObject()
                    .put("id", mId)
                    .put("name", mName)
                    .put("networkType", mNetworkType.name())
                    .put("sensorType", mSensorType.name())
                    .toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns null for anything serialize() did not produce.
     */
    public static ConnectionParams deserialize(String serialized) {
        if (serialized == null) return null;
        try {
            JSONObject json = new JSONObject(serialized);
            return new ConnectionParams(json.getString("id"), json.getString("name"),
                    NetworkType.valueOf(json.getString("networkType")),
                    SensorType.valueOf(json.getString("sensorType")));
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConnectionParams && mId.equals(((ConnectionParams) o).mId);
    }

    @Override
    public int hashCode() {
        return mId.hashCode();
    }

    @Override
    public String toString() {
        return "ConnectionParams [" + mName + " " + mId + " " + mNetworkType + " " + mSensorType + "]";
    }
}
