/*
 * A single interval value inside a crew result, stored by Realm and mapped from JSON by Gson,
 * along with its creation and update timestamps.
 */
package rs.rowe.coremodels.model.realm.session.structure.crew;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class CrewResultInterval extends RealmObject implements Serializable {

    @PrimaryKey
    private int id;

    /**
     * Nullable Float so a missing "interval_value" stays null rather than 0.
     */
    @SerializedName("interval_value")
    private Float intervalValue;

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("updated_at")
    private Date updatedAt;

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Float getIntervalValue() {
        return intervalValue;
    }

    /**
     * Returns 0f when intervalValue is null and the unboxed value otherwise, matching the Safe
     * getters on CrewResult.
     */
    public float getIntervalValueSafe() {
        return intervalValue == null ? 0 : intervalValue;
    }

    public void setIntervalValue(Float intervalValue) {
        this.intervalValue = intervalValue;
    }
}
