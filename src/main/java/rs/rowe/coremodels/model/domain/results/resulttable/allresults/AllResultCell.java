/*
 * Holds an athlete's int id and three display strings for one table row.
 */
package rs.rowe.coremodels.model.domain.results.resulttable.allresults;

import java.io.Serializable;

/**
 * A row of the all-results table; userId tells which athlete a tapped row is.
 */
public class AllResultCell implements Serializable {
    /**
     * Defaults to 0 until set, so a row built without setUserId carries id 0.
     */
    private int userId;
    /**
     * The three values are plain strings kept exactly as set, and each stays null until its setter
     * runs.
     */
    private String val1;
    private String val2;
    private String val3;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getVal3() {
        return val3;
    }

    public void setVal3(String val3) {
        this.val3 = val3;
    }
}
