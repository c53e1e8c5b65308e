/*
 * Holds the summary of one imported session as Gson reads it from snake_case JSON. It covers
 * program and workout ids and names, four unique id parts, a start time split into separate
 * fields, athlete and device identifiers, counts, and totals and averages for time, distance,
 * stroke rate, heart rate, drag factor, pace and power. It is a plain holder with no logic: absent
 * keys leave numbers at 0 and strings null. It declares no serialVersionUID, so the
 * Java-serialized form depends on the field set, and adding or removing fields makes older
 * serialized instances unreadable.
 */
package rs.rowe.coremodels.model.domain.imports.viewmodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FloatSessionInfo implements Serializable {

    /**
     * programId and programName, like workoutType and workoutTypeName, are separate fields that
     * nothing here keeps consistent.
     */
    @SerializedName("program_id")
    private int programId;

    @SerializedName("workout_type")
    private int workoutType;

    @SerializedName("unique_id1")
    private int unique_Id1;

    @SerializedName("unique_id2")
    private int uniqueId2;

    @SerializedName("unique_id3")
    private int uniqueId3;

    @SerializedName("unique_id4")
    private int uniqueId4;

    /**
     * Year through second are separate ints that are never combined or validated here; a missing
     * key leaves 0, which is not a valid month or day.
     */
    @SerializedName("year")
    private int year;

    @SerializedName("month")
    private int month;

    @SerializedName("day")
    private int day;

    @SerializedName("hour")
    private int hour;

    @SerializedName("minute")
    private int minute;

    @SerializedName("second")
    private int second;

    /**
     * These strings are kept as received and are null when their key is absent.
     */
    @SerializedName("athlete_email")
    private String athleteEmail;

    @SerializedName("device_name")
    private String deviceName;

    @SerializedName("hub_serial")
    private String hubSerial;

    @SerializedName("hrm_serial")
    private String hrmSerial;

    @SerializedName("cognito_id")
    private String cognitoId;

    /**
     * These are bare counts; this class holds no interval or stroke list, and nothing here checks
     * the counts against any.
     */
    @SerializedName("number_of_intervals")
    private int numberOfIntervals;

    @SerializedName("number_of_strokes")
    private int numberOfStrokes;

    /**
     * elapsedTime and distance are floats, so fractional values keep their precision, unlike the
     * int elapsed distance on FloatInterval.
     */
    @SerializedName("elapsed_time")
    private float elapsedTime;

    @SerializedName("distance")
    private float distance;

    @SerializedName("average_stroke_rate")
    private float averageStrokeRate;

    /**
     * Heart rates are ints, so Gson rejects a fractional JSON number, and a missing one reads as 0
     * rather than as no reading.
     */
    @SerializedName("ending_heart_rate")
    private int endingHeartRate;

    @SerializedName("average_heart_rate")
    private int averageHeartRate;

    @SerializedName("min_heart_rate")
    private int minHeartRate;

    @SerializedName("max_heart_rate")
    private int maxHeartRate;

    @SerializedName("drag_factor_average")
    private float dragFactorAverage;

    /**
     * Pace and power are floats here, so values copied into FloatInterval's int averages lose
     * their fraction.
     */
    @SerializedName("average_pace")
    private float averagePace;

    @SerializedName("average_power")
    private float averagePower;

    @SerializedName("program_name")
    private String programName;

    @SerializedName("workout_type_name")
    private String workoutTypeName;

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    public int getUnique_Id1() {
        return unique_Id1;
    }

    public void setUnique_Id1(int unique_Id1) {
        this.unique_Id1 = unique_Id1;
    }

    public int getUniqueId2() {
        return uniqueId2;
    }

    public void setUniqueId2(int uniqueId2) {
        this.uniqueId2 = uniqueId2;
    }

    public int getUniqueId3() {
        return uniqueId3;
    }

    public void setUniqueId3(int uniqueId3) {
        this.uniqueId3 = uniqueId3;
    }

    public int getUniqueId4() {
        return uniqueId4;
    }

    public void setUniqueId4(int uniqueId4) {
        this.uniqueId4 = uniqueId4;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public String getAthleteEmail() {
        return athleteEmail;
    }

    public void setAthleteEmail(String athleteEmail) {
        this.athleteEmail = athleteEmail;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getHubSerial() {
        return hubSerial;
    }

    public void setHubSerial(String hubSerial) {
        this.hubSerial = hubSerial;
    }

    public String getHrmSerial() {
        return hrmSerial;
    }

    public void setHrmSerial(String hrmSerial) {
        this.hrmSerial = hrmSerial;
    }

    public String getCognitoId() {
        return cognitoId;
    }

    public void setCognitoId(String cognitoId) {
        this.cognitoId = cognitoId;
    }

    public int getNumberOfIntervals() {
        return numberOfIntervals;
    }

    public void setNumberOfIntervals(int numberOfIntervals) {
        this.numberOfIntervals = numberOfIntervals;
    }

    public int getNumberOfStrokes() {
        return numberOfStrokes;
    }

    public void setNumberOfStrokes(int numberOfStrokes) {
        this.numberOfStrokes = numberOfStrokes;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getAverageStrokeRate() {
        return averageStrokeRate;
    }

    public void setAverageStrokeRate(float averageStrokeRate) {
        this.averageStrokeRate = averageStrokeRate;
    }

    public int getEndingHeartRate() {
        return endingHeartRate;
    }

    public void setEndingHeartRate(int endingHeartRate) {
        this.endingHeartRate = endingHeartRate;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public float getDragFactorAverage() {
        return dragFactorAverage;
    }

    public void setDragFactorAverage(float dragFactorAverage) {
        this.dragFactorAverage = dragFactorAverage;
    }

    public float getAveragePace() {
        return averagePace;
    }

    public void setAveragePace(float averagePace) {
        this.averagePace = averagePace;
    }

    public float getAveragePower() {
        return averagePower;
    }

    public void setAveragePower(float averagePower) {
        this.averagePower = averagePower;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getWorkoutTypeName() {
        return workoutTypeName;
    }

    public void setWorkoutTypeName(String workoutTypeName) {
        this.workoutTypeName = workoutTypeName;
    }
}
