/*
 * Top level of a planned session: ids, the sport, planned totals, counts and rest, plus athletes
 * and the pieces list of PieceStructureDto, which in turn holds segments and crews. Gson fills
 * annotated fields from snake_case keys and the two DataObjectDto wrappers by their field names.
 * The accessors store and return the same references with no validation, so the object tree is
 * shared with whoever reads it.
 */
package rs.rowe.coremodels.dtos.session.structure;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;
import rs.rowe.coremodels.dtos.user.UserDto;
import rs.rowe.coremodels.model.realm.session.Sport;

public class SessionStructureDto implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("session_id")
    private int sessionId;
    /**
     * sport is typed as the Sport model class, not SportDto as in SportResultDto, so Gson builds
     * that model object directly from the JSON.
     */
    @SerializedName("sport")
    private Sport sport;
    /**
     * piece_structure is read as a plain int, while the full piece list lives in pieces.
     */
    @SerializedName("piece_structure")
    private int pieceStructure;
    @SerializedName("planned_time")
    private int plannedTime;
    @SerializedName("planned_distance")
    private int plannedDistance;
    /**
     * pieces_count is stored as sent and is not checked against the length of the pieces list; a
     * count of 3 with two entries is kept as is.
     */
    @SerializedName("pieces_count")
    private int piecesCount;
    @SerializedName("rest")
    private int rest;
    @SerializedName("split_length")
    private int splitLength;
    @SerializedName("sets_count")
    private int setsCount;
    @SerializedName("reps_count")
    private int repsCount;
    @SerializedName("name")
    private String name;
    /**
     * athletes and pieces have no annotation, so Gson matches them by field name under its default
     * policy; either is null when its key is absent.
     */
    private DataObjectDto<List<UserDto>> athletes;
    private DataObjectDto<List<PieceStructureDto>> pieces;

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

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public int getPieceStructure() {
        return pieceStructure;
    }

    public void setPieceStructure(int pieceStructure) {
        this.pieceStructure = pieceStructure;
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

    public int getRepsCount() {
        return repsCount;
    }

    public void setRepsCount(int repsCount) {
        this.repsCount = repsCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DataObjectDto<List<UserDto>> getAthletes() {
        return athletes;
    }

    public void setAthletes(DataObjectDto<List<UserDto>> athletes) {
        this.athletes = athletes;
    }

    public DataObjectDto<List<PieceStructureDto>> getPieces() {
        return pieces;
    }

    public void setPieces(DataObjectDto<List<PieceStructureDto>> pieces) {
        this.pieces = pieces;
    }
}
