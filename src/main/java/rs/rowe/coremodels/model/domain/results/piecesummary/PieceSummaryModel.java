/*
 * Holds a crew's id, name and place string, three float totals and its row list, each filled
 * through setters and read back through getters.
 */
package rs.rowe.coremodels.model.domain.results.piecesummary;

import java.io.Serializable;
import java.util.List;

/**
 * A crew's pieces with its totals, average GMT and place.
 */
public class PieceSummaryModel implements Serializable {
    /**
     * Can be set but has no getter in this class, so nothing here reads it back.
     */
    private int crewId;
    private String crewName;
    /**
     * Kept as a string, so it holds whatever text the caller sets rather than a number.
     */
    private String position;
    private float aveGmt;
    private float totalDistance;
    private float totalTime;
    /**
     * Has no initializer, so getCellData returns null until setCellData is called; the setter
     * keeps the caller's own list, so later changes to that list show here.
     */
    private List<PieceSummaryCellModel> cellData;

    public void setCrewId(int crewId) {
        this.crewId = crewId;
    }

    public String getCrewName() {
        return crewName;
    }

    public void setCrewName(String crewName) {
        this.crewName = crewName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public float getAveGmt() {
        return aveGmt;
    }

    public void setAveGmt(float aveGmt) {
        this.aveGmt = aveGmt;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public float getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(float totalTime) {
        this.totalTime = totalTime;
    }

    public List<PieceSummaryCellModel> getCellData() {
        return cellData;
    }

    public void setCellData(List<PieceSummaryCellModel> cellData) {
        this.cellData = cellData;
    }
}
