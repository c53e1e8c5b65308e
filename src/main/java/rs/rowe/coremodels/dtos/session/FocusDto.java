/*
 * Holds the id and name of a session focus, read from JSON and exposed read-only.
 */
package rs.rowe.coremodels.dtos.session;

import java.io.Serializable;

public class FocusDto implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
