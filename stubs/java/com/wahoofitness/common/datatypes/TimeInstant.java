// Stand-in for com.wahoofitness.common.datatypes.TimeInstant of the vendor device SDK (not served).
package com.wahoofitness.common.datatypes;

public class TimeInstant {

    public static long nowMs() {
        return System.currentTimeMillis();
    }
}
