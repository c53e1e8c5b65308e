/*
 * Stores a zone in Realm with an int primary key, a name and a colour string, each set and read
 * through plain accessors.
 */
package rs.rowe.coremodels.model.realm.general;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Heart-rate zone from the preload lists: a name and a colour ("#RRGGBB").
 */
public class HrZoneMeta extends RealmObject implements Serializable {

    @PrimaryKey
    private int id;
    private String name;
    /**
     * Kept as text and never parsed here, so a malformed colour only fails where a caller turns it
     * into a colour value.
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

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
