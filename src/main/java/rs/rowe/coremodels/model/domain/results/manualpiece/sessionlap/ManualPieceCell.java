/*
 * Pairs two strings, set through the two-argument constructor or the setters; the no-argument
 * constructor leaves both null.
 */
package rs.rowe.coremodels.model.domain.results.manualpiece.sessionlap;

import java.io.Serializable;

/**
 * A label and value pair of a piece's details.
 */
public class ManualPieceCell implements Serializable {
    private String val1;
    private String val2;

    public ManualPieceCell() {
    }

    /**
     * Stores both values as given, with no trimming or null checks, so a null argument stays null.
     */
    public ManualPieceCell(String val1, String val2) {
        this.val1 = val1;
        this.val2 = val2;
    }

    public String getVal1() {
        return val1;
    }

    public void setVal1(String val1) {
        this.val1 = val1;
    }

    public String getVal2() {
        return val2;
    }

    public void setVal2(String val2) {
        this.val2 = val2;
    }
}
