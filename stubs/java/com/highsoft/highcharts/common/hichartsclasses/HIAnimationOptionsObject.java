// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): animation settings.
package com.highsoft.highcharts.common.hichartsclasses;

public class HIAnimationOptionsObject {

    private Number duration;

    public Number getDuration() {
        return duration;
    }

    public void setDuration(Number duration) {
        this.duration = duration;
    }
}
