// Stand-in for com.wahoofitness.connector.pages.antplus.muscleoxygen.ANTDataPageMoxy of the vendor device
// SDK (not served): an ANT+ muscle oxygen data page, kept as its page number and raw bytes.
package com.wahoofitness.connector.pages.antplus.muscleoxygen;

public class ANTDataPageMoxy {

    private final int mPageNumber;
    private final byte[] mPayload;

    ANTDataPageMoxy(byte[] payload) {
        mPageNumber = payload[0] & 0xFF;
        mPayload = payload;
    }

    @Override
    public String toString() {
        return "ANTDataPageMoxy [page " + mPageNumber + ", " + mPayload.length + " bytes]";
    }

    /**
     * Returns null for anything but an 8-byte ANT payload.
     */
    public static ANTDataPageMoxy create(byte[] payload) {
        return payload != null && payload.length == 8 ? new ANTDataPageMoxy(payload) : null;
    }
}
