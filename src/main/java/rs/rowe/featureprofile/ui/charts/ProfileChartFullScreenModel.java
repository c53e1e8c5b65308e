/*
 * Holds the data for a full-screen profile chart, fetched through the injected use case and
 * published through one LiveData per chart kind. A caller picks the kind with loadFile, which
 * starts one subscription to the matching use-case call, and observes the getter for that kind.
 * Each subscription is handed to the base class's addDisposable. Results are written with
 * LiveData.setValue, so the use case's streams must emit on the main thread or setValue will
 * throw.
 */
package rs.rowe.featureprofile.ui.charts;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.coremodels.model.domain.profile.healthchars.HealthChartsViewModel;
import rs.rowe.coremodels.model.domain.profile.hrdistribution.HrDistributionReportViewModel;
import rs.rowe.coremodels.model.domain.profile.trainingscore.TrainingScoreViewModel;
import rs.rowe.coremodels.model.domain.results.chartdata.EChartType;
import rs.rowe.featureprofile.domain.IProfileFullscreenChartUseCase;

public class ProfileChartFullScreenModel extends BaseViewModel {

    private static final String TAG = ProfileChartFullScreenModel.class.getSimpleName();

    private final IProfileFullscreenChartUseCase useCase;

    /**
     * One LiveData per chart kind; only the one matching the loaded EChartType is ever filled, and
     * the others keep their null initial value.
     */
    private final MutableLiveData<TrainingScoreViewModel> trainingProfileViewModel = new MutableLiveData<>();
    private final MutableLiveData<HrDistributionReportViewModel> hrDistributionReport = new MutableLiveData<>();
    private final MutableLiveData<HealthChartsViewModel> healthChartViewModel = new MutableLiveData<>();


    @Inject
    public ProfileChartFullScreenModel(
            final IProfileFullscreenChartUseCase useCase
    ) {
        this.useCase = useCase;
    }

    /**
     * Dispatches on the chart type by calling equals on it, so chartType must not be null; any
     * type other than the three handled ones starts no load and leaves every LiveData unchanged.
     */
    void loadFile(final EChartType chartType) {

        if (chartType.equals(EChartType.TRAINING_LOAD)) {
            loadTrainigLoadData();
        } else if (chartType.equals(EChartType.PROFILE_HR_DISTRIBUTION)) {
            loadHrZoneDistributionData();
        } else if (chartType.equals(EChartType.HEALTH_CHART)) {
            loadHealthChartData();

        }

    }

    private void loadHealthChartData() {

        // On success the emitted model replaces the LiveData value; on error the exception is only
        // logged, so observers keep the previous value and get no failure signal.
        addDisposable(useCase
                .loadHealthChartFile()
                .subscribe(
                        healthChartViewModel::setValue,
                        e -> Log.e(TAG, "loadTrainigLoadData: ", e)
                )
        );

    }




    private void loadHrZoneDistributionData() {

        addDisposable(useCase
                .loadHrZoneDistributionData()
                .subscribe(
                        hrDistributionReport::setValue,
                        e -> Log.e(TAG, "loadTrainigLoadData: ", e)
                )
        );

    }




    private void loadTrainigLoadData() {

        addDisposable(useCase
                .loadTrainingLoadData()
                .subscribe(
                        trainingProfileViewModel::setValue,
                        e -> Log.e(TAG, "loadTrainigLoadData: ", e)
                )
        );

    }


    /**
     * Returns the mutable holder itself, so observers can also write to it.
     */
    public MutableLiveData<TrainingScoreViewModel> getTrainingProfileViewModel() {
        return trainingProfileViewModel;
    }

    public MutableLiveData<HrDistributionReportViewModel> getHrDistributionReport() {
        return hrDistributionReport;
    }

    public MutableLiveData<HealthChartsViewModel> getHealthChartViewModel() {
        return healthChartViewModel;
    }
}
