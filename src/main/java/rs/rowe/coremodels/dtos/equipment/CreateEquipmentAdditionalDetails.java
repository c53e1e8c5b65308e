/*
 * Carries extra details for creating a piece of equipment as seven free-form strings. These are
 * hardware settings, sampling rates, correction and accuracy factors, battery status, unit
 * integrity and storage capacity. No field has a SerializedName annotation, so under Gson each
 * binds to a key spelled exactly as its camelCase name. Nothing is parsed or checked here.
 * Numeric-looking values such as rates or capacity stay text, and any unit or format is up to the
 * caller.
 */
package rs.rowe.coremodels.dtos.equipment;

import java.io.Serializable;

public class CreateEquipmentAdditionalDetails implements Serializable {
    private String hardwareSettings;
    private String samplingRates;
    private String correctionFactors;
    private String accuracyFactors;
    private String batteryStatus;
    private String unitIntegrity;
    private String dataStorageCapacity;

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
}
