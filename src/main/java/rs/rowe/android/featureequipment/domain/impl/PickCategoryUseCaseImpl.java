/*
 * Loads a publisher's categories for picking: each CategoryDto becomes a CategoryViewModel with
 * its item count, subscribed on the io scheduler and observed on the Android main thread. Unlike
 * CategoriesUseCaseImpl it adds no summary entry, so the list holds only the repository's
 * categories.
 */
package rs.rowe.android.featureequipment.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.android.featureequipment.domain.IPickCategoryUseCase;
import rs.rowe.core.repository.IEquipmentRepository;
import rs.rowe.coremodels.dtos.equipment.CategoryDto;
import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;

public class PickCategoryUseCaseImpl implements IPickCategoryUseCase {

    private final IEquipmentRepository repository;

    public PickCategoryUseCaseImpl(IEquipmentRepository repository){
        this.repository = repository;
    }

    @Override
    public Maybe<List<CategoryViewModel>> loadCategories(int publisherId) {
        return repository.getCategories(publisherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(categoryDtos -> {
                    List<CategoryViewModel> viewModels = new ArrayList<>();

                    // Both branches return the same list, so an empty input simply gives an empty
                    // result.
                    if(categoryDtos.size() > 0)
                    {
                        for(CategoryDto cat : categoryDtos)
                        {
                            // A null item list counts as zero items.
                            int size = cat.getItems() != null ? cat.getItems().size() : 0;

                            // Entries keep the order in which the repository returned the
                            // categories.
                            viewModels.add(new CategoryViewModel(
                                    cat.getId(),
                                    cat.getName(),
                                    size
                            ));
                        }

                        return viewModels;
                    }

                    return viewModels;
                });
    }
}
