/*
 * A plain serializable value filled by Gson and not persisted by Realm. time is a primitive float,
 * so a missing JSON value reads as 0.
 */
package rs.rowe.coremodels.model.realm.session.sessioncrewfiles;

import java.io.Serializable;

/**
 * Time a crew spent in one GMT band.
 */
public class GMTDistributionResult implements Serializable {

    private int id;
    private String name;
    private float time;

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

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }
}
