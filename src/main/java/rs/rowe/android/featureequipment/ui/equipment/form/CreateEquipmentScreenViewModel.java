/*
 * Shared state between CreateEquipmentActivity and CreateEquipmentFragment: the opened equipment
 * model, the save status and the last error, each held as LiveData. createEquipment sets LOADING
 * and subscribes to the use case with the current club id. Success posts FINISHED_AND_CLOSE;
 * failure posts the error and then ERROR. The subscription is registered through addDisposable.
 */
package rs.rowe.android.featureequipment.ui.equipment.form;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import rs.rowe.android.featureequipment.domain.ICreateEquipmentUseCase;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.equipment.CreateEquipmentViewModel;

public class CreateEquipmentScreenViewModel extends BaseViewModel {

    private final MutableLiveData<ServiceStatus> createStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> error = new MutableLiveData<>();
    private final MutableLiveData<CreateEquipmentViewModel> createEquipmentViewModel = new MutableLiveData<>();

    private final ICreateEquipmentUseCase useCase;
    private final IClubPreferencesProvider clubPreferencesProvider;

    @Inject
    public CreateEquipmentScreenViewModel(ICreateEquipmentUseCase useCase, IClubPreferencesProvider clubPreferencesProvider) {
        this.useCase = useCase;
        this.clubPreferencesProvider = clubPreferencesProvider;
    }

    public void createEquipment(CreateEquipmentViewModel createEquipmentViewModel){
        // Set before subscribing, so the fragment swaps the save button for the progress bar at
        // once.
        createStatus.setValue(ServiceStatus.LOADING);
        addDisposable(
                useCase.createEquipment(clubPreferencesProvider.getClubId(), createEquipmentViewModel)
                        .subscribe(s -> {
                            createStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
                        }, (e) -> {
                            // The error is posted before ERROR, so the fragment shows the field or
                            // Snackbar message first, and the status then restores the save
                            // button.
                            error.setValue(new RequestError(e));
                            createStatus.setValue(ServiceStatus.ERROR);
                        })
        );
    }

    public MutableLiveData<ServiceStatus> getCreateStatus() {
        return createStatus;
    }

    public MutableLiveData<RequestError> getError() {
        return error;
    }

    public void setCreateEquipmentViewModel(CreateEquipmentViewModel createEquipmentViewModel) {
        this.createEquipmentViewModel.setValue(createEquipmentViewModel);
    }

    public MutableLiveData<CreateEquipmentViewModel> getCreateEquipmentViewModel() {
        return createEquipmentViewModel;
    }
}
