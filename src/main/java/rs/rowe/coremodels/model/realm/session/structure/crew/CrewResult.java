/*
 * A crew's result stored by Realm and mapped from JSON by Gson: start and final values, GMT
 * percentage, average split, and a list of interval values. The numeric measures are nullable
 * Floats, and the ...Safe getters turn a missing value into 0.
 */
package rs.rowe.coremodels.model.realm.session.structure.crew;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

public class CrewResult extends RealmObject implements Serializable {

    @PrimaryKey
    private int id;

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("updated_at")
    private Date updatedAt;

    /**
     * Nullable so an absent value can be told apart from 0. Crew.getFinalValue and the Safe
     * getters below map null to 0.
     */
    @SerializedName("start_value")
    private Float startValue;

    @SerializedName("final_value")
    private Float finalValue;

    @SerializedName("parent_crew_id")
    private int parentCrewId;

    @SerializedName("gmt_percentage")
    private Float gmtPercentage;

    @SerializedName("crew_id")
    private int crewId;

    /**
     * Unlike its neighbours this has no snake_case key, so Gson only fills it from a JSON key
     * named exactly "pieceId".
     */
    private int pieceId;

    @SerializedName("average_split")
    private Float averageSplit;

    /**
     * Gson fills this from the JSON key "intervals", the field's own name.
     */
    private RealmList<CrewResultInterval> intervals;

    public Float getAverageSplit() {
        return averageSplit;
    }

    public void setAverageSplit(Float averageSplit) {
        this.averageSplit = averageSplit;
    }

    public int getParentCrewId() {
        return parentCrewId;
    }

    public void setParentCrewId(int parentCrewId) {
        this.parentCrewId = parentCrewId;
    }

    public int getPieceId() {
        return pieceId;
    }

    public void setPieceId(int pieceId) {
        this.pieceId = pieceId;
    }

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

    public RealmList<CrewResultInterval> getIntervals() {
        return intervals;
    }

    public void setIntervals(RealmList<CrewResultInterval> intervals) {
        this.intervals = intervals;
    }

    public int getCrewId() {
        return crewId;
    }

    public void setCrewId(int crewId) {
        this.crewId = crewId;
    }

    public Float getStartValue() {
        return startValue;
    }

    public void setStartValue(Float startValue) {
        this.startValue = startValue;
    }

    public Float getFinalValue() {
        return finalValue;
    }

    /**
     * Unboxes finalValue, returning 0f when it is null, so callers can do arithmetic without a
     * null check.
     */
    public float getFinalValueSafe() {
        return finalValue == null ? 0 : finalValue;
    }

    /**
     * Same null-to-0 conversion for startValue.
     */
    public float getStartValueSafe() {
        return startValue == null ? 0 : startValue;
    }

    public void setFinalValue(Float finalValue) {
        this.finalValue = finalValue;
    }

    public Float getGmtPercentage() {
        return gmtPercentage;
    }

    public void setGmtPercentage(Float gmtPercentage) {
        this.gmtPercentage = gmtPercentage;
    }
}
