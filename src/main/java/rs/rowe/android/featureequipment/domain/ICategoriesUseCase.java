/*
 * Contract for loading a publisher's equipment categories as a list, emitted once through an
 * RxJava Maybe.
 */
package rs.rowe.android.featureequipment.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;

public interface ICategoriesUseCase {
    Maybe<List<CategoryViewModel>> loadCategories(int publisherId);
}
