/*
 * Holds one finished PM5 split or interval as plain fields, filled by callers from the device
 * characteristics or from samples. Work values (time, distance, rate, pace, calories, speed,
 * power, drag and heart rate) sit beside the rest time and distance of an interval, and an int
 * type and number identify the entry. Nothing here derives one value from another or checks them.
 */
package rs.rowe.coremodels.model.domain.recording.device.eow;

/**
 * One finished PM5 split or interval, combined from the split/interval and additional
 * split/interval characteristics (or completed from the samples by RowingSession). Times in
 * seconds, distances in metres, pace in seconds per 500 m.
 */
public class SplitOrIntervalData {
    /**
     * One float holds either a planned distance in metres or a planned time in seconds. The field
     * itself does not say which, so the reader must know the workout's kind.
     */
    private float plannedDistanceOrTime;
    private float splitIntervalTime;
    private float splitIntervalDistance;
    /**
     * Rest time and distance are kept apart from the work time and distance above, so a total that
     * includes rest needs both added, e.g. 240 s work plus 60 s rest gives 300 s.
     */
    private float intervalRestTime;
    private float intervalRestDistance;
    /**
     * Raw int codes as received; this class gives them no meaning and no range check.
     */
    private int splitIntervalType;
    private int splitIntervalNumber;
    private int splitIntervalAverageStrokeRate;
    /**
     * Pace is in seconds per 500 m, so 500 m in 105 s gives 105, and 1000 m in 210 s also gives
     * 210 / (1000 / 500) = 105.
     */
    private float splitIntervalAveragePace;
    private float splitIntervalTotalCalories;
    private float splitIntervalAverageCalories;
    /**
     * Speed and power are stored, not computed from pace, so they can disagree with it if set from
     * different sources.
     */
    private float splitIntervalSpeed;
    private float splitIntervalPower;
    private int splitIntervalAverageDragFactor;
    /**
     * A single work heart rate as an int, 0 when none was set.
     */
    private int splitIntervalWorkHeartrate;

    public float getPlannedDistanceOrTime() {
        return plannedDistanceOrTime;
    }

    public void setPlannedDistanceOrTime(float plannedDistanceOrTime) {
        this.plannedDistanceOrTime = plannedDistanceOrTime;
    }

    public float getSplitIntervalTime() {
        return splitIntervalTime;
    }

    public void setSplitIntervalTime(float splitIntervalTime) {
        this.splitIntervalTime = splitIntervalTime;
    }

    public float getSplitIntervalDistance() {
        return splitIntervalDistance;
    }

    public void setSplitIntervalDistance(float splitIntervalDistance) {
        this.splitIntervalDistance = splitIntervalDistance;
    }

    public float getIntervalRestTime() {
        return intervalRestTime;
    }

    public void setIntervalRestTime(float intervalRestTime) {
        this.intervalRestTime = intervalRestTime;
    }

    public float getIntervalRestDistance() {
        return intervalRestDistance;
    }

    public void setIntervalRestDistance(float intervalRestDistance) {
        this.intervalRestDistance = intervalRestDistance;
    }

    public int getSplitIntervalType() {
        return splitIntervalType;
    }

    public void setSplitIntervalType(int splitIntervalType) {
        this.splitIntervalType = splitIntervalType;
    }

    public int getSplitIntervalNumber() {
        return splitIntervalNumber;
    }

    public void setSplitIntervalNumber(int splitIntervalNumber) {
        this.splitIntervalNumber = splitIntervalNumber;
    }

    public int getSplitIntervalAverageStrokeRate() {
        return splitIntervalAverageStrokeRate;
    }

    public void setSplitIntervalAverageStrokeRate(int splitIntervalAverageStrokeRate) {
        this.splitIntervalAverageStrokeRate = splitIntervalAverageStrokeRate;
    }

    public float getSplitIntervalAveragePace() {
        return splitIntervalAveragePace;
    }

    public void setSplitIntervalAveragePace(float splitIntervalAveragePace) {
        this.splitIntervalAveragePace = splitIntervalAveragePace;
    }

    public float getSplitIntervalTotalCalories() {
        return splitIntervalTotalCalories;
    }

    public void setSplitIntervalTotalCalories(float splitIntervalTotalCalories) {
        this.splitIntervalTotalCalories = splitIntervalTotalCalories;
    }

    public float getSplitIntervalAverageCalories() {
        return splitIntervalAverageCalories;
    }

    public void setSplitIntervalAverageCalories(float splitIntervalAverageCalories) {
        this.splitIntervalAverageCalories = splitIntervalAverageCalories;
    }

    public float getSplitIntervalSpeed() {
        return splitIntervalSpeed;
    }

    public void setSplitIntervalSpeed(float splitIntervalSpeed) {
        this.splitIntervalSpeed = splitIntervalSpeed;
    }

    public float getSplitIntervalPower() {
        return splitIntervalPower;
    }

    public void setSplitIntervalPower(float splitIntervalPower) {
        this.splitIntervalPower = splitIntervalPower;
    }

    public int getSplitIntervalAverageDragFactor() {
        return splitIntervalAverageDragFactor;
    }

    public void setSplitIntervalAverageDragFactor(int splitIntervalAverageDragFactor) {
        this.splitIntervalAverageDragFactor = splitIntervalAverageDragFactor;
    }

    public int getSplitIntervalWorkHeartrate() {
        return splitIntervalWorkHeartrate;
    }

    public void setSplitIntervalWorkHeartrate(int splitIntervalWorkHeartrate) {
        this.splitIntervalWorkHeartrate = splitIntervalWorkHeartrate;
    }
}
