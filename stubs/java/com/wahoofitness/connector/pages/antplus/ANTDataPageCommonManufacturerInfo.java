// Stand-in for com.wahoofitness.connector.pages.antplus.ANTDataPageCommonManufacturerInfo of the vendor
// device SDK (not served): ANT+ common page 80, manufacturer's information.
package com.wahoofitness.connector.pages.antplus;

public class ANTDataPageCommonManufacturerInfo {

    private final int mHardwareRevision;
    private final int mManufacturerId;
    private final int mModelNumber;

    /**
     * Bytes 1-2 reserved, 3 hardware revision, 4-5 manufacturer id, 6-7 model number
     * (little-endian).
     */
    public ANTDataPageCommonManufacturerInfo(byte[] payload) {
        mHardwareRevision = payload[3] & 0xFF;
        mManufacturerId = (payload[4] & 0xFF) | (payload[5] & 0xFF) << 8;
        mModelNumber = (payload[6] & 0xFF) | (payload[7] & 0xFF) << 8;
    }

    public int getHardwareRevision() {
        return mHardwareRevision;
    }

    public int getManufacturerId() {
        return mManufacturerId;
    }

    public int getModelNumber() {
        return mModelNumber;
    }
}
