/*
 * Holds one result of a training piece as exchanged through Gson: plan values, measured values
 * (split, rate, heart rate, power, force, energy), notes, timestamps, and nested user, segment and
 * crew data. Identifiers are primitive ints that read 0 when absent, while plan and measurement
 * values are boxed and stay null, so null there means nothing was recorded. Each method only reads
 * or writes its own field, and Gson fills the fields by reflection rather than through the
 * setters.
 */
package rs.rowe.coremodels.dtos.session.results;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.session.ErgoTypeDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewResultDto;
import rs.rowe.coremodels.dtos.user.UserDto;
import rs.rowe.coremodels.model.realm.session.Sport;

public class ResultPieceDto implements Serializable {
    @SerializedName("id")
    private int id;
    /**
     * Ids are primitive, so an absent or null key yields 0, and 0 here cannot be told apart from a
     * missing key.
     */
    @SerializedName("session_id")
    private int sessionId;
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("exercise")
    private ResultExerciseDto exercise;
    @SerializedName("sport")
    private Sport sport;
    @SerializedName("ergo_type")
    private DataObjectDto<ErgoTypeDto> ergoType;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("session_structure_id")
    private int sessionStructureId;
    /**
     * Plan values are boxed, so planned_time and planned_distance can each be null independently
     * of the other.
     */
    @SerializedName("planned_time")
    private Integer plannedTime;
    @SerializedName("planned_distance")
    private Integer plannedDistance;

    @SerializedName("rest")
    private Float rest;
    @SerializedName("sets_count")
    private Integer setsCount;
    @SerializedName("reps_count")
    private Integer repsCount;
    /**
     * The JSON key is exercise_weight while the field and its accessors are spelled
     * excerciseWeight; the annotation alone fixes the key, so renaming the field does not change
     * the wire format.
     */
    @SerializedName("exercise_weight")
    private Float excerciseWeight;
    @SerializedName("stroke_length")
    private Float strokeLength;
    @SerializedName("water_session_start_time")
    private Float waterSessionStartTime;
    @SerializedName("water_session_interval_value")
    private Float waterSessionIntervalValue;

    /**
     * Measured values are boxed Float or Integer and stay null when the key is missing or null;
     * unboxing one into a primitive throws NullPointerException.
     */
    @SerializedName("split_length")
    private Float splitLength;
    @SerializedName("split")
    private Float split;
    @SerializedName("value")
    private Float value;
    @SerializedName("rate")
    private Float rate;
    @SerializedName("hr")
    private Integer hr;
    @SerializedName("lactates")
    private Float lactates;
    /**
     * Free-text strings are kept as given and are null when absent.
     */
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
    @SerializedName("energy")
    private Float energy;
    /**
     * Timestamps are parsed by whatever date format or adapter the Gson instance uses; a string it
     * cannot parse makes the whole read fail with an exception.
     */
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("updated_at")
    private Date updatedAt;
    @SerializedName("drive_length")
    private Float driveLength;


    private DataObjectDto<UserDto> user;
    private DataObjectDto<List<ResultSegmentDto>> segments;
    /**
     * Holds one CrewResultDto inside the wrapper, so the JSON value must be an object of that
     * shape rather than an array.
     */
    @SerializedName("crew_results")
    private DataObjectDto<CrewResultDto> crewResults;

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

    public DataObjectDto<ErgoTypeDto> getErgoType() {
        return ergoType;
    }

    public void setErgoType(DataObjectDto<ErgoTypeDto> ergoType) {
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

    /**
     * Null when no planned time was given, so check it before unboxing.
     */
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

    public void setSplit(Float split) {
        this.split = split;
    }

    /**
     * Null when no value was recorded, which keeps it distinct from a recorded 0.
     */
    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public Float getRate() {
        return rate;
    }

    public void setRate(Float rate) {
        this.rate = rate;
    }

    /**
     * Heart rate is an Integer, unlike the Float measures, so a fractional hr value in the JSON
     * makes Gson fail to read it.
     */
    public Integer getHr() {
        return hr;
    }

    public void setHr(Integer hr) {
        this.hr = hr;
    }

    public Float getLactates() {
        return lactates;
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

    public void setAveragePower(Float averagePower) {
        this.averagePower = averagePower;
    }

    public Float getAveragePeakForce() {
        return averagePeakForce;
    }

    public void setAveragePeakForce(Float averagePeakForce) {
        this.averagePeakForce = averagePeakForce;
    }

    public Float getPeakForcePosition() {
        return peakForcePosition;
    }

    public void setPeakForcePosition(Float peakForcePosition) {
        this.peakForcePosition = peakForcePosition;
    }

    public Float getEnergy() {
        return energy;
    }

    public void setEnergy(Float energy) {
        this.energy = energy;
    }

    /**
     * Returns the stored Date instance itself, and Date is mutable, so changing the returned
     * object changes this DTO.
     */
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

    public Float getDriveLength() {
        return driveLength;
    }

    public void setDriveLength(Float driveLength) {
        this.driveLength = driveLength;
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

    public ResultExerciseDto getExercise() {
        return exercise;
    }

    public void setExercise(ResultExerciseDto exercise) {
        this.exercise = exercise;
    }

    /**
     * The accessor spelling follows the field, not the exercise_weight key.
     */
    public Float getExcerciseWeight() {
        return excerciseWeight;
    }

    public void setExcerciseWeight(Float excerciseWeight) {
        this.excerciseWeight = excerciseWeight;
    }

    public Float getStrokeLength() {
        return strokeLength;
    }

    public void setStrokeLength(Float strokeLength) {
        this.strokeLength = strokeLength;
    }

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

    public DataObjectDto<UserDto> getUser() {
        return user;
    }

    public void setUser(DataObjectDto<UserDto> user) {
        this.user = user;
    }

    /**
     * Null when the segments key was absent from the parsed JSON.
     */
    public DataObjectDto<List<ResultSegmentDto>> getSegments() {
        return segments;
    }

    public void setSegments(DataObjectDto<List<ResultSegmentDto>> segments) {
        this.segments = segments;
    }

    /**
     * Null when the crew_results key was absent or null.
     */
    public DataObjectDto<CrewResultDto> getCrewResults() {
        return crewResults;
    }

    /**
     * Setters store the given reference as is, without copying or validating it.
     */
    public void setCrewResults(DataObjectDto<CrewResultDto> crewResults) {
        this.crewResults = crewResults;
    }
}
