// Stand-in for com.dsi.ant.plugins.antplus.pcc.defines.EventFlag of the ANT+ plugin library (not
// served).
package com.dsi.ant.plugins.antplus.pcc.defines;

public enum EventFlag {
    UNRECOGNIZED
}
