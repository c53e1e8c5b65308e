/*
 * Holds the create-category form state: a category object supplied by the hosting screen, a status
 * stream and an error stream. createCategory sets LOADING, writes the typed name into the held
 * category, and sends it with the club id from preferences to the use case. The subscription is
 * handed to addDisposable, and its outcome is published either as FINISHED_AND_CLOSE or as an
 * error followed by ERROR. setCategory must be called before createCategory, because the name is
 * written onto that object.
 */
package rs.rowe.android.featureequipment.ui.category.form;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import rs.rowe.android.featureequipment.domain.ICreateCategoriesUseCase;
import rs.rowe.core.ui.BaseViewModel;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.RequestError;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.equipment.CreateCategoryViewModel;

public class CreateCategoriesViewModel extends BaseViewModel {
    private final MutableLiveData<ServiceStatus> createStatus = new MutableLiveData<>();
    private final MutableLiveData<RequestError> error = new MutableLiveData<>();
    private final ICreateCategoriesUseCase useCase;
    private final IClubPreferencesProvider clubPreferencesProvider;
    /**
     * Set by the hosting activity from its intent extra. createCategory mutates this same object
     * instead of building a new one, so the caller's instance carries the new name.
     */
    private CreateCategoryViewModel category;
    @Inject
    public CreateCategoriesViewModel(ICreateCategoriesUseCase useCase, IClubPreferencesProvider clubPreferencesProvider){
        this.useCase = useCase;
        this.clubPreferencesProvider = clubPreferencesProvider;
    }

    public void createCategory(String name){
        createStatus.setValue(ServiceStatus.LOADING);

        category.setName(name);

        addDisposable(
                useCase.createCategory(
                        clubPreferencesProvider.getClubId(),
                        category
                )
                        .subscribe(
                                s-> createStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE),
                                e-> {
                                    // The error is set before the status, so error observers are
                                    // notified before status observers see ERROR.
                                    error.setValue(new RequestError(e));
                                    createStatus.setValue(ServiceStatus.ERROR);
                                }
                        )
        );
    }

    public MutableLiveData<ServiceStatus> getCreateStatus() {
        return createStatus;
    }

    public MutableLiveData<RequestError> getError() {
        return error;
    }

    public void setCategory(CreateCategoryViewModel category) {
        this.category = category;
    }

    public CreateCategoryViewModel getCategory() {
        return category;
    }
}
