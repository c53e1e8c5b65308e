package rs.rowe.featuesessionresults.views.results.charts;

import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;

/**
 * Callback receiving the LineChartOptions of a clicked chart.
 */
public interface IComparableLineChartClickCallback {
    void onLineChartClicked(LineChartOptions event);
}
