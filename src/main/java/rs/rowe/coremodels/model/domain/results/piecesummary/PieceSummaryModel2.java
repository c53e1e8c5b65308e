/*
 * Serializable summary of one piece: an int id, a text label, a duration string and a list of
 * PieceSummaryCellModel2 cells, each of which carries its own crew name and duration.
 */
package rs.rowe.coremodels.model.domain.results.piecesummary;

import java.io.Serializable;
import java.util.List;

public class PieceSummaryModel2 implements Serializable {
    private int pieceId;
    private String pieceText;
    private String pieceDuration;
    /**
     * The list reference is stored and returned as is, so a change made through either side shows
     * on the other. It stays null until setCellData runs.
     */
    private List<PieceSummaryCellModel2> cellData;

    public String getPieceText() {
        return pieceText;
    }

    public void setPieceText(String pieceText) {
        this.pieceText = pieceText;
    }

    public int getPieceId() {
        return pieceId;
    }

    public void setPieceId(int pieceId) {
        this.pieceId = pieceId;
    }

    public String getPieceDuration() {
        return pieceDuration;
    }

    public void setPieceDuration(String pieceDuration) {
        this.pieceDuration = pieceDuration;
    }

    public List<PieceSummaryCellModel2> getCellData() {
        return cellData;
    }

    public void setCellData(List<PieceSummaryCellModel2> cellData) {
        this.cellData = cellData;
    }
}
