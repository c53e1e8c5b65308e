/*
 * Serializable page-level container that names a piece and holds a list of
 * PieceSummaryDetailViewModel tables, each with its own name, duration and cells.
 */
package rs.rowe.coremodels.model.domain.results.piecesummary.piecesummarydetail;

import java.io.Serializable;
import java.util.List;

public class PieceSummaryDetailPageViewModel implements Serializable {
    private String pieceName;
    /**
     * Stored by reference and null until setTables is called, so callers must check it before
     * iterating.
     */
    private List<PieceSummaryDetailViewModel> tables;

    public List<PieceSummaryDetailViewModel> getTables() {
        return tables;
    }

    public void setTables(List<PieceSummaryDetailViewModel> tables) {
        this.tables = tables;
    }

    public String getPieceName() {
        return pieceName;
    }

    public void setPieceName(String pieceName) {
        this.pieceName = pieceName;
    }
}
