/*
 * Holds one dated chronic/acute record for a user and club, decoded by Gson through the
 * @SerializedName keys. For each of the ETS, TRIMP and Foster metrics it carries 7- and 28-day
 * rolling averages, 7- and 28-day scores and a ratio, all received as given; nothing in the class
 * computes them. get7DaysByIndex and get28DaysByIndex pick a metric by position using the order
 * shared with the other training-score classes: 0 for ETS, 1 for TRIMP and anything else for
 * Foster.
 */
package rs.rowe.coremodels.model.domain.feed.trainingscore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class TrainingLoadItemChronicAcute implements Serializable {

    /**
     * The user and club ids are primitive ints, so a missing key decodes as 0 and cannot be told
     * apart from a real 0.
     */
    @SerializedName("user_id")
    private int userID;

    @SerializedName("club_id")
    private int clubID;

    /**
     * The record's own date, separate from the createdAt and updatedAt bookkeeping dates below.
     * All three are java.util.Date, unlike the Joda DateTime used elsewhere in this package.
     */
    @SerializedName("date")
    private Date date;

    /**
     * The metric values are boxed Floats, so absent keys stay null. Callers that unbox them must
     * check for null first.
     */
    @SerializedName("trimp_7_rolling_average")
    private Float trimp7RollingAverage;

    @SerializedName("trimp_28_rolling_average")
    private Float trimp28RollingAverage;

    @SerializedName("ets_7_rolling_average")
    private Float ets7RollingAverage;

    @SerializedName("ets_28_rolling_average")
    private Float ets28RollingAverage;

    @SerializedName("trimp_7_score")
    private Float trimp7Score;

    @SerializedName("trimp_28_score")
    private Float trimp28Score;

    @SerializedName("ets_7_score")
    private Float ets7Score;

    @SerializedName("ets_28_score")
    private Float ets28Score;

    /**
     * The ratios arrive from the JSON as they are. They have no index accessor, so position-based
     * code can reach only the 7- and 28-day scores.
     */
    @SerializedName("trimp_ratio")
    private Float trimpRatio;

    @SerializedName("ets_ratio")
    private Float etsRatio;

    @SerializedName("foster_7_rolling_average")
    private Float foster7RollingAverage;

    @SerializedName("foster_28_rolling_average")
    private Float foster28RollingAverage;

    @SerializedName("foster_7_score")
    private Float foster7Score;

    @SerializedName("foster_28_score")
    private Float foster28Score;

    @SerializedName("foster_ratio")
    private Float fosterRatio;

    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("updated_at")
    private Date updatedAt;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getClubID() {
        return clubID;
    }

    public void setClubID(int clubID) {
        this.clubID = clubID;
    }

    public Float getEts28RollingAverage() {
        return ets28RollingAverage;
    }

    public void setEts28RollingAverage(Float ets28RollingAverage) {
        this.ets28RollingAverage = ets28RollingAverage;
    }

    public Float getEts7RollingAverage() {
        return ets7RollingAverage;
    }

    public void setEts7RollingAverage(Float ets7RollingAverage) {
        this.ets7RollingAverage = ets7RollingAverage;
    }

    public Float getEts28Score() {
        return ets28Score;
    }

    public void setEts28Score(Float ets28Score) {
        this.ets28Score = ets28Score;
    }

    public Float getEts7Score() {
        return ets7Score;
    }

    public void setEts7Score(Float ets7Score) {
        this.ets7Score = ets7Score;
    }

    public Float getEtsRatio() {
        return etsRatio;
    }

    public void setEtsRatio(Float etsRatio) {
        this.etsRatio = etsRatio;
    }

    public Float getTrimp28RollingAverage() {
        return trimp28RollingAverage;
    }

    public void setTrimp28RollingAverage(Float trimp28RollingAverage) {
        this.trimp28RollingAverage = trimp28RollingAverage;
    }

    public Float getTrimp7RollingAverage() {
        return trimp7RollingAverage;
    }

    public void setTrimp7RollingAverage(Float trimp7RollingAverage) {
        this.trimp7RollingAverage = trimp7RollingAverage;
    }

    public Float getTrimp28Score() {
        return trimp28Score;
    }

    public void setTrimp28Score(Float trimp28Score) {
        this.trimp28Score = trimp28Score;
    }

    public Float getTrimp7Score() {
        return trimp7Score;
    }

    public void setTrimp7Score(Float trimp7Score) {
        this.trimp7Score = trimp7Score;
    }

    public Float getTrimpRatio() {
        return trimpRatio;
    }

    public void setTrimpRatio(Float trimpRatio) {
        this.trimpRatio = trimpRatio;
    }

    public Float getFoster28RollingAverage() {
        return foster28RollingAverage;
    }

    public void setFoster28RollingAverage(Float foster28RollingAverage) {
        this.foster28RollingAverage = foster28RollingAverage;
    }

    public Float getFoster7RollingAverage() {
        return foster7RollingAverage;
    }

    public void setFoster7RollingAverage(Float foster7RollingAverage) {
        this.foster7RollingAverage = foster7RollingAverage;
    }

    public Float getFoster28Score() {
        return foster28Score;
    }

    public void setFoster28Score(Float foster28Score) {
        this.foster28Score = foster28Score;
    }

    public Float getFoster7Score() {
        return foster7Score;
    }

    public void setFoster7Score(Float foster7Score) {
        this.foster7Score = foster7Score;
    }

    public Float getFosterRatio() {
        return fosterRatio;
    }

    public void setFosterRatio(Float fosterRatio) {
        this.fosterRatio = fosterRatio;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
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


    /**
     * Returns only the 7-day score, never the 7-day rolling average. Index 0 gives ets7Score and 1
     * gives trimp7Score. Every other value, such as 2, -1 or 5, falls through to foster7Score, so
     * an index past the end is not rejected.
     */
    public Float get7DaysByIndex(int index) {
        if (index == 0) {
            return ets7Score;
        } else if (index == 1) {
            return trimp7Score;
        } else {
            return foster7Score;
        }
    }

    /**
     * Uses the same mapping for the 28-day scores: 0 gives ets28Score, 1 gives trimp28Score, and
     * any other index gives foster28Score. It may return null when that key was missing.
     */
    public Float get28DaysByIndex(int index) {
        if (index == 0) {
            return ets28Score;
        } else if (index == 1) {
            return trimp28Score;
        } else {
            return foster28Score;
        }
    }

}
