/*
 * Carries a category id and name for a create or edit form. It also hosts a converter that turns
 * an EquipmentViewModel into a CreateEquipmentViewModel. createDefault gives an instance with id 0
 * and a null name.
 */
package rs.rowe.coremodels.model.domain.equipment;

import java.io.Serializable;

public class CreateCategoryViewModel implements Serializable {

    private int id;
    private String name;

    public CreateCategoryViewModel(int id, String name){
        this.id = id;
        this.name = name;
    }

    public CreateCategoryViewModel(){}

    public static CreateCategoryViewModel createDefault() {
        return new CreateCategoryViewModel();
    }

    /**
     * Maps an existing equipment view into the equipment form model field by field. Three names
     * differ: getId goes to equipmentId, getSerialNumber to serialNo and getCategory to
     * categoryViewModel. A null vm throws on the first getter. The result is an equipment model,
     * not a category.
     */
    public static CreateEquipmentViewModel createFrom(EquipmentViewModel vm) {
        CreateEquipmentViewModel equipment = new CreateEquipmentViewModel();
        equipment.setEquipmentId(vm.getId());
        equipment.setAccuracyFactors(vm.getAccuracyFactors());
        equipment.setBatteryStatus(vm.getBatteryStatus());
        equipment.setCategoryViewModel(vm.getCategory());
        equipment.setCorrectionFactors(vm.getCorrectionFactors());
        equipment.setDataStorageCapacity(vm.getDataStorageCapacity());
        equipment.setDateBought(vm.getDateBought());
        equipment.setDateSold(vm.getDateSold());
        equipment.setDescription(vm.getDescription());
        equipment.setHardwareSettings(vm.getHardwareSettings());
        equipment.setSamplingRates(vm.getSamplingRates());
        equipment.setSerialNo(vm.getSerialNumber());
        equipment.setValue(vm.getValue());
        equipment.setUnitIntegrity(vm.getUnitIntegrity());
        equipment.setName(vm.getName());

        return equipment;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
