/*
 * Holds one GPS sample with a timestamp, position, speed and cadence. There are no getters, so the
 * fields are only reachable through reflection or re-serialization.
 */
package rs.rowe.coremodels.dtos.session.sessionuserfiles.chartfile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GpsChartPositionDto implements Serializable {
    private long timestamp;
    /**
     * Latitude comes from "position_lat" and longitude from "position_long".
     */
    @SerializedName("position_lat")
    private float lat;
    @SerializedName("position_long")
    private float longitude;
    private float speed;
    private float cadence;
}
