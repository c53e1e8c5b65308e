package rs.rowe.coremodels.model.realm.session.sessionuserfiles;

import java.io.Serializable;

/**
 * One of the athlete's heart-rate zones at the time of the session.
 */
public class HrCurrentZone implements Serializable {

    private String name;
    private float percentage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }
}
