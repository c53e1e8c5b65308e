/*
 * Holds one on-water piece as Gson reads it: the same planned fields as PieceStructureDto plus a
 * crew id, a session structure id and the crew's results. Unlike PieceStructureDto it has no
 * exercise object or segment and crew lists, only exercise_id. Its results are a single
 * CrewResultDto wrapped in DataObjectDto rather than a list. The accessors only store and return
 * values.
 */
package rs.rowe.coremodels.dtos.session.structure;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewResultDto;

public class WaterPieceStructureDto implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("parent_id")
    private int parentId;
    /**
     * crew_id is a primitive int, so a missing key reads as 0 rather than null.
     */
    @SerializedName("crew_id")
    private int crewId;
    /**
     * Boxed, so an absent or null exercise_id stays null; unboxing getExerciseId() without a check
     * throws NullPointerException.
     */
    @SerializedName("exercise_id")
    private Integer exerciseId;
    @SerializedName("session_id")
    private int sessionId;
    /**
     * Held as long, so ids beyond Integer.MAX_VALUE (2147483647) still fit; SportResultDto keeps
     * the same key as int, so passing this value there needs a narrowing cast.
     */
    @SerializedName("session_structure_id")
    private long sessionStructureId;
    @SerializedName("planned_time")
    private int plannedTime;
    @SerializedName("planned_distance")
    private int plannedDistance;
    @SerializedName("pieces_count")
    private int piecesCount;
    @SerializedName("rest")
    private int rest;
    @SerializedName("split_length")
    private int splitLength;
    /**
     * The split type is an int code stored as received; nothing here checks it against
     * split_length.
     */
    @SerializedName("type_of_split_length")
    private int typeOfSplitLength;
    @SerializedName("sets_count")
    private int setsCount;
    @SerializedName("name")
    private String name;
    /**
     * Wraps one CrewResultDto, not a list, so each water piece carries at most one crew's result;
     * it is null when the key is absent.
     */
    @SerializedName("crew_results")
    private DataObjectDto<CrewResultDto> crewResults;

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

    public int getCrewId() {
        return crewId;
    }

    public void setCrewId(int crewId) {
        this.crewId = crewId;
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

    public long getSessionStructureId() {
        return sessionStructureId;
    }

    public void setSessionStructureId(long sessionStructureId) {
        this.sessionStructureId = sessionStructureId;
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

    public Integer getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(Integer exerciseId) {
        this.exerciseId = exerciseId;
    }

    public DataObjectDto<CrewResultDto> getCrewResults() {
        return crewResults;
    }

    public void setCrewResults(DataObjectDto<CrewResultDto> crewResults) {
        this.crewResults = crewResults;
    }
}
