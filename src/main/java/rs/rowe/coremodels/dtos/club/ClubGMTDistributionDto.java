package rs.rowe.coremodels.dtos.club;

import java.io.Serializable;

/**
 * One GMT band of a club: a named range from start to end.
 */
public class ClubGMTDistributionDto implements Serializable {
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
