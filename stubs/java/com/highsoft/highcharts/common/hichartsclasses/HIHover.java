// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): the hovered state of a
// series.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIHover {

    private Boolean enabled;
    private Number lineWidth;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Number getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(Number lineWidth) {
        this.lineWidth = lineWidth;
    }
}
