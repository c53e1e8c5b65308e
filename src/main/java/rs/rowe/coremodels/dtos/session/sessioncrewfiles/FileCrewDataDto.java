/*
 * Holds one crew's recorded results for a session as Gson reads them from JSON. Each field takes
 * the value under the key named in its @SerializedName, and each getter or setter only reads or
 * replaces that one field, with no checks. Scalar totals sit beside two nested lists, each wrapped
 * in DataObjectDto, so callers must unwrap them before reading the list. FileCrewDto in the same
 * package holds one of these, wrapped, under "session_crew_files".
 */
package rs.rowe.coremodels.dtos.session.sessioncrewfiles;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;

/**
 * Primitive fields keep 0 when their key is missing from the JSON, so a zero total can mean either
 * a real zero or no value sent.
 */
public class FileCrewDataDto implements Serializable{

    @SerializedName("id")
    private int id;

    /**
     * The id fields are plain ints, so Gson throws when the JSON holds a fractional number such as
     * 12.5 under one of these keys.
     */
    @SerializedName("session_id")
    private int sessionId;

    @SerializedName("crew_id")
    private int crewId;

    @SerializedName("session_result_id")
    private int sessionResultId;

    /**
     * Totals, speeds and the score are floats, which keep only about seven significant decimal
     * digits of what the JSON sends.
     */
    @SerializedName("total_distance")
    private float totalDistance;

    @SerializedName("total_time")
    private float totalTime;

    /**
     * Stays null when "gps_file" is absent or null in the JSON, so callers must check before using
     * it.
     */
    @SerializedName("gps_file")
    private String gpsFile;

    /**
     * The key must stay spelled exactly as written to match the incoming JSON; if it differs, Gson
     * leaves this field at 0 without an error.
     */
    @SerializedName("total_time_when_speed_bellow_limit")
    private float totalTimeWhenSpeedBellowLimit;

    @SerializedName("average_speed")
    private float averageSpeed;

    @SerializedName("gmt_current_score")
    private float gmtCurrentScore;

    @SerializedName("max_speed")
    private float maxSpeed;

    /**
     * Gson takes the element type from this declared generic type, so each item becomes a
     * GMTDistributionResultDto; with a raw List, objects would come back as Gson's LinkedTreeMap
     * instead.
     */
    @SerializedName("gmt_distribution_results")
    private DataObjectDto<List<GMTDistributionResultDto>> gmtDistributionResults;

    /**
     * Read the same way as the list above, with GMTDistributionCurrentValuesDto as the element
     * type taken from the declaration.
     */
    @SerializedName("gmt_distribution_current_values")
    private DataObjectDto<List<GMTDistributionCurrentValuesDto>> gmtDistributionCurrentValues;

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

    public DataObjectDto<List<GMTDistributionResultDto>> getGmtDistributionResults() {
        return gmtDistributionResults;
    }

    public void setGmtDistributionResults(DataObjectDto<List<GMTDistributionResultDto>> gmtDistributionResults) {
        this.gmtDistributionResults = gmtDistributionResults;
    }

    public DataObjectDto<List<GMTDistributionCurrentValuesDto>> getGmtDistributionCurrentValues() {
        return gmtDistributionCurrentValues;
    }

    public void setGmtDistributionCurrentValues(DataObjectDto<List<GMTDistributionCurrentValuesDto>> gmtDistributionCurrentValues) {
        this.gmtDistributionCurrentValues = gmtDistributionCurrentValues;
    }
}
