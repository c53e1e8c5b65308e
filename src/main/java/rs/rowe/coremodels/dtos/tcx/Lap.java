/*
 * Describes one lap for XStream. StartTime goes out as an attribute, while time, distance, speed,
 * heart-rate wrappers, intensity, trigger method and a Track of Trackpoint entries go out as child
 * elements. Setters and getters only store and return values, and the totals are not derived from
 * the track points, so keeping them in step with the points is up to the caller.
 */
package rs.rowe.coremodels.dtos.tcx;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;

public class Lap implements Serializable {

    @XStreamAlias("AverageHeartRateBpm")
    private AverageHeartRateBpm AverageHeartRateBpm;
    /**
     * Primitive double, so it is always written, as 0.0 when unset; MaximumSpeed is a boxed Double
     * and is left out while null.
     */
    private double DistanceMeters;
    private String Intensity;
    @XStreamAlias("MaximumHeartRateBpm")
    private MaximumHeartRateBpm MaximumHeartRateBpm;
    private Double MaximumSpeed;
    @XStreamAlias("Track")
    private Trackpoint[] Track;
    private String TriggerMethod;

    /**
     * Held as a string, so its date format is whatever the caller supplies.
     */
    @XStreamAsAttribute
    private String StartTime;

    private double TotalTimeSeconds;

    public Double getMaximumSpeed() {
        return MaximumSpeed;
    }

    public void setMaximumSpeed(Double maximumSpeed) {
        MaximumSpeed = maximumSpeed;
    }

    public MaximumHeartRateBpm getMaximumHeartRateBpm() {
        return MaximumHeartRateBpm;
    }

    public void setMaximumHeartRateBpm(MaximumHeartRateBpm maximumHeartRateBpm) {
        MaximumHeartRateBpm = maximumHeartRateBpm;
    }

    public String getIntensity() {
        return Intensity;
    }

    public void setIntensity(String intensity) {
        Intensity = intensity;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public double getDistanceMeters() {
        return DistanceMeters;
    }

    public void setDistanceMeters(double distanceMeters) {
        DistanceMeters = distanceMeters;
    }

    public String getTriggerMethod() {
        return TriggerMethod;
    }

    public void setTriggerMethod(String triggerMethod) {
        TriggerMethod = triggerMethod;
    }

    public double getTotalTimeSeconds() {
        return TotalTimeSeconds;
    }

    public void setTotalTimeSeconds(double totalTimeSeconds) {
        TotalTimeSeconds = totalTimeSeconds;
    }

    public AverageHeartRateBpm getAverageHeartRateBpm() {
        return AverageHeartRateBpm;
    }

    public void setAverageHeartRateBpm(AverageHeartRateBpm averageHeartRateBpm) {
        AverageHeartRateBpm = averageHeartRateBpm;
    }

    public Trackpoint[] getTrack() {
        return Track;
    }

    public void setTrack(Trackpoint[] track) {
        Track = track;
    }
}
