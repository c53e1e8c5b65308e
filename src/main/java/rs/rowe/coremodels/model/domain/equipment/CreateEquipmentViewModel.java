/*
 * Serializable form model for creating or editing an equipment item. It holds two Joda DateTime
 * dates, a category, and descriptive and technical properties kept as free-form strings. It is
 * filled either through createDefault, which presets only the category, or through
 * CreateCategoryViewModel.createFrom, which copies an existing EquipmentViewModel. After that the
 * setters change fields one at a time, and nothing here validates them.
 */
package rs.rowe.coremodels.model.domain.equipment;

import java.io.Serializable;

import org.joda.time.DateTime;

public class CreateEquipmentViewModel implements Serializable {
    /**
     * 0 unless set; createFrom copies it from the source view's id, while createDefault leaves it
     * 0.
     */
    private int equipmentId;
    /**
     * Both dates start null and are stored as given, with no check that dateSold comes after
     * dateBought.
     */
    private DateTime dateBought;
    private DateTime dateSold;
    private String name;
    private String serialNo;
    private String description;
    /**
     * Held as a String, not a number, so any parsing or formatting is left to whoever reads or
     * writes it.
     */
    private String value;
    /**
     * These technical properties are also plain strings with no fixed format checked here.
     */
    private String hardwareSettings;
    private String samplingRates;
    private String correctionFactors;
    private String accuracyFactors;
    private String batteryStatus;
    private String unitIntegrity;
    private String dataStorageCapacity;
    private CategoryViewModel categoryViewModel;

    /**
     * Sets only the category; every other field stays null and equipmentId stays 0. A null
     * category is stored as is.
     */
    public static CreateEquipmentViewModel createDefault(CategoryViewModel category){
        CreateEquipmentViewModel vm = new CreateEquipmentViewModel();
        vm.setCategoryViewModel(category);
        return vm;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public DateTime getDateBought() {
        return dateBought;
    }

    public void setDateBought(DateTime dateBought) {
        this.dateBought = dateBought;
    }

    public DateTime getDateSold() {
        return dateSold;
    }

    public void setDateSold(DateTime dateSold) {
        this.dateSold = dateSold;
    }

    public CategoryViewModel getCategoryViewModel() {
        return categoryViewModel;
    }

    public void setCategoryViewModel(CategoryViewModel categoryViewModel) {
        this.categoryViewModel = categoryViewModel;
    }

    public String getHardwareSettings() {
        return hardwareSettings;
    }

    public void setHardwareSettings(String hardwareSettings) {
        this.hardwareSettings = hardwareSettings;
    }

    public String getSamplingRates() {
        return samplingRates;
    }

    public void setSamplingRates(String samplingRates) {
        this.samplingRates = samplingRates;
    }

    public String getCorrectionFactors() {
        return correctionFactors;
    }

    public void setCorrectionFactors(String correctionFactors) {
        this.correctionFactors = correctionFactors;
    }

    public String getAccuracyFactors() {
        return accuracyFactors;
    }

    public void setAccuracyFactors(String accuracyFactors) {
        this.accuracyFactors = accuracyFactors;
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(String batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public String getUnitIntegrity() {
        return unitIntegrity;
    }

    public void setUnitIntegrity(String unitIntegrity) {
        this.unitIntegrity = unitIntegrity;
    }

    public String getDataStorageCapacity() {
        return dataStorageCapacity;
    }

    public void setDataStorageCapacity(String dataStorageCapacity) {
        this.dataStorageCapacity = dataStorageCapacity;
    }

    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }
}
