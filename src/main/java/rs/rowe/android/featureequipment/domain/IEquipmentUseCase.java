package rs.rowe.android.featureequipment.domain;

import io.reactivex.Maybe;

import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.equipment.EquipmentViewModel;

/**
 * Lists equipment by category and deletes whole categories for a publisher.
 */
public interface IEquipmentUseCase {
    Maybe<List<EquipmentViewModel>> loadEquipment(int publisherId, int categoryId);
    /**
     * The publisher id comes before the category id here.
     */
    Maybe<ResponseBody> deleteCategory(int publisherId, int categoryId);
}
