/*
 * Loads one equipment record for the current club through the use case, deletes it, and reports
 * progress, errors and the loaded record through three LiveData holders that the screen observes.
 * Each request first sets LOADING. On success it sets FINISHED, or FINISHED_AND_CLOSE after a
 * delete. On failure it publishes a RequestError and then sets ERROR. An EditEquipmentEvent on the
 * bus reloads whichever record is currently held. Every Rx subscription is registered through
 * addDisposable from BaseViewModel.
 */
package rs.rowe.android.featureequipment.ui.equipment.details;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import javax.inject.Inject;

import rs.rowe.android.featureequipment.domain.IEquipmentDetailUseCase;
import rs.rowe.busevents.equipment.EditEquipmentEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.equipment.EquipmentViewModel;

public class EquipmentDetailScreenViewModel extends BaseViewModel {

    private final IEquipmentDetailUseCase useCase;
    private final IClubPreferencesProvider clubPreferencesProvider;
    /**
     * Carries the request state that drives the screen: LOADING, FINISHED, ERROR, or
     * FINISHED_AND_CLOSE after a delete.
     */
    private final MutableLiveData<ServiceStatus> status = new MutableLiveData<>();
    private final MutableLiveData<RequestError> error = new MutableLiveData<>();
    /**
     * Holds the last successfully loaded record; it stays null until the first load succeeds, and
     * both reloads and deletes read its id.
     */
    private final MutableLiveData<EquipmentViewModel> equipment = new MutableLiveData<>();

    @Inject
    public EquipmentDetailScreenViewModel(IEquipmentDetailUseCase useCase, IClubPreferencesProvider clubPreferencesProvider) {
        this.useCase = useCase;
        this.clubPreferencesProvider = clubPreferencesProvider;
        // The bus subscription is made once, at construction, in RxBus main mode. An event that
        // arrives before any record has loaded is ignored, because there is no id to reload.
        addDisposable(RxBusBuilder.create(EditEquipmentEvent.class)
                .withMode(RxBusMode.Main)
                .build()
                .subscribe(event -> {
                    if (equipment.getValue() != null) {
                        viewEquipment(equipment.getValue().getId());
                    }
                }));
    }

    /**
     * Uses the club id from preferences together with the given equipment id, so the same id can
     * be reloaded after an edit event without the caller passing the club.
     */
    public void viewEquipment(int equipmentId) {
        status.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.viewEquipment(clubPreferencesProvider.getClubId(), equipmentId)
                .subscribe(equipmentViewModel -> {
                    // Status becomes FINISHED before the record is published, so an observer of
                    // both switches to content first and then receives the new data.
                    status.setValue(ServiceStatus.FINISHED);
                    equipment.setValue(equipmentViewModel);
                }, e -> {
                    // The error is set before ERROR, so anything reacting to ERROR finds the
                    // matching message already in place.
                    error.setValue(new RequestError(e));
                    status.setValue(ServiceStatus.ERROR);
                }));
    }

    public MutableLiveData<ServiceStatus> getStatus() {
        return status;
    }

    public MutableLiveData<RequestError> getError() {
        return error;
    }

    public MutableLiveData<EquipmentViewModel> getEquipment() {
        return equipment;
    }

    public void deleteEquipment() {
        status.setValue(ServiceStatus.LOADING);
        // Takes the id from the held record and passes equipment id first and club id second, the
        // reverse of the order used by viewEquipment. FINISHED_AND_CLOSE tells observers to close
        // the screen rather than show content.
        addDisposable(useCase.deleteEquipment(equipment.getValue().getId(), clubPreferencesProvider.getClubId())
                .subscribe(responseBody -> {
                    status.setValue(ServiceStatus.FINISHED_AND_CLOSE);
                }, e -> {
                    error.setValue(new RequestError(e));
                    status.setValue(ServiceStatus.ERROR);
                }));
    }
}
