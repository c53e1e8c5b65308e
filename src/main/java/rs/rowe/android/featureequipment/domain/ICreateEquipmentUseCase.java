/*
 * Contract for saving one piece of equipment for a publisher, returning the raw HTTP response
 * body.
 */
package rs.rowe.android.featureequipment.domain;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.equipment.CreateEquipmentViewModel;

public interface ICreateEquipmentUseCase {
    Maybe<ResponseBody> createEquipment(int publisherId, CreateEquipmentViewModel model);
}
