/*
 * Describes a planned piece in a session, stored in Realm with its segments and crews as Realm
 * lists and filled by Gson from snake_case JSON keys. The piece's kind comes from plannedTime: a
 * positive value makes it a time piece, and anything else a distance piece. isSameType and
 * isSameDuration both build on that rule, and hasCustomReps checks each segment's reps against the
 * first segment's.
 */
package rs.rowe.coremodels.model.realm.session.structure;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.session.structure.picecrew.PieceCrew;

public class PieceStructure extends RealmObject implements Serializable {

    /**
     * The primary key is a primitive int, so an object read from JSON without an id gets 0.
     */
    @PrimaryKey
    @SerializedName("id")
    private int id;

    @SerializedName("parent_id")
    private int parentId;

    @SerializedName("session_id")
    private int sessionId;

    @SerializedName("name")
    private String name;

    @SerializedName("planned_time")
    private int plannedTime;

    @SerializedName("planned_distance")
    private int plannedDistance;

    @SerializedName("split_length")
    private int splitLength;

    @SerializedName("pieces_count")
    private int piecesCount;

    @SerializedName("rest")
    private int rest;

    @SerializedName("sets_count")
    private int setsCount;

    /**
     * This field is boxed, so the exercise link may be null when the JSON omits it.
     */
    @SerializedName("exercise_id")
    private Integer exerciseId;

    /**
     * Segments and crews have no SerializedName, so by default Gson matches them by field name.
     * The segment list must be set before hasCustomReps runs.
     */
    private RealmList<Segment> segments;

    public int getTypeOfSplitLength() {
        return typeOfSplitLength;
    }

    public void setTypeOfSplitLength(int typeOfSplitLength) {
        this.typeOfSplitLength = typeOfSplitLength;
    }

    @SerializedName("type_of_split_length")
    private int typeOfSplitLength;

    private RealmList<PieceCrew> crews;

    public RealmList<PieceCrew> getCrews() {
        return crews;
    }

    public void setCrews(RealmList<PieceCrew> crews) {
        this.crews = crews;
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

    public RealmList<Segment> getSegments() {
        return segments;
    }

    public void setSegments(RealmList<Segment> segments) {
        this.segments = segments;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // True when any segment's reps count differs from the first segment's.
    public boolean hasCustomReps ()
    {
        // Zero or one segment returns false. For reps 3, 3, 4 the loop starts at index 1, finds 4
        // - 3 = 1 and returns true.
        if (this.getSegments().size()>0)
        {
            Segment first = this.getSegments().get(0);

            for(int i = 1; i < this.getSegments().size();i++)
            {
                if (this.getSegments().get(i).getRepsCount()-first.getRepsCount() != 0)
                {
                    return true;
                }
            }

        }
        return false;
    }

    public PieceType getPieceType() {
        // Time wins whenever plannedTime is positive, even if plannedDistance is also set. With
        // both at 0 the piece counts as DISTANCE.
        if (getPlannedTime() > 0) {
            return PieceType.TIME;
        }
        return PieceType.DISTANCE;
    }

    /**
     * Compares the two pieces' types as derived by getPieceType, and the argument must not be
     * null.
     */
    public boolean isSameType(PieceStructure pieceStructure) {
        return pieceStructure.getPieceType().equals(this.getPieceType());
    }

    public boolean isSameDuration(PieceStructure pieceStructure) {
        // Only this piece's type picks the field. A distance piece with plannedDistance 2000
        // therefore matches one with plannedDistance 2000 and plannedTime 600, even though that
        // one is a time piece, so pair this with isSameType for a strict match.
        if (this.getPieceType().isTime()) {
            return pieceStructure.getPlannedTime() == this.getPlannedTime();
        }
        else {
            return (pieceStructure.getPlannedDistance() == this.getPlannedDistance());
        }
    }
}
