/*
 * Holds one segment of a planned piece as Gson reads it: ids linking it to its parent and session,
 * planned time and distance, split length and repetition count. Every field is a primitive int
 * with a plain getter and setter, so any key missing from the JSON reads as 0.
 */
package rs.rowe.coremodels.dtos.session.structure;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SegmentDto implements Serializable {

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
     * A reps_count of 0 may mean the key was absent as well as zero repetitions, because Gson
     * leaves primitives at 0 when the key is missing.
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
