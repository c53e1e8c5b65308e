/*
 * Fetches an athlete's training score report and heart-rate distribution report between two local
 * dates, for a period string.
 */
package rs.rowe.core.repository;

import io.reactivex.Maybe;

import org.joda.time.LocalDate;

import rs.rowe.coremodels.model.domain.feed.trainingscore.TrainingScoreReport;
import rs.rowe.coremodels.model.domain.feed.trainingscore.hrdisribution.HrDistributionTrainingPerformanceReportRoot;

public interface ITrainingSummaryRepository {

    Maybe<TrainingScoreReport> getTrainingScoreReportForAthlete(int athleteID, LocalDate start, LocalDate stop, String period);
    /**
     * Takes the same arguments as the training score call.
     */
    Maybe<HrDistributionTrainingPerformanceReportRoot> getHrDistributionTrainingPerformanceReport(int athleteID, LocalDate start, LocalDate stop, String period);

}
