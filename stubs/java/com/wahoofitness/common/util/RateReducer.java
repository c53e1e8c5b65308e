// Stand-in for com.wahoofitness.common.util.RateReducer of the vendor device SDK (not served): lets
// an action through at most once per period.
package com.wahoofitness.common.util;

import android.os.SystemClock;

public class RateReducer {

    private final long mPeriodMs;
    private long mLastMs = -1;

    public RateReducer(long periodMs) {
        mPeriodMs = periodMs;
    }

    /**
     * True while less than the period has passed since the last call that returned false.
     */
    public synchronized boolean tooSoon() {
        long now = SystemClock.elapsedRealtime();
        if (mLastMs >= 0 && now - mLastMs < mPeriodMs) return true;
        mLastMs = now;
        return false;
    }
}
