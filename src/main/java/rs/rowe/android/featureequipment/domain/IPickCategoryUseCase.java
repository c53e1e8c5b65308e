/*
 * Contract for loading a publisher's categories to pick from; same signature as
 * ICategoriesUseCase.loadCategories.
 */
package rs.rowe.android.featureequipment.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;

public interface IPickCategoryUseCase  {
    Maybe<List<CategoryViewModel>> loadCategories(int publisherId);
}
