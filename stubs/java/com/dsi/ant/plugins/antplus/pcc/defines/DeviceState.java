// Stand-in for com.dsi.ant.plugins.antplus.pcc.defines.DeviceState of the ANT+ plugin library (not
// served).
package com.dsi.ant.plugins.antplus.pcc.defines;

public enum DeviceState {
    DEAD, CLOSED, SEARCHING, TRACKING, PROCESSING_REQUEST, UNRECOGNIZED
}
