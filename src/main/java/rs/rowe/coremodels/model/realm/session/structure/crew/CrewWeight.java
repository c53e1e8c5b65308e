/*
 * Plain Realm model that stores a crew weight category as an id and a display name, with a getter
 * and a setter for each.
 */
package rs.rowe.coremodels.model.realm.session.structure.crew;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Weight category of a crew, keyed by id.
 */
public class CrewWeight extends RealmObject implements Serializable {

    /**
     * As the primary key, the id must be unique among stored CrewWeight records, so two categories
     * cannot share one.
     */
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
