/*
 * One chart series from an ergstick file: its chart type, a y-axis number and its points, which
 * Gson reads from the JSON key "data". ErgstickFileDto holds a list of these.
 */
package rs.rowe.coremodels.dtos.session.sessionergstickfile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ErgstickChartModelDto implements Serializable{

    private ErgstickChartTypeDto name;

    private int yAxis;

    @SerializedName("data")
    private List<ErgstickChartPointDto> points;

    public ErgstickChartTypeDto getName() {
        return name;
    }

    public void setName(ErgstickChartTypeDto name) {
        this.name = name;
    }

    public int getyAxis() {
        return yAxis;
    }

    public void setyAxis(int yAxis) {
        this.yAxis = yAxis;
    }

    public List<ErgstickChartPointDto> getPoints() {
        return points;
    }

    public void setPoints(List<ErgstickChartPointDto> points) {
        this.points = points;
    }
}
