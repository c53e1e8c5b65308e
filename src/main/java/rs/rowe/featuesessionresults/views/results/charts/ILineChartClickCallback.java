package rs.rowe.featuesessionresults.views.results.charts;

import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;

/**
 * Receives makeChartOptions() when a card's full-screen button is clicked.
 */
public interface ILineChartClickCallback {
    void onLineChartFullscreenClicked(LineChartOptions event);
}
