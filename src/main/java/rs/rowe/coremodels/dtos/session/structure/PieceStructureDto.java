/*
 * Describes one planned piece inside a session structure: its ids, planned time and distance,
 * counts, rest, split settings and name, plus the linked exercise and nested lists of segments and
 * crews. Gson fills it from the annotated snake_case keys, and the accessors only store and return
 * references, so lists read through the getters are shared with this object. It sits in
 * SessionStructureDto's pieces list and holds SegmentDto entries below it.
 */
package rs.rowe.coremodels.dtos.session.structure;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.session.results.ResultExerciseDto;
import rs.rowe.coremodels.dtos.session.structure.crew.CrewDto;

public class PieceStructureDto implements Serializable {

    @SerializedName("id")
    private int id;
    /**
     * parent_id is a primitive int, so a missing or null parent reads as 0 and cannot be told from
     * an explicit 0.
     */
    @SerializedName("parent_id")
    private int parentId;
    /**
     * exercise_id is boxed, so an absent or null id stays null; check getExerciseId() for null
     * before unboxing.
     */
    @SerializedName("exercise_id")
    private Integer exerciseId;
    @SerializedName("session_id")
    private int sessionId;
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
     * The split type is a plain int code whose values are not interpreted in this class.
     */
    @SerializedName("type_of_split_length")
    private int typeOfSplitLength;
    @SerializedName("sets_count")
    private int setsCount;
    @SerializedName("name")
    private String name;
    /**
     * exercise holds the full exercise object next to the bare exercise_id; Gson fills each one
     * independently, so nothing here keeps the two consistent.
     */
    private ResultExerciseDto exercise;
    /**
     * Segments and crews have no annotation and are matched by field name; each getter returns the
     * DataObjectDto wrapper, which is null if its key was absent.
     */
    private DataObjectDto<List<SegmentDto>> segments;
    private DataObjectDto<List<CrewDto>> crews;

    public ResultExerciseDto getExercise() {
        return exercise;
    }

    public void setExercise(ResultExerciseDto exercise) {
        this.exercise = exercise;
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

    public Integer getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(Integer exerciseId) {
        this.exerciseId = exerciseId;
    }

    public DataObjectDto<List<SegmentDto>> getSegments() {
        return segments;
    }

    public void setSegments(DataObjectDto<List<SegmentDto>> segments) {
        this.segments = segments;
    }

    public DataObjectDto<List<CrewDto>> getCrews() {
        return crews;
    }

    public void setCrews(DataObjectDto<List<CrewDto>> crews) {
        this.crews = crews;
    }
}
