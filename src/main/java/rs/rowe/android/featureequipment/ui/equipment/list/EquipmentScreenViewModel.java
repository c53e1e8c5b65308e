/*
 * Holds the equipment screen's state: the current category, the loaded equipment, a filtered copy
 * shown by the UI, a load status and request errors. setCategory starts the first load, and
 * filterList derives the visible list from the last load plus the query text. Bus events for
 * equipment changes reload the current category, and a category rename updates its name in place.
 * deleteCategory reports its outcome through the status, using FINISHED_AND_CLOSE on success.
 */
package rs.rowe.android.featureequipment.ui.equipment.list;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.android.featureequipment.domain.IEquipmentUseCase;
import rs.rowe.busevents.equipment.CreateEquipmentEvent;
import rs.rowe.busevents.equipment.DeleteEquipmentEvent;
import rs.rowe.busevents.equipment.EditCategoryEvent;
import rs.rowe.busevents.equipment.EditEquipmentEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;
import rs.rowe.coremodels.model.domain.equipment.EquipmentViewModel;

public class EquipmentScreenViewModel extends BaseViewModel {

    private final IEquipmentUseCase useCase;
    private final IClubPreferencesProvider clubPreferencesProvider;

    /**
     * Unfiltered result of the last successful load; equipment is always derived from it by
     * filterList.
     */
    private final MutableLiveData<List<EquipmentViewModel>> allEquipment = new MutableLiveData<>();

    private final MutableLiveData<ServiceStatus> loadEquipmentStatus = new MutableLiveData<>();
    private final MutableLiveData<List<EquipmentViewModel>> equipment = new MutableLiveData<>();
    private final MutableLiveData<RequestError> error = new MutableLiveData<>();
    private final MutableLiveData<CategoryViewModel> category = new MutableLiveData<>();
    /**
     * Last filter text; starting empty means every item matches until the user types.
     */
    private String query = "";

    @Inject
    public EquipmentScreenViewModel(IEquipmentUseCase useCase, IClubPreferencesProvider clubPreferencesProvider) {
        this.useCase = useCase;
        this.clubPreferencesProvider = clubPreferencesProvider;
        Flowable<EditCategoryEvent> editCategoryEvent = RxBusBuilder.create(EditCategoryEvent.class)
                .withMode(RxBusMode.Main)
                .build();
        Flowable<CreateEquipmentEvent> createEquipmentEvent = RxBusBuilder.create(CreateEquipmentEvent.class)
                .withMode(RxBusMode.Main)
                .build();
        Flowable<EditEquipmentEvent> editEquipmentEvent = RxBusBuilder.create(EditEquipmentEvent.class)
                .withMode(RxBusMode.Main)
                .build();
        Flowable<DeleteEquipmentEvent> deleteEquipmentEvent = RxBusBuilder.create(DeleteEquipmentEvent.class)
                .withMode(RxBusMode.Main)
                .build();

        // Renames the existing object and sets it again, so observers are notified even though the
        // reference is unchanged.
        addDisposable(editCategoryEvent.subscribe(e -> {
            if (category.getValue() != null) {
                CategoryViewModel newValue = category.getValue();
                newValue.setCategoryName(((EditCategoryEvent) e).getName());
                category.setValue(newValue);
            }
        }));

        // Any equipment edit, create or delete reloads the current category, whichever category
        // the event concerns.
        addDisposable(editEquipmentEvent.subscribe(e -> {
            if (category.getValue() != null) {
                loadEquipment(clubPreferencesProvider.getClubId(), category.getValue().getCategoryId());
            }
        }));

        addDisposable(createEquipmentEvent.subscribe(e -> {
            if (category.getValue() != null) {
                loadEquipment(clubPreferencesProvider.getClubId(), category.getValue().getCategoryId());
            }
        }));

        addDisposable(deleteEquipmentEvent.subscribe(e -> {
            if (category.getValue() != null) {
                loadEquipment(clubPreferencesProvider.getClubId(), category.getValue().getCategoryId());
            }
        }));
    }

    /**
     * The category must be non-null, since its id is read right after it is stored; the club id
     * comes from the preferences provider.
     */
    public void setCategory(CategoryViewModel category) {
        this.category.setValue(category);
        loadEquipment(clubPreferencesProvider.getClubId(), category.getCategoryId());
    }

    /**
     * Sets LOADING, then on success sets FINISHED, stores the result and reapplies the stored
     * query. On failure it sets only ERROR: no RequestError is posted and the previous lists stay
     * in place.
     */
    private void loadEquipment(int clubId, int categoryId) {
        loadEquipmentStatus.setValue(ServiceStatus.LOADING);
        addDisposable(
                useCase.loadEquipment(clubId, categoryId).subscribe(equipments -> {
                    loadEquipmentStatus.setValue(ServiceStatus.FINISHED);
                    allEquipment.setValue(equipments);
                    filterList(query);
                }, e -> {
                    loadEquipmentStatus.setValue(ServiceStatus.ERROR);
                }));
    }

    public MutableLiveData<List<EquipmentViewModel>> getEquipment() {
        return equipment;
    }

    public MutableLiveData<ServiceStatus> getLoadEquipmentStatus() {
        return loadEquipmentStatus;
    }

    /**
     * Keeps items whose lowercased name contains the lowercased query. For example, the query
     * "OAR" over "Oar set" and "Boat" leaves only "Oar set". Before the first load it emits an
     * empty list.
     */
    public void filterList(String query) {
        this.query = query;
        List<EquipmentViewModel> filteredEquipment = new ArrayList<>();

        List<EquipmentViewModel> all = allEquipment.getValue();
        if (all != null) {
            for (EquipmentViewModel item : all) {
                if (item.getName().toLowerCase().contains(query.toLowerCase())) {
                    filteredEquipment.add(item);
                }
            }
        }

        equipment.setValue(filteredEquipment);
    }

    public MutableLiveData<CategoryViewModel> getCategory() {
        return category;
    }

    /**
     * Needs a category to be set. On success it posts FINISHED_AND_CLOSE. On failure it posts
     * ERROR, then a RequestError that wraps the throwable.
     */
    public void deleteCategory() {
        loadEquipmentStatus.setValue(ServiceStatus.LOADING);
        addDisposable(
                useCase.deleteCategory(clubPreferencesProvider.getClubId(), category.getValue().getCategoryId())
                        .subscribe(responseBody -> {
                            loadEquipmentStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
                        }
                                , e -> {
                                    loadEquipmentStatus.setValue(ServiceStatus.ERROR);
                                    error.setValue(new RequestError(e));
                                }));
    }

    public MutableLiveData<RequestError> getError() {
        return error;
    }
}
