/*
 * Serializable per-crew cell of a piece summary. It carries a crew name, a duration label, a float
 * percentage, a distance, a time and a PieceType. The fields are plain state with paired
 * accessors, and nothing validates them or derives one value from another, so callers must keep
 * them consistent.
 */
package rs.rowe.coremodels.model.domain.results.piecesummary;

import java.io.Serializable;

import rs.rowe.coremodels.model.realm.session.structure.PieceType;

public class PieceSummaryCellModel2 implements Serializable {
    /**
     * The duration is kept as text, and nothing here links it to the float time field below.
     */
    private String pieceDuration;
    private String crewName;
    private float gmtPercent;
    private float distance;
    private float time;
    /**
     * Reference field that stays null until setPieceType is called. Serializing a cell whose
     * pieceType is not null requires PieceType to be serializable as well.
     */
    private PieceType pieceType;

    public String getPieceDuration() {
        return pieceDuration;
    }

    public void setPieceDuration(String pieceDuration) {
        this.pieceDuration = pieceDuration;
    }

    public String getCrewName() {
        return crewName;
    }

    public void setCrewName(String crewName) {
        this.crewName = crewName;
    }

    public float getGmtPercent() {
        return gmtPercent;
    }

    public void setGmtPercent(float gmtPercent) {
        this.gmtPercent = gmtPercent;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public PieceType getPieceType() {
        return pieceType;
    }

    public void setPieceType(PieceType pieceType) {
        this.pieceType = pieceType;
    }
}
