/*
 * Holds a title, a subtitle and an ordered list of cells that starts empty and grows only through
 * addCell or the live list that getCells returns.
 */
package rs.rowe.coremodels.model.domain.results.manualpiece.sessionlap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManualPieceModel implements Serializable {
    private String title;
    private String subtitle;
    private List<ManualPieceCell> cells = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<ManualPieceCell> getCells() {
        return cells;
    }

    /**
     * Appends to the end, keeping duplicates and null cells alike.
     */
    public void addCell(ManualPieceCell cell) {
        cells.add(cell);
    }
}
