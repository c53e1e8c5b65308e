/*
 * Declares the data a coach's view of an athlete needs. That data includes athlete details,
 * morning-monitoring stats and averages, training summaries, RPE and endurance reports,
 * training-score and heart-rate-zone reports, and sleep, shape, weight and heart-rate charts.
 * Reads return an RxJava Maybe, so a caller gets either one value, no value or an error. The save
 * methods return a Completable and take the same view-model types that the matching report and
 * chart reads produce.
 */
package rs.rowe.featureprofile.domain;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.dtos.monitoring.charts.ChartStats;
import rs.rowe.coremodels.dtos.monitoring.charts.UserStatsAverages;
import rs.rowe.coremodels.dtos.profile.AthleteDetails;
import rs.rowe.coremodels.dtos.profile.ProfileTrainingSummary;
import rs.rowe.coremodels.dtos.profile.RPEReport;
import rs.rowe.coremodels.dtos.profile.endurancereport.EnduranceReport;
import rs.rowe.coremodels.model.domain.feed.ETrainingReportPeriod;
import rs.rowe.coremodels.model.domain.profile.healthchars.HealthChartsViewModel;
import rs.rowe.coremodels.model.domain.profile.hrdistribution.HrDistributionReportViewModel;
import rs.rowe.coremodels.model.domain.profile.trainingscore.ChartType;
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainingScoreViewModel;

/**
 * The domain layer for fetching the data and business logic of coach
 * to athlete profile.
 */
public interface ICoachToAthleteUseCase {

    Maybe<AthleteDetails> getAthleteDetails(int athleteId, int clubId);
    Maybe<UserStatsAverages> getUserStatsAverages(int athleteId, DateTime date);
    /**
     * Takes java.util.Date bounds and a list of athlete ids, unlike the single-athlete methods
     * that take Joda types.
     */
    Maybe<ProfileTrainingSummary> getTrainingSummaryForAthletes(Date startDate, Date endDate, ArrayList<Integer> athleteIds);
    Maybe<RPEReport> getRPEReportForAthletes(Date startDate, Date endDate, int clubId, ArrayList<Integer> athleteIds);
    Maybe<EnduranceReport> getEnduranceReportForAthlete(int athleteId, Date startDate, Date endDate);
    /**
     * The start date is passed as a String here, so its format is fixed by the implementation
     * rather than by a date type.
     */
    Maybe<ChartStats> getSingleUserStatsForSemaphore(int clubId, int userId, String startDate);
    /**
     * The period and chart type select how the training-score report is grouped and drawn between
     * the two LocalDate bounds.
     */
    Maybe<TrainingScoreViewModel> getTrainingScoreReport(int userId, LocalDate startDate, LocalDate endDate, ETrainingReportPeriod period, ChartType chartType);
    Completable saveTrainingScore(TrainingScoreViewModel element);
    Maybe<HrDistributionReportViewModel> getHrDistributionTrainingPerformanceReport(final int athleteId, final LocalDate startDate,
                                                                                    final LocalDate endDate, final ETrainingReportPeriod period);
    Completable saveOnHrDistribution(HrDistributionReportViewModel viewModel);
    /**
     * The only synchronous member here: it returns the zone colours directly instead of through a
     * Maybe.
     */
    List<String> getHrZoneColors();

    Maybe<List<MorningMonitoring>> getUserStats(int userId, DateTime startDate, DateTime endDate);
    /**
     * Both health-chart reads return HealthChartsViewModel, the same type that saveHealthChartFile
     * accepts.
     */
    Maybe<HealthChartsViewModel> getSleepAndShapeData(final int userId,
                                                       final DateTime startDate,
                                                       final DateTime endDate);
    Maybe<HealthChartsViewModel> getWeightAndHrData(final int userId,
                                                       final DateTime startDate,
                                                       final DateTime endDate);
    Completable saveHealthChartFile(HealthChartsViewModel hr);
}
