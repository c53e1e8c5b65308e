/*
 * A named zone with a float percentage, read from JSON and exposed through getters.
 */
package rs.rowe.coremodels.dtos.user;

import java.io.Serializable;

public class HrZoneDto implements Serializable {
    private String name;
    private float percentage;

    public String getName() {
        return name;
    }

    public float getPercentage() {
        return percentage;
    }
}
