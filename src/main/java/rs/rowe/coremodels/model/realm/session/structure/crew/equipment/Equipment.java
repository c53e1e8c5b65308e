package rs.rowe.coremodels.model.realm.session.structure.crew.equipment;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * A piece of club equipment assigned to a crew, keyed by id.
 */
public class Equipment extends RealmObject implements Serializable {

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
