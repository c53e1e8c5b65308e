/*
 * Serializable table of SCGroupCell rows under three HeaderModel columns, the same layout
 * TableModel uses for AllResultCell rows. Each header and the cell list are filled by their own
 * setters and start as null, so a reader must handle any of them being unset.
 */
package rs.rowe.coremodels.model.domain.results.resulttable.sc;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.model.domain.results.resulttable.HeaderModel;

public class SCGroupTableModel implements Serializable {
    private HeaderModel headerModel1;
    private HeaderModel headerModel2;
    private HeaderModel headerModel3;
    /**
     * The setter stores the given list itself rather than a copy, so later changes to that list
     * change this table.
     */
    private List<SCGroupCell> cells;

    public HeaderModel getHeaderModel1() {
        return headerModel1;
    }

    public void setHeaderModel1(HeaderModel headerModel1) {
        this.headerModel1 = headerModel1;
    }

    public HeaderModel getHeaderModel2() {
        return headerModel2;
    }

    public void setHeaderModel2(HeaderModel headerModel2) {
        this.headerModel2 = headerModel2;
    }

    public HeaderModel getHeaderModel3() {
        return headerModel3;
    }

    public void setHeaderModel3(HeaderModel headerModel3) {
        this.headerModel3 = headerModel3;
    }

    public List<SCGroupCell> getCells() {
        return cells;
    }

    public void setCells(List<SCGroupCell> cells) {
        this.cells = cells;
    }
}
