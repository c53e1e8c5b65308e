/*
 * Formats the requested date range and forwards it, with the athlete id and period, to the
 * training scores endpoints for either a training score report or a heart-rate distribution
 * report.
 */
package rs.rowe.core.repository.impl;

import io.reactivex.Maybe;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import rs.rowe.core.repository.ITrainingSummaryRepository;
import rs.rowe.core.services.retrofit.TrainingScoresEndpoints;
import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingScoreReport;
import rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution.HrDistributionTrainingPerformanceReportRoot;
import rs.rowe.utility.utils.DateUtils;

public class ITrainingSummaryRepositoryImpl implements ITrainingSummaryRepository {

    private final TrainingScoresEndpoints trainingScoresEndpoints;

    public ITrainingSummaryRepositoryImpl(TrainingScoresEndpoints trainingScoresEndpoints) {
        this.trainingScoresEndpoints = trainingScoresEndpoints;
    }

    @Override
    public Maybe<TrainingScoreReport> getTrainingScoreReportForAthlete(int athleteID, LocalDate start, LocalDate stop, String period) {
        // Both dates are printed with the shared DateUtils.JUST_DATE_FORMAT pattern, with a new
        // formatter built for each date; the period string is passed on unchanged.
        return trainingScoresEndpoints.getTrainingScoreReportForAthlete(athleteID,
                DateTimeFormat.forPattern(DateUtils.JUST_DATE_FORMAT).print(start),
                DateTimeFormat.forPattern(DateUtils.JUST_DATE_FORMAT).print(stop),
                period);
    }

    @Override
    public Maybe<HrDistributionTrainingPerformanceReportRoot> getHrDistributionTrainingPerformanceReport(int athleteID, LocalDate start, LocalDate stop, String period) {
        // Same date and period handling as above, plus a fixed second argument of 4 that every
        // call sends regardless of input.
        return trainingScoresEndpoints.getHrDistributionTrainingPerformanceReport(athleteID, 4,
                DateTimeFormat.forPattern(DateUtils.JUST_DATE_FORMAT).print(start),
                DateTimeFormat.forPattern(DateUtils.JUST_DATE_FORMAT).print(stop),
                period);
    }
}
