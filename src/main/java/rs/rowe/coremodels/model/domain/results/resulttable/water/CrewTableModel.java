/*
 * Serializable table of CrewResultCell rows under three HeaderModel columns, laid out like
 * TableModel and SCGroupTableModel but for its own cell type. Every header and the cell list begin
 * null and are set one by one through setters.
 */
package rs.rowe.coremodels.model.domain.results.resulttable.water;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.model.domain.results.resulttable.HeaderModel;

public class CrewTableModel implements Serializable {
    private HeaderModel headerModel1;
    private HeaderModel headerModel2;
    private HeaderModel headerModel3;
    /**
     * Kept as the caller's list rather than a copy. No sorting by a header's EColumnOrder happens
     * here, so the row order is whatever the caller supplies.
     */
    private List<CrewResultCell> cells;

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

    public List<CrewResultCell> getCells() {
        return cells;
    }

    public void setCells(List<CrewResultCell> cells) {
        this.cells = cells;
    }
}
