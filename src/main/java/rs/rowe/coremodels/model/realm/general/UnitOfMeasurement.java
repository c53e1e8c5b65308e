/*
 * Stores a unit system entry in Realm with an int primary key that must be unique and a name
 * string; it has the same shape as the club-level unit entry but is a separate class and Realm
 * table.
 */
package rs.rowe.coremodels.model.realm.general;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Unit system a club can choose, keyed by id.
 */
public class UnitOfMeasurement extends RealmObject implements Serializable {

    @PrimaryKey
    private int id;
    private String name;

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
}
