package rs.rowe.coremodels.dtos.monitoring.charts;

import java.io.Serializable;

/**
 * Trend of a value: 1 no change, 2 up, 3 down (yellow), 4 down (red).
 */
public class TrafficLightStatusItem implements Serializable {
    private int id;

    public int getId() {
        return id;
    }
}
