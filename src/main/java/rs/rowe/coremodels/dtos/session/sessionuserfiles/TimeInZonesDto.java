/*
 * Holds a zone name and the time spent in it as a float. The time reads 0 when absent.
 */
package rs.rowe.coremodels.dtos.session.sessionuserfiles;

import java.io.Serializable;

public class TimeInZonesDto implements Serializable {
    private String name;
    private float time;

    public String getName() {
        return name;
    }

    public float getTime() {
        return time;
    }
}
