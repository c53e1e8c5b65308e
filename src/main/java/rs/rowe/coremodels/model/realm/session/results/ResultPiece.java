/*
 * Holds one user's result for one piece of a session, stored by Realm and filled by Gson from the
 * snake_case keys named on each field. Most measures are boxed Integer or Float, so null means the
 * server sent no value. The matching Safe getters turn that null into 0 for display or arithmetic.
 * A few helpers derive facts from the fields: getPieceType decides time against distance from the
 * planned time, hasResult and hasAnySegmentResult test for positive values, and isRowPerfect
 * defers to the ergo type.
 */
package rs.rowe.coremodels.model.realm.session.results;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;

import rs.rowe.coremodels.model.realm.session.ErgoType;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.structure.PieceType;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.user.User;

public class ResultPiece extends RealmObject implements Serializable {

    @SerializedName("id")
    @PrimaryKey
    private int id;
    @SerializedName("session_id")
    private int sessionId;
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("sport")
    private Sport sport;
    @SerializedName("ergo_type")
    private ErgoType ergoType;
    /**
     * Has no SerializedName, so Gson reads it from the key "user" by default. It is kept apart
     * from userId, which is the value findResultForUser in PieceResultSession compares.
     */
    private User user;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("session_structure_id")
    private int sessionStructureId;
    /**
     * Boxed so that an absent plan stays null. getPieceType treats both null and 0 as "no planned
     * time".
     */
    @SerializedName("planned_time")
    private Integer plannedTime;
    @SerializedName("planned_distance")
    private Integer plannedDistance;
    @SerializedName("rest")
    private Float rest;
    @SerializedName("split_length")
    private Float splitLength;
    @SerializedName("split")
    private Float split;
    /**
     * The main measured result. hasResult and getSafeValue read it directly, and a null or
     * non-positive value counts as no result.
     */
    @SerializedName("value")
    private Float value;
    @SerializedName("water_session_start_time")
    private Float waterSessionStartTime;
    @SerializedName("water_session_interval_value")
    private Float waterSessionIntervalValue;
    @SerializedName("stroke_length")
    private Float strokeLength;
    @SerializedName("crew_results")
    private CrewResult crewResults;
    @SerializedName("rate")
    private Float rate;
    @SerializedName("hr")
    private Integer hr;
    @SerializedName("lactates")
    private Float lactates;
    @SerializedName("coach_note")
    private String coachNote;
    @SerializedName("athlete_note")
    private String athleteNote;
    @SerializedName("coach_flag")
    private String coachFlag;
    @SerializedName("average_power")
    private Float averagePower;
    @SerializedName("average_peak_force")
    private Float averagePeakForce;
    @SerializedName("peak_force_position")
    private Float peakForcePosition;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    @SerializedName("energy")
    private Float energy;
    @SerializedName("drive_length")
    private Float driveLength;
    /**
     * Has no SerializedName, so Gson maps it from the key "segments". hasAnySegmentResult
     * tolerates this list being null.
     */
    private RealmList<ResultSegment> segments;
    @SerializedName("exercise")
    private ResultExercise exercise;
    @SerializedName("sets_count")
    private Integer setsCount;
    @SerializedName("reps_count")
    private Integer repsCount;
    /**
     * The JSON key is exercise_weight, while the field and its accessors keep the spelling
     * excerciseWeight.
     */
    @SerializedName("exercise_weight")
    private Float excerciseWeight;

    public Float getWaterSessionStartTime() {
        return waterSessionStartTime;
    }

    public void setWaterSessionStartTime(Float waterSessionStartTime) {
        this.waterSessionStartTime = waterSessionStartTime;
    }

    public Float getWaterSessionIntervalValue() {
        return waterSessionIntervalValue;
    }

    public void setWaterSessionIntervalValue(Float waterSessionIntervalValue) {
        this.waterSessionIntervalValue = waterSessionIntervalValue;
    }

    public CrewResult getCrewResults() {
        return crewResults;
    }

    public void setCrewResults(CrewResult crewResults) {
        this.crewResults = crewResults;
    }

    public Float getStrokeLength() {
        return strokeLength;
    }

    /**
     * Returns a boxed Float. Numeric promotion makes the literal 0 into 0f, so a null stroke
     * length yields 0.0f. Because only the chosen branch is evaluated, a null field is never
     * unboxed.
     */
    public Float getStrokeLengthSafe() {
        return strokeLength == null ? 0 : strokeLength;
    }

    public void setStrokeLength(Float strokeLength) {
        this.strokeLength = strokeLength;
    }

    public ResultExercise getExercise() {
        return exercise;
    }

    public void setExercise(ResultExercise exercise) {
        this.exercise = exercise;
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

    public Float getExcerciseWeight() {
        return excerciseWeight;
    }

    public void setExcerciseWeight(Float excerciseWeight) {
        this.excerciseWeight = excerciseWeight;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public ErgoType getErgoType() {
        return ergoType;
    }

    public void setErgoType(ErgoType ergoType) {
        this.ergoType = ergoType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSessionStructureId() {
        return sessionStructureId;
    }

    public void setSessionStructureId(int sessionStructureId) {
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

    public Float getRest() {
        return rest;
    }

    public void setRest(Float rest) {
        this.rest = rest;
    }

    public Float getSplitLength() {
        return splitLength;
    }

    public void setSplitLength(Float splitLength) {
        this.splitLength = splitLength;
    }

    public Float getSplit() {
        return split;
    }

    /**
     * Unlike getStrokeLengthSafe, this returns a primitive float. Callers get 0f for null and
     * never need a null check.
     */
    public float getSplitSafe() {
        return split == null ? 0 : split;
    }

    public void setSplit(Float split) {
        this.split = split;
    }

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public Float getRate() {
        return rate;
    }

    public float getRateSafe() {
        return rate == null ? 0 : rate;
    }

    public void setRate(Float rate) {
        this.rate = rate;
    }

    public Integer getHr() {
        return hr;
    }

    /**
     * Stays boxed as Integer. A missing heart rate gives Integer 0, so a reading of 0 and an
     * absent reading look the same here.
     */
    public Integer getHrSafe() {
        return hr == null ? 0 : hr;
    }

    public void setHr(Integer hr) {
        this.hr = hr;
    }

    public Float getLactates() {
        return lactates;
    }

    /**
     * A missing lactate value becomes 0.0f, so a real zero and an absent reading cannot be told
     * apart from this result.
     */
    public Float getLactatesSafe() {
        return lactates == null ? 0 : lactates;
    }

    public void setLactates(Float lactates) {
        this.lactates = lactates;
    }

    public String getCoachNote() {
        return coachNote;
    }

    public void setCoachNote(String coachNote) {
        this.coachNote = coachNote;
    }

    public String getAthleteNote() {
        return athleteNote;
    }

    public void setAthleteNote(String athleteNote) {
        this.athleteNote = athleteNote;
    }

    public String getCoachFlag() {
        return coachFlag;
    }

    public void setCoachFlag(String coachFlag) {
        this.coachFlag = coachFlag;
    }

    public Float getAveragePower() {
        return averagePower;
    }

    /**
     * Primitive float result, so it can feed arithmetic directly. A null average power gives 0f.
     */
    public float getAveragePowerSafe() {
        return averagePower == null ? 0 : averagePower;
    }

    public void setAveragePower(Float averagePower) {
        this.averagePower = averagePower;
    }

    public Float getAveragePeakForce() {
        return averagePeakForce;
    }

    /**
     * Keeps the boxed Float return type, unlike getAveragePowerSafe. A null average peak force
     * yields 0.0f.
     */
    public Float getAveragePeakForceSafe() {
        return averagePeakForce == null ? 0 : averagePeakForce;
    }

    public void setAveragePeakForce(Float averagePeakForce) {
        this.averagePeakForce = averagePeakForce;
    }

    public Float getPeakForcePosition() {
        return peakForcePosition;
    }

    public Float getPeakForcePositionSafe() {
        return peakForcePosition == null ? 0 : peakForcePosition;
    }

    public void setPeakForcePosition(Float peakForcePosition) {
        this.peakForcePosition = peakForcePosition;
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

    public Float getEnergy() {
        return energy;
    }

    /**
     * A null energy value yields 0.0f, boxed as Float.
     */
    public Float getEnergySafe() {
        return energy == null ? 0 : energy;
    }

    public void setEnergy(Float energy) {
        this.energy = energy;
    }

    public Float getDriveLength() {
        return driveLength;
    }

    /**
     * Primitive float result. A null drive length gives 0f.
     */
    public float getDriveLengthSafe() {
        return driveLength == null ? 0 : driveLength;
    }

    public void setDriveLength(Float driveLength) {
        this.driveLength = driveLength;
    }

    public RealmList<ResultSegment> getSegments() {
        return segments;
    }

    public void setSegments(RealmList<ResultSegment> segments) {
        this.segments = segments;
    }

    /**
     * A piece counts as TIME only when the planned time is present and non-zero; every other case
     * falls to DISTANCE. For example, plannedTime 1200 gives TIME, while plannedTime 0 with
     * plannedDistance 2000 gives DISTANCE. The result is also DISTANCE when both planned values
     * are null, because plannedDistance is never checked.
     */
    public PieceType getPieceType() {
        if (getPlannedTime() != null && getPlannedTime() != 0) {
            return PieceType.TIME;
        } else {
            return PieceType.DISTANCE;
        }
    }

    /**
     * Requires a strictly positive value, so null, 0 and negative values all mean "no result". For
     * example, value 0.0f gives false and 512.3f gives true.
     */
    public boolean hasResult() {
        return value != null && value > 0;
    }

    /**
     * Stops at the first segment whose value is non-null and above 0. A null list, an empty list,
     * or segments with only null or non-positive values all give false.
     */
    public boolean hasAnySegmentResult() {
        if (getSegments() != null) {
            for (ResultSegment resultSegment : getSegments()) {
                if (resultSegment.getValue() != null && resultSegment.getValue() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Primitive float. A missing water-session start time yields 0f.
     */
    public float getWaterSessionStartTimeSafe() {
        return waterSessionStartTime == null ? 0 : waterSessionStartTime;
    }

    /**
     * Primitive float. A missing split length yields 0f.
     */
    public float getSplitLengthSafe() {
        return splitLength == null ? 0 : splitLength;
    }

    /**
     * Primitive float counterpart of getValue, named differently from the other Safe getters. A
     * null value yields 0f, which hasResult would also treat as no result.
     */
    public float getSafeValue() {
        return value == null ? 0 : value;
    }

    /**
     * Gives false when no ergo type is set, so the ErgoType check is only reached for a non-null
     * type.
     */
    public boolean isRowPerfect() {
        return getErgoType() != null && getErgoType().isRowPerfect();
    }
}
