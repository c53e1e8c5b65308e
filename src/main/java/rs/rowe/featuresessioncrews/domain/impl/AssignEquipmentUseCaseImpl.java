/*
 * Loads a club's equipment categories and equipment lists, and assigns an item to a crew, all
 * through an IEquipmentRepository. The two load methods turn repository DTOs into view models
 * inside a map step, while the assign call passes the repository response through unchanged. Each
 * method subscribes on the io scheduler and observes on the Android main thread. Because each map
 * step follows observeOn, the DTO conversion itself runs on the main thread.
 */
package rs.rowe.featuresessioncrews.domain.impl;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rs.rowe.core.repository.IEquipmentRepository;
import rs.rowe.coremodels.dtos.equipment.CategoryDto;
import rs.rowe.coremodels.dtos.equipment.EquipmentDto;
import rs.rowe.coremodels.model.domain.equipment.CategoryViewModel;
import rs.rowe.coremodels.model.domain.equipment.EquipmentViewModel;
import rs.rowe.featuresessioncrews.domain.IAssignEquipmentUseCase;

public class AssignEquipmentUseCaseImpl implements IAssignEquipmentUseCase {
    private final IEquipmentRepository repository;

    public AssignEquipmentUseCaseImpl(IEquipmentRepository repository) {
        this.repository = repository;
    }

    @Override
    public Maybe<List<CategoryViewModel>> loadCategories(int clubId) {
        return repository.getCategories(clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(categoryDtos -> {
                    // An empty DTO list yields an empty result. Otherwise each category becomes
                    // one view model carrying its id, its name and a count of its items.
                    List<CategoryViewModel> categoryList = new ArrayList<>();
                    if (categoryDtos.size() > 0) {
                        for (CategoryDto categoryDto : categoryDtos) {
                            // A category whose item list is null counts as 0 items, and a category
                            // holding three items counts as 3.
                            int items = 0;
                            if (categoryDto.getItems() != null) {
                                items = categoryDto.getItems().size();
                            }
                            categoryList.add(new CategoryViewModel(categoryDto.getId(), categoryDto.getName(), items));
                        }
                    }

                    return categoryList;
                });
    }

    @Override
    public Maybe<ResponseBody> assignItem(int itemId, int clubId, int crewId) {
        // The literal "Crew" is always passed as the third repository argument, just ahead of
        // crewId.
        return this.repository.assignItem(itemId, clubId, "Crew", crewId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Maybe<List<EquipmentViewModel>> loadEquipment(int clubId, int categoryId) {
        Maybe<List<EquipmentDto>> request;

        // A categoryId of 0 or any negative value loads the club's whole equipment list. A
        // positive value, such as 5, loads only that category.
        if (categoryId <= 0) {
            request = this.repository.getEquipmentListAll(clubId);
        } else {
            request = this.repository.getEquipmentListForCategory(clubId, categoryId);
        }

        // subscribeOn still moves the subscription to the io scheduler even though it is placed
        // after observeOn. The map below runs on the main thread because it comes after observeOn.
        return request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(equipmentDtos -> {
                    List<EquipmentViewModel> equipmentList = new ArrayList<>();
                    for (EquipmentDto equipmentDto : equipmentDtos) {
                        EquipmentViewModel viewModel = new EquipmentViewModel();
                        // Without additional info, the seven hardware-related setters are skipped,
                        // and those fields keep whatever a fresh EquipmentViewModel holds.
                        if (equipmentDto.getAdditionalInfo() != null) {
                            viewModel.setHardwareSettings(equipmentDto.getAdditionalInfo().getHardwareSettings());
                            viewModel.setSamplingRates(equipmentDto.getAdditionalInfo().getSamplingRates());
                            viewModel.setCorrectionFactors(equipmentDto.getAdditionalInfo().getCorrectionFactors());
                            viewModel.setAccuracyFactors(equipmentDto.getAdditionalInfo().getAccuracyFactors());
                            viewModel.setBatteryStatus(equipmentDto.getAdditionalInfo().getBatteryStatus());
                            viewModel.setUnitIntegrity(equipmentDto.getAdditionalInfo().getUnitIntegrity());
                            viewModel.setDataStorageCapacity(equipmentDto.getAdditionalInfo().getDataStorageCapacity());
                        }
                        // These basic fields are copied for every DTO whether or not additional
                        // info is present. The output list keeps the repository's order.
                        viewModel.setSerialNumber(equipmentDto.getSerialNumber());
                        viewModel.setClubId(equipmentDto.getClubId());
                        viewModel.setCreatedAt(equipmentDto.getCreatedAt());
                        viewModel.setDateBought(equipmentDto.getDateBought());
                        viewModel.setDateSold(equipmentDto.getDateSold());
                        viewModel.setDescription(equipmentDto.getDescription());
                        viewModel.setId(equipmentDto.getId());
                        viewModel.setName(equipmentDto.getName());
                        viewModel.setTypeId(equipmentDto.getTypeId());
                        viewModel.setValue(equipmentDto.getValue());

                        equipmentList.add(viewModel);
                    }
                    return equipmentList;
                });
    }

}
