/*
 * Runs a save-then-load round trip over one ChartDataRepository that writes to a "charts" folder
 * in the app's cache directory. The results use case writes and the full-screen model reads, so
 * what one stores the other finds. setUp swaps the Rx IO and main-thread schedulers for
 * trampoline, and tearDown resets them. The single test saves line, multi-line and bar options in
 * turn, and after each loadFile it checks the LiveData holder that matches the chart type passed.
 */
package rs.rowe.featuesessionresults.ui.chartdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import rs.rowe.core.repository.impl.ChartDataRepository;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.ChartPoint;
import rs.rowe.coremodels.model.domain.results.chartdata.EChartType;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartDataModel;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartModel;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions;
import rs.rowe.featuesessionresults.domain.impl.FullscreenChartUseCase;
import rs.rowe.featuesessionresults.domain.impl.SessionResultsUseCase;

/**
 * Opening a results chart full screen: the results screen saves the chart's options through its use
 * case, and the full-screen model reads them back into the holder of the chart kind it was opened
 * for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChartFullScreenModelTest {

    private SessionResultsUseCase resultsUseCase;
    private ChartFullScreenModel model;

    @Before
    public void setUp() {
        // Trampoline runs scheduled work on the calling thread, so blockingAwait and loadFile have
        // set their values before getValue is read.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        File cacheDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "charts");
        ChartDataRepository repository = new ChartDataRepository(cacheDir);
        // Only the fifth argument, the shared repository, is given; the save calls below run
        // without the other collaborators.
        resultsUseCase = new SessionResultsUseCase(null, null, null, null, repository, null);
        // The same repository instance, so the model reads the files the use case just wrote.
        model = new ChartFullScreenModel(new FullscreenChartUseCase(repository));
    }

    @After
    public void tearDown() {
        // Resetting keeps the trampoline handlers from carrying over into other test classes run
        // in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aSavedChartOpensInTheHolderOfItsKind() {
        LineChartOptions power = line("Power", 210f);
        power.addComparableOptions(line("Stroke rate", 24f));
        resultsUseCase.saveLineFile(power).blockingAwait();

        model.loadFile(EChartType.LINE);

        LineChartOptions shown = model.getLineChartOptions().getValue();
        assertEquals("Power", shown.getScreenTitle());
        // 210 is the y of the single point built by line(); the delta is 0 because the float must
        // survive the round trip exactly.
        assertEquals(210f, shown.getData().getPoints().get(0).getY(), 0f);
        assertEquals("Stroke rate", shown.getComparableOptions().get(0).getScreenTitle());

        MultiLineChartOptions segments = new MultiLineChartOptions();
        segments.setScreenTitle("Segments");
        MultiLineChartModel lines = new MultiLineChartModel();
        // Reuses the power chart's data, so the multi-line model holds exactly one line.
        lines.addLineChartData(power.getData());
        segments.setData(lines);
        resultsUseCase.saveMultiLineFile(segments).blockingAwait();

        model.loadFile(EChartType.MULTILINE);

        assertEquals("Segments", model.getMultiLineChartOptions().getValue().getScreenTitle());

        BarChartOptions zones = new BarChartOptions();
        zones.setScreenTitle("Heart rate zones");
        zones.setData(new BarChartDataModel());
        resultsUseCase.saveBarFile(zones).blockingAwait();

        model.loadFile(EChartType.HR_ZONES);

        assertEquals("Heart rate zones", model.getHrZonesBarChartOptions().getValue().getScreenTitle());
        assertNull(model.getBarChartOptions().getValue());
        assertNull(model.getPercentGmtBarChartOptions().getValue());
    }

    /**
     * Builds line options with a title and one point at x 0.
     */
    private static LineChartOptions line(String title, float y) {
        LineChartDataModel data = new LineChartDataModel();
        data.getPoints().add(new ChartPoint(0f, y));
        LineChartOptions options = new LineChartOptions();
        options.setScreenTitle(title);
        options.setData(data);
        return options;
    }
}
