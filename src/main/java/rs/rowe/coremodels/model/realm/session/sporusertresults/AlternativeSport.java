/*
 * Holds one sport's result data, a list of result pieces plus an overall-results record, and
 * decides through hasResult whether any of it carries a recorded value. The pieces are checked
 * first, then the overall record, and the first positive finding ends the check.
 */
package rs.rowe.coremodels.model.realm.session.sporusertresults;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.results.ResultPiece;

public class AlternativeSport {

    private int id;

    private Sport sport;

    private List<ResultPiece> pieces;

    /**
     * Gson fills this from the JSON key overall_results, and it stays null when that key is
     * absent.
     */
    @SerializedName("overall_results")
    private OverallResults overallResults;

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<ResultPiece> getPieces() {
        return pieces;
    }

    public void setPieces(List<ResultPiece> pieces) {
        this.pieces = pieces;
    }

    public OverallResults getOverallResults() {
        return overallResults;
    }

    public void setOverallResults(OverallResults overallResults) {
        this.overallResults = overallResults;
    }

    /**
     * Returns true as soon as any piece reports a result or a segment result, or any overall
     * figure is above zero. A null pieces list or a null overall record is skipped, so an object
     * with neither gives false.
     */
    public boolean hasResult() {
        if (pieces != null) {
            for (ResultPiece resultPiece : pieces) {
                if (resultPiece.hasResult() || resultPiece.hasAnySegmentResult()) {
                    return true;
                }
            }
        }
        if (overallResults != null) {
            if (overallResults.getAveragePower() != null && overallResults.getAveragePower() > 0 ) {
                return true;
            }
            if (overallResults.getDriveLength() != null && overallResults.getDriveLength() > 0 ) {
                return true;
            }
            if (overallResults.getHr() != null && overallResults.getHr() > 0 ) {
                return true;
            }
            if (overallResults.getRate() != null && overallResults.getRate() > 0 ) {
                return true;
            }
            if (overallResults.getSplit() != null && overallResults.getSplit() > 0 ) {
                return true;
            }
            // Distance and time only count together: totalDistance 2000 with totalTime null or 0
            // fails this test.
            if (overallResults.getTotalDistance() != null && overallResults.getTotalTime() != null && overallResults.getTotalDistance() > 0 && overallResults.getTotalTime() > 0 ) {
                return true;
            }
        }
        return false;
    }

}
