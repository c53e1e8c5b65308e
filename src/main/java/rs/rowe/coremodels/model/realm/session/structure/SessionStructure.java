/*
 * Holds one planned session structure as a Realm-persisted, Gson-mapped record keyed by id. It
 * carries its sport, planned time and distance, piece, set and rep counts, rest and split length,
 * plus lists of pieces and group athletes. Plain getters and setters expose every field. The
 * pieceStructure code drives the three is...PieceStructure checks, and isVariableWithSamePieces
 * combines the variable check with the pieces list to tell whether all pieces share type and
 * duration.
 */
package rs.rowe.coremodels.model.realm.session.structure;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.session.Sport;

public class SessionStructure extends RealmObject implements Serializable {

    /**
     * The id is the Realm primary key, so each stored structure must have a distinct id.
     */
    @SerializedName("id")
    @PrimaryKey
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("parent_id")
    private int parentId;

    @SerializedName("session_id")
    private int sessionId;

    @SerializedName("sport")
    private Sport sport;

    @SerializedName("piece_structure")
    private int pieceStructure;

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

    @SerializedName("sets_count")
    private int setsCount;

    @SerializedName("reps_count")
    private int repsCount;

    private RealmList<PieceStructure> pieces;
    private RealmList<GroupAthlete> athletes;

    public RealmList<GroupAthlete> getAthletes() {
        return athletes;
    }

    public void setAthletes(RealmList<GroupAthlete> athletes) {
        this.athletes = athletes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    /**
     * A value other than 1, 2 or 3, including the default 0, makes all three is...PieceStructure
     * checks below return false.
     */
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

    public RealmList<PieceStructure> getPieces() {
        return pieces;
    }

    public void setPieces(RealmList<PieceStructure> pieces) {
        this.pieces = pieces;
    }

    // piece structure type 2: multi piece
    public boolean isMultiPieceStructure() {
        return getPieceStructure() == 2;
    }

    // piece structure type 1: single piece
    public boolean isSinglePieceStructure() {
        return getPieceStructure() == 1;
    }

    // piece structure type 3: variable pieces
    public boolean isVariablePieceStructure() {
        return getPieceStructure() == 3;
    }

    /**
     * Returns true only for a variable structure whose pieces all match the first one in both type
     * and duration. A non-variable structure, a null list or an empty list gives false, while a
     * single piece gives true because the loop never runs.
     */
    public boolean isVariableWithSamePieces() {
        if (!isVariablePieceStructure()) return false;

        if (getPieces() != null && getPieces().size() > 0) {
            PieceStructure firstPiece = getPieces().get(0);
            boolean allPiecesSame = true;
            // Each piece from index 1 on is compared to the first. The &= keeps looping after a
            // mismatch but the result stays false, e.g. types A, A, B give true and then false.
            for (int i = 1; i < getPieces().size(); i++) {
                PieceStructure piece = getPieces().get(i);
                allPiecesSame &= firstPiece.isSameType(piece) && firstPiece.isSameDuration(piece);
            }
            return allPiecesSame;
        }

        return false;
    }

}
