// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): labels drawn on data
// points.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIDataLabels {

    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
