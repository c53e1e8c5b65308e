/*
 * Holds one segment of a session result as a Realm-persisted row that Gson can also fill from
 * JSON, with each field bound to a snake_case key by its @SerializedName. Every field is a boxed
 * number or a Date, so a key missing from the JSON stays null rather than zero. Callers that need
 * a plain number use the two Safe getters, which turn null into 0. The id field is the Realm
 * primary key, so ids must be unique among stored segments.
 */
package rs.rowe.coremodels.model.realm.session.results;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

/**
 * This model class contains data related to a single segment of result.
 * Objects of class correspond with json objects. This class object is not relationship with other model classes.
 */

public class ResultSegment extends RealmObject implements Serializable {

    /**
     * Realm primary key: no two stored segments may share an id, and Realm indexes it for lookups.
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;
    @SerializedName("reps_count")
    private Integer repsCount;
    @SerializedName("sets_count")
    private Integer setsCount;
    @SerializedName("planned_time")
    private Integer plannedTime;
    @SerializedName("planned_distance")
    private Integer plannedDistance;
    /**
     * Related records are kept as plain integer ids, not Realm links, so finding the parent,
     * session or session structure is up to the caller.
     */
    @SerializedName("parent_id")
    private Integer parentId;
    @SerializedName("session_id")
    private Integer sessionId;
    @SerializedName("session_structure_id")
    private Integer sessionStructureId;
    @SerializedName("split")
    private Integer split;
    @SerializedName("split_length")
    private Integer splitLength;
    @SerializedName("exercise_weight")
    private Float exerciseWeight;
    /**
     * Gson parses these dates with the date format set on its instance, and Realm stores them as
     * dates.
     */
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    @SerializedName("value")
    private Float value;
    @SerializedName("rate")
    private Integer rate;

    public Float getExerciseWeight() {
        return exerciseWeight;
    }

    public void setExerciseWeight(Float exerciseWeight) {
        this.exerciseWeight = exerciseWeight;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getSessionStructureId() {
        return sessionStructureId;
    }

    public void setSessionStructureId(Integer sessionStructureId) {
        this.sessionStructureId = sessionStructureId;
    }

    public Integer getPlannedTime() {
        return plannedTime;
    }

    public void setPlannedTime(Integer plannedTime) {
        this.plannedTime = plannedTime;
    }

    public Integer getPlannedDistance() {
        return plannedDistance;
    }

    public void setPlannedDistance(Integer plannedDistance) {
        this.plannedDistance = plannedDistance;
    }

    public Integer getSplitLength() {
        return splitLength;
    }

    public void setSplitLength(Integer splitLength) {
        this.splitLength = splitLength;
    }

    public Integer getSplit() {
        return split;
    }

    public void setSplit(Integer split) {
        this.split = split;
    }

    public Integer getSetsCount() {
        return setsCount;
    }

    public void setSetsCount(Integer setsCount) {
        this.setsCount = setsCount;
    }

    public Integer getRepsCount() {
        return repsCount;
    }

    public void setRepsCount(Integer repsCount) {
        this.repsCount = repsCount;
    }

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public Integer getRate() {
        return this.rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(Date createdAt)
    {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt()
    {
        return this.updatedAt;
    }

    public void setUpdatedAt(Date updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    /**
     * Reads through the getter instead of the field because, for a Realm-managed object, the
     * generated proxy serves stored data only through its getters. Null maps to 0.0f, so a missing
     * "value" key gives 0.0f while 12.5 stays 12.5.
     */
    public float getValueSafe() {
        return getValue() == null ? 0.0f : getValue();
    }

    /**
     * Unboxes the Integer and widens it to float, so a split length of 500 returns 500.0f. Null
     * returns the int literal 0, widened to 0.0f in the same way.
     */
    public float getSplitLengthSafe() {
        return getSplitLength() == null ? 0 : getSplitLength();
    }
}
