package rs.rowe.coremodels.model.realm.user;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * One of a user's heart-rate zones: its lower bound as a percentage of the maximum heart rate.
 */
public class HrZone extends RealmObject implements Serializable {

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
