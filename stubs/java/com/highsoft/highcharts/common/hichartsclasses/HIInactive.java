// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): the inactive state of a
// series.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIInactive {

    private Number opacity;

    public Number getOpacity() {
        return opacity;
    }

    public void setOpacity(Number opacity) {
        this.opacity = opacity;
    }
}
