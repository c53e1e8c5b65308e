/*
 * Stores an id-and-name pair for an exercise as a Realm object with no logic; because id is the
 * primary key, a Realm keeps one ResultExercise per id.
 */
package rs.rowe.coremodels.model.realm.session.results;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * The exercise a result piece belongs to.
 */
public class ResultExercise extends RealmObject implements Serializable {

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
