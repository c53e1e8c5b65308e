/*
 * Holds one user's overall result for a session as read by Gson, keyed by id, session_id and
 * user_id. The ids are primitive ints and read as 0 when absent, while each measured value uses a
 * boxed type, so a missing or null key stays null instead of turning into 0.
 */
package rs.rowe.coremodels.dtos.session.sporusertresults;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class OverallResultsDto implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("session_id")
    private int sessionId;

    @SerializedName("user_id")
    private int userId;

    /**
     * Callers must null-check these boxed getters before unboxing; assigning getTotalTime() to a
     * float when the key was absent throws NullPointerException.
     */
    @SerializedName("total_time")
    private Float totalTime;

    @SerializedName("total_distance")
    private Float totalDistance;

    @SerializedName("split")
    private Float split;

    /**
     * rate and hr are Integer while the other measures are Float, so only these two hold whole
     * numbers.
     */
    @SerializedName("rate")
    private Integer rate;

    @SerializedName("average_power")
    private Float averagePower;

    @SerializedName("drive_length")
    private Float driveLength;

    @SerializedName("hr")
    private Integer hr;

    /**
     * Dates are parsed with whatever date format the Gson instance is set with; a string that does
     * not match makes Gson fail the whole read.
     */
    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("updated_at")
    private Date updatedAt;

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
