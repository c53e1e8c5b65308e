/*
 * Loads all IntensityMeta entries through the use case's reactive stream and exposes the list and
 * a ServiceStatus as LiveData. The constructor starts the first load, so observers see LOADING,
 * then FINISHED with the list or ERROR. Calling loadIntensities again repeats the cycle, and each
 * subscription is registered through addDisposable.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.realm.general.IntensityMeta;
import rs.rowe.featurecreatesession.domain.IPickIntensityUseCase;

public class PickIntensityViewModel extends BaseViewModel {
    private final IPickIntensityUseCase useCase;

    private MutableLiveData<List<IntensityMeta>> allIntensities = new MutableLiveData<>();
    private MutableLiveData<ServiceStatus> loadIntensityStatus = new MutableLiveData<>();

    @Inject
    public PickIntensityViewModel(IPickIntensityUseCase useCase) {
        this.useCase = useCase;
        loadIntensities();
    }

    public void loadIntensities() {
        loadIntensityStatus.setValue(ServiceStatus.LOADING);

        addDisposable(useCase.getAllIntensities().subscribe(list -> {
            // Status is set before the list, so a status observer is notified of FINISHED before
            // the list observer sees the new value.
            loadIntensityStatus.setValue(ServiceStatus.FINISHED);

            allIntensities.setValue(list);
        }, t -> {
            // On error only the status changes; allIntensities keeps its previous value, which is
            // null before any successful load.
            loadIntensityStatus.setValue(ServiceStatus.ERROR);
        }));
    }

    public MutableLiveData<ServiceStatus> getLoadIntensityStatus() {
        return loadIntensityStatus;
    }

    public MutableLiveData<List<IntensityMeta>> getAllIntensities() {
        return allIntensities;
    }
}
