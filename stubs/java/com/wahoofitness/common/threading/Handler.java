// Stand-in for com.wahoofitness.common.threading.Handler of the vendor device SDK (not served): runs
// posted work on the main looper.
package com.wahoofitness.common.threading;

import android.os.Looper;

public class Handler {

    private final String mName;
    private final android.os.Handler mHandler = new android.os.Handler(Looper.getMainLooper());

    public Handler(String name) {
        mName = name;
    }

    public boolean post(Runnable runnable) {
        return mHandler.post(runnable);
    }

    @Override
    public String toString() {
        return "Handler [" + mName + "]";
    }
}
