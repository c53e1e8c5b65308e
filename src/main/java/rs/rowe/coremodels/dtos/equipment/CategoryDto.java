package rs.rowe.coremodels.dtos.equipment;

import java.io.Serializable;
import java.util.List;

/**
 * An equipment category with the club's items in it.
 */
public class CategoryDto implements Serializable {
    private int id;
    private String name;
    private List<EquipmentDto> items;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<EquipmentDto> getItems() {
        return items;
    }
}
