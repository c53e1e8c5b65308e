// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): a y axis.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

import java.util.ArrayList;

/**
 * HIChartView here draws no axis, grid or plot band and ignores these fields. Every series is
 * scaled from zero to the largest y of all series, not to min, max or a chosen axis as in
 * Highcharts.
 */
public class HIYAxis {

    private HITitle title;
    private HILabels labels;
    private ArrayList<String> categories;
    private Number min;
    private Number max;
    private Boolean opposite;
    private HIColor gridLineColor;
    private Number gridLineWidth;
    private Number minorGridLineWidth;
    private HIColor alternateGridColor;
    private HIColor lineColor;
    private ArrayList<HIPlotBands> plotBands;

    public HITitle getTitle() {
        return title;
    }

    public void setTitle(HITitle title) {
        this.title = title;
    }

    public HILabels getLabels() {
        return labels;
    }

    public void setLabels(HILabels labels) {
        this.labels = labels;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    public Number getMin() {
        return min;
    }

    public void setMin(Number min) {
        this.min = min;
    }

    public Number getMax() {
        return max;
    }

    public void setMax(Number max) {
        this.max = max;
    }

    public Boolean getOpposite() {
        return opposite;
    }

    public void setOpposite(Boolean opposite) {
        this.opposite = opposite;
    }

    public HIColor getGridLineColor() {
        return gridLineColor;
    }

    public void setGridLineColor(HIColor gridLineColor) {
        this.gridLineColor = gridLineColor;
    }

    public Number getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(Number gridLineWidth) {
        this.gridLineWidth = gridLineWidth;
    }

    public Number getMinorGridLineWidth() {
        return minorGridLineWidth;
    }

    public void setMinorGridLineWidth(Number minorGridLineWidth) {
        this.minorGridLineWidth = minorGridLineWidth;
    }

    public HIColor getAlternateGridColor() {
        return alternateGridColor;
    }

    public void setAlternateGridColor(HIColor alternateGridColor) {
        this.alternateGridColor = alternateGridColor;
    }

    public HIColor getLineColor() {
        return lineColor;
    }

    public void setLineColor(HIColor lineColor) {
        this.lineColor = lineColor;
    }

    public ArrayList<HIPlotBands> getPlotBands() {
        return plotBands;
    }

    public void setPlotBands(ArrayList<HIPlotBands> plotBands) {
        this.plotBands = plotBands;
    }
}
