// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): the legend.
package com.highsoft.highcharts.common.hichartsclasses;

/**
 * Stores whether the legend shows, whether it is reversed, and its layout, each null until set.
 */
public class HILegend {

    private Boolean enabled;
    private Boolean reversed;
    private String layout;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean getReversed() {
        return reversed;
    }

    public void setReversed(Boolean reversed) {
        this.reversed = reversed;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }
}
