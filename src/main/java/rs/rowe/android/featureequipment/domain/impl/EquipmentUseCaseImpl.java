/*
 * Lists equipment for a publisher, either all of it or one category's, by picking one of two
 * repository calls and mapping each EquipmentDto to an EquipmentViewModel; it also deletes
 * categories. Requests run on the io scheduler and results arrive on the Android main thread. The
 * list mapping fills only the flat equipment fields and device details; it sets no category or
 * assignment history, unlike EquipmentDetailUseCaseImpl.
 */
package rs.rowe.android.featureequipment.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.android.featureequipment.domain.IEquipmentUseCase;
import rs.rowe.core.repository.IEquipmentRepository;
import rs.rowe.coremodels.dtos.equipment.EquipmentDto;
import rs.rowe.coremodels.model.domain.equipment.EquipmentViewModel;

public class EquipmentUseCaseImpl implements IEquipmentUseCase {

    private final IEquipmentRepository repository;

    public EquipmentUseCaseImpl(IEquipmentRepository repository){
        this.repository = repository;
    }


    /**
     * The summary entry built by CategoriesUseCaseImpl has id -1, so selecting it routes to
     * getEquipmentListAll; a category with id 7 routes to getEquipmentListForCategory with 7.
     */
    @Override
    public Maybe<List<EquipmentViewModel>> loadEquipment(int publisherId, int categoryId) {

        // A non-positive category id stands for "all equipment"
        Maybe<List<EquipmentDto>> getEquipment = categoryId <= 0 ?
                repository.getEquipmentListAll(publisherId) :
                repository.getEquipmentListForCategory(publisherId , categoryId);


        // subscribeOn applies to the source wherever it sits in the chain, so this order behaves
        // like the other use cases: the request runs on io and the map below runs on the main
        // thread.
        return getEquipment
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(equipmentDtos -> {
                    // An empty DTO list gives an empty result.
                    List<EquipmentViewModel> models = new ArrayList<>();

                    for(EquipmentDto dto : equipmentDtos)
                    {
                        EquipmentViewModel model = new EquipmentViewModel();

                        // Device details are copied only when additional info is present.
                        if(dto.getAdditionalInfo() != null) {
                            model.setHardwareSettings(dto.getAdditionalInfo().getHardwareSettings());
                            model.setSamplingRates(dto.getAdditionalInfo().getSamplingRates());
                            model.setCorrectionFactors(dto.getAdditionalInfo().getCorrectionFactors());
                            model.setAccuracyFactors(dto.getAdditionalInfo().getAccuracyFactors());
                            model.setBatteryStatus(dto.getAdditionalInfo().getBatteryStatus());
                            model.setUnitIntegrity(dto.getAdditionalInfo().getUnitIntegrity());
                            model.setDataStorageCapacity(dto.getAdditionalInfo().getDataStorageCapacity());
                        }

                        model.setSerialNumber(dto.getSerialNumber());
                        model.setClubId(dto.getClubId());
                        model.setCreatedAt(dto.getCreatedAt());
                        model.setDateBought(dto.getDateBought());
                        model.setDateSold(dto.getDateSold());
                        model.setDescription(dto.getDescription());
                        model.setId(dto.getId());
                        model.setName(dto.getName());
                        model.setTypeId(dto.getTypeId());
                        model.setValue(dto.getValue());

                        models.add(model);
                    }

                    return models;
                });

    }

    /**
     * The first parameter, named publisherId on IEquipmentUseCase, is passed through as the
     * repository's club id.
     */
    @Override
    public Maybe<ResponseBody> deleteCategory(int clubId, int categoryId) {
        // Club id comes first, then category id.
        return repository.deleteCategory(clubId, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
