// Stand-in for com.wahoofitness.connector.pages.antplus.shifting.ANTDataPageShifting of the vendor device
// SDK (not served): an ANT+ shifting data page, kept as its page number and raw bytes.
package com.wahoofitness.connector.pages.antplus.shifting;

public class ANTDataPageShifting {

    private final int mPageNumber;
    private final byte[] mPayload;

    ANTDataPageShifting(byte[] payload) {
        mPageNumber = payload[0] & 0xFF;
        mPayload = payload;
    }

    @Override
    public String toString() {
        return "ANTDataPageShifting [page " + mPageNumber + ", " + mPayload.length + " bytes]";
    }
}
