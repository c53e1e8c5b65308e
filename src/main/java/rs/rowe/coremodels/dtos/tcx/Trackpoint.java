/*
 * Holds one sample of a lap's track for XStream: time, position, altitude, distance, heart rate,
 * cadence and an Extensions block carrying speed. Nothing here checks or links the values, and a
 * caller builds each point through the setters.
 */
package rs.rowe.coremodels.dtos.tcx;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

public class Trackpoint  implements Serializable {

    /**
     * AltitudeMeters and DistanceMeters are boxed, so XStream omits them while null, whereas
     * Cadence is a primitive int and is always written, as 0 when unset.
     */
    private Double AltitudeMeters;
    @XStreamAlias("Extensions")
    private Extensions Extensions;
    @XStreamAlias("HeartRateBpm")
    private HeartRateBpm HeartRateBpm;
    @XStreamAlias("Position")
    private Position Position;
    private Double DistanceMeters;
    /**
     * Time is a plain string, so its format is set by whoever fills it.
     */
    private String Time;
    private int Cadence;

    public int getCadence() {
        return Cadence;
    }

    public void setCadence(int cadence) {
        Cadence = cadence;
    }

    public Extensions getExtensions() {
        return Extensions;
    }

    public void setExtensions(Extensions extensions) {
        Extensions = extensions;
    }

    public HeartRateBpm getHeartRateBpm() {
        return HeartRateBpm;
    }

    public void setHeartRateBpm(HeartRateBpm heartRateBpm) {
        HeartRateBpm = heartRateBpm;
    }

    public Position getPosition() {
        return Position;
    }

    public void setPosition(Position position) {
        Position = position;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public Double getAltitudeMeters() {
        return AltitudeMeters;
    }

    public void setAltitudeMeters(Double altitudeMeters) {
        AltitudeMeters = altitudeMeters;
    }

    public Double getDistanceMeters() {
        return DistanceMeters;
    }

    public void setDistanceMeters(Double distanceMeters) {
        DistanceMeters = distanceMeters;
    }
}
