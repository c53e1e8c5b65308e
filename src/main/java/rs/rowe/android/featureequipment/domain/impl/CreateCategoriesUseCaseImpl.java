/*
 * Saves a category for a club by choosing between the repository's update and create calls on the
 * model's id, running the request on the io scheduler and delivering the response body on the
 * Android main thread.
 */
package rs.rowe.android.featureequipment.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import rs.rowe.android.featureequipment.domain.ICreateCategoriesUseCase;
import rs.rowe.core.repository.IEquipmentRepository;
import rs.rowe.coremodels.model.domain.equipment.CreateCategoryViewModel;

public class CreateCategoriesUseCaseImpl implements ICreateCategoriesUseCase {

    private final IEquipmentRepository repository;

    public CreateCategoriesUseCaseImpl(IEquipmentRepository repository){
        this.repository = repository;
    }

    @Override
    public Maybe<ResponseBody> createCategory(int clubId, CreateCategoryViewModel model) {

        // An existing id means the category is edited rather than created
        if(model.getId() > 0)
        {
            // The update call sends only the id and name; clubId is not used on this path.
            return repository.updateCategory(model.getId(), model.getName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        // An id of zero or below takes the create path.
        return repository.createCategory(clubId , model.getName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
