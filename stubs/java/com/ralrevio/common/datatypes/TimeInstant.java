// Stand-in for com.ralrevio.common.datatypes.TimeInstant of the vendor device SDK (not served).
package com.ralrevio.common.datatypes;

public class TimeInstant {

    public static long nowMs() {
        return System.currentTimeMillis();
    }
}
