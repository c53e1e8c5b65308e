package rs.rowe.coremodels.model.realm.general;

import java.io.Serializable;

/**
 * A gender choice in the profile form: the id ("M" or "F") is what the user stores.
 */
public class Gender implements Serializable {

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
