// Stand-in for com.wahoofitness.connector.pages.ANTDataPage of the vendor device SDK (not served).
package com.wahoofitness.connector.pages;

public abstract class ANTDataPage {

    public static class ANTDataPageType {
        public static final int DEVICE_SPECIFIC = 0;
        public static final int COMMON = 1;
        public static final int MANUFACTURER_SPECIFIC = 2;

        /**
         * Kind of an ANT+ page by its page number (first payload byte): 240-255 manufacturer
         * specific; otherwise, with the page-change toggle bit masked off, 0-63 device specific
         * and 64-127 common.
         */
        public static int fromPayload(byte[] payload) {
            int page = payload[0] & 0xFF;
            if (page >= 240) return MANUFACTURER_SPECIFIC;
            return (page & 0x7F) < 64 ? DEVICE_SPECIFIC : COMMON;
        }
    }
}
