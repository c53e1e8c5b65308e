/*
 * Holds an id and a name for one kind of low sleep quality, read from JSON and exposed read-only.
 */
package rs.rowe.coremodels.dtos.monitoring;

import java.io.Serializable;

public class LowSleepQualityType implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
