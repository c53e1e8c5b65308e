package rs.rowe.coremodels.model.realm.monitoringmeta;

import java.io.Serializable;

/**
 * One entry of a morning-monitoring type list: its numeric key and label.
 */
public class MonitoringItem implements Serializable {

    private int id;
    private String name;

    public MonitoringItem() {
    }

    public MonitoringItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
