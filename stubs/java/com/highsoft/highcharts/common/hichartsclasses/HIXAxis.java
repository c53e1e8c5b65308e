// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): the x axis.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

import java.util.ArrayList;

/**
 * HIChartView here draws no axis and reads none of these fields, so categories, type and labels
 * change nothing on screen.
 */
public class HIXAxis {

    private String type;
    private HILabels labels;
    private ArrayList<String> categories;
    private HIColor gridLineColor;
    private HIColor lineColor;
    private Boolean zoomEnabled;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public HIColor getGridLineColor() {
        return gridLineColor;
    }

    public void setGridLineColor(HIColor gridLineColor) {
        this.gridLineColor = gridLineColor;
    }

    public HIColor getLineColor() {
        return lineColor;
    }

    public void setLineColor(HIColor lineColor) {
        this.lineColor = lineColor;
    }

    public Boolean getZoomEnabled() {
        return zoomEnabled;
    }

    public void setZoomEnabled(Boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }
}
