// Stand-in for com.wahoofitness.connector.conn.stacks.ant.ANTChannelCfg of the vendor device SDK (not
// served): the ANT+ device profile and device number a channel is opened for.
package com.wahoofitness.connector.conn.stacks.ant;

import com.wahoofitness.connector.conn.connections.params.ANTSensorConnectionParams;

public class ANTChannelCfg {

    public enum Profile {
        FITNESS_EQUIPMENT, MUSCLE_OXYGEN, SHIFTING, TYRE_PRESSURE, SHIMANO
    }

    private final Profile mProfile;
    private final int mDeviceNumber;

    private ANTChannelCfg(Profile profile, ANTSensorConnectionParams params) {
        mProfile = profile;
        mDeviceNumber = params.getDeviceNumber();
    }

    public static ANTChannelCfg createFE(ANTSensorConnectionParams params) {
        return new ANTChannelCfg(Profile.FITNESS_EQUIPMENT, params);
    }

    public static ANTChannelCfg createMoxy(ANTSensorConnectionParams params) {
        return new ANTChannelCfg(Profile.MUSCLE_OXYGEN, params);
    }

    public static ANTChannelCfg createShifting(ANTSensorConnectionParams params) {
        return new ANTChannelCfg(Profile.SHIFTING, params);
    }

    public static ANTChannelCfg createTyrePressure(ANTSensorConnectionParams params) {
        return new ANTChannelCfg(Profile.TYRE_PRESSURE, params);
    }

    public static ANTChannelCfg createShim(ANTSensorConnectionParams params) {
        return new ANTChannelCfg(Profile.SHIMANO, params);
    }

    @Override
    public String toString() {
        return "ANTChannelCfg [" + mProfile + " " + mDeviceNumber + "]";
    }
}
