/*
 * Stores one intensity's id, name, color and percentage as a Realm model that is also
 * Serializable, with plain getters and setters.
 */
package rs.rowe.coremodels.dtos.session;

import io.realm.RealmObject;

import java.io.Serializable;

public class IntensityDto extends RealmObject implements Serializable {

    private int id;
    private String name;
    private String color;
    private int percentage;

    /**
     * Realm requires this public no-argument constructor to create instances.
     */
    public IntensityDto() {

    }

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

    /**
     * percentage is an int, and nothing here limits it to 0 to 100.
     */
    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
