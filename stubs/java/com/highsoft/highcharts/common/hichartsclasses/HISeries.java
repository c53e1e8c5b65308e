// Stand-in for Highcharts Android (com.highsoft.highcharts, not served): one data series (line by
// default) and the options the app sets on series.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;

import java.util.ArrayList;

/**
 * This stub's HIChartView reads only type, data, color and colors. Line width, markers, states,
 * labels, data labels, stacking, y axis choice and animation, which Highcharts applies, have no
 * effect here.
 */
public class HISeries {

    private String name;
    private ArrayList data;
    private HIColor color;
    private ArrayList<String> colors;
    private Number lineWidth;
    private HIMarker marker;
    private HIStates states;
    private HILabel label;
    private ArrayList<HIDataLabels> dataLabels;
    private Boolean enableMouseTracking;
    private Boolean allowPointSelect;
    private Boolean showCheckbox;
    private Boolean showInLegend;
    private Number pointStart;
    private Number pointWidth;
    private Number pointPadding;
    private Number borderWidth;
    private String stacking;
    private Object yAxis;
    private HIAnimationOptionsObject animation;
    private final String type;

    public HISeries() {
        this("line");
    }

    protected HISeries(String type) {
        this.type = type;
    }

    /** The series type: line, spline, column or pie. */
    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList getData() {
        return data;
    }

    /**
     * HIChartView here takes plain numbers, two-item arrays or lists, and the "y" entry of maps.
     * In a map, an "x" entry is ignored and the item's index is used, while Highcharts reads it.
     */
    public void setData(ArrayList data) {
        this.data = data;
    }

    public HIColor getColor() {
        return color;
    }

    public void setColor(HIColor color) {
        this.color = color;
    }

    public ArrayList<String> getColors() {
        return colors;
    }

    public void setColors(ArrayList<String> colors) {
        this.colors = colors;
    }

    public Number getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(Number lineWidth) {
        this.lineWidth = lineWidth;
    }

    public HIMarker getMarker() {
        return marker;
    }

    public void setMarker(HIMarker marker) {
        this.marker = marker;
    }

    public HIStates getStates() {
        return states;
    }

    public void setStates(HIStates states) {
        this.states = states;
    }

    public HILabel getLabel() {
        return label;
    }

    public void setLabel(HILabel label) {
        this.label = label;
    }

    public ArrayList<HIDataLabels> getDataLabels() {
        return dataLabels;
    }

    public void setDataLabels(ArrayList<HIDataLabels> dataLabels) {
        this.dataLabels = dataLabels;
    }

    public Boolean getEnableMouseTracking() {
        return enableMouseTracking;
    }

    public void setEnableMouseTracking(Boolean enableMouseTracking) {
        this.enableMouseTracking = enableMouseTracking;
    }

    public Boolean getAllowPointSelect() {
        return allowPointSelect;
    }

    public void setAllowPointSelect(Boolean allowPointSelect) {
        this.allowPointSelect = allowPointSelect;
    }

    public Boolean getShowCheckbox() {
        return showCheckbox;
    }

    public void setShowCheckbox(Boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    public Boolean getShowInLegend() {
        return showInLegend;
    }

    public void setShowInLegend(Boolean showInLegend) {
        this.showInLegend = showInLegend;
    }

    public Number getPointStart() {
        return pointStart;
    }

    public void setPointStart(Number pointStart) {
        this.pointStart = pointStart;
    }

    public Number getPointWidth() {
        return pointWidth;
    }

    public void setPointWidth(Number pointWidth) {
        this.pointWidth = pointWidth;
    }

    public Number getPointPadding() {
        return pointPadding;
    }

    public void setPointPadding(Number pointPadding) {
        this.pointPadding = pointPadding;
    }

    public Number getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(Number borderWidth) {
        this.borderWidth = borderWidth;
    }

    public String getStacking() {
        return stacking;
    }

    public void setStacking(String stacking) {
        this.stacking = stacking;
    }

    public Object getYAxis() {
        return yAxis;
    }

    public void setYAxis(Object yAxis) {
        this.yAxis = yAxis;
    }

    public HIAnimationOptionsObject getAnimation() {
        return animation;
    }

    public void setAnimation(HIAnimationOptionsObject animation) {
        this.animation = animation;
    }
}
