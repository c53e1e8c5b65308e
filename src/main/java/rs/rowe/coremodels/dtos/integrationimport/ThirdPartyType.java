package rs.rowe.coremodels.dtos.integrationimport;

import java.io.Serializable;

/**
 * The partner a file came from: 1 Garmin, 2 Polar, 3 Suunto.
 */
public class ThirdPartyType implements Serializable {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
