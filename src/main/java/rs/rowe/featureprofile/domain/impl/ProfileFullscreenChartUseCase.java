/*
 * Loads the stored training-score, heart-rate-zone and health-chart data for full-screen display.
 * Each load is a repository read on the io scheduler with results on the Android main thread.
 * These loads take no arguments, so they return whatever the repository last kept, presumably what
 * the save methods of ICoachToAthleteUseCase store.
 */
package rs.rowe.featureprofile.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import rs.rowe.core.repository.IChartDataRepository;
import rs.rowe.coremodels.model.domain.profile.healthchars.HealthChartsViewModel;
import rs.rowe.coremodels.model.domain.profile.hrdistribution.HrDistributionReportViewModel;
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainingScoreViewModel;
import rs.rowe.featureprofile.domain.IProfileFullscreenChartUseCase;

public class ProfileFullscreenChartUseCase implements IProfileFullscreenChartUseCase {

    private final IChartDataRepository repository;

    public ProfileFullscreenChartUseCase(IChartDataRepository repository) {
        this.repository = repository;
    }


    @Override
    public Maybe<TrainingScoreViewModel> loadTrainingLoadData() {
        // Each method runs the read on a background scheduler and returns it on the main thread,
        // so subscribers can update views directly.
        return repository.loadTrainigScoresFile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<HrDistributionReportViewModel> loadHrZoneDistributionData() {
        return repository.loadHrZonesFile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<HealthChartsViewModel> loadHealthChartFile() {
        return repository.loadHealthChartFile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
