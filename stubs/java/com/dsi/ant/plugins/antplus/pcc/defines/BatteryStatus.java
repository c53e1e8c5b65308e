// Stand-in for com.dsi.ant.plugins.antplus.pcc.defines.BatteryStatus of the ANT+ plugin library
// (not served): the battery status codes of the ANT+ battery status common page.
package com.dsi.ant.plugins.antplus.pcc.defines;

public enum BatteryStatus {
    NEW(1), GOOD(2), OK(3), LOW(4), CRITICAL(5), INVALID(7), UNRECOGNIZED(-1);

    private final int intValue;

    BatteryStatus(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public static BatteryStatus getValueFromInt(int intValue) {
        for (BatteryStatus status : values()) if (status.intValue == intValue) return status;
        return UNRECOGNIZED;
    }
}
