/*
 * Contract for reading and deleting one piece of equipment; deleteEquipment takes the equipment id
 * first, while viewEquipment takes the publisher id first.
 */
package rs.rowe.android.featureequipment.domain;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import rs.rowe.coremodels.model.domain.equipment.EquipmentViewModel;

public interface IEquipmentDetailUseCase {
    Maybe<EquipmentViewModel> viewEquipment(int publisherId, int equipmentId);
    Maybe<ResponseBody> deleteEquipment(int equipmentId, int publisherId);
}
