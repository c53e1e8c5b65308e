/*
 * Unit test of CoachAthleteViewModel with a use case faked by a JDK dynamic proxy that logs each
 * method name and argument array in call order. Save methods return the save field and the
 * training summary returns a fixed object; every other method fails with an IOException, so one
 * load yields both finished and error statuses. Club id 4 is written to the default shared
 * preferences before the view model is built. Rx schedulers run on the test thread, so each
 * assertion sees the state right after the call that caused it.
 */
package rs.rowe.featureprofile.ui.coach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.preference.PreferenceManager;

import com.michaelflisar.rxbus2.RxBus;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import rs.rowe.busevents.monitoring.MorningMonitoringAddedEvent;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.profile.ProfileTrainingSummary;
import rs.rowe.coremodels.model.domain.feed.ETrainingReportPeriod;
import rs.rowe.coremodels.model.domain.profile.trainingscore.ChartType;
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainingScoreViewModel;
import rs.rowe.featureprofile.domain.ICoachToAthleteUseCase;

/**
 * A coach opening an athlete loads every section of the profile for that athlete and the chosen
 * dates; a new morning monitoring entry reloads the health sections; a chart opens full screen once
 * it has been saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoachAthleteViewModelTest {

    /**
     * Kept in step with args: entry i of each list belongs to the same proxy call.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<Object[]> args = new ArrayList<>();
    private final ProfileTrainingSummary summary = new ProfileTrainingSummary();
    /**
     * Returned by every save* call; a test reassigns it before the call it wants to fail or
     * succeed.
     */
    private Completable save = Completable.complete();
    private CoachAthleteViewModel model;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // commit writes at once, before the view model is built; the stored 4 shows up as the club
        // id in the requests checked below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("clubId", 4).commit();
        ICoachToAthleteUseCase useCase = (ICoachToAthleteUseCase) Proxy.newProxyInstance(
                ICoachToAthleteUseCase.class.getClassLoader(), new Class<?>[]{ICoachToAthleteUseCase.class},
                (proxy, method, a) -> {
                    calls.add(method.getName());
                    args.add(a);
                    // Matched by name prefix, so both chart-saving methods get the same answer.
                    if (method.getName().startsWith("save")) {
                        return save;
                    }
                    if (method.getName().equals("getTrainingSummaryForAthletes")) {
                        return Maybe.just(summary);
                    }
                    // Every other load fails with this error, whose message the error assertions
                    // read back.
                    return Maybe.error(new IOException("offline"));
                });
        model = new CoachAthleteViewModel(new LoginPreferences(app), new ClubPreferences(app), useCase);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void openingAnAthleteLoadsEverySectionAndANewMorningEntryReloadsTheHealthOnes() {
        // Sent before any athlete is loaded, this event must trigger no use-case calls.
        RxBus.get().send(new MorningMonitoringAddedEvent());
        assertEquals(Collections.emptyList(), calls);

        // The dates are set through their LiveData before loadData, and the first report's
        // arguments show they are used.
        model.getStartDate().setValue(new LocalDate(2024, 2, 1));
        model.getEndDate().setValue(new LocalDate(2024, 2, 29));
        model.loadData(12);

        // Twelve calls in this order, three training-score reports first and the summary and
        // endurance report last.
        assertEquals(Arrays.asList("getTrainingScoreReport", "getTrainingScoreReport", "getTrainingScoreReport",
                "getHrDistributionTrainingPerformanceReport", "getUserStatsAverages", "getSingleUserStatsForSemaphore",
                "getWeightAndHrData", "getSleepAndShapeData", "getUserStats", "getAthleteDetails",
                "getTrainingSummaryForAthletes", "getEnduranceReportForAthlete"), calls);
        // training scores by day for the chosen dates, the zone distribution by week
        assertEquals(Arrays.asList(12, new LocalDate(2024, 2, 1), new LocalDate(2024, 2, 29), ETrainingReportPeriod.DAY, ChartType.ETS),
                Arrays.asList(args.get(0)));
        // The third score report asks for TRIMP in its fifth argument where the first asked for
        // ETS.
        assertEquals(ChartType.TRIMP, args.get(2)[4]);
        assertEquals(ETrainingReportPeriod.WEEK, args.get(3)[3]);
        // The semaphore stats take the club id then the athlete id; the athlete details below take
        // them the other way round.
        assertEquals(Arrays.asList(4, 12), Arrays.asList(args.get(5)[0], args.get(5)[1]));
        assertEquals(Arrays.asList(12, 4), Arrays.asList(args.get(9)));
        // The summary call gets the athlete as a one-element list in its third argument.
        assertEquals(Collections.singletonList(12), args.get(10)[2]);

        // The summary finished while the details failed: each section keeps its own status and
        // error, so one failure does not hide the others.
        assertEquals(ServiceStatus.FINISHED, model.getTrainingSummaryServiceStatus().getValue());
        assertSame(summary, model.getTrainingSummaryData().getValue());
        assertEquals(ServiceStatus.ERROR, model.getAthleteDetailsServiceStatus().getValue());
        assertEquals("offline", model.getAthleteDetailsRequestError().getValue().getException().getMessage());

        // The log is cleared so only the reload is checked: the five health calls, with no score,
        // details or summary calls.
        calls.clear();
        RxBus.get().send(new MorningMonitoringAddedEvent());
        assertEquals(Arrays.asList("getUserStatsAverages", "getSingleUserStatsForSemaphore",
                "getWeightAndHrData", "getSleepAndShapeData", "getUserStats"), calls);
    }

    @Test
    public void aChartOpensFullScreenOnlyOnceItIsSaved() {
        TrainingScoreViewModel chart = new TrainingScoreViewModel();

        // A failed save leaves the fullscreen status unset, null rather than ERROR.
        save = Completable.error(new IOException("disk full"));
        model.onTrainigScoresFullScreenClicked(chart);
        assertNull(model.getTrainingsScoreFullscreenStatus().getValue());

        save = Completable.complete();
        model.onTrainigScoresFullScreenClicked(chart);
        // Index 1 because index 0 holds the failed save's arguments.
        assertSame(chart, args.get(1)[0]);
        assertEquals(ServiceStatus.FINISHED, model.getTrainingsScoreFullscreenStatus().getValue());

        // Null is passed through to saveHealthChartFile, the third call in the log.
        model.onHealthChartFullScreenClicked(null);
        assertEquals("saveHealthChartFile", calls.get(2));
        assertEquals(ServiceStatus.FINISHED, model.getHealthFullscreenStatus().getValue());
    }
}
