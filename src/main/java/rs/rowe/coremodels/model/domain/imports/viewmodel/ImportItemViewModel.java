package rs.rowe.coremodels.model.domain.imports.viewmodel;

import java.io.Serializable;

/**
 * A session available for import from a partner.
 */
public class ImportItemViewModel implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
