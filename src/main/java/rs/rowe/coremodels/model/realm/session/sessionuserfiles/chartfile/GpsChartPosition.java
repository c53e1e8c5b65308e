/*
 * A plain serializable GPS sample filled by Gson, where position_lat and position_long map to lat
 * and longitude and the other keys match the field names.
 */
package rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One GPS sample: the timestamp in seconds, the position, the speed in m/s and the cadence.
 */
public class GpsChartPosition implements Serializable {

    /**
     * Primitive long, so a missing timestamp reads as 0.
     */
    private long timestamp;
    /**
     * Coordinates are floats: near a latitude of 51 the step between representable values is about
     * 0.0000038 degrees, roughly half a metre, and finer detail is lost.
     */
    @SerializedName("position_lat")
    private float lat;
    @SerializedName("position_long")
    private float longitude;
    private float speed;
    private float cadence;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getCadence() {
        return cadence;
    }

    public void setCadence(float cadence) {
        this.cadence = cadence;
    }
}
