// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): a coloured band across the
// plot area between two axis values.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

public class HIPlotBands {

    private Number from;
    private Number to;
    private HIColor color;
    private HILabel label;

    public Number getFrom() {
        return from;
    }

    public void setFrom(Number from) {
        this.from = from;
    }

    public Number getTo() {
        return to;
    }

    public void setTo(Number to) {
        this.to = to;
    }

    public HIColor getColor() {
        return color;
    }

    public void setColor(HIColor color) {
        this.color = color;
    }

    public HILabel getLabel() {
        return label;
    }

    public void setLabel(HILabel label) {
        this.label = label;
    }
}
