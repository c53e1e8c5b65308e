/*
 * Carries the full detail of one equipment item as a mutable, serializable bean. It holds identity
 * ids, descriptive text, Joda dates for purchase, sale and record times, a set of measurement
 * fields kept as strings, the item's category, and its usage log. Each field except the log has a
 * plain getter and setter pair. The log is a list created with the object and reached only through
 * its getter, so entries are added by changing that list in place. Nothing here checks that any
 * field is set or that the dates are in order.
 */
package rs.rowe.coremodels.model.domain.equipment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class EquipmentViewModel implements Serializable {
    private int id;
    private int typeId;
    private int clubId;
    private String name;
    private String serialNumber;
    private String description;
    /**
     * Kept as a String; this class applies no number format or parsing, so callers that need
     * arithmetic must parse it themselves.
     */
    private String value;
    private DateTime dateBought;
    /**
     * Null until set; any date field left unset reads as null, so display code must check before
     * formatting.
     */
    private DateTime dateSold;
    private DateTime createdAt;
    private DateTime updatedAt;
    /**
     * The measurement fields from here down are raw strings stored as given. Nothing ties them to
     * the category, so any of them may be null for any item.
     */
    private String hardwareSettings;
    private String samplingRates;
    private String correctionFactors;
    private String accuracyFactors;
    private String batteryStatus;
    private String unitIntegrity;
    private String dataStorageCapacity;
    /**
     * Null until set; a call such as getCategory().isMiniMax() needs a null check first.
     */
    private CategoryViewModel category;
    /**
     * Created empty with the object, so getAssignements on a new instance returns an empty list
     * rather than null.
     */
    private List<EquipmentAssignementModel> assignements = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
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

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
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

    public CategoryViewModel getCategory() {
        return category;
    }

    public void setCategory(CategoryViewModel category) {
        this.category = category;
    }

    /**
     * Returns the field itself, not a copy, so changes made through the returned list change this
     * item's log.
     */
    public List<EquipmentAssignementModel> getAssignements() {
        return assignements;
    }
}
