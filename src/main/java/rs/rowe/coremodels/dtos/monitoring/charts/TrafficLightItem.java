package rs.rowe.coremodels.dtos.monitoring.charts;

import java.io.Serializable;

/**
 * One traffic light of the morning monitoring; type is set after parsing from the key it came under.
 */
public class TrafficLightItem implements Serializable {
    private TrafficLightStatusItem status;
    private String message;
    private ETrafficLightItemType type;

    public TrafficLightStatusItem getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void setType(ETrafficLightItemType type) {
        this.type = type;
    }
}
