/*
 * Carries four display strings for one row, each stored exactly as set, so any number formatting
 * must happen before the setters are called.
 */
package rs.rowe.coremodels.model.domain.results.piecesummary;

import java.io.Serializable;

/**
 * A row of a crew's piece summary: piece number, GMT %, distance and time.
 */
public class PieceSummaryCellModel implements Serializable {
    /**
     * All four fields stay null until set, and the class does not tie any of them to a particular
     * column.
     */
    private String val1;
    private String val2;
    private String val3;
    private String val4;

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

    public String getVal3() {
        return val3;
    }

    public void setVal3(String val3) {
        this.val3 = val3;
    }

    public String getVal4() {
        return val4;
    }

    public void setVal4(String val4) {
        this.val4 = val4;
    }
}
