/*
 * A plain serializable name-and-time pair, not persisted by Realm; a missing time reads as 0
 * because the field is a primitive float.
 */
package rs.rowe.coremodels.model.realm.session.sessionuserfiles;

import java.io.Serializable;

/**
 * Time an athlete spent in one heart-rate zone.
 */
public class TimeInZones implements Serializable {

    private String name;
    private float time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }
}
