/*
 * Serializable table of AllResultCell rows with three separately named HeaderModel columns,
 * headerModel1 to headerModel3. Headers and cells are set independently, so nothing ties the
 * number of headers to what each cell holds. SCGroupTableModel and CrewTableModel repeat this same
 * shape for their own cell types.
 */
package rs.rowe.coremodels.model.domain.results.resulttable.allresults;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.model.domain.results.resulttable.HeaderModel;

public class TableModel implements Serializable {
    private HeaderModel headerModel1;
    private HeaderModel headerModel2;
    private HeaderModel headerModel3;
    /**
     * Null until setCells is called. The list is kept by reference, so edits the caller makes
     * after setting it show through getCells.
     */
    private List<AllResultCell> cells;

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

    public List<AllResultCell> getCells() {
        return cells;
    }

    public void setCells(List<AllResultCell> cells) {
        this.cells = cells;
    }
}
