/*
 * Holds one on-water piece of a session structure as a Realm-persisted, Gson-mapped record keyed
 * by a guid string. It carries the crew, exercise, planned time, distance, rest, split and set
 * values, and an optional crew result. Plain getters and setters expose the fields, while the
 * derived helpers read the nested CrewResult and fall back to 0 when it or a value is missing, so
 * callers get a number without null checks. hasResult and getPieceType turn those values and the
 * planned time into simple decisions.
 */
package rs.rowe.coremodels.model.realm.session.structure;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;

public class WaterPieceStructure extends RealmObject implements Serializable {

    @SerializedName("session_structure_id")
    private long sessionStructureId;

    @SerializedName("crew_id")
    private int crewId; //int

    /**
     * The Realm primary key is guid rather than id, so every stored piece needs a distinct guid
     * while ids may repeat.
     */
    @PrimaryKey
    private String guid; //string (unique identifier)

    @SerializedName("crew_results")
    private CrewResult crewResults; //crew_results object

    /**
     * Boxed Integer, so a missing exercise_id stays null rather than 0; callers must check before
     * unboxing.
     */
    @SerializedName("exercise_id")
    private Integer exerciseId; //int

    @SerializedName("id")
    private int id; //int

    @SerializedName("name")
    private String name; //string

    @SerializedName("parent_id")
    private int parentId; //int

    @SerializedName("session_id")
    private int sessionId; //int

    @SerializedName("planned_time")
    private int plannedTime; //int

    @SerializedName("planned_distance")
    private int plannedDistance; //int

    @SerializedName("pieces_count")
    private int piecesCount; //int

    @SerializedName("rest")
    private int rest; //int

    @SerializedName("split_length")
    private int splitLength; //int

    @SerializedName("type_of_split_length")
    private int typeOfSplitLength;

    @SerializedName("sets_count")
    private int setsCount; //int

    public long getSessionStructureId() {
        return sessionStructureId;
    }

    public void setSessionStructureId(long sessionStructureId) {
        this.sessionStructureId = sessionStructureId;
    }

    public int getCrewId() {
        return crewId;
    }

    public void setCrewId(int crewId) {
        this.crewId = crewId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public CrewResult getCrewResults() {
        return crewResults;
    }

    public void setCrewResults(CrewResult crewResults) {
        this.crewResults = crewResults;
    }

    public Integer getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(Integer exerciseId) {
        this.exerciseId = exerciseId;
    }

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

    public int getPiecesCount() {
        return piecesCount;
    }

    public void setPiecesCount(int piecesCount) {
        this.piecesCount = piecesCount;
    }

    public int getRest() {
        return rest;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

    public int getSplitLength() {
        return splitLength;
    }

    public void setSplitLength(int splitLength) {
        this.splitLength = splitLength;
    }

    public int getSetsCount() {
        return setsCount;
    }

    public void setSetsCount(int setsCount) {
        this.setsCount = setsCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTypeOfSplitLength() {
        return typeOfSplitLength;
    }

    public void setTypeOfSplitLength(int typeOfSplitLength) {
        this.typeOfSplitLength = typeOfSplitLength;
    }

    /**
     * Returns the crew result's final value as a float, or 0 when crewResults or its final value
     * is null; hasResult relies on this 0 fallback.
     */
    public float getFinalValue() {
        return getCrewResults() != null && getCrewResults().getFinalValue() != null ? 
                getCrewResults().getFinalValue().floatValue() : 0f;
    }

    /**
     * Also returns 0 when no percentage is present, so a real 0% and a missing value look the
     * same.
     */
    public float getGmtPercentage() {
        return getCrewResults() != null && getCrewResults().getGmtPercentage() != null ? 
                getCrewResults().getGmtPercentage().floatValue() : 0f;
    }

    /**
     * Any positive planned time marks a time piece; otherwise it is a distance piece, even when
     * plannedDistance is also 0, e.g. time 0 and distance 0 give DISTANCE.
     */
    public PieceType getPieceType() {
        return getPlannedTime() > 0 ? PieceType.TIME : PieceType.DISTANCE;
    }

    /**
     * Same null fallback as getFinalValue, applied to the start value.
     */
    public float getStartValueSafe() {
        return getCrewResults() != null && getCrewResults().getStartValue() != null ? 
                getCrewResults().getStartValue().floatValue() : 0f;
    }

    /**
     * True only for a final value above 0, so no crew result, a null final value, or a stored 0 or
     * negative value all count as no result.
     */
    public boolean hasResult() {
        return getFinalValue() > 0;
    }
}
