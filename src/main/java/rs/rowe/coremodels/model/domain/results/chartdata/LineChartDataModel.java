/*
 * Holds what one line chart needs: titles and labels, formatting, unit and colour, the average and
 * maximum shown beside it, and the list of points. There is no setter for points, so they are
 * added through the list getPoints returns, and hasNoPoints tells whether there is anything to
 * draw.
 */
package rs.rowe.coremodels.model.domain.results.chartdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A line chart with the average and maximum shown beside it.
 */
public class LineChartDataModel implements Serializable {
    private String chartTitle;
    private String yAxisLabel;
    private String yLabelFormat;
    private String unit;
    private String color;
    private String boxLabel;
    private String aveLabel;
    private String maxLabel;
    /**
     * Average and maximum are stored as given, not computed from the points, so they keep their
     * set values when points change.
     */
    private float ave;
    private float max;
    /**
     * Only a flag stored here; the code that reads it decides how values are formatted when it is
     * true.
     */
    private boolean timeFormat;
    private List<ChartPoint> points = new ArrayList<>();

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public String getyAxisLabel() {
        return yAxisLabel;
    }

    public void setyAxisLabel(String yAxisLabel) {
        this.yAxisLabel = yAxisLabel;
    }

    public String getyLabelFormat() {
        return yLabelFormat;
    }

    public void setyLabelFormat(String yLabelFormat) {
        this.yLabelFormat = yLabelFormat;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBoxLabel() {
        return boxLabel;
    }

    public void setBoxLabel(String boxLabel) {
        this.boxLabel = boxLabel;
    }

    public String getAveLabel() {
        return aveLabel;
    }

    public void setAveLabel(String aveLabel) {
        this.aveLabel = aveLabel;
    }

    public String getMaxLabel() {
        return maxLabel;
    }

    public void setMaxLabel(String maxLabel) {
        this.maxLabel = maxLabel;
    }

    public float getAve() {
        return ave;
    }

    public void setAve(float ave) {
        this.ave = ave;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public boolean isTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(boolean timeFormat) {
        this.timeFormat = timeFormat;
    }

    public List<ChartPoint> getPoints() {
        return points;
    }

    public boolean hasNoPoints() {
        // True for a null or empty list, so a new model gives true until a point is added through
        // getPoints.
        return points == null || points.isEmpty();
    }
}
