/*
 * Describes one endurance session type in a report: how many sessions were planned, completed and
 * imported, with the matching time and distance, plus the entries read from times_in_zones and the
 * intensities involved. Gson fills the fields from the JSON keys, and the accessors only read or
 * write them. isSC is the one derived value, and it depends solely on id.
 */
package rs.rowe.coremodels.dtos.profile.endurancereport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.model.realm.session.Intensity;

public class EnduranceSession implements Serializable {

    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("number_of_sessions")
    private int numberOfSessions;
    /**
     * Values come in three matching groups, planned, completed and imported, each with a session
     * count, a time and a distance; nothing here checks that completed or imported stay within
     * planned.
     */
    @SerializedName("planned_time")
    private float plannedTime;
    @SerializedName("planned_distance")
    private float plannedDistance;
    @SerializedName("number_of_sessions_completed")
    private int numberOfSessionsCompleted;
    /**
     * Unlike the other time fields this one is an int, so Gson accepts only a whole number for
     * planned_time_completed.
     */
    @SerializedName("planned_time_completed")
    private int plannedTimeCompleted;
    @SerializedName("planned_distance_completed")
    private float plannedDistanceCompleted;
    @SerializedName("number_of_sessions_imported")
    private int numberOfSessionsImported;
    @SerializedName("planned_time_imported")
    private float plannedTimeImported;
    @SerializedName("planned_distance_imported")
    private float plannedDistanceImported;
    /**
     * Both lists stay null when their key is missing, so callers check before iterating;
     * intensities has no annotation and matches the key "intensities".
     */
    @SerializedName("times_in_zones")
    private List<EnduranceHrZone> timesInZones;
    private List<Intensity> intensities;

    /**
     * Gson calls this no-argument constructor, so numbers missing from the JSON start at zero.
     */
    public EnduranceSession() {
    }

    public List<EnduranceHrZone> getTimesInZones() {
        return timesInZones;
    }

    public void setTimesInZones(List<EnduranceHrZone> timesInZones) {
        this.timesInZones = timesInZones;
    }

    public List<Intensity> getIntensities() {
        return intensities;
    }

    public void setIntensities(List<Intensity> intensities) {
        this.intensities = intensities;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumberOfSessions() {
        return numberOfSessions;
    }

    public void setNumberOfSessions(int numberOfSessions) {
        this.numberOfSessions = numberOfSessions;
    }

    public float getPlannedTime() {
        return plannedTime;
    }

    public void setPlannedTime(float plannedTime) {
        this.plannedTime = plannedTime;
    }

    public float getPlannedDistance() {
        return plannedDistance;
    }

    public void setPlannedDistance(float plannedDistance) {
        this.plannedDistance = plannedDistance;
    }

    public int getNumberOfSessionsCompleted() {
        return numberOfSessionsCompleted;
    }

    public void setNumberOfSessionsCompleted(int numberOfSessionsCompleted) {
        this.numberOfSessionsCompleted = numberOfSessionsCompleted;
    }

    public int getPlannedTimeCompleted() {
        return plannedTimeCompleted;
    }

    public void setPlannedTimeCompleted(int plannedTimeCompleted) {
        this.plannedTimeCompleted = plannedTimeCompleted;
    }

    public float getPlannedDistanceCompleted() {
        return plannedDistanceCompleted;
    }

    public void setPlannedDistanceCompleted(float plannedDistanceCompleted) {
        this.plannedDistanceCompleted = plannedDistanceCompleted;
    }

    public int getNumberOfSessionsImported() {
        return numberOfSessionsImported;
    }

    public void setNumberOfSessionsImported(int numberOfSessionsImported) {
        this.numberOfSessionsImported = numberOfSessionsImported;
    }

    public float getPlannedTimeImported() {
        return plannedTimeImported;
    }

    public void setPlannedTimeImported(float plannedTimeImported) {
        this.plannedTimeImported = plannedTimeImported;
    }

    public float getPlannedDistanceImported() {
        return plannedDistanceImported;
    }

    public void setPlannedDistanceImported(float plannedDistanceImported) {
        this.plannedDistanceImported = plannedDistanceImported;
    }

    // id 7 marks the SC session type
    public boolean isSC(){
        // A session whose id key was absent keeps id 0 and so is never SC; for example id 7 gives
        // true, while id 0 or 8 gives false.
        return getId()==7;
    }
}
