/*
 * Holds a heart-rate zone's name and its percentage as a float. The percentage reads 0 when
 * absent.
 */
package rs.rowe.coremodels.dtos.session.sessionuserfiles;

import java.io.Serializable;

public class HrCurrentZoneDto implements Serializable {
    private String name;
    private float percentage;

    public String getName() {
        return name;
    }

    public float getPercentage() {
        return percentage;
    }
}
