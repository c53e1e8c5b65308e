/*
 * Holds the assignment screen's state as LiveData and runs its requests through the use case. The
 * constructor sets CATEGORY mode and at once loads the club's categories. setCategory switches to
 * EQUIPMENT mode, clears the selection and lists, and loads that category's equipment;
 * filterEquipment then narrows it by name into the equipment LiveData. setEquipment records the
 * pick, and assignEquipment sends it with the club id and the crew given to setCrew. Every
 * subscription is handed to addDisposable from the base class.
 */
package rs.rowe.featuresessioncrews.ui.equipment;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;
import rs.rowe.coremodels.model.domain.equipment.EquipmentViewModel;
import rs.rowe.featuresessioncrews.domain.IAssignEquipmentUseCase;

public class AssignEquipmentScreenViewModel extends BaseViewModel {


    private final MutableLiveData<List<CategoryViewModel>> allCategories = new MutableLiveData<>();
    private final MutableLiveData<EquipmentViewModel> selectedEquipment = new MutableLiveData<>();
    private final IClubPreferencesProvider clubPreferencesProvider;
    private final MutableLiveData<ScreenMode> screenMode = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> loadCategoriesStatus = new MutableLiveData<>();
    private final MutableLiveData<List<CategoryViewModel>> categories = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> loadEquipmentStatus = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> assignEquipmentStatus = new MutableLiveData<>();

    private final MutableLiveData<RequestError> loadEquipmentError = new MutableLiveData<>();
    private final MutableLiveData<List<EquipmentViewModel>> equipment = new MutableLiveData<>();
    /**
     * Unfiltered result of the latest equipment load; equipment holds the filtered subset that is
     * shown.
     */
    private final MutableLiveData<List<EquipmentViewModel>> allEquipment = new MutableLiveData<>();
    private final IAssignEquipmentUseCase useCase;

    /**
     * Last filter text, reapplied when a load finishes so the results match the box; an empty
     * query keeps every item.
     */
    private String equipmentQuery = "";
    /**
     * Increases with each equipment load so that only the newest request may publish results.
     */
    private int equipmentRequestId;
    /**
     * Must be set through setCrew before assignEquipment, which reads its id.
     */
    private CrewViewModel crew;

    @Inject
    public AssignEquipmentScreenViewModel(IAssignEquipmentUseCase useCase, IClubPreferencesProvider clubPreferencesProvider) {
        this.useCase = useCase;
        this.clubPreferencesProvider = clubPreferencesProvider;
        screenMode.setValue(ScreenMode.CATEGORY);
        loadCategories(clubPreferencesProvider.getClubId());
    }

    /**
     * Does nothing while nothing is selected. Success publishes FINISHED_AND_CLOSE, which the
     * fragment takes as the signal to finish; failure publishes ERROR plus the error itself.
     */
    public void assignEquipment() {
        if (selectedEquipment.getValue() != null) {
            assignEquipmentStatus.setValue(ServiceStatus.LOADING);
            addDisposable(useCase
                    .assignItem(this.selectedEquipment.getValue().getId(),
                            this.clubPreferencesProvider.getClubId(),
                            this.crew.getId())
                    .subscribe(response -> {
                        this.assignEquipmentStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
                    }, error -> {
                        assignEquipmentStatus.setValue(ServiceStatus.ERROR);
                        loadEquipmentError.setValue(new RequestError(error));
                    })
            );
        }
    }

    /**
     * Errors here go to loadEquipmentError as well, so one observer reports both kinds of load
     * failure.
     */
    private void loadCategories(int clubId) {
        loadCategoriesStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.loadCategories(clubId)
                .subscribe(categories -> {
                    loadCategoriesStatus.setValue(ServiceStatus.FINISHED);
                    this.categories.setValue(categories);
                }, error -> {
                    loadCategoriesStatus.setValue(ServiceStatus.ERROR);
                    loadEquipmentError.setValue(new RequestError(error));
                }));
    }

    public void setCrew(CrewViewModel crew) {
        this.crew = crew;
    }

    /**
     * Clears the selection and both lists before loading, so the previous category's items and
     * choice don't linger while the new request runs.
     */
    public void setCategory(CategoryViewModel category) {
        selectedEquipment.setValue(null);
        equipment.setValue(new ArrayList<>());
        allEquipment.setValue(new ArrayList<>());
        screenMode.setValue(ScreenMode.EQUIPMENT);
        equipmentQuery = "";
        loadEquipment(category.getCategoryId());
    }

    public void setEquipment(EquipmentViewModel data) {
        selectedEquipment
                .setValue(data);
    }

    private void loadEquipment(int categoryId) {
        loadEquipmentStatus.setValue(ServiceStatus.LOADING);
        // For example, picking category A tags its request 1 and then picking B tags its request
        // 2; if A's reply arrives last, 1 differs from 2 and it is dropped, and so are its errors.
        final int requestId = ++equipmentRequestId;
        addDisposable(useCase.loadEquipment(this.clubPreferencesProvider.getClubId(), categoryId)
                .subscribe(equipment -> {
                    if (requestId != equipmentRequestId) return;
                    allEquipment.setValue(equipment);
                    // Reapplies the current query so the new items appear already filtered.
                    filterEquipment(equipmentQuery);
                    loadEquipmentStatus.setValue(ServiceStatus.FINISHED);
                }, error -> {
                    if (requestId != equipmentRequestId) return;
                    loadEquipmentStatus.setValue(ServiceStatus.ERROR);
                }));
    }

    /**
     * Keeps the items whose lowercased name contains the lowercased query, in their original
     * order; for example "oar" matches "Sweep Oar". It reads allEquipment, which setCategory sets
     * to a list.
     */
    public void filterEquipment(String query) {
        equipmentQuery = query;
        List<EquipmentViewModel> filtered = new ArrayList<>();
        for (EquipmentViewModel equipment : allEquipment.getValue()) {
            if (equipment.getName().toLowerCase().contains(equipmentQuery.toLowerCase())) {
                filtered.add(equipment);
            }
        }
        equipment.setValue(filtered);
    }

    public MutableLiveData<List<CategoryViewModel>> getCategories() {
        return categories;
    }

    public MutableLiveData<ServiceStatus> getLoadCategoriesStatus() {
        return loadCategoriesStatus;
    }

    public MutableLiveData<ScreenMode> getScreenMode() {
        return screenMode;
    }

    public MutableLiveData<ServiceStatus> getLoadEquipmentStatus() {
        return loadEquipmentStatus;
    }

    public MutableLiveData<List<EquipmentViewModel>> getEquipment() {
        return equipment;
    }

    public MutableLiveData<RequestError> getLoadEquipmentError() {
        return loadEquipmentError;
    }

    public MutableLiveData<EquipmentViewModel> getSelectedEquipment() {
        return selectedEquipment;
    }

    public MutableLiveData<ServiceStatus> getAssignEquipmentStatus() {
        return assignEquipmentStatus;
    }

    public enum ScreenMode {
        CATEGORY, EQUIPMENT
    }
}
