// Stand-in for com.wahoofitness.common.datatypes.TimePeriod of the vendor device SDK (not served):
// up-time helpers on the monotonic clock since boot.
package com.wahoofitness.common.datatypes;

import android.os.SystemClock;

public class TimePeriod {

    public static long upTimeMs() {
        return SystemClock.elapsedRealtime();
    }

    public static long upTimeElapsedMs(long sinceUpTimeMs) {
        return upTimeMs() - sinceUpTimeMs;
    }
}
