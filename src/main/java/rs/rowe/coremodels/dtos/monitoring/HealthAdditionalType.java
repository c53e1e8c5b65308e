package rs.rowe.coremodels.dtos.monitoring;

import java.io.Serializable;

/**
 * An illness or injury kind; type is 'ill' or 'injured'.
 */
public class HealthAdditionalType implements Serializable {
    private int id;
    private String name;
    private String type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
