/*
 * Collects several line data sets under one title with a shared axis label and shared formats, and
 * reports whether all of them are empty.
 */
package rs.rowe.coremodels.model.domain.results.chartdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultiLineChartModel implements Serializable {

    private String title;
    private String yAxisLabel;
    private String yAxisFormat;
    private String xAxisFormat;
    /**
     * After setLineChartData(null), both addLineChartData and hasNoPoints throw
     * NullPointerException.
     */
    private List<LineChartDataModel> lineChartData = new ArrayList<>();

    public List<LineChartDataModel> getLineChartData() {
        return lineChartData;
    }

    public void setLineChartData(List<LineChartDataModel> lineChartData) {
        this.lineChartData = lineChartData;
    }

    public void addLineChartData(LineChartDataModel dataModel) {
        this.lineChartData.add(dataModel);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getyAxisLabel() {
        return yAxisLabel;
    }

    public void setyAxisLabel(String yAxisLabel) {
        this.yAxisLabel = yAxisLabel;
    }

    public String getyAxisFormat() {
        return yAxisFormat;
    }

    public void setyAxisFormat(String yAxisFormat) {
        this.yAxisFormat = yAxisFormat;
    }

    public String getxAxisFormat() {
        return xAxisFormat;
    }

    public void setxAxisFormat(String xAxisFormat) {
        this.xAxisFormat = xAxisFormat;
    }

    /**
     * ANDs each line's hasNoPoints into a flag that starts true, so it returns true when every
     * line is empty and also when the list holds no lines at all. For example, lines reporting
     * true and false give true & false = false. The loop never stops early, so every line's
     * hasNoPoints is called.
     */
    public boolean hasNoPoints() {
        boolean noPoints = true;
        for (LineChartDataModel l : lineChartData) {
            noPoints &= l.hasNoPoints();
        }

        return noPoints;
    }
}
