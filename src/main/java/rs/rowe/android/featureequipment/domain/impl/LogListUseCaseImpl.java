/*
 * Loads the full usage log of one piece of equipment and flattens its usage history into
 * EquipmentAssignementModel entries, one per history item in the order given. The request runs on
 * the io scheduler and the mapping runs on the Android main thread. Field mapping and fallbacks
 * match the history mapping in EquipmentDetailUseCaseImpl.
 */
package rs.rowe.android.featureequipment.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.android.featureequipment.domain.ILogListUseCase;
import rs.rowe.core.repository.IEquipmentRepository;
import rs.rowe.coremodels.dtos.equipment.UsageHistoryItemDto;
import rs.rowe.coremodels.model.domain.equipment.EquipmentAssignementModel;

public class LogListUseCaseImpl  implements ILogListUseCase {

    private final IEquipmentRepository repository;

    public LogListUseCaseImpl(IEquipmentRepository repository){
        this.repository = repository;
    }

    @Override
    public Maybe<List<EquipmentAssignementModel>> listLog(int publisherId, int equipmentId) {
        return repository.viewEquipmentFullLog(publisherId, equipmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(equipmentDto -> {
                    List<EquipmentAssignementModel> list = new ArrayList<>();

                    // getUsageHistory() is iterated directly, so the DTO from viewEquipmentFullLog
                    // must carry a non-null history; an empty history gives an empty list.
                    for(UsageHistoryItemDto item : equipmentDto.getUsageHistory()){
                        EquipmentAssignementModel assModel = new EquipmentAssignementModel();

                        assModel.setAssignedDate(item.getAssigned());
                        assModel.setUnAssignedDate(item.getUnassigned());
                        // A missing assignee or assigner yields null names and id 0.
                        assModel.setAssignedToName(item.getAssignedTo() != null ? item.getAssignedTo().getName() : null);
                        assModel.setAssignedToId(item.getAssignedTo() != null ? item.getAssignedTo().getId() : 0);
                        assModel.setAssigneeId(item.getAssignedBy() != null ? item.getAssignedBy().getId() : 0);
                        assModel.setAssigneeName(item.getAssignedBy() != null ? item.getAssignedBy().getFullName() : null);
                        // Without an assignee event the session id is 0 and the session name is an
                        // empty string.
                        assModel.setSessionId(item.getAssignedTo() != null && item.getAssignedTo().getEvent() != null ? item.getAssignedTo().getEvent().getId() : 0);
                        assModel.setSessionName(item.getAssignedTo() != null && item.getAssignedTo().getEvent() != null ? item.getAssignedTo().getEvent().getName() : "");

                        list.add(assModel);
                    }

                    return list;
                });

    }
}
