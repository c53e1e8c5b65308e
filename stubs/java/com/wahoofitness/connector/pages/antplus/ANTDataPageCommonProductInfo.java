// Stand-in for com.wahoofitness.connector.pages.antplus.ANTDataPageCommonProductInfo of the vendor
// device SDK (not served): ANT+ common page 81, product information.
package com.wahoofitness.connector.pages.antplus;

public class ANTDataPageCommonProductInfo {

    private final int mSoftwareRevisionSupplemental;
    private final int mSoftwareRevisionMain;
    private final long mSerialNumber;

    /**
     * Byte 1 reserved, 2 supplemental software revision, 3 main software revision, 4-7 serial
     * number (little-endian).
     */
    public ANTDataPageCommonProductInfo(byte[] payload) {
        mSoftwareRevisionSupplemental = payload[2] & 0xFF;
        mSoftwareRevisionMain = payload[3] & 0xFF;
        long serial = 0;
        for (int i = 7; i >= 4; i--) serial = serial << 8 | (payload[i] & 0xFF);
        mSerialNumber = serial;
    }

    public int getSoftwareRevisionMain() {
        return mSoftwareRevisionMain;
    }

    public int getSoftwareRevisionSupplemental() {
        return mSoftwareRevisionSupplemental;
    }

    public long getSerialNumber() {
        return mSerialNumber;
    }
}
