// Stand-in for com.wahoofitness.common.log.Logger of the vendor device SDK (not served): a tagged
// logger over android.util.Log.
package com.wahoofitness.common.log;

public class Logger {

    private final String mTag;

    public Logger(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }

    public void v(Object... args) {
        android.util.Log.v(mTag, Log.join(args));
    }

    public void d(Object... args) {
        android.util.Log.d(mTag, Log.join(args));
    }

    public void i(Object... args) {
        android.util.Log.i(mTag, Log.join(args));
    }

    public void w(Object... args) {
        android.util.Log.w(mTag, Log.join(args));
    }

    public void e(Object... args) {
        android.util.Log.e(mTag, Log.join(args));
    }

    /**
     * Logs at verbose level on success and at error level on failure.
     */
    public void ve(boolean success, Object... args) {
        if (success) v(args); else e(args);
    }

    /**
     * Reports a state the code holds to be impossible.
     */
    public static void assert_(Object what) {
        android.util.Log.wtf("Logger", String.valueOf(what));
    }
}
