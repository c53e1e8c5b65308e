/*
 * Holds the summary block shared by the GPS and heart-rate chart files, as Gson reads it from the
 * "session_info" object. Values are stored exactly as the JSON types them: times and timestamps as
 * long or String, distances, speeds, cadence and position as float, and two zone tables as ordered
 * maps from a label string to an integer. No method converts or validates anything; each accessor
 * reads or writes its one field.
 */
package rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class SessionInfo implements Serializable {
    /**
     * timestamp and startTime are raw longs; their unit is not fixed by this class.
     */
    @SerializedName("timestamp") private long timestamp;
    @SerializedName("start_time") private long startTime;
    /**
     * Elapsed time arrives as a String, unlike the numeric totals, so callers must parse it
     * themselves.
     */
    @SerializedName("total_elapsed_time") private String totalElapsedTime;
    @SerializedName("total_distance") private float totalDistance;
    @SerializedName("max_heart_rate") private int maxHeartRate;
    @SerializedName("calories") private float calories;
    /**
     * Coordinates are stored as float, which keeps about seven significant digits.
     */
    @SerializedName("start_position_lat") private float startPositionLat;
    @SerializedName("start_position_long") private float startPositionLong;
    @SerializedName("average_speed") private float averageSpeed;
    @SerializedName("max_speed") private float maxSpeed;
    /**
     * Average heart rate is a float here, while maxHeartRate is an int.
     */
    @SerializedName("average_heart_rate") private float averageHeartRate;
    @SerializedName("avg_cadence") private float avgCadence;
    @SerializedName("max_cadence") private float maxCadence;
    /**
     * hrCurrentMax and hrCurrentZones stay as Strings; IndividualFile stores the same keys as an
     * int and a RealmList.
     */
    @SerializedName("hr_current_max") private String hrCurrentMax;
    @SerializedName("hr_current_zones") private String hrCurrentZones;
    /**
     * Gson fills the declared LinkedHashMap in the order keys appear in the JSON, so iterating
     * these maps keeps the order the JSON gives the zones; a zone value that is not an integer
     * fails deserialization.
     */
    @SerializedName("hr_zones") private LinkedHashMap<String, Integer> hrZones;
    @SerializedName("gmt_zones") private LinkedHashMap<String, Integer> gmtZones;
    /**
     * Typed long here but float in IndividualFile, so Gson rejects a fractional value for this key
     * rather than truncating it.
     */
    @SerializedName("total_time_when_speed_bellow_limit") private long totalTimeWhenSpeedBellowLimit;

    /**
     * Empty no-argument constructor; every field starts at 0 or null until Gson or a setter fills
     * it.
     */
    public SessionInfo()
    {

    }

    public long getTotalTimeWhenSpeedBellowLimit() {
        return totalTimeWhenSpeedBellowLimit;
    }

    public void setTotalTimeWhenSpeedBellowLimit(long totalTimeWhenSpeedBellowLimit) {
        this.totalTimeWhenSpeedBellowLimit = totalTimeWhenSpeedBellowLimit;
    }

    /**
     * Map getters return the stored map itself, so changes made through them alter this object.
     */
    public LinkedHashMap<String, Integer> getGmtZones() {
        return gmtZones;
    }

    public void setGmtZones(LinkedHashMap<String, Integer>gmtZones) {
        this.gmtZones = gmtZones;
    }

    public LinkedHashMap<String, Integer> getHrZones() {
        return hrZones;
    }

    public void setHrZones(LinkedHashMap<String, Integer> hrZones) {
        this.hrZones = hrZones;
    }

    public String getHrCurrentMax() {
        return hrCurrentMax;
    }

    public void setHrCurrentMax(String hrCurrentMax) {
        this.hrCurrentMax = hrCurrentMax;
    }

    public String getHrCurrentZones() {
        return hrCurrentZones;
    }

    public void setHrCurrentZones(String hrCurrentZones) {
        this.hrCurrentZones = hrCurrentZones;
    }



    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTotalElapsedTime() {
        return totalElapsedTime;
    }

    public void setTotalElapsedTime(String totalElapsedTime) {
        this.totalElapsedTime = totalElapsedTime;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public float getStartPositionLat() {
        return startPositionLat;
    }

    public void setStartPositionLat(float startPositionLat) {
        this.startPositionLat = startPositionLat;
    }

    public float getStartPositionLong() {
        return startPositionLong;
    }

    public void setStartPositionLong(float startPositionLong) {
        this.startPositionLong = startPositionLong;
    }

    public float getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(float averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public float getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(float averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public float getAvgCadence() {
        return avgCadence;
    }

    public void setAvgCadence(float avgCadence) {
        this.avgCadence = avgCadence;
    }

    public float getMaxCadence() {
        return maxCadence;
    }

    public void setMaxCadence(float maxCadence) {
        this.maxCadence = maxCadence;
    }
}
