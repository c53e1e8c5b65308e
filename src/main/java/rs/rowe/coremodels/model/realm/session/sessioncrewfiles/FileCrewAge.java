package rs.rowe.coremodels.model.realm.session.sessioncrewfiles;

import java.io.Serializable;

/**
 * Age category of a crew in the session files.
 */
public class FileCrewAge implements Serializable {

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
