/*
 * Holds one StrokeDto under data; the field stays null until setData is called.
 */
package rs.rowe.coremodels.dtos.user;

import java.io.Serializable;

public class DataStrokeDto implements Serializable {

    private StrokeDto data;

    public StrokeDto getData() {
        return data;
    }

    public void setData(StrokeDto data) {
        this.data = data;
    }
}
