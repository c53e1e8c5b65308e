/*
 * Holds one interval of an imported session as Gson reads it from snake_case JSON. It covers the
 * id and type, planned and elapsed amounts, remaining rest, averages, and the sample and stroke id
 * ranges. Nothing here computes or checks a value. A missing key leaves a number at 0 and the type
 * name null, so a real 0 cannot be told apart from an absent one.
 */
package rs.rowe.coremodels.model.domain.imports.viewmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FloatInterval implements Serializable {

    @SerializedName("interval_id")
    private int intervalId;

    @SerializedName("interval_type")
    private int intervalType;

    /**
     * One float holds the planned amount whether it is a distance or a time; this class neither
     * labels nor converts it.
     */
    @SerializedName("planned_distance_or_time")
    private float plannedDistanceOrTime;

    /**
     * elapsed_time is a float but elapsed_distance is an int; Gson rejects a fractional JSON
     * number for an int field, so the distance must arrive whole.
     */
    @SerializedName("elapsed_time")
    private float elapsedTime;

    @SerializedName("elapsed_distance")
    private int elapsedDistance;

    @SerializedName("rest_time_remaining")
    private int restTimeRemaining;

    @SerializedName("average_rating")
    private int averageRating;

    /**
     * The averages here are ints, while FloatSessionInfo keeps its pace and power as floats, so
     * copying between them needs a cast that drops the fraction.
     */
    @SerializedName("average_pace")
    private int averagePace;

    @SerializedName("average_power")
    private int averagePower;

    /**
     * The key must match the payload exactly, spelling included; a mismatch raises no error and
     * leaves 0.
     */
    @SerializedName("average_hearth_rate")
    private int averageHearthRate;

    /**
     * Start and end ids are stored as received; nothing here checks that start does not exceed
     * end.
     */
    @SerializedName("start_sample_id")
    private int startSampleId;

    @SerializedName("end_sample_id")
    private int endSampleId;

    @SerializedName("start_stroke_id")
    private int startStrokeId;

    @SerializedName("end_stroke_id")
    private int endStrokeId;

    /**
     * Stored apart from intervalType; no code here keeps the two in step.
     */
    @SerializedName("interval_type_name")
    private String intervalTypeName;

    public int getIntervalId() {
        return intervalId;
    }

    public void setIntervalId(int intervalId) {
        this.intervalId = intervalId;
    }

    public int getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(int intervalType) {
        this.intervalType = intervalType;
    }

    public float getPlannedDistanceOrTime() {
        return plannedDistanceOrTime;
    }

    public void setPlannedDistanceOrTime(float plannedDistanceOrTime) {
        this.plannedDistanceOrTime = plannedDistanceOrTime;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public int getElapsedDistance() {
        return elapsedDistance;
    }

    public void setElapsedDistance(int elapsedDistance) {
        this.elapsedDistance = elapsedDistance;
    }

    public int getRestTimeRemaining() {
        return restTimeRemaining;
    }

    public void setRestTimeRemaining(int restTimeRemaining) {
        this.restTimeRemaining = restTimeRemaining;
    }

    public int getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(int averageRating) {
        this.averageRating = averageRating;
    }

    public int getAveragePace() {
        return averagePace;
    }

    public void setAveragePace(int averagePace) {
        this.averagePace = averagePace;
    }

    public int getAveragePower() {
        return averagePower;
    }

    public void setAveragePower(int averagePower) {
        this.averagePower = averagePower;
    }

    public int getAverageHearthRate() {
        return averageHearthRate;
    }

    public void setAverageHearthRate(int averageHearthRate) {
        this.averageHearthRate = averageHearthRate;
    }

    public int getStartSampleId() {
        return startSampleId;
    }

    public void setStartSampleId(int startSampleId) {
        this.startSampleId = startSampleId;
    }

    public int getEndSampleId() {
        return endSampleId;
    }

    public void setEndSampleId(int endSampleId) {
        this.endSampleId = endSampleId;
    }

    public int getStartStrokeId() {
        return startStrokeId;
    }

    public void setStartStrokeId(int startStrokeId) {
        this.startStrokeId = startStrokeId;
    }

    public int getEndStrokeId() {
        return endStrokeId;
    }

    public void setEndStrokeId(int endStrokeId) {
        this.endStrokeId = endStrokeId;
    }

    public String getIntervalTypeName() {
        return intervalTypeName;
    }

    public void setIntervalTypeName(String intervalTypeName) {
        this.intervalTypeName = intervalTypeName;
    }
}
