package rs.rowe.coremodels.model.realm.session.sessioncrewfiles;

import java.io.Serializable;

/**
 * One GMT band of a crew file: its name and the start and end of its speed range.
 */
public class GMTDistributionCurrentValues implements Serializable {

    private int id;
    private String name;
    private int start;
    private int end;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
