// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): the selected state of a
// series.
package com.highsoft.highcharts.common.hichartsclasses;

public class HISelect {

    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
