/*
 * Turns repository data about one athlete into chart view models, and passes other repository
 * results through with little or no change. Training scores are fetched for a window and for an
 * equal window just before it, zipped, and shaped into one of two forms: per-sport daily bars with
 * two rolling lines, or a single weekly or monthly bar series. HR distribution, sleep and
 * hydration, and weight and heart-rate data are each reshaped into parallel lists that the charts
 * read by index. Each reactive method subscribes on the io scheduler and delivers on the Android
 * main thread, so mapping lambdas placed after observeOn run on the main thread. The class holds
 * no state beyond its injected collaborators, so its methods can be called in any order.
 */
package rs.rowe.featureprofile.domain.impl;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.IChartDataRepository;
import rs.rowe.core.repository.IHrZoneRepository;
import rs.rowe.core.repository.IMorningMonitoringRepository;
import rs.rowe.core.repository.IReportsRepository;
import rs.rowe.core.repository.ITrainingSummaryRepository;
import rs.rowe.core.repository.IUserRepository;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats;
import rs.rowe.coremodels.dtos.monitoring.charts.UserStatsAverages;
import rs.rowe.coremodels.dtos.profile.AthleteDetails;
import rs.rowe.coremodels.dtos.profile.ProfileTrainingSummary;
import rs.rowe.coremodels.dtos.profile.RPEReport;
import rs.rowe.coremodels.dtos.profile.endurancereport.EnduranceReport;
import rs.rowe.coremodels.model.domain.feed.ETrainingReportPeriod;
import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingLoadItemContainer;
import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingLoadItemSport;
import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingLoadYear;
import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingScoreReport;
import rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution.HrDistributionTrainingPerformanceGroup;
import rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution.HrDistributionTrainingPerformanceYear;
import rs.rowe.coremodels.model.domain.profile.healthchars.HealthChartsViewModel;
import rs.rowe.coremodels.model.domain.profile.hrdistribution.HrDistributionReportViewModel;
import rs.rowe.coremodels.model.domain.profile.trainingscore.ChartType;
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainigScoresBarChart;
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainingScoreCombinedChart;
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainingScoreViewModel;
import rs.rowe.coremodels.model.realm.general.HrZoneMeta;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.featureprofile.R;
import rs.rowe.featureprofile.domain.ICoachToAthleteUseCase;
import rs.rowe.utility.utils.DateUtils;
import rs.rowe.utility.utils.DisplayUtils;

/**
 * Implements the use case by composing the repositories below; each emission builds a new view
 * model, so results are never shared between calls or subscribers.
 */
public class CoachToAthleteUseCaseImpl implements ICoachToAthleteUseCase {

    private static final String TAG = "CoachToAthleteUseCaseImpl";

    private final ITrainingSummaryRepository trainingSummaryRepository;
    private final IUserRepository userRepository;
    private final IReportsRepository reportsRepository;
    private final IHrZoneRepository hrZoneRepository;
    private final ResourceProvider resourceProvider;
    private final IChartDataRepository chartDataRepository;
    private final IMorningMonitoringRepository morningMonitoringRepository;
    private final IAgendaRepository agendaRepository;

    /**
     * Stores the eight collaborators as given, with no null checks, so a missing collaborator
     * fails only when a method that uses it runs.
     */
    public CoachToAthleteUseCaseImpl(ITrainingSummaryRepository trainingSummaryRepository,
                                     IMorningMonitoringRepository morningMonitoringRepository,
                                     IUserRepository userRepository,
                                     IReportsRepository reportsRepository,
                                     IAgendaRepository agendaRepository,
                                     IHrZoneRepository hrZoneRepository,
                                     IChartDataRepository chartDataRepository,
                                     ResourceProvider resourceProvider) {
        this.trainingSummaryRepository = trainingSummaryRepository;
        this.morningMonitoringRepository = morningMonitoringRepository;
        this.userRepository = userRepository;
        this.reportsRepository = reportsRepository;
        this.agendaRepository = agendaRepository;
        this.hrZoneRepository = hrZoneRepository;
        this.chartDataRepository = chartDataRepository;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Loads two training-score reports for the member, one for start..end and one for the window
     * before it, and folds them into a single view model. Both requests pass the same period
     * string, so the two reports share the same granularity.
     */
    @Override
    public Maybe<TrainingScoreViewModel> getTrainingScoreReport(int memberId, LocalDate start, LocalDate end, ETrainingReportPeriod period, ChartType chartType) {
        // The comparison window has the same length and ends the day before start. For start day
        // 10 and end day 16, daysBetween is 6, so the previous report covers day 3 to day 9. The
        // start day is therefore passed only to the current request.
        Days daysBetween = Days.daysBetween(start, end);

        LocalDate prevStart = start.minusDays(daysBetween.getDays() + 1);
        LocalDate prevEnd = start.minusDays(1);

        Maybe<TrainingScoreReport> current = trainingSummaryRepository.getTrainingScoreReportForAthlete(memberId, start, end, period.toString());
        Maybe<TrainingScoreReport> compare = trainingSummaryRepository.getTrainingScoreReportForAthlete(memberId, prevStart, prevEnd, period.toString());

        // The list form of zip hands the combiner an Object[] in list order, so index 0 is the
        // current report and index 1 the comparison, matching the casts below.
        List<Maybe<?>> maybes = new ArrayList<>();
        maybes.add(current);
        maybes.add(compare);

        // Maybe.zip emits only when both sources emit. If either completes empty, the result
        // completes empty; if either errors, the result errors. The sources are subscribed on io,
        // and createFromReports runs on the main thread because the map follows observeOn.
        Maybe<TrainingScoreViewModel> report = Maybe.zip(maybes, objects -> objects)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(objects -> createFromReports((TrainingScoreReport) objects[0], (TrainingScoreReport) objects[1], start, end, period, chartType));

        return report;
    }

    /**
     * Fills a TrainingScoreViewModel from the current and comparison reports. The int value of
     * chartType selects the score family that every ByIndex getter reads, so the title, totals and
     * chart points all describe the same score. DAY produces a combined per-sport chart, and every
     * other period produces a flat bar chart.
     */
    private TrainingScoreViewModel createFromReports(TrainingScoreReport report, TrainingScoreReport compareReport, LocalDate start, LocalDate end, ETrainingReportPeriod period, ChartType chartType) {

        TrainingScoreViewModel model = new TrainingScoreViewModel();
        model.setStart(start);
        model.setEnd(end);
        model.setChartType(chartType);
        model.setPeriod(period);

        // ETS and TRIMP have their own titles; FOSTER and any other chart type fall through to the
        // Foster title.
        if (ChartType.ETS.equals(chartType)) {
            model.setChartTitle(resourceProvider.getString(R.string.profile_training_score_info_ets_title));
        } else if (ChartType.TRIMP.equals(chartType)) {
            model.setChartTitle(resourceProvider.getString(R.string.profile_training_score_info_trimp_title));
        } else {
            model.setChartTitle(resourceProvider.getString(R.string.profile_training_score_info_foster_title));
        }

        // DAY and WEEK are matched explicitly; MONTH and any other period get the monthly
        // headline.
        if (ETrainingReportPeriod.DAY.equals(period)) {
            model.setChartHeadline("/ " + resourceProvider.getString(R.string.profile_training_score_info_daily));
        } else if (ETrainingReportPeriod.WEEK.equals(period)) {
            model.setChartHeadline("/ " + resourceProvider.getString(R.string.profile_training_score_info_weekly));
        } else {
            model.setChartHeadline("/ " + resourceProvider.getString(R.string.profile_training_score_info_monthly));
        }

        Float total = report.getTotalByIndex(chartType.getIntValue());
        Float min = report.getMinByIndex(chartType.getIntValue());
        Float max = report.getMaxByIndex(chartType.getIntValue());

        // A report counts as empty only when total, min and max are all null. The average is not
        // consulted, and a total of 0 still counts as data.
        model.setReportEmptyForPeriod(total == null && min == null && max == null);

        model.setTotalScore(report.getTotalByIndex(chartType.getIntValue()));
        // Only the total is read from the comparison report, and it feeds the percentage change
        // below.
        model.setPrevTotalScore(compareReport.getTotalByIndex(chartType.getIntValue()));
        // Average, maximum and the date of the maximum all come from the current report.
        model.setAvgScore(report.getAveByIndex(chartType.getIntValue()));
        model.setMaxScore(report.getMaxByIndex(chartType.getIntValue()));
        model.setMaxScoreDate(report.getMaxDateByIndex(chartType.getIntValue()));

        // The change is a percentage of the previous total. A total of 120 against 100 gives 20,
        // and 80 against 100 gives -20. It is left unset when either total is null or the
        // previous total is 0.
        if (model.getTotalScore() != null && model.getPrevTotalScore() != null && model.getPrevTotalScore() != 0) {
            model.setComparisonValue((model.getTotalScore() - model.getPrevTotalScore()) / model.getPrevTotalScore() * 100);
        }

        // A daily report becomes one bar series per sport plus two lines, all keyed by epoch
        // milliseconds so the points sit on a time axis.
        if (period.equals(ETrainingReportPeriod.DAY)) {
            model.setDayChart(new TrainingScoreCombinedChart());

            ArrayList<Number[]> pink = new ArrayList<>();
            ArrayList<Number[]> purple = new ArrayList<>();
            ArrayList<ArrayList<Number[]>> bar = new ArrayList<>();
            // hasData runs parallel to bar with one flag per series, telling whether that sport
            // has any score above 0 in the window.
            ArrayList<Boolean> hasData = new ArrayList<>();

            // One bar series per sport, indexed by sport id - 1
            int numOfSports = 47;

            // Pre-filling all 47 slots keeps bar, hasData, labels and colors the same length, so
            // index i in each refers to the same sport even when that sport has no points.
            for (int i = 0; i < numOfSports; i++) {
                bar.add(new ArrayList<>());
                hasData.add(false);
            }

            // Years and items are walked in the order the report gives them, and points are
            // appended in that order; nothing here sorts by date.
            for (TrainingLoadYear year: report.getTrainingLoadScores()) {
                for (TrainingLoadItemContainer item : year.getItems()) {
                    // Items with no inner item are skipped entirely and add neither bars nor line
                    // points.
                    if (item.getItem() != null) {

                        // HI bars
                        if (item.getItem().getSessionSports() != null && item.getItem().getItemChronicAcute() != null) {
                            // A bar's x value is the chronic/acute date, which is why the outer
                            // check also requires that record; a sport whose score is null adds no
                            // point.
                            for (TrainingLoadItemSport sport : item.getItem().getSessionSports()) {
                                Sport sp = sport.getSport();
                                Float value = sport.getValueByIndex(chartType.getIntValue());

                                if (value != null) {
                                    // Sport ids must lie in 1..47. Any other id makes get() throw,
                                    // and the Maybe errors. Each point is [epoch millis of the
                                    // chronic/acute date, score].
                                    bar.get(sp.getId() - 1).add(new Number[] {item.getItem().getItemChronicAcute().getDate().getTime(), value});

                                    // The flag turns true once any value for the sport is above 0,
                                    // and then stays true. A sport whose values are all 0 still
                                    // gets its points but keeps false. For sport id 4 with values
                                    // 0 then 12, the flag at index 3 goes false, false, true.
                                    Boolean curr = hasData.get(sp.getId() - 1) | value > 0;
                                    // Removing and re-inserting at the same index replaces the
                                    // flag in place, so the list keeps its 47 entries.
                                    hasData.remove(sp.getId() - 1);
                                    hasData.add(sp.getId() - 1, curr);

                                }
                            }
                        }

                        // 7-day and 28-day lines
                        if (item.getItem().getItemChronicAcute() != null) {

                            // Line points need only the chronic/acute record, so an item with no
                            // session sports can still add 7-day and 28-day values. Each line
                            // skips items whose value is null.
                            Float seven = item.getItem().getItemChronicAcute().get7DaysByIndex(chartType.getIntValue());
                            if (seven != null) {
                                pink.add(new Number[]{item.getItem().getItemChronicAcute().getDate().getTime(), seven});
                            }

                            Float twentyEight = item.getItem().getItemChronicAcute().get28DaysByIndex(chartType.getIntValue());
                            if (twentyEight != null) {
                                purple.add(new Number[]{item.getItem().getItemChronicAcute().getDate().getTime(), twentyEight});
                            }
                        }
                    }
                }

            }

            // The lists are handed over as built. The two lines can hold fewer points than there
            // are items, because null values were skipped.
            model.getDayChart().setSevenDaysEntries(pink);
            model.getDayChart().setTwentyEightDdaysEntries(purple);
            model.getDayChart().setHiBars(bar);
            model.getDayChart().setHiBarsHaveData(hasData);

            // Labels are ordered by sport id, with entry i naming the series for id i + 1. Ids 6,
            // 18 and 39 have empty labels. The array must keep 47 entries to stay aligned with bar
            // and hasData.
            String[] labels = new String[] {
                    resourceProvider.getString(R.string.training_scores_chart_01_rowing),
                    resourceProvider.getString(R.string.training_scores_chart_02_indoor_rowing),
                    resourceProvider.getString(R.string.training_scores_chart_03_road_bike),
                    resourceProvider.getString(R.string.training_scores_chart_04_run),
                    resourceProvider.getString(R.string.training_scores_chart_05_open_water_swimming),
                    "",
                    resourceProvider.getString(R.string.training_scores_chart_07_s_c),
                    resourceProvider.getString(R.string.training_scores_chart_08_other),
                    resourceProvider.getString(R.string.training_scores_chart_09_off),
                    resourceProvider.getString(R.string.training_scores_chart_10_canoe_kayak),
                    resourceProvider.getString(R.string.training_scores_chart_11_indoor_canoe_kayak),
                    resourceProvider.getString(R.string.training_scores_chart_12_indoor_cycling),
                    resourceProvider.getString(R.string.training_scores_chart_13_indoor_skiing),
                    resourceProvider.getString(R.string.training_scores_chart_14_indoor_running),
                    resourceProvider.getString(R.string.training_scores_chart_15_mountain_biking),
                    resourceProvider.getString(R.string.training_scores_chart_16_track_field_running),
                    resourceProvider.getString(R.string.training_scores_chart_17_lap_swimming),
                    "",
                    resourceProvider.getString(R.string.training_scores_chart_19_circuit),
                    resourceProvider.getString(R.string.training_scores_chart_20_flexibility),
                    resourceProvider.getString(R.string.training_scores_chart_21_alpine_skiing),
                    resourceProvider.getString(R.string.training_scores_chart_22_crosscountry_skiing),
                    resourceProvider.getString(R.string.training_scores_chart_23_basketball),
                    resourceProvider.getString(R.string.training_scores_chart_24_camogie),
                    resourceProvider.getString(R.string.training_scores_chart_25_crossfit),
                    resourceProvider.getString(R.string.training_scores_chart_26_cross_trainer),
                    resourceProvider.getString(R.string.training_scores_chart_27_elliptical),
                    resourceProvider.getString(R.string.training_scores_chart_28_field_hockey),
                    resourceProvider.getString(R.string.training_scores_chart_29_football),
                    resourceProvider.getString(R.string.training_scores_chart_30_gaelic_football),
                    resourceProvider.getString(R.string.training_scores_chart_31_hand_cycling),
                    resourceProvider.getString(R.string.training_scores_chart_32_handball),
                    resourceProvider.getString(R.string.training_scores_chart_33_hiking),
                    resourceProvider.getString(R.string.training_scores_chart_34_hurling),
                    resourceProvider.getString(R.string.training_scores_chart_35_ice_hockey),
                    resourceProvider.getString(R.string.training_scores_chart_36_lacrosse),
                    resourceProvider.getString(R.string.training_scores_chart_37_netball),
                    resourceProvider.getString(R.string.training_scores_chart_38_racquetball),
                    "",
                    resourceProvider.getString(R.string.training_scores_chart_40_rugby),
                    resourceProvider.getString(R.string.training_scores_chart_41_spinning),
                    resourceProvider.getString(R.string.training_scores_chart_42_squash),
                    resourceProvider.getString(R.string.training_scores_chart_43_stand_up_paddle),
                    resourceProvider.getString(R.string.training_scores_chart_44_tennis),
                    resourceProvider.getString(R.string.training_scores_chart_45_virtual_ride),
                    resourceProvider.getString(R.string.training_scores_chart_46_walking),
                    resourceProvider.getString(R.string.training_scores_chart_47_wheelchair_racing)
            };

            // Colours follow the same id order as labels, one sport_type resource per id.
            // substring(1) drops the first character of each hex string that toHexColor returns.
            String[] colors = new String[] {
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_01)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_02)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_03)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_04)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_05)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_06)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_07)).substring(1),

                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_08)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_09)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_10)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_11)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_12)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_13)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_14)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_15)).substring(1),

                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_16)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_17)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_18)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_19)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_20)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_21)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_22)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_23)).substring(1),

                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_24)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_25)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_26)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_27)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_28)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_29)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_30)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_31)).substring(1),

                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_32)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_33)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_34)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_35)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_36)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_37)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_38)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_39)).substring(1),

                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_40)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_41)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_42)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_43)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_44)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_45)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_46)).substring(1),
                    DisplayUtils.toHexColor(resourceProvider.getColor(R.color.sport_type_47)).substring(1)
            };

            model.getDayChart().setColors(colors);
            model.getDayChart().setLabels(labels);

            model.getDayChart().setLine1Color(DisplayUtils.toHexColor(resourceProvider.getColor(R.color.trainig_chart_7_days)).substring(1));
            model.getDayChart().setLine1Title(resourceProvider.getString(R.string.training_scores_chart_7_days));
            model.getDayChart().setLine2Color(DisplayUtils.toHexColor(resourceProvider.getColor(R.color.trainig_chart_28_days)).substring(1));
            model.getDayChart().setLine2Title(resourceProvider.getString(R.string.training_scores_chart_28_days));

        } else {

            // WEEK, MONTH and any other non-DAY period end up here as one bar per item, with cat
            // and nums filled in step.
            model.setMonthOrWeekBar(new TrainigScoresBarChart());

            ArrayList<String> cat = new ArrayList<>();
            ArrayList<Number> nums = new ArrayList<>();

            // Items are taken in report order across all years, so bars appear in that order and
            // no sorting is applied.
            for (TrainingLoadYear year: report.getTrainingLoadScores()) {
                for (int i = 0; i < year.getItems().size(); i++) {
                    TrainingLoadItemContainer item = year.getItems().get(i);
                    // Each bar takes the item's score of the chart's type. A missing item or score
                    // becomes 0, so nums and cat stay the same length and index-aligned.
                    Float score = item.getItem() == null ? null : ChartType.TRIMP.equals(chartType) ? item.getItem().getTrimpScore()
                            : ChartType.FOSTER.equals(chartType) ? item.getItem().getFosterScore() : item.getItem().getEtsScore();
                    if (score != null) {
                        nums.add(score);
                    } else {
                        nums.add(0);
                    }

                    // Weeks are labelled through a format string taking the year and item number.
                    // Anything else is treated as a month and labelled, in the default locale, as
                    // DateUtils' month text for the item number, a hyphen, then the year.
                    if (period.equals(ETrainingReportPeriod.WEEK)) {
                        cat.add(resourceProvider.getString(R.string.training_score_week_in_year, year.getYear(), item.getItemNumber()));
                    } else {
                        cat.add(String.format(Locale.getDefault(), "%s-%d", DateUtils.getMonth(item.getItemNumber()), year.getYear()));
                    }
                }
            }

            // cat and nums have equal length and the same order, one entry per item across all
            // years.
            model.getMonthOrWeekBar().setCategories(cat);
            model.getMonthOrWeekBar().setNumbers(nums);
            model.getMonthOrWeekBar().setBarColor(DisplayUtils.toHexColor(resourceProvider.getColor(R.color.main)).substring(1));
        }

        return model;
    }

    /**
     * Fetches the HR distribution report and reshapes it into six stacked series, "no zone" first
     * and zones 1 to 5 after, each with one value per group. The map runs on the main thread after
     * observeOn.
     */
    @Override
    public Maybe<HrDistributionReportViewModel> getHrDistributionTrainingPerformanceReport(int userId, LocalDate start, LocalDate end, ETrainingReportPeriod period) {
        return trainingSummaryRepository.
                getHrDistributionTrainingPerformanceReport(userId, start, end, period.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(hrReport -> {

                    HrDistributionReportViewModel model = new HrDistributionReportViewModel();
                    model.setEnd(end);
                    model.setStart(start);
                    model.setPeriod(period);
                    model.setChartTitle(resourceProvider.getString(R.string.profile_hr_distribution_report));

                    // Only WEEK gets the weekly title; MONTH, DAY and any other period get the
                    // monthly one.
                    if (ETrainingReportPeriod.WEEK.equals(period)) {
                        model.setChartPeriodTitle("/ " + resourceProvider.getString(R.string.profile_training_score_info_weekly));
                    } else {
                        model.setChartPeriodTitle("/ " + resourceProvider.getString(R.string.profile_training_score_info_monthly));
                    }

                    // Missing performance data, missing years or an empty year list each mark the
                    // report empty without looking further.
                    if (hrReport.getTrainingPerformance() == null ||
                            hrReport.getTrainingPerformance().getYears() == null ||
                            hrReport.getTrainingPerformance().getYears().size() == 0) {
                        model.setReportEmptyForPeriod(true);
                    } else {
                        // Otherwise the report stays empty unless some group in some year has a
                        // total time above 0. Years whose group list is null are ignored.
                        boolean reportEmpty = true;

                        for (HrDistributionTrainingPerformanceYear year : hrReport.getTrainingPerformance().getYears()) {
                            if (year.getGroups() != null) {
                                for (HrDistributionTrainingPerformanceGroup group : year.getGroups()) {
                                    if (group.getTotalTime() > 0) {
                                        reportEmpty = false;
                                    }
                                }
                            }
                        }

                        model.setReportEmptyForPeriod(reportEmpty);
                    }

                    ArrayList<String> cats = new ArrayList<>();

                    ArrayList<Number> z0 = new ArrayList<>();
                    ArrayList<Number> z1 = new ArrayList<>();
                    ArrayList<Number> z2 = new ArrayList<>();
                    ArrayList<Number> z3 = new ArrayList<>();
                    ArrayList<Number> z4 = new ArrayList<>();
                    ArrayList<Number> z5 = new ArrayList<>();

                    // Index 0 of nums holds time outside zones and indices 1 to 5 hold the zones.
                    // The labels and colors lists built below use the same order, so all three
                    // must stay aligned.
                    ArrayList<ArrayList<Number>> nums = new ArrayList<>();

                    nums.add(z0);
                    nums.add(z1);
                    nums.add(z2);
                    nums.add(z3);
                    nums.add(z4);
                    nums.add(z5);

                    // This walk is guarded separately from the emptiness check, so an empty report
                    // still yields six empty series and no categories, not an error.
                    if (hrReport.getTrainingPerformance() != null && hrReport.getTrainingPerformance().getYears() != null) {
                        for (HrDistributionTrainingPerformanceYear year : hrReport.getTrainingPerformance().getYears()) {

                            if (year.getGroups() == null) {
                                continue;
                            }

                            for (int i = 0; i < year.getGroups().size(); i++) {

                                HrDistributionTrainingPerformanceGroup group = year.getGroups().get(i);

                                // Groups without zone times are skipped and add nothing to cats or
                                // to any series.
                                if (group.getHrTimesInZones() == null || group.getHrTimesInZones() == null) {
                                    continue;
                                }

                                // Categories are added only for WEEK and MONTH; for another period
                                // the series still grow but the group gets no category.
                                if (period.equals(ETrainingReportPeriod.WEEK)) {
                                    cats.add(resourceProvider.getString(R.string.training_score_week_in_year, year.getYear(), group.getMonthOrWeek()));
                                } else if (period.equals(ETrainingReportPeriod.MONTH)) {
                                    cats.add(String.format(Locale.getDefault(), "%s-%d", DateUtils.getMonth(group.getMonthOrWeek()), year.getYear()));
                                }

                                // Time outside of any zone is the total minus the time spent in zones
                                float sum = 0;
                                for (Integer seconds : group.getHrTimesInZones().values()) {
                                    sum += seconds;
                                }

                                // For a group with a total time of 3600 and zone times summing to
                                // 3000, noZone is 600. The arithmetic is float, so zone times
                                // larger than the total give a negative noZone rather than an
                                // error.
                                float noZone = group.getTotalTime() - sum;

                                // Each stored value is scaled by 1000, so a noZone of 600 is
                                // stored as 600000.
                                nums.get(0).add(noZone * 1000f);

                                // j starts at 1 because index 0 already holds noZone. Zone values
                                // are appended in the map's key iteration order, so series j holds
                                // whichever zone that order puts in position j. A map with more
                                // than five entries makes nums.get(6) throw, and the Maybe errors.
                                int j = 1;
                                for (Integer zone : group.getHrTimesInZones().keySet()) {
                                    // This product uses int arithmetic, unlike the float noZone,
                                    // so a zone time above 2147483 overflows before it is boxed.
                                    nums.get(j).add(group.getHrTimesInZones().get(zone) * 1000);
                                    j++;
                                }
                            }
                        }
                    }

                    // The fixed grey comes first to match the "no zone" series. It is followed by
                    // one colour per zone meta in the report, with any leading # removed.
                    ArrayList<String> colors = new ArrayList<>();
                    colors.add("cececf");
                    for (HrZoneMeta meta : hrReport.getHrZones()) {
                        String c = meta.getColor();
                        if (meta.getColor().startsWith("#")) {
                            c = c.substring(1);
                        }
                        colors.add(c);
                    }

                    // There are always six labels, whatever the report holds: the no-zone label,
                    // then zones 1 to 5 from a numbered format string.
                    ArrayList<String> labels = new ArrayList<>();
                    labels.add(resourceProvider.getString(R.string.global_no_zones));
                    labels.add(resourceProvider.getString(R.string.global_zone_number, 1));
                    labels.add(resourceProvider.getString(R.string.global_zone_number, 2));
                    labels.add(resourceProvider.getString(R.string.global_zone_number, 3));
                    labels.add(resourceProvider.getString(R.string.global_zone_number, 4));
                    labels.add(resourceProvider.getString(R.string.global_zone_number, 5));

                    model.setLabels(labels);
                    model.setCategories(cats);
                    model.setAllZones(nums);
                    model.setColors(colors);

                    return model;
                });
    }

    /**
     * Passes the single-user stats for the given club, user and date through, with the work on io
     * and delivery on the main thread.
     */
    @Override
    public Maybe<ChartStats> getSingleUserStatsForSemaphore(int clubId, int userId, String date) {
        return morningMonitoringRepository.getSingleUserStatsForSemaphore(clubId, userId, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<HealthChartsViewModel> getSleepAndShapeData(int userId, DateTime startDate, DateTime endDate) {
        return morningMonitoringRepository.getUserStats(userId, startDate, endDate, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(stats -> {

                    HealthChartsViewModel model = new HealthChartsViewModel();
                    model.setChartTitle(resourceProvider.getString(R.string.health_chart_spinner_sleep_and_shape));

                    // Hydration
                    ArrayList<Number[]> hyd = new ArrayList<>();
                    // Each series adds a point only for entries whose value is non-null, so the
                    // three series may differ in length. Every point is [epoch millis of the entry
                    // date, value], and hydration contributes its id as the value.
                    for (int i = 0; i < stats.size(); i++) {
                        MorningMonitoring monitoring = stats.get(i);
                        if (monitoring.getHydration() != null) {
                            hyd.add(new Number[]{monitoring.getDate().getTime(), monitoring.getHydration().getId()});
                        }
                    }
                    model.setBarData(hyd);

                    // Sleep quality
                    ArrayList<Number[]> sleep = new ArrayList<>();
                    for (MorningMonitoring monitoring: stats) {
                        if (monitoring.getSleepQuality() != null) {
                            sleep.add(new Number[]{monitoring.getDate().getTime(), monitoring.getSleepQuality()});
                        }
                    }
                    model.setLine1Data(sleep);

                    // Percived shape
                    ArrayList<Number[]> shape = new ArrayList<>();
                    for (MorningMonitoring monitoring: stats) {
                        if (monitoring.getPercivedShape() != null) {
                            shape.add(new Number[]{monitoring.getDate().getTime(), monitoring.getPercivedShape()});
                        }
                    }
                    model.setLine2Data(shape);

                    model.setY1Min(0f);
                    model.setY1Max(10f);
                    model.setY1Format(null);

                    // Axis 2 spans 0 to 6, the seven index positions of the category list below.
                    model.setY2Min(0f);
                    model.setY2Max(6);
                    model.setY2Format(null);
                    // The seven categories are read by index: positions 0 to 2 carry the hydrated
                    // label, 3 and 4 the dehydrated label, and 5 and 6 the severely dehydrated
                    // label.
                    model.setY2Categories(new ArrayList<>(Arrays.asList(
                            resourceProvider.getString(R.string.morning_monitoring_hydrated),
                            resourceProvider.getString(R.string.morning_monitoring_hydrated),
                            resourceProvider.getString(R.string.morning_monitoring_hydrated),
                            resourceProvider.getString(R.string.morning_monitoring_dehydrated),
                            resourceProvider.getString(R.string.morning_monitoring_dehydrated),
                            resourceProvider.getString(R.string.morning_monitoring_severly_dehytrated),
                            resourceProvider.getString(R.string.morning_monitoring_severly_dehytrated)
                    )));

                    // Both lines use the main_dark colour and the bars use main, each hex string
                    // shortened by substring(1).
                    model.setLine1Label(resourceProvider.getString(R.string.helath_chart_sleep_quality));
                    model.setLine1Color(DisplayUtils.toHexColor(resourceProvider.getColor(R.color.main_dark)).substring(1));

                    model.setLine2Label(resourceProvider.getString(R.string.helath_chart_percived_shape));
                    model.setLine2Color(DisplayUtils.toHexColor(resourceProvider.getColor(R.color.main_dark)).substring(1));

                    model.setBarLabel(resourceProvider.getString(R.string.helath_chart_hydration));
                    model.setBarColor(DisplayUtils.toHexColor(resourceProvider.getColor(R.color.main)).substring(1));

                    return model;
                });
    }

    /**
     * Returns the raw morning monitoring list for the range, using the same repository call and
     * flag as the two chart builders.
     */
    @Override
    public Maybe<List<MorningMonitoring>> getUserStats(int userId, DateTime startDate, DateTime endDate) {
        return morningMonitoringRepository.getUserStats(userId, startDate, endDate, true)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<HealthChartsViewModel> getWeightAndHrData(int userId, DateTime startDate, DateTime endDate) {
        return morningMonitoringRepository.getUserStats(userId, startDate, endDate, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(stats -> {

                    HealthChartsViewModel model = new HealthChartsViewModel();
                    model.setChartTitle(resourceProvider.getString(R.string.health_chart_spinner_hr_and_weight));

                    // Weight
                    ArrayList<Number[]> weight = new ArrayList<>();
                    for (int i = 0; i < stats.size(); i++) {
                        MorningMonitoring monitoring = stats.get(i);
                        if (monitoring.getWeight() != null) {
                            weight.add(new Number[]{monitoring.getDate().getTime(), monitoring.getWeight()});
                        }
                    }
                    model.setBarData(weight);

                    // Waking HR
                    ArrayList<Number[]> wakinHr = new ArrayList<>();
                    for (MorningMonitoring monitoring: stats) {
                        if (monitoring.getWakingHr() != null) {
                            wakinHr.add(new Number[]{monitoring.getDate().getTime(), monitoring.getWakingHr()});
                        }
                    }
                    model.setLine1Data(wakinHr);

                    // Standing HR
                    ArrayList<Number[]> standingHr = new ArrayList<>();
                    for (MorningMonitoring monitoring: stats) {
                        if (monitoring.getStandingHr() != null) {
                            standingHr.add(new Number[]{monitoring.getDate().getTime(), monitoring.getStandingHr()});
                        }
                    }
                    model.setLine2Data(standingHr);

                    model.setY1Min(0f);
                    model.setY1Max(180f);
                    model.setY1Format("{value} bpm");

                    model.setY2Min(0f);
                    // Axis 2 tops out 10 percent above the heaviest weight in the range, so a
                    // maximum of 80 gives 88. With no weight points, max stays 0 and the axis
                    // maximum is 0 as well.
                    float max = 0f;
                    for (Number[] n : weight) {
                        // The cast requires the stored weight to be a Float; any other Number type
                        // throws ClassCastException, and the Maybe errors.
                        max = Math.max(max, (Float) n[1]);
                    }
                    model.setY2Max(max * 1.1f);
                    model.setY2Format("{value} kg");

                    model.setLine1Label(resourceProvider.getString(R.string.helath_chart_waking_hr));
                    model.setLine1Color(DisplayUtils.toHexColor(resourceProvider.getColor(R.color.main_dark)).substring(1));
                    model.setY1TooltipSufix(" BPM");

                    model.setLine2Label(resourceProvider.getString(R.string.helath_chart_standing_hr));
                    model.setLine2Color(DisplayUtils.toHexColor(resourceProvider.getColor(R.color.main_dark)).substring(1));
                    model.setY2TooltipSufix(" BPM");

                    model.setBarLabel(resourceProvider.getString(R.string.global_weight));
                    model.setBarColor(DisplayUtils.toHexColor(resourceProvider.getColor(R.color.main)).substring(1));
                    model.setBarTooltipSuffix(" kg");

                    return model;
                });
    }

    /**
     * Passes the averages for the given user and newest date through, with the work on io and
     * delivery on the main thread.
     */
    @Override
    public Maybe<UserStatsAverages> getUserStatsAverages(int userId, DateTime newestDate) {
        return morningMonitoringRepository.getUserStatsAverages(userId, newestDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the athlete details for the member and club through, with the work on io and delivery
     * on the main thread.
     */
    @Override
    public Maybe<AthleteDetails> getAthleteDetails(int memberId, int clubId) {
        return userRepository.getAthleteDetails(memberId, clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests RPE reports for the date range, club and member ids, and keeps only the first
     * report in the returned list. An empty list becomes a new, empty RPEReport, so the Maybe
     * still emits a value.
     */
    @Override
    public Maybe<RPEReport> getRPEReportForAthletes(Date starDate, Date endDate, int clubId, ArrayList<Integer> memberIds) {
        return reportsRepository.getRPEReportForAthletes(starDate, endDate, clubId, memberIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(rpeReports -> {
                    if (rpeReports.size() > 0) {
                        return rpeReports.get(0);
                    } else {
                        return new RPEReport();
                    }
                });
    }

    /**
     * Keeps only the first training summary in the returned list; an empty list becomes a new,
     * empty ProfileTrainingSummary.
     */
    @Override
    public Maybe<ProfileTrainingSummary> getTrainingSummaryForAthletes(Date starDate, Date endDate, ArrayList<Integer> memberIds) {
        return reportsRepository.getTrainingSummaryForAthletes(starDate, endDate, memberIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(trainingSummaries -> {
                    if (trainingSummaries.size() > 0) {
                        return trainingSummaries.get(0);
                    } else {
                        return new ProfileTrainingSummary();
                    }
                });
    }

    /**
     * The repository call takes a list of members, so the single member id is wrapped in one. The
     * first report is kept, or a new, empty EnduranceReport when the list is empty.
     */
    @Override
    public Maybe<EnduranceReport> getEnduranceReportForAthlete(int memberId, Date start, Date end) {

        ArrayList<Integer> members = new ArrayList<Integer>();
        members.add(memberId);

        return reportsRepository.getEnduranceReportForAthletes(start, end, members)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(enduranceReport -> {
                    if (enduranceReport.size() > 0) {
                        return enduranceReport.get(0);
                    } else {
                        return new EnduranceReport();
                    }
                });
    }

    /**
     * Runs synchronously on the calling thread, unlike the reactive methods. Grey comes first for
     * time outside zones, then each stored zone colour exactly as stored, with its # kept, unlike
     * the HR distribution colours.
     */
    @Override
    public List<String> getHrZoneColors() {
        List<String> colors = new ArrayList<>();
        List<HrZoneMeta> zones = hrZoneRepository.getAllHrZones();

        colors.add("#cececf");
        for (HrZoneMeta meta : zones) {
            colors.add(meta.getColor());
        }

        // A size of 1 means the repository returned no zones; five default colours are then
        // appended, so an empty zone list still yields six entries.
        if (colors.size() == 1) {
            colors.add("#aad76a");
            colors.add("#43ba64");
            colors.add("#f3e07a");
            colors.add("#ffa46c");
            colors.add("#fb5d5d");
        }

        return colors;
    }

    /**
     * Hands the training score view model to the chart data repository for saving; completion or
     * an error arrives on the main thread.
     */
    @Override
    public Completable saveTrainingScore(TrainingScoreViewModel data) {
        return chartDataRepository.saveTrainingLoadFile(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Hands the HR distribution view model to the chart data repository for saving, with the work
     * on io and the result on the main thread.
     */
    @Override
    public Completable saveOnHrDistribution(HrDistributionReportViewModel data) {
        return chartDataRepository.saveHrDistributionFile(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Hands the health chart view model to the chart data repository for saving, with the work on
     * io and the result on the main thread.
     */
    @Override
    public Completable saveHealthChartFile(HealthChartsViewModel data) {
        return chartDataRepository.saveHealthChartFile(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
