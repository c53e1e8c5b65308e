/*
 * Loads one piece of equipment for a club and maps the repository's DTO into an
 * EquipmentViewModel, including its category and its usage history as assignment models, and
 * forwards deletion requests unchanged. Both calls are subscribed on the io scheduler and observed
 * on the Android main thread, so the mapping runs on the main thread. The history mapping matches
 * the one in LogListUseCaseImpl, so a change to either should be made in both.
 */
package rs.rowe.android.featureequipment.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import rs.rowe.android.featureequipment.domain.IEquipmentDetailUseCase;
import rs.rowe.core.repository.IEquipmentRepository;
import rs.rowe.coremodels.dtos.equipment.UsageHistoryItemDto;
import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;
import rs.rowe.coremodels.model.domain.equipment.EquipmentAssignementModel;
import rs.rowe.coremodels.model.domain.equipment.EquipmentViewModel;

public class EquipmentDetailUseCaseImpl implements IEquipmentDetailUseCase {

    private final IEquipmentRepository repository;

    public EquipmentDetailUseCaseImpl(IEquipmentRepository repository){
        this.repository = repository;
    }

    @Override
    public Maybe<EquipmentViewModel> viewEquipment(int clubId, int equipmentId) {
        return repository.viewEquipment(clubId,equipmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(equipmentDto -> {
                    EquipmentViewModel model = new EquipmentViewModel();

                    model.setSerialNumber(equipmentDto.getSerialNumber());
                    model.setValue(equipmentDto.getValue());
                    model.setTypeId(equipmentDto.getTypeId());
                    model.setName(equipmentDto.getName());
                    model.setId(equipmentDto.getId());
                    model.setDescription(equipmentDto.getDescription());
                    model.setDateSold(equipmentDto.getDateSold());
                    model.setDateBought(equipmentDto.getDateBought());
                    model.setCreatedAt(equipmentDto.getCreatedAt());

                    // Device details are copied only when the DTO carries additional info;
                    // otherwise those view model fields keep whatever a new EquipmentViewModel
                    // starts with.
                    if(equipmentDto.getAdditionalInfo() != null)
                    {
                        model.setHardwareSettings(equipmentDto.getAdditionalInfo().getHardwareSettings());
                        model.setSamplingRates(equipmentDto.getAdditionalInfo().getSamplingRates());
                        model.setCorrectionFactors(equipmentDto.getAdditionalInfo().getCorrectionFactors());
                        model.setAccuracyFactors(equipmentDto.getAdditionalInfo().getAccuracyFactors());
                        model.setBatteryStatus(equipmentDto.getAdditionalInfo().getBatteryStatus());
                        model.setUnitIntegrity(equipmentDto.getAdditionalInfo().getUnitIntegrity());
                        model.setDataStorageCapacity(equipmentDto.getAdditionalInfo().getDataStorageCapacity());
                    }

                    model.setClubId(equipmentDto.getClubId());
                    model.setUpdatedAt(equipmentDto.getUpdatedAt());

                    // Only the category's name and id are copied; getCategory() is dereferenced
                    // without a check, so the DTO must include a category.
                    CategoryViewModel category = new CategoryViewModel();
                    category.setCategoryName(equipmentDto.getCategory().getName());
                    category.setCategoryId(equipmentDto.getCategory().getId());

                    model.setCategory(category);

                    // A null history leaves the model's assignment list as constructed, rather
                    // than failing.
                    if(equipmentDto.getUsageHistory() != null) {
                        for (UsageHistoryItemDto item : equipmentDto.getUsageHistory()) {
                            EquipmentAssignementModel assModel = new EquipmentAssignementModel();

                            assModel.setAssignedDate(item.getAssigned());
                            assModel.setUnAssignedDate(item.getUnassigned());
                            // Missing people fall back to null names and id 0; the assigner's name
                            // comes from getFullName while the assignee's comes from getName.
                            assModel.setAssignedToName(item.getAssignedTo() != null ? item.getAssignedTo().getName() : null);
                            assModel.setAssignedToId(item.getAssignedTo() != null ? item.getAssignedTo().getId() : 0);
                            assModel.setAssigneeId(item.getAssignedBy() != null ? item.getAssignedBy().getId() : 0);
                            assModel.setAssigneeName(item.getAssignedBy() != null ? item.getAssignedBy().getFullName() : null);
                            // The session comes from the assignee's event; when either the
                            // assignee or the event is missing, the id is 0 and the name is an
                            // empty string, not null.
                            assModel.setSessionId(item.getAssignedTo() != null && item.getAssignedTo().getEvent() != null ? item.getAssignedTo().getEvent().getId() : 0);
                            assModel.setSessionName(item.getAssignedTo() != null && item.getAssignedTo().getEvent() != null ? item.getAssignedTo().getEvent().getName() : "");

                            // Entries are appended to the list returned by getAssignements(), in
                            // the order the DTO lists them.
                            model.getAssignements().add(assModel);
                        }
                    }

                    return model;
                });
    }

    @Override
    public Maybe<ResponseBody> deleteEquipment(int equipmentId, int clubId) {
        // Equipment id comes first here, matching IEquipmentDetailUseCase, and the response body
        // is passed through without mapping.
        return repository.deleteEquipment(equipmentId, clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
