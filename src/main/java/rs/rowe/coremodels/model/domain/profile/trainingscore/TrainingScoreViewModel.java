/*
 * Gathers what the training-score screen shows for one period: the date range and period type,
 * titles, an empty-report flag, summary scores, a daily combined chart and a week-or-month bar
 * series. Fields are filled through setters and read through getters; nothing here computes or
 * checks them.
 */
package rs.rowe.coremodels.model.domain.profile.trainingscore;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rs.rowe.coremodels.model.domain.feed.ETrainingReportPeriod;

/**
 * The training score chart of a period with its totals, average and best day.
 */
public class TrainingScoreViewModel implements Serializable {
    private LocalDate start;
    private LocalDate end;
    /**
     * Chart type and period are kept side by side, and nothing here keeps them consistent.
     */
    private ChartType chartType;
    private ETrainingReportPeriod period;
    private String chartTitle;
    private String chartHeadline;
    /**
     * Stored independently of the scores and charts, which are not cleared when it is true.
     */
    private boolean reportEmptyForPeriod;
    /**
     * Scores are boxed Floats, so a missing value can be null. Check before unboxing into float,
     * or a NullPointerException follows.
     */
    private Float totalScore;
    private Float prevTotalScore;
    private Float avgScore;
    private Float maxScore;
    /**
     * A Joda DateTime with time of day and zone, unlike the LocalDate range bounds. It is null
     * until set.
     */
    private DateTime maxScoreDate;
    private Float comparisonValue;
    /**
     * Both charts are separate fields; setting one leaves the other as it was.
     */
    private TrainingScoreCombinedChart dayChart;
    private TrainigScoresBarChart monthOrWeekBar;

    public LocalDate getStart() {
        return start;
    }

    public void setStart(LocalDate start) {
        this.start = start;
    }

    public LocalDate getEnd() {
        return end;
    }

    public void setEnd(LocalDate end) {
        this.end = end;
    }

    public ChartType getChartType() {
        return chartType;
    }

    public void setChartType(ChartType chartType) {
        this.chartType = chartType;
    }

    public ETrainingReportPeriod getPeriod() {
        return period;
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

    public String getChartHeadline() {
        return chartHeadline;
    }

    public void setChartHeadline(String chartHeadline) {
        this.chartHeadline = chartHeadline;
    }

    public boolean isReportEmptyForPeriod() {
        return reportEmptyForPeriod;
    }

    public void setReportEmptyForPeriod(boolean reportEmptyForPeriod) {
        this.reportEmptyForPeriod = reportEmptyForPeriod;
    }

    public Float getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Float totalScore) {
        this.totalScore = totalScore;
    }

    public Float getPrevTotalScore() {
        return prevTotalScore;
    }

    public void setPrevTotalScore(Float prevTotalScore) {
        this.prevTotalScore = prevTotalScore;
    }

    public Float getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(Float avgScore) {
        this.avgScore = avgScore;
    }

    public Float getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(Float maxScore) {
        this.maxScore = maxScore;
    }

    public DateTime getMaxScoreDate() {
        return maxScoreDate;
    }

    public void setMaxScoreDate(DateTime maxScoreDate) {
        this.maxScoreDate = maxScoreDate;
    }

    public void setComparisonValue(Float comparisonValue) {
        this.comparisonValue = comparisonValue;
    }

    public TrainingScoreCombinedChart getDayChart() {
        return dayChart;
    }

    public void setDayChart(TrainingScoreCombinedChart dayChart) {
        this.dayChart = dayChart;
    }

    public TrainigScoresBarChart getMonthOrWeekBar() {
        return monthOrWeekBar;
    }

    public void setMonthOrWeekBar(TrainigScoresBarChart monthOrWeekBar) {
        this.monthOrWeekBar = monthOrWeekBar;
    }
}
