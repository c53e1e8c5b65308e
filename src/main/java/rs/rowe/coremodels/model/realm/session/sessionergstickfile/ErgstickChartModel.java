/*
 * Holds one chart series read by Gson: its chart type, the points stored under the JSON key
 * "data", and an integer y-axis value, each exposed through a plain getter and setter.
 */
package rs.rowe.coremodels.model.realm.session.sessionergstickfile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ErgstickChartModel implements Serializable {
    private ErgstickChartType name;
    /**
     * Renaming the points field does not change the JSON key.
     */
    @SerializedName("data")
    private List<ErgstickChartPoint> points;
    private int yAxis;

    public ErgstickChartType getName() {
        return name;
    }

    public void setName(ErgstickChartType name) {
        this.name = name;
    }

    public int getyAxis() {
        return yAxis;
    }

    public void setyAxis(int yAxis) {
        this.yAxis = yAxis;
    }

    public List<ErgstickChartPoint> getPoints() {
        return points;
    }

    public void setPoints(List<ErgstickChartPoint> points) {
        this.points = points;
    }
}
