/*
 * Carries the data for the HR distribution chart of one period: the period bounds and type,
 * titles, an empty-report flag, and the labels, categories, zone series and colours the chart is
 * drawn from. Values are only stored here; nothing computes or checks them.
 */
package rs.rowe.coremodels.model.domain.profile.hrdistribution;

import java.io.Serializable;
import java.util.ArrayList;

import org.joda.time.LocalDate;

import rs.rowe.coremodels.model.domain.feed.ETrainingReportPeriod;

/**
 * The HR distribution chart of a period: time in each zone per week or month.
 */
public class HrDistributionReportViewModel implements Serializable {
    private LocalDate start;
    private LocalDate end;
    private ETrainingReportPeriod period;
    private String chartTitle;
    private String chartPeriodTitle;
    /**
     * Set by the caller and stored apart from the lists, which are neither cleared nor checked
     * against it.
     */
    private boolean reportEmptyForPeriod;
    private ArrayList<String> labels;
    private ArrayList<String> categories;
    /**
     * A list of number series; Number lets whole and fractional values share one list. Each setter
     * keeps the given list object and each getter returns it, so edits through either reference
     * show in this model, and the same holds for labels, categories and colors.
     */
    private ArrayList<ArrayList<Number>> allZones;
    private ArrayList<String> colors;

    public void setStart(LocalDate start) {
        this.start = start;
    }

    public void setEnd(LocalDate end) {
        this.end = end;
    }

    public void setPeriod(ETrainingReportPeriod period) {
        this.period = period;
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public void setChartTitle(String chartTitle) {
        this.chartTitle = chartTitle;
    }

    public String getChartPeriodTitle() {
        return chartPeriodTitle;
    }

    public void setChartPeriodTitle(String chartPeriodTitle) {
        this.chartPeriodTitle = chartPeriodTitle;
    }

    public boolean isReportEmptyForPeriod() {
        return reportEmptyForPeriod;
    }

    public void setReportEmptyForPeriod(boolean reportEmptyForPeriod) {
        this.reportEmptyForPeriod = reportEmptyForPeriod;
    }

    public ArrayList<String> getLabels() {
        return labels;
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }

    public ArrayList<ArrayList<Number>> getAllZones() {
        return allZones;
    }

    public void setAllZones(ArrayList<ArrayList<Number>> allZones) {
        this.allZones = allZones;
    }

    public ArrayList<String> getColors() {
        return colors;
    }

    public void setColors(ArrayList<String> colors) {
        this.colors = colors;
    }
}
