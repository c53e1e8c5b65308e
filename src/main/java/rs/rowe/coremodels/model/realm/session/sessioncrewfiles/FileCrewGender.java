/*
 * A plain serializable value filled by Gson and not persisted by Realm. short_name maps to
 * shortName, and the other fields use their own names as JSON keys.
 */
package rs.rowe.coremodels.model.realm.session.sessioncrewfiles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gender category of a crew in the session files, with a short label.
 */
public class FileCrewGender implements Serializable {

    private int id;
    private String name;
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
