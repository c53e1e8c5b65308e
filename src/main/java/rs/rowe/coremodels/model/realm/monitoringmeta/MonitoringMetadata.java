/*
 * Holds monitoring metadata that Gson reads from JSON: four lists of MonitoringItem plus two
 * integer limits, each field bound to its snake_case JSON key through @SerializedName. It is a
 * plain Serializable holder rather than a Realm object, and the getters return the stored lists
 * themselves.
 */
package rs.rowe.coremodels.model.realm.monitoringmeta;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MonitoringMetadata implements Serializable {

    /**
     * When a key is missing from the JSON, Gson leaves that list null rather than empty, so any of
     * the list getters can return null.
     */
    @SerializedName("ill_types")
    private List<MonitoringItem> illTypes;

    @SerializedName("injured_types")
    private List<MonitoringItem> injuredTypes;

    @SerializedName("sleep_types")
    private List<MonitoringItem> sleepTypes;

    @SerializedName("shape_types")
    private List<MonitoringItem> shapeTypes;

    /**
     * When a limit key is missing, its int stays at 0, which looks the same as an explicit 0 in
     * the JSON.
     */
    @SerializedName("sleep_limit")
    private int sleepLimit;

    @SerializedName("shape_limit")
    private int shapeLimit;

    public List<MonitoringItem> getIllTypes() {
        return illTypes;
    }

    public void setIllTypes(List<MonitoringItem> illTypes) {
        this.illTypes = illTypes;
    }

    public List<MonitoringItem> getInjuredTypes() {
        return injuredTypes;
    }

    public void setInjuredTypes(List<MonitoringItem> injuredTypes) {
        this.injuredTypes = injuredTypes;
    }

    public List<MonitoringItem> getSleepTypes() {
        return sleepTypes;
    }

    public void setSleepTypes(List<MonitoringItem> sleepTypes) {
        this.sleepTypes = sleepTypes;
    }

    public List<MonitoringItem> getShapeTypes() {
        return shapeTypes;
    }

    public void setShapeTypes(List<MonitoringItem> shapeTypes) {
        this.shapeTypes = shapeTypes;
    }

    public int getSleepLimit() {
        return sleepLimit;
    }

    public void setSleepLimit(int sleepLimit) {
        this.sleepLimit = sleepLimit;
    }

    public int getShapeLimit() {
        return shapeLimit;
    }

    public void setShapeLimit(int shapeLimit) {
        this.shapeLimit = shapeLimit;
    }
}
