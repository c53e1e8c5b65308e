/*
 * Holds one recorded interval of a crew result, with its value and timestamps, read from JSON.
 */
package rs.rowe.coremodels.dtos.session.structure.crew;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class CrewResultIntervalDto implements Serializable {
    private int id;
    /**
     * A boxed Float, so a missing interval reads null, while id is a primitive int that falls back
     * to 0.
     */
    @SerializedName("interval_value")
    private Float intervalValue;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;

    public int getId() {
        return id;
    }

    public Float getIntervalValue() {
        return intervalValue;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
