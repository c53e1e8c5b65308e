/*
 * Top-level Gson target for an ergstick payload, whose JSON key "array" holds the list of chart
 * series, each an ErgstickChartModel.
 */
package rs.rowe.coremodels.model.realm.session.sessionergstickfile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ErgstickFile implements Serializable {
    @SerializedName("array")
    private List<ErgstickChartModel> charts;

    public List<ErgstickChartModel> getCharts() {
        return charts;
    }

    public void setCharts(List<ErgstickChartModel> charts) {
        this.charts = charts;
    }
}
