/*
 * Realm entity that stores one gender category per integer id, with a full name and a short label.
 */
package rs.rowe.coremodels.model.realm.session.structure.picecrew;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * Gender category of a piece crew, keyed by id, with a short label.
 */
public class PieceCrewGender extends RealmObject implements Serializable {

    /**
     * Primary key: an unset id is 0, and an update-style insert with an existing id overwrites
     * both labels.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * Independent of name; each may be null when its key is missing.
     */
    @SerializedName("short_name")
    private String shortName;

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

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
