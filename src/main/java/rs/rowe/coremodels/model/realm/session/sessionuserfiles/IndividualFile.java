/*
 * Carries one user's summary results for a session as Gson maps them from snake_case JSON keys:
 * cadence, pace, power, stroke, heart-rate and speed figures, training scores, IDs, totals and
 * three file references kept as strings. Heart-rate zone data arrives as two RealmLists, and
 * getTotalTimeInZones is the only method that computes anything, summing the time of each zone
 * entry. The class has only the implicit no-argument constructor, so any key missing from the JSON
 * leaves its numeric field at 0 and its object field at null.
 */
package rs.rowe.coremodels.model.realm.session.sessionuserfiles;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;

public class IndividualFile implements Serializable {
    @SerializedName("average_cadence")
    private float averageCadence;
    @SerializedName("average_pace")
    private float averagePace;
    @SerializedName("max_cadence")
    private float maxCadence;
    @SerializedName("max_pace")
    private float maxPace;
    @SerializedName("average_power")
    private float averagePower;
    @SerializedName("max_power")
    private float maxPower;
    @SerializedName("average_stroke_rate")
    private float averageStrokeRate;
    /**
     * Heart-rate figures and counts are ints while most other metrics are floats; Gson rejects a
     * fractional JSON number for these int fields instead of rounding it.
     */
    @SerializedName("min_heart_rate")
    private int minHeartRate;
    @SerializedName("number_of_strokes")
    private int numberOfStrokes;
    @SerializedName("number_of_heart_beats")
    private int numberOfHeartBeats;
    @SerializedName("average_heart_rate")
    private int averageHeartRate;
    @SerializedName("max_heart_rate")
    private int maxHeartRate;
    /**
     * Three training scores, all floats, taken as delivered; nothing here derives them from the
     * heart-rate data.
     */
    @SerializedName("ets_score")
    private float etsScore;
    @SerializedName("trimp_score")
    private float trimpScore;
    @SerializedName("foster_score")
    private float fosterScore;
    /**
     * hrCurrentZones and hrTimesInZones are separate lists; only hrTimesInZones feeds
     * getTotalTimeInZones.
     */
    @SerializedName("hr_current_zones")
    private RealmList<HrCurrentZone> zones;
    /**
     * Absent IDs deserialize as 0, which cannot be told apart from a real ID of 0.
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
     * The three file fields are kept as raw strings; nothing in this class parses or loads what
     * they refer to.
     */
    @SerializedName("gps_file")
    private String gpsFile;
    @SerializedName("ergstick_file")
    private String ergstickFile;
    @SerializedName("hr_file")
    private String hrFile;
    /**
     * The key spells "bellow"; changing the spelling here would stop Gson from reading the value.
     * SessionInfo holds the same key as a long.
     */
    @SerializedName("total_time_when_speed_bellow_limit")
    private float totalTimeWhenSpeedBellowLimit;
    /**
     * Held as int here, while SessionInfo keeps the same hr_current_max key as a String.
     */
    @SerializedName("hr_current_max")
    private int hrCurrentMax;
    @SerializedName("average_speed")
    private float averageSpeed;
    @SerializedName("max_speed")
    private float maxSpeed;
    /**
     * Each entry supplies a time through getTime, which getTotalTimeInZones sums.
     */
    @SerializedName("hr_times_in_zones")
    private RealmList<TimeInZones> hrTimesInZones;

    /**
     * The getters and setters below are plain field access with no checks, so negative or
     * out-of-range values pass through unchanged.
     */
    public float getMaxCadence() {
        return maxCadence;
    }

    public void setMaxCadence(float maxCadence) {
        this.maxCadence = maxCadence;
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

    /**
     * Getters return the stored list itself, so callers that add or remove entries change this
     * object.
     */
    public RealmList<HrCurrentZone> getZones() {
        return zones;
    }

    public void setZones(RealmList<HrCurrentZone> zones) {
        this.zones = zones;
    }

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

    public RealmList<TimeInZones> getHrTimesInZones() {
        return hrTimesInZones;
    }

    public void setHrTimesInZones(RealmList<TimeInZones> hrTimesInZones) {
        this.hrTimesInZones = hrTimesInZones;
    }

    /**
     * Adds the time of every entry in hrTimesInZones into a float; for example entries of 60, 120
     * and 30 give 210. An empty list gives 0, and a null list, as left by JSON without
     * hr_times_in_zones, throws NullPointerException when the loop starts.
     */
    public float getTotalTimeInZones(){
        float totaltime = 0;
        for(TimeInZones t : hrTimesInZones){
            totaltime += t.getTime();
        }
        return totaltime;
    }
}
