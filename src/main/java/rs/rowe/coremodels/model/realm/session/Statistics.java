/*
 * Holds summary counts and flags for one session as a Realm record keyed by id: attendance totals,
 * health status counts, an average RPE, a crew count, flags for which data is present, and comment
 * and note counts. Each field is reached only through its own plain getter and setter, and nothing
 * here computes one field from another or checks fields against each other.
 */
package rs.rowe.coremodels.model.realm.session;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class Statistics extends RealmObject implements Serializable {

    /**
     * Realm primary key, so stored Statistics records cannot share an id.
     */
    @PrimaryKey
    private int id;
    /**
     * Setters accept any int, negatives included, and no count is derived from another, so each
     * must be set on its own.
     */
    private int attending;
    private int athletes;
    private int coaches;
    private int notAttending;
    private int ill;
    private int injured;
    private int healthy;
    /**
     * Float average that reads 0.0 when never set, the same as a real average of zero, so the
     * value alone cannot tell an unset average from a zero one.
     */
    private float avgRpe;
    private int attendingAthletes;
    private int attendingCoaches;
    private int crews;
    /**
     * Flags default to false; their getters take the isHas... form from the field names.
     */
    private boolean hasResults;
    private boolean hasGpsData;
    private boolean hasHrData;
    private int numberOfComments;
    private int numberOfNotes;

    /**
     * No-argument constructor that Realm needs; every count starts at 0 and every flag at false.
     */
    public Statistics() { }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAttending() {
        return attending;
    }

    public void setAttending(int attending) {
        this.attending = attending;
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

    public float getAvgRpe() {
        return avgRpe;
    }

    public void setAvgRpe(float avgRpe) {
        this.avgRpe = avgRpe;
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

    public int getCrews() {
        return crews;
    }

    public void setCrews(int crews) {
        this.crews = crews;
    }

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
