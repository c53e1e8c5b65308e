/*
 * Permission record read from JSON: id, name and description, all read-only. The id is a String
 * here, not an int.
 */
package rs.rowe.coremodels.dtos.user;

import java.io.Serializable;

public class PermissionDto implements Serializable {
    private String id;
    private String name;
    private String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
