package rs.rowe.coremodels.dtos.session.sessioncrewfiles;

import java.io.Serializable;

/**
 * A GMT band of a crew file: a named range from start to end.
 */
public class GMTDistributionCurrentValuesDto implements Serializable {
    private int id;
    private String name;
    private int start;
    private int end;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
