/*
 * Tests CoachToAthleteUseCaseImpl by turning its repository interfaces into dynamic proxies whose
 * every call goes to a lambda that sees only the method name and the arguments. Calls for the
 * athlete's training score report take prepared answers from a queue in order, current period
 * first and previous period second, while any other call on the training summary repository
 * returns the stored zones answer. The monitoring repository returns the stored entries, and the
 * zone repository returns an empty list. Answers are parsed from JSON with Gson, and with Rx on
 * the trampoline scheduler blockingGet yields the finished chart model.
 */
package rs.rowe.featureprofile.domain.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import rs.rowe.core.repository.IHrZoneRepository;
import rs.rowe.core.repository.IMorningMonitoringRepository;
import rs.rowe.core.repository.ITrainingSummaryRepository;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.model.domain.feed.ETrainingReportPeriod;
import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingScoreReport;
import rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution.HrDistributionTrainingPerformanceReportRoot;
import rs.rowe.coremodels.model.domain.profile.healthchars.HealthChartsViewModel;
import rs.rowe.coremodels.model.domain.profile.hrdistribution.HrDistributionReportViewModel;
import rs.rowe.coremodels.model.domain.profile.trainingscore.ChartType;
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainingScoreViewModel;
import rs.rowe.coremodels.model.realm.general.HrZoneMeta;
import rs.rowe.featureprofile.R;

/**
 * The coach's view of an athlete turns the report answers into the profile's charts: training
 * scores compared with the previous period, the heart rate zone distribution, and the weight and
 * heart rate chart of the morning monitoring.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoachToAthleteUseCaseTest {

    /**
     * Three weeks of 2024: week 5 has all three scores, week 6 has no foster score, and week 7 has
     * no item at all.
     */
    private static final String WEEKS = "{\"total_trimp_score\":120,\"max_trimp_score\":70,\"min_trimp_score\":50,"
            + "\"avg_trimp_score\":60,\"training_load_scores\":[{\"year\":2024,\"items\":["
            + "{\"itemNumber\":5,\"item\":{\"ets_score\":300,\"trimp_score\":70,\"foster_score\":9}},"
            + "{\"itemNumber\":6,\"item\":{\"ets_score\":200,\"trimp_score\":50}},"
            + "{\"itemNumber\":7}]}]}";

    /**
     * Week 5 spends 3000 of its 3600 seconds in zones; week 6 has no time at all.
     */
    private static final String ZONES = "{\"trainingPerformance\":{\"years\":[{\"year\":2024,\"groups\":["
            + "{\"monthOrWeek\":5,\"total_time\":3600,\"hr_times_in_zones\":{\"1\":1200,\"2\":900,\"3\":600,\"4\":300,\"5\":0}},"
            + "{\"monthOrWeek\":6,\"total_time\":0,\"hr_times_in_zones\":{\"1\":0,\"2\":0,\"3\":0,\"4\":0,\"5\":0}}]}]}}";

    private final Gson gson = new Gson();
    private final List<Object[]> scoreRequests = new ArrayList<>();
    /**
     * Taken from the front, one per report call; a call made while the queue is empty throws
     * IndexOutOfBoundsException.
     */
    private final List<TrainingScoreReport> scoreAnswers = new ArrayList<>();
    private HrDistributionTrainingPerformanceReportRoot zonesAnswer;
    private List<MorningMonitoring> statsAnswer;
    private Application app;
    private CoachToAthleteUseCaseImpl useCase;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();

        // Only the training score method is matched by name; the zones report gets zonesAnswer
        // through the fallback return.
        ITrainingSummaryRepository summaries = fake(ITrainingSummaryRepository.class, (name, args) -> {
            if (name.equals("getTrainingScoreReportForAthlete")) {
                scoreRequests.add(args);
                return Maybe.just(scoreAnswers.remove(0));
            }
            return Maybe.just(zonesAnswer);
        });
        IMorningMonitoringRepository monitoring = fake(IMorningMonitoringRepository.class,
                (name, args) -> Maybe.just(statsAnswer));
        IHrZoneRepository zones = fake(IHrZoneRepository.class, (name, args) -> Collections.emptyList());

        useCase = new CoachToAthleteUseCaseImpl(summaries, monitoring, null, null, null, zones, null,
                new ResourceProvider(app));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void trainingScoresAreComparedWithTheEqualPeriodBeforeAndWeeksShowTheChosenScore() {
        scoreAnswers.add(gson.fromJson(WEEKS, TrainingScoreReport.class));
        scoreAnswers.add(gson.fromJson("{\"total_trimp_score\":100}", TrainingScoreReport.class));

        // Feb 10 to 16 is seven days, counting both ends; the previous period, asked for second,
        // is the seven days just before it, Feb 3 to 9.
        TrainingScoreViewModel model = useCase.getTrainingScoreReport(7, new LocalDate(2024, 2, 10),
                new LocalDate(2024, 2, 16), ETrainingReportPeriod.WEEK, ChartType.TRIMP).blockingGet();

        // The WEEK period reaches the repository as the string "week".
        assertArrayEquals(new Object[]{7, new LocalDate(2024, 2, 10), new LocalDate(2024, 2, 16), "week"},
                scoreRequests.get(0));
        assertEquals(new LocalDate(2024, 2, 3), scoreRequests.get(1)[1]);
        assertEquals(new LocalDate(2024, 2, 9), scoreRequests.get(1)[2]);

        assertEquals(app.getString(R.string.profile_training_score_info_trimp_title), model.getChartTitle());
        assertEquals("/ " + app.getString(R.string.profile_training_score_info_weekly), model.getChartHeadline());
        assertFalse(model.isReportEmptyForPeriod());
        assertEquals(120f, model.getTotalScore(), 0f);
        assertEquals(100f, model.getPrevTotalScore(), 0f);
        assertEquals(60f, model.getAvgScore(), 0f);
        // one bar per week, the TRIMP score of that week, 0 for a week without one
        assertEquals(Arrays.asList(70f, 50f, 0), model.getMonthOrWeekBar().getNumbers());
        // In the bar list above, the empty week's 0 is an Integer, and list equality compares
        // boxed values, so the model must give the Integer 0 there, not 0f; the labels fill the
        // week string resource with the year and each item's number, one label per item.
        assertEquals(Arrays.asList(app.getString(R.string.training_score_week_in_year, 2024, 5),
                app.getString(R.string.training_score_week_in_year, 2024, 6),
                app.getString(R.string.training_score_week_in_year, 2024, 7)), model.getMonthOrWeekBar().getCategories());

        // a period with no total, highest or lowest score is shown as empty
        scoreAnswers.add(gson.fromJson("{\"training_load_scores\":[]}", TrainingScoreReport.class));
        // The answer for the previous period is empty as well.
        scoreAnswers.add(gson.fromJson("{}", TrainingScoreReport.class));
        TrainingScoreViewModel empty = useCase.getTrainingScoreReport(7, new LocalDate(2024, 2, 10),
                new LocalDate(2024, 2, 16), ETrainingReportPeriod.MONTH, ChartType.FOSTER).blockingGet();
        assertTrue(empty.isReportEmptyForPeriod());
        assertEquals(app.getString(R.string.profile_training_score_info_foster_title), empty.getChartTitle());
        assertEquals("/ " + app.getString(R.string.profile_training_score_info_monthly), empty.getChartHeadline());
    }

    @Test
    public void heartRateZoneDistributionSplitsEachWeekIntoTimeOutsideAndInEachZone() {
        zonesAnswer = gson.fromJson(ZONES, HrDistributionTrainingPerformanceReportRoot.class);
        // One colour has a leading '#' and one does not; the expected colours show both come out
        // without it, after the fixed first colour for time outside zones.
        zonesAnswer.setHrZones(Arrays.asList(zone("#aad76a"), zone("43ba64")));

        HrDistributionReportViewModel model = useCase.getHrDistributionTrainingPerformanceReport(7,
                new LocalDate(2024, 1, 29), new LocalDate(2024, 2, 11), ETrainingReportPeriod.WEEK).blockingGet();

        assertFalse(model.isReportEmptyForPeriod());
        assertEquals(Arrays.asList(app.getString(R.string.training_score_week_in_year, 2024, 5),
                app.getString(R.string.training_score_week_in_year, 2024, 6)), model.getCategories());
        // milliseconds: 3600 s in total, 3000 s of them in zones 1 to 5
        assertEquals(600000f, model.getAllZones().get(0).get(0).floatValue(), 0f);
        // Index 0 is time outside any zone: 3600 - 3000 = 600 s, so 600000 ms; index 1 is zone 1
        // with 1200 s, and index 4 is zone 4 with 300 s.
        assertEquals(1200000, model.getAllZones().get(1).get(0).intValue());
        assertEquals(300000, model.getAllZones().get(4).get(0).intValue());
        assertEquals(Arrays.asList("cececf", "aad76a", "43ba64"), model.getColors());
        // The first label names the outside-zones series.
        assertEquals(app.getString(R.string.global_no_zones), model.getLabels().get(0));

        // weeks without any time make the report empty
        zonesAnswer = gson.fromJson(ZONES.replace("\"total_time\":3600", "\"total_time\":0"),
                HrDistributionTrainingPerformanceReportRoot.class);
        // With no zone colours stored here, the report's emptiness must follow from the times
        // alone.
        zonesAnswer.setHrZones(new ArrayList<>());
        assertTrue(useCase.getHrDistributionTrainingPerformanceReport(7, new LocalDate(2024, 1, 29),
                new LocalDate(2024, 2, 11), ETrainingReportPeriod.WEEK).blockingGet().isReportEmptyForPeriod());
    }

    @Test
    public void weightAndHeartRateChartScalesTheWeightAxisAboveTheHeaviestEntry() {
        // Day 2 has no weight and day 3 no waking heart rate; each series skips the entries that
        // lack its value.
        statsAnswer = Arrays.asList(entry(1, 80f, 48, 70), entry(2, null, 50, null), entry(3, 82f, null, 74));

        HealthChartsViewModel model = useCase.getWeightAndHrData(7, new DateTime(2024, 3, 1, 0, 0),
                new DateTime(2024, 3, 31, 0, 0)).blockingGet();

        // Weight bars exist for day 1 and day 3 only, so the second bar holds 82.
        assertEquals(2, model.getBarData().size());
        assertEquals(82f, model.getBarData().get(1)[1]);
        assertEquals(Arrays.asList(48, 50), values(model.getLine1Data()));
        assertEquals(Arrays.asList(70, 74), values(model.getLine2Data()));
        // X values are the epoch milliseconds of the entry's date, 07:00 on March 3.
        assertEquals(new DateTime(2024, 3, 3, 7, 0).getMillis(), model.getLine2Data().get(1)[0]);
        // The weight axis tops out 10% above the heaviest entry: 82 × 1.1 = 90.2.
        assertEquals(82f * 1.1f, model.getY2Max(), 0.001f);
        // The heart rate axis reaches 180 here, well above the highest rate of 74.
        assertEquals(180f, model.getY1Max(), 0f);
    }

    @Test
    public void withoutStoredZonesTheProfileUsesTheDefaultZoneColours() {
        // With no zones stored, six default colours come back, each keeping its '#'.
        assertEquals(Arrays.asList("#cececf", "#aad76a", "#43ba64", "#f3e07a", "#ffa46c", "#fb5d5d"),
                useCase.getHrZoneColors());
    }

    private interface Answer {
        Object answer(String method, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer.answer(method.getName(), args));
    }

    private static HrZoneMeta zone(String color) {
        HrZoneMeta meta = new HrZoneMeta();
        meta.setColor(color);
        return meta;
    }

    private static MorningMonitoring entry(int day, Float weight, Integer wakingHr, Integer standingHr) {
        MorningMonitoring m = new MorningMonitoring();
        // Every entry is dated 07:00 of its day, which the x value checked in the chart test
        // depends on.
        m.setDate(new Date(new DateTime(2024, 3, day, 7, 0).getMillis()));
        m.setWeight(weight);
        m.setWakingHr(wakingHr);
        m.setStandingHr(standingHr);
        return m;
    }

    private static List<Number> values(List<Number[]> points) {
        List<Number> values = new ArrayList<>();
        for (Number[] point : points) {
            // Index 1 holds the value; index 0 holds the time in milliseconds.
            values.add(point[1]);
        }
        return values;
    }
}
