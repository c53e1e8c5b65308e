package rs.rowe.featuesessionresults.views.results.charts;

import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions;

/**
 * Callback receiving the MultiLineChartOptions for a full-screen request.
 */
public interface IMultiLineChartClickCallback {
    void onMultiLineChartFullscreenClicked(MultiLineChartOptions event);
}
