/*
 * Stores chart option objects as files in a cache directory and reads them back, wrapping each
 * write in an RxJava Completable and each read in a Maybe. Each save has a matching load that uses
 * the same filename constant. The file work runs only when the returned stream is subscribed, not
 * when the method is called. Line and multi-line charts share one file, as do the two bar chart
 * kinds, so a load sees whichever of the pair was saved last.
 */
package rs.rowe.core.repository.impl

import io.reactivex.Completable
import io.reactivex.Maybe
import java.io.File
import rs.rowe.core.repository.IChartDataRepository
import rs.rowe.core.utils.loadObject
import rs.rowe.core.utils.saveObject
import rs.rowe.coremodels.model.domain.profile.healthchars.HealthChartsViewModel
import rs.rowe.coremodels.model.domain.profile.hrdistribution.HrDistributionReportViewModel
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainingScoreViewModel
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions
import rs.rowe.coremodels.model.domain.results.chartdata.SpeedAndGmtChartOptions

/**
 * cacheDir is the parent of every file this class reads or writes.
 */
internal class ChartDataRepository(private val cacheDir: File) : IChartDataRepository {

    /**
     * File names inside cacheDir; a name used by two chart kinds means each save replaces the
     * other's data.
     */
    companion object {
        private const val LINE_FILENAME: String = "line_data.dat"
        private const val BAR_FILENAME: String = "bar_data.dat"
        private const val SPEED_AND_GMT_FILENAME: String = "speed_gmt_data.dat"
        private const val TRAINING_SCORES_FILENAME: String = "training_scores.dat"
        private const val HR_ZONES_FILENAME: String = "hr_zones.dat"
        private const val HEALTH_CHART_FILENAME: String = "health_chart.dat"
    }

    init {
        // Runs at construction so that later saves have a parent directory; the result is ignored,
        // and an existing directory is left as it is.
        cacheDir.mkdirs()
    }


    /**
     * onComplete is reached only after saveObject returns; an exception thrown by saveObject goes
     * to the subscriber as an error instead.
     */
    override fun saveLineFile(chartOptions: LineChartOptions) = Completable.create { emitter ->
        rs.rowe.core.utils.saveObject(File(cacheDir, LINE_FILENAME), chartOptions)
        emitter.onComplete()
    }

    /**
     * This Maybe never completes empty: it either succeeds or errors. If the stored object is a
     * MultiLineChartOptions, or loadObject returns null, the cast throws and the subscriber gets
     * onError.
     */
    override fun loadLineFile() = Maybe.create<LineChartOptions> {
        val options = loadObject(File(cacheDir, LINE_FILENAME)) as LineChartOptions
        it.onSuccess(options)
    }

    override fun saveMultiLineFile(chartOptions: MultiLineChartOptions) = Completable.create { emitter ->
        rs.rowe.core.utils.saveObject(File(cacheDir, LINE_FILENAME), chartOptions)
        emitter.onComplete()
    }

    /**
     * Reads the same file as loadLineFile, so it succeeds only when the last save into that file
     * came from saveMultiLineFile.
     */
    override fun loadMultiLineFile() = Maybe.create<MultiLineChartOptions> {
        val options = loadObject(File(cacheDir, LINE_FILENAME)) as MultiLineChartOptions
        it.onSuccess(options)
    }

    override fun loadBarFile() = Maybe.create<BarChartOptions> {
        val options = loadObject(File(cacheDir, BAR_FILENAME)) as BarChartOptions
        it.onSuccess(options)
    }
    /**
     * Same file and cast as loadBarFile, so both loaders return the same stored object.
     */
    override fun loadWPBarFile() = Maybe.create<BarChartOptions> {
        val options = loadObject(File(cacheDir, BAR_FILENAME)) as BarChartOptions
        it.onSuccess(options)
    }

    /**
     * The remaining loaders follow the same read, cast and emit steps, each with its own file.
     */
    override fun loadSpeedAndGmtFile() = Maybe.create<SpeedAndGmtChartOptions> {
        val options = loadObject(File(cacheDir, SPEED_AND_GMT_FILENAME)) as SpeedAndGmtChartOptions
        it.onSuccess(options)
    }

    override fun loadTrainigScoresFile() = Maybe.create<TrainingScoreViewModel> {
        val options = loadObject(File(cacheDir, TRAINING_SCORES_FILENAME)) as TrainingScoreViewModel
        it.onSuccess(options)
    }

    override fun loadHrZonesFile() = Maybe.create<HrDistributionReportViewModel> {
        val options = loadObject(File(cacheDir, HR_ZONES_FILENAME)) as HrDistributionReportViewModel
        it.onSuccess(options)
    }

    override fun loadHealthChartFile() = Maybe.create<HealthChartsViewModel> {
        val options = loadObject(File(cacheDir, HEALTH_CHART_FILENAME)) as HealthChartsViewModel
        it.onSuccess(options)
    }

    override fun saveBarFile(chartOptions: BarChartOptions) = Completable.create { emitter ->
        rs.rowe.core.utils.saveObject(File(cacheDir, BAR_FILENAME), chartOptions)
        emitter.onComplete()
    }
    /**
     * Writes the same file as saveBarFile, so whichever save runs later wins.
     */
    override fun saveWPBarFile(chartOptions: BarChartOptions) = Completable.create { emitter ->
        rs.rowe.core.utils.saveObject(File(cacheDir, BAR_FILENAME), chartOptions)
        emitter.onComplete()
    }


    override fun saveSpeedAndGmtFile(options: SpeedAndGmtChartOptions) = Completable.create {
        saveObject(File(cacheDir, SPEED_AND_GMT_FILENAME), options)
        it.onComplete()
    }

    override fun saveTrainingLoadFile(options: TrainingScoreViewModel) = Completable.create {
        saveObject(File(cacheDir, TRAINING_SCORES_FILENAME), options)
        it.onComplete()
    }

    override fun saveHrDistributionFile(options: HrDistributionReportViewModel) = Completable.create {
        saveObject(File(cacheDir, HR_ZONES_FILENAME), options)
        it.onComplete()
    }

    /**
     * As with every save here, the object is written once per subscription, so subscribing twice
     * writes the file twice.
     */
    override fun saveHealthChartFile(options: HealthChartsViewModel) = Completable.create {
        saveObject(File(cacheDir, HEALTH_CHART_FILENAME), options)
        it.onComplete()
    }


}
