/*
 * Realm entity for a club permission keyed by a String id, with a name and description.
 */
package rs.rowe.coremodels.model.realm.user;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * A club permission. The id is the permission's slug, such as "edit-club".
 */
public class Permission extends RealmObject implements Serializable {

    /**
     * String primary key: a null or repeated id collides with any row holding the same key, and an
     * update-style insert replaces that row.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
