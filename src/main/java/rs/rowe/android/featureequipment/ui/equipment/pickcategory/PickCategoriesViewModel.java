/*
 * Holds the state of the category picker: the load status, the club's category list and the
 * category the user chose. Construction subscribes to category-creation bus events and starts the
 * first load for the current club id. Each load moves the status to LOADING, then to FINISHED with
 * the list, or to ERROR. The fragment observes all three LiveData values and turns a selection
 * into the screen's result.
 */
package rs.rowe.android.featureequipment.ui.equipment.pickcategory;

import androidx.lifecycle.MutableLiveData;

import com.michaelflisar.rxbus2.RxBusBuilder;
import com.michaelflisar.rxbus2.rx.RxBusMode;

import java.util.List;

import javax.inject.Inject;

import rs.rowe.android.featureequipment.domain.IPickCategoryUseCase;
import rs.rowe.busevents.equipment.CreateCategoryEvent;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;

public class PickCategoriesViewModel extends BaseViewModel {

    private final IPickCategoryUseCase useCase;
    private final IClubPreferencesProvider clubPreferencesProvider;

    private final MutableLiveData<ServiceStatus> loadCategoriesStatus = new MutableLiveData<>();
    private final MutableLiveData<List<CategoryViewModel>> categories = new MutableLiveData<>();
    private final MutableLiveData<CategoryViewModel> selectedCategory = new MutableLiveData<>();


    @Inject
    public PickCategoriesViewModel(IPickCategoryUseCase useCase, IClubPreferencesProvider clubPreferencesProvider) {
        this.useCase = useCase;
        this.clubPreferencesProvider = clubPreferencesProvider;

        // Each CreateCategoryEvent, delivered on the main thread, reloads the list, so a category
        // added on another screen shows up here; the subscription is registered through
        // addDisposable.
        addDisposable(RxBusBuilder.create(CreateCategoryEvent.class)
                .withMode(RxBusMode.Main)
                .build()
                .subscribe(e -> loadCategories()));

        loadCategories();
    }

    private void loadCategories() {
        // setValue must run on the main thread, so the use case's success and error callbacks
        // below need to run there too.
        loadCategoriesStatus.setValue(ServiceStatus.LOADING);
        addDisposable(useCase.loadCategories(clubPreferencesProvider.getClubId())
                .subscribe(list -> {
                    // The status is published before the list, so the fragment's progress handler
                    // shows the list first and the categories observer can then hide it when the
                    // list is empty.
                    loadCategoriesStatus.setValue(ServiceStatus.FINISHED);
                    categories.setValue(list);
                }, e -> loadCategoriesStatus.setValue(ServiceStatus.ERROR)));
    }


    public MutableLiveData<List<CategoryViewModel>> getCategories() {
        return categories;
    }

    public MutableLiveData<ServiceStatus> getLoadCategoriesStatus() {
        return loadCategoriesStatus;
    }

    /**
     * The fragment observes this value and finishes the activity with it as the result.
     */
    public void selectCategory(CategoryViewModel data) {
        selectedCategory.setValue(data);
    }

    public MutableLiveData<CategoryViewModel> getSelectedCategory() {
        return selectedCategory;
    }
}
