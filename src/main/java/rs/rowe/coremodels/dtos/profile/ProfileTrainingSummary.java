/*
 * Carries per-athlete training totals for a profile report: attendance, load scores,
 * missed-session reasons, planned volume and data-entry counts. Gson fills it through the
 * @SerializedName keys, and each getter and setter only reads or writes its field, so nothing is
 * computed or checked here. Keys absent from the JSON leave numbers at zero and strings null, so
 * an absent figure and a real zero look the same to callers.
 */
package rs.rowe.coremodels.dtos.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileTrainingSummary implements Serializable {

    /**
     * athleteID is the identifier; fullName and username are display text sent alongside it, not
     * looked up from it.
     */
    @SerializedName("athlete_id")
    private int athleteID;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("username")
    private String username;
    /**
     * sessionTotalCount and attendedSessions are separate counts and no ratio is stored, so a
     * caller computing attendance must guard against a total of zero, for example 0 attended of 0.
     */
    @SerializedName("session_total_count")
    private int sessionTotalCount;
    @SerializedName("attended_sessions")
    private int attendedSessions;
    /**
     * avgRpe and the three score fields are floats, so fractional values from the JSON survive,
     * unlike the int counters around them.
     */
    @SerializedName("avg_rpe")
    private float avgRpe;
    @SerializedName("foster_score")
    private float fosterScore;
    @SerializedName("trimp_score")
    private float trimpScore;
    @SerializedName("ets_score")
    private float etsScore;
    /**
     * The three missed counts split absences by reason; the class does not check that they add up
     * to sessionTotalCount minus attendedSessions.
     */
    @SerializedName("missed_ill")
    private int missedIll;
    @SerializedName("missed_injured")
    private int missedInjured;
    @SerializedName("missed_absent")
    private int missedAbsent;
    @SerializedName("planned_distance")
    private int plannedDistance;
    /**
     * plannedTimeSeconds and plannedTimeConvertedToTime both arrive from the JSON; neither setter
     * updates the other, so setting one leaves the other stale.
     */
    @SerializedName("planned_time_seconds")
    private float plannedTimeSeconds;
    @SerializedName("planned_time_converted_to_time")
    private String plannedTimeConvertedToTime;
    /**
     * gpsSessionTotalCount pairs with gpsDataImported and ergoSessionTotalCount with
     * ergoDataEntered; each pair is stored as given, with no check that the second is at most the
     * first.
     */
    @SerializedName("gps_session_total_count")
    private int gpsSessionTotalCount;
    @SerializedName("ergo_session_total_count")
    private int ergoSessionTotalCount;
    @SerializedName("gps_data_imported")
    private int gpsDataImported;
    @SerializedName("ergo_data_entered")
    private int ergoDataEntered;
    /**
     * morningMonitoringCompleted is an int, so it holds a count rather than a flag.
     */
    @SerializedName("morning_monitoring_completed")
    private int morningMonitoringCompleted;

    public int getAthleteID() {
        return athleteID;
    }

    public void setAthleteID(int athleteID) {
        this.athleteID = athleteID;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getSessionTotalCount() {
        return sessionTotalCount;
    }

    public void setSessionTotalCount(int sessionTotalCount) {
        this.sessionTotalCount = sessionTotalCount;
    }

    public int getAttendedSessions() {
        return attendedSessions;
    }

    public void setAttendedSessions(int attendedSessions) {
        this.attendedSessions = attendedSessions;
    }

    public float getAvgRpe() {
        return avgRpe;
    }

    public void setAvgRpe(float avgRpe) {
        this.avgRpe = avgRpe;
    }

    public int getMissedIll() {
        return missedIll;
    }

    public void setMissedIll(int missedIll) {
        this.missedIll = missedIll;
    }

    public int getMissedInjured() {
        return missedInjured;
    }

    public void setMissedInjured(int missedInjured) {
        this.missedInjured = missedInjured;
    }

    public int getMissedAbsent() {
        return missedAbsent;
    }

    public void setMissedAbsent(int missedAbsent) {
        this.missedAbsent = missedAbsent;
    }

    public int getPlannedDistance() {
        return plannedDistance;
    }

    public void setPlannedDistance(int plannedDistance) {
        this.plannedDistance = plannedDistance;
    }

    public float getPlannedTimeSeconds() {
        return plannedTimeSeconds;
    }

    public void setPlannedTimeSeconds(float plannedTimeSeconds) {
        this.plannedTimeSeconds = plannedTimeSeconds;
    }

    public String getPlannedTimeConvertedToTime() {
        return plannedTimeConvertedToTime;
    }

    public void setPlannedTimeConvertedToTime(String plannedTimeConvertedToTime) {
        this.plannedTimeConvertedToTime = plannedTimeConvertedToTime;
    }

    public int getGpsSessionTotalCount() {
        return gpsSessionTotalCount;
    }

    public void setGpsSessionTotalCount(int gpsSessionTotalCount) {
        this.gpsSessionTotalCount = gpsSessionTotalCount;
    }

    public int getErgoSessionTotalCount() {
        return ergoSessionTotalCount;
    }

    public void setErgoSessionTotalCount(int ergoSessionTotalCount) {
        this.ergoSessionTotalCount = ergoSessionTotalCount;
    }

    public int getGpsDataImported() {
        return gpsDataImported;
    }

    public void setGpsDataImported(int gpsDataImported) {
        this.gpsDataImported = gpsDataImported;
    }

    public int getErgoDataEntered() {
        return ergoDataEntered;
    }

    public void setErgoDataEntered(int ergoDataEntered) {
        this.ergoDataEntered = ergoDataEntered;
    }

    public int getMorningMonitoringCompleted() {
        return morningMonitoringCompleted;
    }

    public void setMorningMonitoringCompleted(int morningMonitoringCompleted) {
        this.morningMonitoringCompleted = morningMonitoringCompleted;
    }

    /**
     * The accessors for the three score fields sit at the end, out of field order; they behave the
     * same as the others.
     */
    public float getEtsScore() {
        return etsScore;
    }

    public void setEtsScore(float etsScore) {
        this.etsScore = etsScore;
    }

    public float getFosterScore() {
        return fosterScore;
    }

    public void setFosterScore(float fosterScore) {
        this.fosterScore = fosterScore;
    }

    public float getTrimpScore() {
        return trimpScore;
    }

    public void setTrimpScore(float trimpScore) {
        this.trimpScore = trimpScore;
    }
}
