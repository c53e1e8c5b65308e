package rs.rowe.featuesessionresults.views.results.charts;

import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions;

/**
 * Callback receiving the BarChartOptions of a clicked chart.
 */
public interface IGMTChartsChartClickCallback {
    void onPercentGMTChartClicked(BarChartOptions event);

}
