/*
 * Stores a side entry in Realm, and its is methods compare the id against three constants.
 */
package rs.rowe.coremodels.model.realm.general;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Rowing side of a club member: id 1 is bow side, 2 stroke side and 3 both.
 */
public class Stroke extends RealmObject implements Serializable {

    public static final int BOW = 1;
    public static final int STROKE = 2;
    public static final int BOW_AND_STROKE = 3;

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

    /**
     * Reads through getId() rather than the field, because a Realm-managed object serves its
     * values through its accessors. Each check is an exact match, so isBow is false for id 3 even
     * though that side includes bow.
     */
    public boolean isBow() {
        return getId() == BOW;
    }

    public boolean isStroke() {
        return getId() == STROKE;
    }

    public boolean isBowAndStroke() {
        return getId() == BOW_AND_STROKE;
    }
}
