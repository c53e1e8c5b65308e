// Stand-in for com.wahoofitness.common.log.Log of the vendor device SDK (not served): writes its
// arguments, joined by spaces, to android.util.Log.
package com.wahoofitness.common.log;

public class Log {

    static String join(Object... args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(arg);
        }
        return sb.toString();
    }

    public static void v(String tag, Object... args) {
        android.util.Log.v(tag, join(args));
    }

    public static void w(String tag, Object... args) {
        android.util.Log.w(tag, join(args));
    }

    public static void e(String tag, Object... args) {
        android.util.Log.e(tag, join(args));
    }
}
