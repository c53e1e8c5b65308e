/*
 * Carries the summary block that both chart file types read from their session_info key. Gson
 * fills each field from the snake_case key named in its annotation, and the getters and setters
 * only store and return values, with no conversion or checks. Primitive fields read as 0 when
 * their key is missing or null, so 0 cannot be told apart from an absent value; only the String
 * and map fields can be null.
 */
package rs.rowe.coremodels.dtos.session.sessionuserfiles.chartfile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class SessionInfoDto implements Serializable {
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("start_time")
    private long startTime;
    /**
     * Coordinates are floats: near 44 degrees the float step is about 0.000004, so digits from the
     * sixth decimal onward are not kept exactly.
     */
    @SerializedName("start_position_lat")
    private float startPositionLat;
    @SerializedName("start_position_long")
    private float startPositionLong;
    /**
     * Elapsed time arrives as a String, unlike the long time fields, so a caller must parse it
     * before doing arithmetic.
     */
    @SerializedName("total_elapsed_time")
    private String totalElapsedTime;
    @SerializedName("max_speed")
    private float maxSpeed;
    @SerializedName("average_speed")
    private float averageSpeed;
    @SerializedName("total_distance")
    private float totalDistance;
    @SerializedName("calories")
    private float calories;
    @SerializedName("max_heart_rate")
    private int maxHeartRate;
    /**
     * The Java name mirrors the JSON key as spelled; changing the key in the annotation would stop
     * Gson from filling this field.
     */
    @SerializedName("total_time_when_speed_bellow_limit")
    private long totalTimeWhenSpeedBellowLimit;
    /**
     * LinkedHashMap keeps zone entries in the order they appear in the JSON object, so iteration
     * yields the zones as the JSON listed them; a missing key leaves the map null.
     */
    @SerializedName("hr_zones")
    private LinkedHashMap<String, Integer> hrZones;
    @SerializedName("gmt_zones")
    private LinkedHashMap<String, Integer> gmtZones;
    /**
     * Current heart-rate maximum and zones are kept as raw Strings and are not parsed here.
     */
    @SerializedName("hr_current_max")
    private String hrCurrentMax;
    @SerializedName("hr_current_zones")
    private String hrCurrentZones;
    @SerializedName("avg_cadence")
    private float avgCadence;
    @SerializedName("max_cadence")
    private float maxCadence;
    /**
     * Average heart rate is a float, unlike the int max_heart_rate, so it keeps fractions such as
     * 142.5.
     */
    @SerializedName("average_heart_rate")
    private float averageHeartRate;

    /**
     * Returns the stored map itself, so a change a caller makes is seen by every other holder of
     * this object.
     */
    public LinkedHashMap<String, Integer> getHrZones() {
        return hrZones;
    }

    public void setHrZones(LinkedHashMap<String, Integer> hrZones) {
        this.hrZones = hrZones;
    }

    public LinkedHashMap<String, Integer> getGmtZones() {
        return gmtZones;
    }

    public void setGmtZones(LinkedHashMap<String, Integer> gmtZones) {
        this.gmtZones = gmtZones;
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

    /**
     * The parameter name differs from the field, but the value goes straight into startTime
     * unchanged.
     */
    public void setStartTime(long startTs) {
        this.startTime = startTs;
    }

    public long getTotalTimeWhenSpeedBellowLimit() {
        return totalTimeWhenSpeedBellowLimit;
    }

    public void setTotalTimeWhenSpeedBellowLimit(long totalTimeWhenSpeedBellowLimit) {
        this.totalTimeWhenSpeedBellowLimit = totalTimeWhenSpeedBellowLimit;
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
