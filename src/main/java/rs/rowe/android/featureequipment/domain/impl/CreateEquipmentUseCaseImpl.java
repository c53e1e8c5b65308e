/*
 * Saves equipment for a club: mapCreateModel copies the view model into a CreateEquipmentDto,
 * which goes to the repository's update call when the model already has a positive equipment id,
 * or to its create call otherwise. Requests run on the io scheduler and the response body is
 * delivered on the Android main thread.
 */
package rs.rowe.android.featureequipment.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import rs.rowe.android.featureequipment.domain.ICreateEquipmentUseCase;
import rs.rowe.core.repository.IEquipmentRepository;
import rs.rowe.coremodels.dtos.equipment.CreateEquipmentAdditionalDetails;
import rs.rowe.coremodels.dtos.equipment.CreateEquipmentDto;
import rs.rowe.coremodels.model.domain.equipment.CreateEquipmentViewModel;

public class CreateEquipmentUseCaseImpl implements ICreateEquipmentUseCase {

    private final IEquipmentRepository repository;

    public CreateEquipmentUseCaseImpl(IEquipmentRepository repository){
        this.repository = repository;
    }

    @Override
    public Maybe<ResponseBody> createEquipment(int clubId, CreateEquipmentViewModel model) {

        if(model.getEquipmentId() > 0)
        {
            // The equipment id travels as a separate argument; the DTO itself does not carry it.
            return repository.updateEquipment(model.getEquipmentId(), mapCreateModel(model, clubId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return repository.createEquipment(mapCreateModel(model, clubId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the request body; the category's id becomes the type id, and getCategoryViewModel()
     * must not return null, since it is dereferenced twice.
     */
    private CreateEquipmentDto mapCreateModel(CreateEquipmentViewModel model, int clubId){
        CreateEquipmentDto dto = new CreateEquipmentDto();
        dto.setClubId(clubId);
        dto.setDateBought(model.getDateBought());
        dto.setDateSold(model.getDateSold());
        dto.setDescription(model.getDescription());
        dto.setName(model.getName());
        dto.setSerialNo(model.getSerialNo());
        dto.setValue(model.getValue());
        dto.setTypeId(model.getCategoryViewModel().getCategoryId());

        // Device details are attached only when the chosen category is flagged isMiniMax; for any
        // other category additionalDetails is left unset on the DTO.
        if(model.getCategoryViewModel().isMiniMax()) {
            CreateEquipmentAdditionalDetails details = new CreateEquipmentAdditionalDetails();

            details.setSamplingRates(model.getSamplingRates());
            details.setCorrectionFactors(model.getCorrectionFactors());
            details.setAccuracyFactors(model.getAccuracyFactors());
            details.setBatteryStatus(model.getBatteryStatus());
            details.setUnitIntegrity(model.getUnitIntegrity());
            details.setHardwareSettings(model.getHardwareSettings());
            details.setDataStorageCapacity(model.getDataStorageCapacity());

            dto.setAdditionalDetails(details);
        }

        return dto;
    }
}
