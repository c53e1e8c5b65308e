/*
 * Declares three loads with no parameters, so what they return depends entirely on data the
 * implementation already holds.
 */
package rs.rowe.featureprofile.domain;

import io.reactivex.Maybe;

import rs.rowe.coremodels.model.domain.profile.healthchars.HealthChartsViewModel;
import rs.rowe.coremodels.model.domain.profile.hrdistribution.HrDistributionReportViewModel;
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainingScoreViewModel;

public interface IProfileFullscreenChartUseCase {
    Maybe<TrainingScoreViewModel> loadTrainingLoadData();
    Maybe<HrDistributionReportViewModel> loadHrZoneDistributionData();
    Maybe<HealthChartsViewModel> loadHealthChartFile();
}
