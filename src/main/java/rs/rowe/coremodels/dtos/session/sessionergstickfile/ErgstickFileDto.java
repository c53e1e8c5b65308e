/*
 * Top-level shape of an ergstick file's JSON: Gson reads the list of chart series from the key
 * "array" into charts.
 */
package rs.rowe.coremodels.dtos.session.sessionergstickfile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ErgstickFileDto implements Serializable{

    @SerializedName("array")
    private List<ErgstickChartModelDto> charts;

    public List<ErgstickChartModelDto> getCharts() {
        return charts;
    }

    public void setCharts(List<ErgstickChartModelDto> charts) {
        this.charts = charts;
    }
}
