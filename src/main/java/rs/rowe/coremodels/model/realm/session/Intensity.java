/*
 * Stores an intensity level as a Realm object keyed by id, holding plain values with no logic; a
 * Realm keeps one Intensity per id.
 */
package rs.rowe.coremodels.model.realm.session;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * An intensity attached to an agenda: name, colour ("#RRGGBB") and percentage.
 */
public class Intensity extends RealmObject implements Serializable {

    @PrimaryKey
    private int id;
    private String name;
    /**
     * Primitive int, so a missing JSON value reads as 0 rather than null.
     */
    private int percentage;
    /**
     * Kept as the raw string; nothing here checks its format.
     */
    private String color;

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

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
