/*
 * Sport id, name and count, filled only by reflective parsing; absent numeric keys read 0.
 */
package rs.rowe.coremodels.dtos.dailywidget;

import java.io.Serializable;

public class DailySportDto implements Serializable {
    private int id;
    private String name;
    private int count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
