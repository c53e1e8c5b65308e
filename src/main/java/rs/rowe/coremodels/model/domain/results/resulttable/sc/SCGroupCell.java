/*
 * Holds a structure id, three display strings and the list of athletes shown for one group row.
 */
package rs.rowe.coremodels.model.domain.results.resulttable.sc;

import java.io.Serializable;
import java.util.List;

/**
 * A row of the S&C groups table: group name, athletes and exercises.
 */
public class SCGroupCell implements Serializable {
    /**
     * An int that defaults to 0 until setStructureId is called.
     */
    private int structureId;
    private String val1;
    private String val2;
    private String val3;
    /**
     * Null until setUsers is called. The setter keeps the caller's own list, so getUsers returns
     * that same list and any later change to it shows here.
     */
    private List<SCGroupUser> users;

    public int getStructureId() {
        return structureId;
    }

    public void setStructureId(int structureId) {
        this.structureId = structureId;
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

    public List<SCGroupUser> getUsers() {
        return users;
    }

    public void setUsers(List<SCGroupUser> users) {
        this.users = users;
    }
}
