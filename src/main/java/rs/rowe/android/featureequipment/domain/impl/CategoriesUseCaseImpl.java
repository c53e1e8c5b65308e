/*
 * Builds the category list for a publisher: the repository's CategoryDto list is mapped to
 * CategoryViewModel entries, each carrying its item count, and a leading summary entry adds up
 * those counts. The request is subscribed on the io scheduler and results are observed on the
 * Android main thread, so the mapping lambda itself runs on the main thread. The ResourceProvider
 * supplies only the localized label of the summary entry.
 */
package rs.rowe.android.featureequipment.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.android.featureequipment.R;
import rs.rowe.android.featureequipment.domain.ICategoriesUseCase;
import rs.rowe.core.repository.IEquipmentRepository;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.dtos.equipment.CategoryDto;
import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;

public class CategoriesUseCaseImpl implements ICategoriesUseCase {

    private final IEquipmentRepository repository;
    private final ResourceProvider resourceProvider;

    public CategoriesUseCaseImpl(IEquipmentRepository repository,
                                 ResourceProvider resourceProvider){
        this.repository = repository;
        this.resourceProvider = resourceProvider;
    }


    @Override
    public Maybe<List<CategoryViewModel>> loadCategories(int publisherId) {
        return repository.getCategories(publisherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(categoryDtos -> {
                    List<CategoryViewModel> viewModels = new ArrayList<>();

                    // An empty category list yields an empty result, with no summary entry.
                    if(categoryDtos.size() > 0)
                    {
                        // For example, categories holding 3 and 2 items give the list [all (5),
                        // first (3), second (2)].
                        int totalAmountOfEquipment = 0;

                        for(CategoryDto cat : categoryDtos)
                        {
                            // A null item list counts as zero items.
                            int size = cat.getItems() != null ? cat.getItems().size() : 0;

                            totalAmountOfEquipment += size;

                            viewModels.add(new CategoryViewModel(
                                    cat.getId(),
                                    cat.getName(),
                                    size
                            ));
                        }

                        // Synthetic "all equipment" entry, placed first, summing every category
                        CategoryViewModel allCategory =
                                new CategoryViewModel(-1,
                                        resourceProvider.getString(R.string.categories_all_equipment),
                                        totalAmountOfEquipment);

                        // Id -1 is non-positive, which EquipmentUseCaseImpl.loadEquipment treats
                        // as a request for all equipment.
                        allCategory.setAllCategory(true);

                        viewModels.add(0, allCategory);

                        return viewModels;
                    }

                    return viewModels;
                });
    }
}
