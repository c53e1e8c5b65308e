/*
 * Id and name pair read from JSON, exposed through getters only.
 */
package rs.rowe.coremodels.dtos.user;

import java.io.Serializable;

public class StrokeDto implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
