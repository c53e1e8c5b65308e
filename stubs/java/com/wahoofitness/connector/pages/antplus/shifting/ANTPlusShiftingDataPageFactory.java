// Stand-in for com.wahoofitness.connector.pages.antplus.shifting.ANTPlusShiftingDataPageFactory of the
// vendor device SDK (not served).
package com.wahoofitness.connector.pages.antplus.shifting;

public class ANTPlusShiftingDataPageFactory {

    /**
     * Returns null for anything but an 8-byte ANT payload.
     */
    public static ANTDataPageShifting create(byte[] payload) {
        return payload != null && payload.length == 8 ? new ANTDataPageShifting(payload) : null;
    }
}
