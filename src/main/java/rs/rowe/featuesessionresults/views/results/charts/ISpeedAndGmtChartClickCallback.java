package rs.rowe.featuesessionresults.views.results.charts;

import rs.rowe.coremodels.model.domain.results.chartdata.SpeedAndGmtChartOptions;

/**
 * Callback receiving the SpeedAndGmtChartOptions of a clicked chart.
 */
public interface ISpeedAndGmtChartClickCallback {
    void onSpeedAndGmtChartClicked(SpeedAndGmtChartOptions event);
}
