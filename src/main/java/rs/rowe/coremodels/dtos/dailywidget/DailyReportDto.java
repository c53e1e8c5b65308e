/*
 * Summarises one reporting period for a daily widget. It holds the period bounds, the session
 * count and sessions passed, total time and distance, and the athlete count. It also holds the
 * athletes who completed, health statuses split into ill and injured, and per-sport entries. Gson
 * maps the snake_case keys through SerializedName; sports has no annotation and binds to a key
 * named sports. Every field is plain state with no checks, so callers must handle null lists,
 * dates and health statuses.
 */
package rs.rowe.coremodels.dtos.dailywidget;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DailyReportDto implements Serializable {
    /**
     * Both bounds are java.util.Date values, parsed with the date format of the Gson instance that
     * reads them.
     */
    @SerializedName("period_start")
    private Date periodStart;
    @SerializedName("period_end")
    private Date periodEnd;
    @SerializedName("session_count")
    private int sessionCount;
    /**
     * Total time is a long and total distance a float. Their units come from the sender, not from
     * this class.
     */
    @SerializedName("total_time")
    private long totalTime;
    @SerializedName("total_distance")
    private float totalDistance;
    @SerializedName("health_statuses")
    private ReportHealthStatusDto healthStatuses;
    /**
     * The JSON key athlete_completed is singular while the field name is plural. The field can be
     * renamed only as long as the annotation keeps this key.
     */
    @SerializedName("athlete_completed")
    private List<DailyAthletesCompletedDto> completedAthletes;
    @SerializedName("number_of_athletes")
    private int numberOfAthletes;
    /**
     * The key session_passed maps to sessionsPassed. The primitive counts default to 0 when their
     * keys are absent.
     */
    @SerializedName("session_passed")
    private int sessionsPassed;

    private List<DailySportDto> sports;

    public List<DailySportDto> getSports() {
        return sports;
    }

    public void setSports(List<DailySportDto> sports) {
        this.sports = sports;
    }

    public Date getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(Date periodStart) {
        this.periodStart = periodStart;
    }

    public Date getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(Date periodEnd) {
        this.periodEnd = periodEnd;
    }

    public int getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(int sessionCount) {
        this.sessionCount = sessionCount;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public ReportHealthStatusDto getHealthStatuses() {
        return healthStatuses;
    }

    public void setHealthStatuses(ReportHealthStatusDto healthStatuses) {
        this.healthStatuses = healthStatuses;
    }

    public List<DailyAthletesCompletedDto> getCompletedAthletes() {
        return completedAthletes;
    }

    public void setCompletedAthletes(List<DailyAthletesCompletedDto> completedAthletes) {
        this.completedAthletes = completedAthletes;
    }

    public int getNumberOfAthletes() {
        return numberOfAthletes;
    }

    public void setNumberOfAthletes(int numberOfAthletes) {
        this.numberOfAthletes = numberOfAthletes;
    }

    public int getSessionsPassed() {
        return sessionsPassed;
    }

    public void setSessionsPassed(int sessionsPassed) {
        this.sessionsPassed = sessionsPassed;
    }

}
