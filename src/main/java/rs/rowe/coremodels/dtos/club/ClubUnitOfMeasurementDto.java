/*
 * Id and name pair; without setters, only reflective parsing such as Gson's fills it.
 */
package rs.rowe.coremodels.dtos.club;

import java.io.Serializable;

public class ClubUnitOfMeasurementDto implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
