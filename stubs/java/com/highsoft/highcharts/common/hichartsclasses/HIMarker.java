// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): the point markers of a
// series.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

/**
 * HIChartView here draws no markers, so these fields change nothing on screen, unlike Highcharts.
 */
public class HIMarker {

    private Boolean enabled;
    private Number radius;
    private String symbol;
    private HIColor fillColor;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Number getRadius() {
        return radius;
    }

    public void setRadius(Number radius) {
        this.radius = radius;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public HIColor getFillColor() {
        return fillColor;
    }

    public void setFillColor(HIColor fillColor) {
        this.fillColor = fillColor;
    }
}
