/*
 * Stores an ergometer kind as a Realm object keyed by id. isRowPerfect tests only the id, so the
 * name is display text and never affects the check.
 */
package rs.rowe.coremodels.model.realm.session;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Ergometer a result was rowed on: id 1 is Concept2, id 2 is RowPerfect.
 */
public class ErgoType extends RealmObject implements Serializable {

    /**
     * isRowPerfect compares only with ROW_PERFECT, so id 1 or any unknown id returns false.
     */
    public static final int CONCEPT2 = 1;
    public static final int ROW_PERFECT = 2;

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

    public boolean isRowPerfect() {
        return getId() == ROW_PERFECT;
    }
}
