/*
 * Carries only a numeric id read from the key "id", which stays 0 when absent.
 */
package rs.rowe.coremodels.dtos.monitoring;

import java.io.Serializable;

public class Hydration implements Serializable {
    private int id;

    public int getId() {
        return id;
    }
}
