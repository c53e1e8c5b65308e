/*
 * Realm entity that stores one age category name per integer id.
 */
package rs.rowe.coremodels.model.realm.session.structure.agendacrew;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Age category of an agenda crew, keyed by id.
 */
public class AgendaCrewAge extends RealmObject implements Serializable {

    private String name;
    /**
     * Primary key: an unset id is 0, and storing a second object with an id already present fails
     * unless it goes through an update-style insert, which replaces the row.
     */
    @PrimaryKey
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
