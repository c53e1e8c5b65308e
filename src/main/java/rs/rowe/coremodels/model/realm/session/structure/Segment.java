/*
 * Stores one segment of a planned piece in Realm, keyed by its id, with Gson mapping each field to
 * a snake_case JSON key. PieceStructure holds a list of these and reads their reps counts.
 */
package rs.rowe.coremodels.model.realm.session.structure;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class Segment extends RealmObject implements Serializable {

    /**
     * Every field is a primitive int, so any key missing from the JSON leaves its field at 0
     * instead of null.
     */
    @PrimaryKey
    @SerializedName("id")
    private int id;

    @SerializedName("parent_id")
    private int parentId;

    @SerializedName("session_id")
    private int sessionId;

    @SerializedName("planned_time")
    private int plannedTime;

    @SerializedName("planned_distance")
    private int plannedDistance;

    @SerializedName("split_length")
    private int splitLength;

    /**
     * PieceStructure.hasCustomReps compares this count with the first segment's, so equal counts
     * across all segments mean the reps are uniform.
     */
    @SerializedName("reps_count")
    private int repsCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getPlannedTime() {
        return plannedTime;
    }

    public void setPlannedTime(int plannedTime) {
        this.plannedTime = plannedTime;
    }

    public int getPlannedDistance() {
        return plannedDistance;
    }

    public void setPlannedDistance(int plannedDistance) {
        this.plannedDistance = plannedDistance;
    }

    public int getSplitLength() {
        return splitLength;
    }

    public void setSplitLength(int splitLength) {
        this.splitLength = splitLength;
    }

    public int getRepsCount() {
        return repsCount;
    }

    public void setRepsCount(int repsCount) {
        this.repsCount = repsCount;
    }
}
