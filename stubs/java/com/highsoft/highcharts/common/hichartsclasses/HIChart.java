// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): the chart area: its
// default series type and look.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

/**
 * Stores default series type, animation, background colour, plot border width and an untyped plot
 * shadow, each null until its setter runs.
 */
public class HIChart {

    private String type;
    private HIAnimationOptionsObject animation;
    private HIColor backgroundColor;
    private Number plotBorderWidth;
    private Object plotShadow;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public HIAnimationOptionsObject getAnimation() {
        return animation;
    }

    public void setAnimation(HIAnimationOptionsObject animation) {
        this.animation = animation;
    }

    public HIColor getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(HIColor backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Number getPlotBorderWidth() {
        return plotBorderWidth;
    }

    public void setPlotBorderWidth(Number plotBorderWidth) {
        this.plotBorderWidth = plotBorderWidth;
    }

    public Object getPlotShadow() {
        return plotShadow;
    }

    public void setPlotShadow(Object plotShadow) {
        this.plotShadow = plotShadow;
    }
}
