/*
 * Serializable table within a piece summary detail page, holding a name, a duration label and a
 * list of PieceSummaryDetailCellModel cells. Its pieceName repeats the page-level name field, and
 * nothing here keeps the two in step.
 */
package rs.rowe.coremodels.model.domain.results.piecesummary.piecesummarydetail;

import java.io.Serializable;
import java.util.List;

public class PieceSummaryDetailViewModel implements Serializable {
    private String pieceName;
    private String pieceDuration;
    /**
     * Null until set; the setter keeps the caller's list reference rather than a copy.
     */
    private List<PieceSummaryDetailCellModel> cells;

    public String getPieceName() {
        return pieceName;
    }

    public void setPieceName(String pieceName) {
        this.pieceName = pieceName;
    }

    public String getPieceDuration() {
        return pieceDuration;
    }

    public void setPieceDuration(String pieceDuration) {
        this.pieceDuration = pieceDuration;
    }

    public List<PieceSummaryDetailCellModel> getCells() {
        return cells;
    }

    public void setCells(List<PieceSummaryDetailCellModel> cells) {
        this.cells = cells;
    }
}
