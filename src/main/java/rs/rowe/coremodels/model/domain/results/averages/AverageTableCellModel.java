package rs.rowe.coremodels.model.domain.results.averages;

import java.io.Serializable;

/**
 * One row of the averages table: average and maximum as display texts, and the unit.
 */
public class AverageTableCellModel implements Serializable {
    private String ave;
    private String max;
    private String unit;

    public AverageTableCellModel(String ave, String max, String unit) {
        this.ave = ave;
        this.max = max;
        this.unit = unit;
    }

    public String getAve() {
        return ave;
    }

    public String getMax() {
        return max;
    }

    public String getUnit() {
        return unit;
    }
}
