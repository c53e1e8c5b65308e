/*
 * Declares the loaders for each full-screen chart kind: line, bar, the WP bar variant,
 * speed-and-GMT and multi-line. Each returns a Maybe, which emits one options object, completes
 * empty or fails.
 */
package rs.rowe.featuesessionresults.domain;

import io.reactivex.Maybe;

import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.SpeedAndGmtChartOptions;

public interface IFullscreenChartUseCase {
    Maybe<LineChartOptions> loadLineChart();
    Maybe<BarChartOptions> loadBarChart();
    Maybe<BarChartOptions> loadWPBarChart();
    Maybe<SpeedAndGmtChartOptions> loadSpeedAndGmtChartData();
    Maybe<MultiLineChartOptions> loadMultiLineChart();
}
