package rs.rowe.coremodels.dtos.session.sessioncrewfiles;

import java.io.Serializable;

/**
 * Time a crew spent in one GMT band.
 */
public class GMTDistributionResultDto implements Serializable {
    private int id;
    private String name;
    private float time;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getTime() {
        return time;
    }
}
