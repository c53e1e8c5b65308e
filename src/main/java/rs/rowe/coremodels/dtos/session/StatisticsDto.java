/*
 * Carries per-session summary counts, an average RPE and data-availability flags, mapped from
 * snake_case JSON keys by Gson @SerializedName. Every field is primitive, so a missing or null key
 * leaves 0, 0.0 or false, and callers cannot tell an absent count from a real zero. Values are
 * stored as received and are neither derived nor cross-checked here.
 */
package rs.rowe.coremodels.dtos.session;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatisticsDto implements Serializable {
    /**
     * Stored as received: nothing here makes it equal attendingAthletes plus attendingCoaches, so
     * code that relies on such a sum has to compute or verify it itself.
     */
    @SerializedName("attending")
    private int attending;
    @SerializedName("attending_athletes")
    private int attendingAthletes;
    @SerializedName("attending_coaches")
    private int attendingCoaches;
    @SerializedName("athletes")
    private int athletes;
    @SerializedName("coaches")
    private int coaches;
    @SerializedName("not_attending")
    private int notAttending;
    @SerializedName("ill")
    private int ill;
    @SerializedName("injured")
    private int injured;
    @SerializedName("healthy")
    private int healthy;
    /**
     * Primitive float, so a missing avg_rpe reads as 0.0, unlike the nullable per-participant
     * rpeScore.
     */
    @SerializedName("avg_rpe")
    private float avgRpe;
    @SerializedName("crews")
    private int crews;
    /**
     * The has_* flags default to false when absent, so missing data and an explicit false look the
     * same.
     */
    @SerializedName("has_results")
    private boolean hasResults;
    @SerializedName("has_gps_data")
    private boolean hasGpsData;
    @SerializedName("has_hr_data")
    private boolean hasHrData;
    /**
     * Comment and note counts are independent ints, and an absent key gives 0.
     */
    @SerializedName("number_of_comments")
    private int numberOfComments;
    @SerializedName("number_of_notes")
    private int numberOfNotes;

    public int getAttending() {
        return attending;
    }

    public void setAttending(int attending) {
        this.attending = attending;
    }

    public int getAttendingAthletes() {
        return attendingAthletes;
    }

    public void setAttendingAthletes(int attendingAthletes) {
        this.attendingAthletes = attendingAthletes;
    }

    public int getAttendingCoaches() {
        return attendingCoaches;
    }

    public void setAttendingCoaches(int attendingCoaches) {
        this.attendingCoaches = attendingCoaches;
    }

    public int getAthletes() {
        return athletes;
    }

    public void setAthletes(int athletes) {
        this.athletes = athletes;
    }

    public int getCoaches() {
        return coaches;
    }

    public void setCoaches(int coaches) {
        this.coaches = coaches;
    }

    public int getNotAttending() {
        return notAttending;
    }

    public void setNotAttending(int notAttending) {
        this.notAttending = notAttending;
    }

    public int getIll() {
        return ill;
    }

    public void setIll(int ill) {
        this.ill = ill;
    }

    public int getInjured() {
        return injured;
    }

    public void setInjured(int injured) {
        this.injured = injured;
    }

    public int getHealthy() {
        return healthy;
    }

    public void setHealthy(int healthy) {
        this.healthy = healthy;
    }

    /**
     * Returns 0.0f both for a real average of zero and for a missing key.
     */
    public float getAvgRpe() {
        return avgRpe;
    }

    public void setAvgRpe(float avgRpe) {
        this.avgRpe = avgRpe;
    }

    public int getCrews() {
        return crews;
    }

    public void setCrews(int crews) {
        this.crews = crews;
    }

    /**
     * Gson serializes fields, not accessors, so renaming this is-prefixed getter does not change
     * the JSON key, which comes only from the annotation.
     */
    public boolean isHasResults() {
        return hasResults;
    }

    public void setHasResults(boolean hasResults) {
        this.hasResults = hasResults;
    }

    public boolean isHasGpsData() {
        return hasGpsData;
    }

    public void setHasGpsData(boolean hasGpsData) {
        this.hasGpsData = hasGpsData;
    }

    public boolean isHasHrData() {
        return hasHrData;
    }

    public void setHasHrData(boolean hasHrData) {
        this.hasHrData = hasHrData;
    }

    public int getNumberOfComments() {
        return numberOfComments;
    }

    public void setNumberOfComments(int numberOfComments) {
        this.numberOfComments = numberOfComments;
    }

    public int getNumberOfNotes() {
        return numberOfNotes;
    }

    public void setNumberOfNotes(int numberOfNotes) {
        this.numberOfNotes = numberOfNotes;
    }
}
