/*
 * Contract for listing the assignment history of one piece of equipment for a publisher, through a
 * Maybe.
 */
package rs.rowe.android.featureequipment.domain;

import io.reactivex.Maybe;

import java.util.List;

import rs.rowe.coremodels.model.domain.equipment.EquipmentAssignementModel;

public interface ILogListUseCase {
    Maybe<List<EquipmentAssignementModel>> listLog(int publisherId, int equipmentId);
}
