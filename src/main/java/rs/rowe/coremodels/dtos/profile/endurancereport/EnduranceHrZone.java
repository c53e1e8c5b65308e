package rs.rowe.coremodels.dtos.profile.endurancereport;

import java.io.Serializable;

/**
 * Time spent in one HR zone; id is the zone's key in the report.
 */
public class EnduranceHrZone implements Serializable {
    private int id;
    private float value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
