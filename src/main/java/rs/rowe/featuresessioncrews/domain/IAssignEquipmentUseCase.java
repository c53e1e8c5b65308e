/*
 * Contract for listing a club's equipment categories and the equipment in a category, and for
 * assigning an item to a crew. Each operation is a Maybe.
 */
package rs.rowe.featuresessioncrews.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;
import rs.rowe.coremodels.model.domain.equipment.EquipmentViewModel;

public interface IAssignEquipmentUseCase {
    Maybe<List<CategoryViewModel>> loadCategories(int clubId);

    Maybe<ResponseBody> assignItem(int itemId, int clubId, int crewId);

    Maybe<List<EquipmentViewModel>> loadEquipment(int clubId, int categoryId);
}
