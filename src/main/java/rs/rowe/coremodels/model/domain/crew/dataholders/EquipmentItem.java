/*
 * Holds an equipment item's id, type id and name, set once by the only constructor; there are no
 * setters, so an instance cannot change after it is built.
 */
package rs.rowe.coremodels.model.domain.crew.dataholders;

import java.io.Serializable;

/**
 * An equipment item assigned to a crew.
 */
public class EquipmentItem implements Serializable {
    private int id;
    private int typeId;
    private String name;

    public EquipmentItem(int id, int typeId, String name) {
        this.id = id;
        this.typeId = typeId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }
}
