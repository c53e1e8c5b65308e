/*
 * Serializable table for one exercise within a group detail. It holds a name, an int pieceId, two
 * HeaderModel columns and a list of SCGroupExerciseCell rows. It has one header fewer than the
 * group-level tables, alongside cells that each hold two values. Every reference field starts null
 * until its setter runs.
 */
package rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.model.domain.results.resulttable.HeaderModel;

public class SCGroupExerciseModel implements Serializable {
    private String name;
    /**
     * Primitive id that defaults to 0 when unset, so a 0 here cannot be told apart from a missing
     * id.
     */
    private int pieceId;
    private HeaderModel headerModel1;
    private HeaderModel headerModel2;
    /**
     * Stored by reference rather than copied, so the caller and this table share one list.
     */
    private List<SCGroupExerciseCell> cells;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SCGroupExerciseCell> getCells() {
        return cells;
    }

    public void setCells(List<SCGroupExerciseCell> cells) {
        this.cells = cells;
    }

    public int getPieceId() {
        return pieceId;
    }

    public void setPieceId(int pieceId) {
        this.pieceId = pieceId;
    }
}
