/*
 * Holds one result segment of a session as read from JSON: its links to a session, a parent and a
 * structure, the planned amounts, split data, sets and reps, the value, rate and weight, and
 * timestamps. Every number is boxed, so any key that is absent or JSON null reads as null rather
 * than 0. Callers can therefore tell "not set" apart from zero.
 */
package rs.rowe.coremodels.dtos.session.results;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ResultSegmentDto implements Serializable {
    /**
     * Auto-unboxing any of these getters, for example getSplit() + 1, throws NullPointerException
     * when the value is null, so check first.
     */
    private Integer id;
    @SerializedName("session_id")
    private Integer sessionId;
    @SerializedName("parent_id")
    private Integer parentId;
    @SerializedName("session_structure_id")
    private Integer sessionStructureId;
    @SerializedName("planned_time")
    private Integer plannedTime;
    @SerializedName("planned_distance")
    private Integer plannedDistance;
    @SerializedName("split_length")
    private Integer splitLength;
    private Integer split;
    @SerializedName("sets_count")
    private Integer setsCount;
    @SerializedName("reps_count")
    private Integer repsCount;
    /**
     * value and exerciseWeight are Float while the other numbers are Integer, so fractional inputs
     * are kept only in these two.
     */
    private Float value;
    private Integer rate;
    @SerializedName("exercise_weight")
    private Float exerciseWeight;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;

    public Integer getId() {
        return id;
    }

    public Integer getSessionId() {
        return sessionId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public Integer getSessionStructureId() {
        return sessionStructureId;
    }

    public Integer getPlannedTime() {
        return plannedTime;
    }

    public Integer getPlannedDistance() {
        return plannedDistance;
    }

    public Integer getSplitLength() {
        return splitLength;
    }

    public Integer getSplit() {
        return split;
    }

    public Integer getSetsCount() {
        return setsCount;
    }

    public Integer getRepsCount() {
        return repsCount;
    }

    public Float getValue() {
        return value;
    }

    public Integer getRate() {
        return rate;
    }

    public Float getExerciseWeight() {
        return exerciseWeight;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }
}
