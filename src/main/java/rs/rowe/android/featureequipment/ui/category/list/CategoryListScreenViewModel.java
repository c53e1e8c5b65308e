/*
 * Holds the category list state for the screen: the full list from the use case, the load status
 * and the filtered list the fragment shows. The constructor subscribes to create, edit and delete
 * category events from the bus, and any of them reloads the club's categories; it also starts the
 * first load itself. A successful load stores the full list and reapplies the last filter query,
 * so filtering and reloading both end in filterList.
 */
package rs.rowe.android.featureequipment.ui.category.list;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rs.rowe.android.featureequipment.domain.ICategoriesUseCase;
import rs.rowe.busevents.equipment.CreateCategoryEvent;
import rs.rowe.busevents.equipment.DeleteCategoryEvent;
import rs.rowe.busevents.equipment.EditCategoryEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;

public class CategoryListScreenViewModel extends BaseViewModel {

    private final IClubPreferencesProvider clubPreferencesProvider;
    private final ICategoriesUseCase useCase;

    /**
     * Unfiltered result of the latest successful load; it stays null until the first load
     * succeeds.
     */
    private final MutableLiveData<List<CategoryViewModel>> allCategories = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> loadCategoriesStatus = new MutableLiveData<>();
    /**
     * Filtered view of allCategories that the fragment observes.
     */
    private final MutableLiveData<List<CategoryViewModel>> categories = new MutableLiveData<>();

    /**
     * The last filter text, kept so that a reload reapplies it; the empty string matches every
     * category.
     */
    private String query = "";

    @Inject
    public CategoryListScreenViewModel(ICategoriesUseCase useCase, IClubPreferencesProvider clubPreferencesProvider) {
        this.useCase = useCase;
        this.clubPreferencesProvider = clubPreferencesProvider;

        // Listen to changes to categories
        Flowable<EditCategoryEvent> editChanged = RxBusBuilder.create(EditCategoryEvent.class).withMode(RxBusMode.Main).build();
        Flowable<CreateCategoryEvent> createChanged = RxBusBuilder.create(CreateCategoryEvent.class).withMode(RxBusMode.Main).build();
        Flowable<DeleteCategoryEvent> deleteChanged = RxBusBuilder.create(DeleteCategoryEvent.class).withMode(RxBusMode.Main).build();
        // Each event reads the club id again when it arrives, so a reload uses the current club.
        addDisposable(editChanged.subscribe((Consumer<EditCategoryEvent>) editCategoryEvent -> loadCategories(clubPreferencesProvider.getClubId())));
        addDisposable(createChanged.subscribe((Consumer<CreateCategoryEvent>) editCategoryEvent -> loadCategories(clubPreferencesProvider.getClubId())));
        addDisposable(deleteChanged.subscribe((Consumer<DeleteCategoryEvent>) editCategoryEvent -> loadCategories(clubPreferencesProvider.getClubId())));

        // Load all categories
        loadCategories(clubPreferencesProvider.getClubId());
    }

    private void loadCategories(int clubId) {
        // LOADING is set before subscribing so the fragment hides its content while the request
        // runs.
        loadCategoriesStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.loadCategories(clubId).subscribe(categoryViewModels -> {
            // FINISHED is published before the data, so observers see the status change first and
            // the new list after it.
            loadCategoriesStatus.setValue(ServiceStatus.FINISHED);
            allCategories.setValue(categoryViewModels);
            filterList(query);
        }, throwable -> {
            // On failure only the status changes; allCategories and categories keep their previous
            // values.
            loadCategoriesStatus.setValue(ServiceStatus.ERROR);
        }));
    }

    public MutableLiveData<List<CategoryViewModel>> getCategories() {
        return categories;
    }

    public MutableLiveData<ServiceStatus> getLoadCategoriesStatus() {
        return loadCategoriesStatus;
    }

    /**
     * Case-insensitive substring match on the category name. For example, the query "OA" matches
     * "Boats" because "boats" contains "oa". Before the first successful load, allCategories is
     * null and an empty list is published.
     */
    public void filterList(String query) {
        this.query = query;
        List<CategoryViewModel> filtered = new ArrayList<>();

        if (allCategories.getValue() != null)
            for (CategoryViewModel item :
                    allCategories.getValue()) {
                if (item.getCategoryName().toLowerCase().contains(query.toLowerCase()))
                    filtered.add(item);
            }

        categories.setValue(filtered);
    }
}
