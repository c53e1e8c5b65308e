/*
 * Carries a user's overall figures for one session, with each field bound by Gson to a snake_case
 * JSON key and exposed through plain getters and setters. The measured values are boxed Float or
 * Integer, so an absent value stays null rather than 0. That is why AlternativeSport.hasResult
 * checks each one for null before comparing it with zero.
 */
package rs.rowe.coremodels.model.realm.session.sporusertresults;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class OverallResults implements Serializable {

    /**
     * The ids are primitive int and never null, so a JSON object without these keys leaves them at
     * 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("session_id")
    private int sessionId;

    /**
     * Unboxing any of these nullable fields, for example in getTotalTime() > 0, throws
     * NullPointerException when the value is null, so test for null first.
     */
    @SerializedName("total_time")
    private Float totalTime;

    @SerializedName("total_distance")
    private Float totalDistance;

    @SerializedName("split")
    private Float split;

    @SerializedName("rate")
    private Integer rate;

    @SerializedName("average_power")
    private Float averagePower;

    @SerializedName("drive_length")
    private Float driveLength;

    /**
     * Both timestamps are java.util.Date, which is itself Serializable, so the class still
     * serializes with them set. How Gson parses them depends on the date format the Gson instance
     * is given.
     */
    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("updated_at")
    private Date updatedAt;

    @SerializedName("hr")
    private Integer hr;

    public Integer getHr() {
        return hr;
    }

    public void setHr(Integer hr) {
        this.hr = hr;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public Float getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Float totalTime) {
        this.totalTime = totalTime;
    }

    public Float getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(Float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public Float getSplit() {
        return split;
    }

    public void setSplit(Float split) {
        this.split = split;
    }

    public Integer getRate() {
        return rate;
    }

    public void setRate(Integer rate) {
        this.rate = rate;
    }

    public Float getAveragePower() {
        return averagePower;
    }

    public void setAveragePower(Float averagePower) {
        this.averagePower = averagePower;
    }

    public Float getDriveLength() {
        return driveLength;
    }

    public void setDriveLength(Float driveLength) {
        this.driveLength = driveLength;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }
}
