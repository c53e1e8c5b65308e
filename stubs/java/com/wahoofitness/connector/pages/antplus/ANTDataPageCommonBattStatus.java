// Stand-in for com.wahoofitness.connector.pages.antplus.ANTDataPageCommonBattStatus of the vendor
// device SDK (not served): ANT+ common page 82, battery status.
package com.wahoofitness.connector.pages.antplus;

import com.dsi.ant.plugins.antplus.pcc.defines.BatteryStatus;

public class ANTDataPageCommonBattStatus {

    private final int mNumberOfBatteries;
    private final int mIdentifier;
    private final int mCumulativeOperatingTimeResolutionSeconds;
    private final int mCumulativeOperatingTimeSeconds;
    private final double mBatteryVoltage;
    private final BatteryStatus mBatteryStatus;

    /**
     * Byte 2: number of batteries (bits 0-3) and identifier (bits 4-7); 3-5 cumulative operating
     * time in ticks; 6 fractional voltage (1/256 V); 7: coarse voltage (bits 0-3), status (bits
     * 4-6) and tick length (bit 7: 2 s, else 16 s).
     */
    public ANTDataPageCommonBattStatus(byte[] payload) {
        mNumberOfBatteries = payload[2] & 0x0F;
        mIdentifier = (payload[2] & 0xF0) >> 4;
        int descriptive = payload[7] & 0xFF;
        mCumulativeOperatingTimeResolutionSeconds = (descriptive & 0x80) != 0 ? 2 : 16;
        int ticks = (payload[3] & 0xFF) | (payload[4] & 0xFF) << 8 | (payload[5] & 0xFF) << 16;
        mCumulativeOperatingTimeSeconds = ticks * mCumulativeOperatingTimeResolutionSeconds;
        mBatteryVoltage = (descriptive & 0x0F) + (payload[6] & 0xFF) / 256.0;
        mBatteryStatus = BatteryStatus.getValueFromInt((descriptive & 0x70) >> 4);
    }

    public int getNumberOfBatteries() {
        return mNumberOfBatteries;
    }

    public int getIdentifier() {
        return mIdentifier;
    }

    public int getCumulativeOperatingTimeResolutionSeconds() {
        return mCumulativeOperatingTimeResolutionSeconds;
    }

    public int getCumulativeOperatingTimeSeconds() {
        return mCumulativeOperatingTimeSeconds;
    }

    public double getBatteryVoltage() {
        return mBatteryVoltage;
    }

    public BatteryStatus getBatteryStatus() {
        return mBatteryStatus;
    }
}
