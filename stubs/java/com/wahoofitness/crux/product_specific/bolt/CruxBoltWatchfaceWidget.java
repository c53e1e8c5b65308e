// Stand-in for com.wahoofitness.crux.product_specific.bolt.CruxBoltWatchfaceWidget of the vendor device
// SDK (not served): a watch face widget held by the SDK's native library. The widget type codes
// are this stand-in's own.
package com.wahoofitness.crux.product_specific.bolt;

public class CruxBoltWatchfaceWidget {

    public static class CruxBoltWatchfaceWidgetType {
        public static final int TIME = 0;
        public static final int DATE = 1;
        public static final int BATTERY = 2;
        public static final int NOTIFICATIONS = 3;

        public static final int[] VALUES = {TIME, DATE, BATTERY, NOTIFICATIONS};

        public static String toString(int type) {
            switch (type) {
                case TIME: return "TIME";
                case DATE: return "DATE";
                case BATTERY: return "BATTERY";
                case NOTIFICATIONS: return "NOTIFICATIONS";
                default: return "UNKNOWN(" + type + ")";
            }
        }
    }

    private final long mHandle;

    public CruxBoltWatchfaceWidget(long handle) {
        mHandle = handle;
    }

    public int getWidgetType() {
        return get_widget_type(mHandle);
    }

    private native int get_widget_type(long handle);
}
