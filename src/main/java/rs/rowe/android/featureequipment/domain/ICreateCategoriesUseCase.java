/*
 * Contract for saving one category for a publisher, returning the raw HTTP response body through a
 * Maybe.
 */
package rs.rowe.android.featureequipment.domain;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.equipment.CreateCategoryViewModel;

public interface ICreateCategoriesUseCase {
    Maybe<ResponseBody> createCategory(int publisherId, CreateCategoryViewModel model);
}
