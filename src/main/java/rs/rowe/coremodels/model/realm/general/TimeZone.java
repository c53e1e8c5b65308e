package rs.rowe.coremodels.model.realm.general;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Time zone from the preload lists. The id is the zone name that users and clubs store
 * in their timezone field.
 */
public class TimeZone extends RealmObject implements Serializable {

    @PrimaryKey
    private String id;
    private String name;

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
}
