/*
 * Holds one intensity's id, name, colour string and percentage; unlike the Realm entries beside
 * it, this is a plain object with no primary key, so duplicate ids are not rejected.
 */
package rs.rowe.coremodels.model.realm.general;

import java.io.Serializable;

/**
 * An intensity offered by the server: name, colour ("#RRGGBB") and percentage.
 */
public class IntensityMeta implements Serializable {

    private int id;
    private String name;
    private String color;
    /**
     * An int with no range check, 0 until set.
     */
    private int percentage;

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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
