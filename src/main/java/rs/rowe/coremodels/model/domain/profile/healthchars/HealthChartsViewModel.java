/*
 * Plain serializable holder for a chart setup with one bar series and two line series over two y
 * axes. It keeps titles, colours, labels and tooltip suffixes as strings, each series as a list of
 * Number arrays, and min, max and format settings for each axis. It has no logic: callers fill it
 * through setters and read it back through getters, and every field stays null or 0 until set.
 */
package rs.rowe.coremodels.model.domain.profile.healthchars;

import java.io.Serializable;
import java.util.ArrayList;

public class HealthChartsViewModel implements Serializable {
    private String chartTitle;
    private String barColor;
    private String barLabel;
    private String line1Color;
    private String line1Label;
    private String line2Color;
    private String line2Label;
    /**
     * Tooltip suffixes for the first and second y axes; the bar series has its own suffix field.
     */
    private String y1TooltipSufix;
    private String y2TooltipSufix;
    private String barTooltipSuffix;

    /**
     * Each series is a list of Number arrays; the class neither checks array length nor copies the
     * lists, so setters keep the caller's list reference.
     */
    private ArrayList<Number[]> barData;
    private ArrayList<Number[]> line1Data;
    private ArrayList<Number[]> line2Data;
    /**
     * Axis ranges default to 0 until set, and nothing here checks that a minimum lies below its
     * maximum.
     */
    private float y1Min;
    private float y1Max;
    private String y1Format;
    private float y2Min;
    private float y2Max;
    private String y2Format;

    /**
     * Category names for the second axis; null until set.
     */
    private ArrayList<String> y2Categories;

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public ArrayList<Number[]> getBarData() {
        return barData;
    }

    public void setBarData(ArrayList<Number[]> barData) {
        this.barData = barData;
    }

    public ArrayList<Number[]> getLine1Data() {
        return line1Data;
    }

    public void setLine1Data(ArrayList<Number[]> line1Data) {
        this.line1Data = line1Data;
    }

    public ArrayList<Number[]> getLine2Data() {
        return line2Data;
    }

    public void setLine2Data(ArrayList<Number[]> line2Data) {
        this.line2Data = line2Data;
    }

    public float getY1Min() {
        return y1Min;
    }

    public void setY1Min(float y1Min) {
        this.y1Min = y1Min;
    }

    public float getY1Max() {
        return y1Max;
    }

    public void setY1Max(float y1Max) {
        this.y1Max = y1Max;
    }

    public String getY1Format() {
        return y1Format;
    }

    public void setY1Format(String y1Format) {
        this.y1Format = y1Format;
    }

    public float getY2Min() {
        return y2Min;
    }

    public void setY2Min(float y2Min) {
        this.y2Min = y2Min;
    }

    public float getY2Max() {
        return y2Max;
    }

    public void setY2Max(float y2Max) {
        this.y2Max = y2Max;
    }

    /**
     * Integer overload that widens the value to float, so setY2Max(5) stores 5.0; with an int
     * argument Java picks this overload over the float one, and both write the same field.
     */
    public void setY2Max(int y2Max) {
        this.y2Max = y2Max;
    }

    public String getY2Format() {
        return y2Format;
    }

    public void setY2Format(String y2Format) {
        this.y2Format = y2Format;
    }

    public ArrayList<String> getY2Categories() {
        return y2Categories;
    }

    public void setY2Categories(ArrayList<String> y2Categories) {
        this.y2Categories = y2Categories;
    }

    public String getLine1Label() {
        return line1Label;
    }

    public void setLine1Label(String line1Label) {
        this.line1Label = line1Label;
    }

    public String getLine1Color() {
        return line1Color;
    }

    public void setLine1Color(String line1Color) {
        this.line1Color = line1Color;
    }

    public String getLine2Label() {
        return line2Label;
    }

    public void setLine2Label(String line2Label) {
        this.line2Label = line2Label;
    }

    public String getLine2Color() {
        return line2Color;
    }

    public void setLine2Color(String line2Color) {
        this.line2Color = line2Color;
    }

    public String getBarColor() {
        return barColor;
    }

    public void setBarColor(String barColor) {
        this.barColor = barColor;
    }

    public String getBarLabel() {
        return barLabel;
    }

    public void setBarLabel(String barLabel) {
        this.barLabel = barLabel;
    }

    public String getY1TooltipSufix() {
        return y1TooltipSufix;
    }

    public void setY1TooltipSufix(String y1TooltipSufix) {
        this.y1TooltipSufix = y1TooltipSufix;
    }

    public String getY2TooltipSufix() {
        return y2TooltipSufix;
    }

    public void setY2TooltipSufix(String y2TooltipSufix) {
        this.y2TooltipSufix = y2TooltipSufix;
    }
    public String getBarTooltipSuffix() {
        return barTooltipSuffix;
    }
    public void setBarTooltipSuffix(String barTooltipSuffix) {
        this.barTooltipSuffix = barTooltipSuffix;
    }
}
