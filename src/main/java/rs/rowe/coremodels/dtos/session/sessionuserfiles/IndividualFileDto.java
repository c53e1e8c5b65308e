/*
 * One user's recorded session data and scores as Gson reads them from JSON. It holds ids linking
 * the session, user and result, distance and time totals, and three file strings. It also holds
 * speed, cadence, pace, power, stroke and heart-rate figures, three scores and two wrapped
 * heart-rate zone lists. Each field is filled from the key in its @SerializedName, and each
 * accessor reads or replaces one field with no checks or computed values. Missing keys leave
 * numbers at 0 and references null.
 */
package rs.rowe.coremodels.dtos.session.sessionuserfiles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;

/**
 * Silences warnings for the whole class in tools that honour the "ALL" key; it has no effect at
 * run time.
 */
@SuppressWarnings("ALL")
public class IndividualFileDto implements Serializable{

    /**
     * These fields end in "ID", unlike the "Id" names in FileCrewDataDto. Only the serialized keys
     * have to agree with the JSON.
     */
    @SerializedName("session_id")
    private int sessionID;

    @SerializedName("user_id")
    private int userID;

    @SerializedName("session_result_id")
    private int sessionResultID;

    @SerializedName("total_distance")
    private float totalDistance;

    @SerializedName("total_time")
    private float totalTime;

    /**
     * The three file fields are plain Strings that stay null when absent; this class never opens
     * or parses what they hold.
     */
    @SerializedName("ergstick_file")
    private String ergstickFile;

    @SerializedName("gps_file")
    private String gpsFile;

    @SerializedName("hr_file")
    private String hrFile;

    /**
     * The key must stay spelled exactly as written to match the incoming JSON; if it differs, Gson
     * leaves this field at 0 without an error.
     */
    @SerializedName("total_time_when_speed_bellow_limit")
    private float totalTimeWhenSpeedBellowLimit;

    /**
     * This field is an int while the cadence and speed figures are floats, so a fractional JSON
     * value such as 182.5 here makes Gson throw instead of rounding.
     */
    @SerializedName("hr_current_max")
    private int hrCurrentMax;

    @SerializedName("average_cadence")
    private float averageCadence;

    @SerializedName("max_cadence")
    private float maxCadence;

    @SerializedName("average_speed")
    private float averageSpeed;

    @SerializedName("max_speed")
    private float maxSpeed;

    /**
     * Gson takes TimeInZonesDto as the element type from this declared generic type; a raw List
     * would yield LinkedTreeMap objects.
     */
    @SerializedName("hr_times_in_zones")
    private DataObjectDto<List<TimeInZonesDto>> hrTimesInZones;

    /**
     * The field is named zones but is read from "hr_current_zones", and getZones and setZones
     * follow the field name.
     */
    @SerializedName("hr_current_zones")
    private DataObjectDto<List<HrCurrentZoneDto>> zones;

    /**
     * The three scores arrive as floats already computed; nothing here derives them, and each
     * reads 0 when its key is missing.
     */
    @SerializedName("ets_score")
    private float etsScore;

    @SerializedName("trimp_score")
    private float trimpScore;

    @SerializedName("foster_score")
    private float fosterScore;

    @SerializedName("average_pace")
    private float averagePace;

    @SerializedName("average_power")
    private float averagePower;

    @SerializedName("max_pace")
    private float maxPace;

    @SerializedName("max_power")
    private float maxPower;

    /**
     * Counts are ints, so Gson throws on a fractional value or on one above 2147483647.
     */
    @SerializedName("number_of_strokes")
    private int numberOfStrokes;

    @SerializedName("number_of_heart_beats")
    private int numberOfHeartBeats;

    /**
     * The average heart rate is an int while the average stroke rate is a float, so a value such
     * as 141.6 under "average_heart_rate" fails to parse.
     */
    @SerializedName("average_heart_rate")
    private int averageHeartRate;

    @SerializedName("average_stroke_rate")
    private float averageStrokeRate;

    /**
     * The minimum and maximum heart rates are ints and read 0 when absent, which the object cannot
     * tell apart from a real 0.
     */
    @SerializedName("min_heart_rate")
    private int minHeartRate;

    @SerializedName("max_heart_rate")
    private int maxHeartRate;

    public int getSessionID() {
        return sessionID;
    }

    public void setSessionID(int sessionID) {
        this.sessionID = sessionID;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getSessionResultID() {
        return sessionResultID;
    }

    public void setSessionResultID(int sessionResultID) {
        this.sessionResultID = sessionResultID;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public float getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(float totalTime) {
        this.totalTime = totalTime;
    }

    public String getErgstickFile() {
        return ergstickFile;
    }

    public void setErgstickFile(String ergstickFile) {
        this.ergstickFile = ergstickFile;
    }

    public String getGpsFile() {
        return gpsFile;
    }

    public void setGpsFile(String gpsFile) {
        this.gpsFile = gpsFile;
    }

    public String getHrFile() {
        return hrFile;
    }

    public void setHrFile(String hrFile) {
        this.hrFile = hrFile;
    }

    public float getTotalTimeWhenSpeedBellowLimit() {
        return totalTimeWhenSpeedBellowLimit;
    }

    public void setTotalTimeWhenSpeedBellowLimit(float totalTimeWhenSpeedBellowLimit) {
        this.totalTimeWhenSpeedBellowLimit = totalTimeWhenSpeedBellowLimit;
    }

    public int getHrCurrentMax() {
        return hrCurrentMax;
    }

    public void setHrCurrentMax(int hrCurrentMax) {
        this.hrCurrentMax = hrCurrentMax;
    }

    public float getAverageCadence() {
        return averageCadence;
    }

    public void setAverageCadence(float averageCadence) {
        this.averageCadence = averageCadence;
    }

    public float getMaxCadence() {
        return maxCadence;
    }

    public void setMaxCadence(float maxCadence) {
        this.maxCadence = maxCadence;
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

    public DataObjectDto<List<TimeInZonesDto>> getHrTimesInZones() {
        return hrTimesInZones;
    }

    public void setHrTimesInZones(DataObjectDto<List<TimeInZonesDto>> hrTimesInZones) {
        this.hrTimesInZones = hrTimesInZones;
    }

    public DataObjectDto<List<HrCurrentZoneDto>> getZones() {
        return zones;
    }

    public void setZones(DataObjectDto<List<HrCurrentZoneDto>> zones) {
        this.zones = zones;
    }

    public float getEtsScore() {
        return etsScore;
    }

    public void setEtsScore(float etsScore) {
        this.etsScore = etsScore;
    }

    public float getTrimpScore() {
        return trimpScore;
    }

    public void setTrimpScore(float trimpScore) {
        this.trimpScore = trimpScore;
    }

    public float getFosterScore() {
        return fosterScore;
    }

    public void setFosterScore(float fosterScore) {
        this.fosterScore = fosterScore;
    }

    public float getAveragePace() {
        return averagePace;
    }

    public void setAveragePace(float averagePace) {
        this.averagePace = averagePace;
    }

    public float getMaxPace() {
        return maxPace;
    }

    public void setMaxPace(float maxPace) {
        this.maxPace = maxPace;
    }

    public float getAveragePower() {
        return averagePower;
    }

    public void setAveragePower(float averagePower) {
        this.averagePower = averagePower;
    }

    public float getMaxPower() {
        return maxPower;
    }

    public void setMaxPower(float maxPower) {
        this.maxPower = maxPower;
    }

    public float getAverageStrokeRate() {
        return averageStrokeRate;
    }

    public void setAverageStrokeRate(float averageStrokeRate) {
        this.averageStrokeRate = averageStrokeRate;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public int getNumberOfStrokes() {
        return numberOfStrokes;
    }

    public void setNumberOfStrokes(int numberOfStrokes) {
        this.numberOfStrokes = numberOfStrokes;
    }

    public int getNumberOfHeartBeats() {
        return numberOfHeartBeats;
    }

    public void setNumberOfHeartBeats(int numberOfHeartBeats) {
        this.numberOfHeartBeats = numberOfHeartBeats;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }
}
