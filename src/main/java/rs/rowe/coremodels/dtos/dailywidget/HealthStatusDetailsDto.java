/*
 * Id and name of one health status kind, set only by reflective parsing.
 */
package rs.rowe.coremodels.dtos.dailywidget;

import java.io.Serializable;

public class HealthStatusDetailsDto implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
