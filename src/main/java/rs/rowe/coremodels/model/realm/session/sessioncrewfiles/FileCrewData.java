/*
 * Carries the per-session statistics recorded for one crew, which FileCrew reads from its
 * "session_crew_files" key and Gson maps field by field. It points back to its session, crew and
 * session result by plain int ids, holds distance, time and speed figures as floats, names a GPS
 * file by string, and keeps two lists of GMT distribution entries. Every numeric field is a
 * primitive, so a value missing from the JSON reads as 0 and cannot be told apart from a real
 * zero; only the string and the two lists can be null. The class performs no computation of its
 * own.
 */
package rs.rowe.coremodels.model.realm.session.sessioncrewfiles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FileCrewData implements Serializable
{

    @SerializedName("id")
    private int id;
    @SerializedName("session_id")
    private int sessionId;
    @SerializedName("crew_id")
    private int crewId;
    @SerializedName("session_result_id")
    private int sessionResultId;
    /**
     * Stored as float, so a JSON value of 2000 reads back as 2000.0f; no unit conversion or range
     * check is applied to these figures.
     */
    @SerializedName("total_distance")
    private float totalDistance;
    @SerializedName("total_time")
    private float totalTime;
    /**
     * Holds only the string sent for the GPS file; this class does not open or load the file.
     */
    @SerializedName("gps_file")
    private String gpsFile;
    /**
     * Gson matches JSON keys literally, so this annotation must match the key the server sends
     * character for character; any change to its spelling would leave the field at 0.
     */
    @SerializedName("total_time_when_speed_bellow_limit")
    private float totalTimeWhenSpeedBellowLimit;
    @SerializedName("average_speed")
    private float averageSpeed;
    @SerializedName("gmt_current_score")
    private float gmtCurrentScore;
    /**
     * Null when the key is missing, which is why FileCrew.hasGmtDistributionResults checks it
     * before callers read this list.
     */
    @SerializedName("gmt_distribution_results")
    private List<GMTDistributionResult> gmtDistributionResults;
    /**
     * A separate list from the distribution results; nothing here requires the two lists to have
     * the same length or order.
     */
    @SerializedName("gmt_distribution_current_values")
    private List<GMTDistributionCurrentValues> gmtDistributionCurrentValues;
    @SerializedName("max_speed")
    private float maxSpeed;

    public List<GMTDistributionResult> getGmtDistributionResults() {
        return gmtDistributionResults;
    }

    public void setGmtDistributionResults(List<GMTDistributionResult> gmtDistributionResults) {
        this.gmtDistributionResults = gmtDistributionResults;
    }

    public List<GMTDistributionCurrentValues> getGmtDistributionCurrentValues() {
        return gmtDistributionCurrentValues;
    }

    public void setGmtDistributionCurrentValues(List<GMTDistributionCurrentValues> gmtDistributionCurrentValues) {
        this.gmtDistributionCurrentValues = gmtDistributionCurrentValues;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getCrewId() {
        return crewId;
    }

    public void setCrewId(int crewId) {
        this.crewId = crewId;
    }

    public int getSessionResultId() {
        return sessionResultId;
    }

    public void setSessionResultId(int sessionResultId) {
        this.sessionResultId = sessionResultId;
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

    public String getGpsFile() {
        return gpsFile;
    }

    public void setGpsFile(String gpsFile) {
        this.gpsFile = gpsFile;
    }

    public float getTotalTimeWhenSpeedBellowLimit() {
        return totalTimeWhenSpeedBellowLimit;
    }

    public void setTotalTimeWhenSpeedBellowLimit(float totalTimeWhenSpeedBellowLimit) {
        this.totalTimeWhenSpeedBellowLimit = totalTimeWhenSpeedBellowLimit;
    }

    public float getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(float averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public float getGmtCurrentScore() {
        return gmtCurrentScore;
    }

    public void setGmtCurrentScore(float gmtCurrentScore) {
        this.gmtCurrentScore = gmtCurrentScore;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }
}
