/*
 * Declares load and save pairs for stored chart option files. They cover training score, health,
 * HR distribution, the result charts (bar, line, multi-line, speed and GMT) and the workouts WP
 * bar chart. Loads return a Maybe, which can complete empty. Saves return a Completable that
 * signals only completion or error.
 */
package rs.rowe.core.repository

import io.reactivex.Completable
import io.reactivex.Maybe

import rs.rowe.coremodels.model.domain.profile.healthchars.HealthChartsViewModel
import rs.rowe.coremodels.model.domain.profile.hrdistribution.HrDistributionReportViewModel
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainingScoreViewModel
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions
import rs.rowe.coremodels.model.domain.results.chartdata.SpeedAndGmtChartOptions

interface IChartDataRepository {

    //region Trainig Score chart
    fun loadTrainigScoresFile(): Maybe<TrainingScoreViewModel>
    /**
     * Load and save names do not always match: training scores pair with training load, and HR
     * zones with HR distribution. Pair them by model type.
     */
    fun saveTrainingLoadFile(options: TrainingScoreViewModel): Completable
    //endregion

    //region Healt chart
    fun loadHealthChartFile(): Maybe<HealthChartsViewModel>
    fun saveHealthChartFile(options: HealthChartsViewModel): Completable
    //endregion

    //region HR Distribution
    fun loadHrZonesFile(): Maybe<HrDistributionReportViewModel>
    fun saveHrDistributionFile(options: HrDistributionReportViewModel): Completable
    //endregion

    //region Result Charts
    fun loadBarFile(): Maybe<BarChartOptions>
    fun saveBarFile(chartOptions: BarChartOptions): Completable
    fun loadLineFile(): Maybe<LineChartOptions>
    fun saveLineFile(chartOptions: LineChartOptions): Completable
    fun loadMultiLineFile(): Maybe<MultiLineChartOptions>
    fun saveMultiLineFile(chartOptions: MultiLineChartOptions): Completable
    fun loadSpeedAndGmtFile(): Maybe<SpeedAndGmtChartOptions>
    fun saveSpeedAndGmtFile(options: SpeedAndGmtChartOptions): Completable
    //endregion

    //region Workouts WP chart
    fun loadWPBarFile(): Maybe<BarChartOptions>
    /**
     * Uses the same BarChartOptions type as the result bar chart, but through its own load and
     * save pair.
     */
    fun saveWPBarFile(chartOptions: BarChartOptions): Completable
    //endregion

}
