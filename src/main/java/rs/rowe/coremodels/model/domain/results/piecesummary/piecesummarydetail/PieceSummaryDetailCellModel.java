/*
 * Holds one crew's name, GMT percent, distance and time for a piece, through plain getters and
 * setters.
 */
package rs.rowe.coremodels.model.domain.results.piecesummary.piecesummarydetail;

import java.io.Serializable;

/**
 * A crew's result in one piece.
 */
public class PieceSummaryDetailCellModel implements Serializable {
    private String crewName;
    /**
     * A boxed Float, so it can be null when no percent is set; distance and time are primitive
     * floats that default to 0.
     */
    private Float gmtPercent;
    private float distance;
    private float time;

    public String getCrewName() {
        return crewName;
    }

    public void setCrewName(String crewName) {
        this.crewName = crewName;
    }

    public Float getGmtPercent() {
        return gmtPercent;
    }

    /**
     * A caller that reads getGmtPercent into a float must handle null, because unboxing null
     * throws NullPointerException.
     */
    public void setGmtPercent(Float gmtPercent) {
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
}
