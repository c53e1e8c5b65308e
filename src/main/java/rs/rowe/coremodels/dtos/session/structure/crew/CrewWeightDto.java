/*
 * Id and name pair for a crew weight class, read from JSON and exposed through getters only.
 */
package rs.rowe.coremodels.dtos.session.structure.crew;

import java.io.Serializable;

public class CrewWeightDto implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
