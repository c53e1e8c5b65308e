/*
 * Keeps one split or interval of a rowing session: the RowingData samples received during it, in
 * arrival order, plus summary figures for the interval. The first interval is set up with
 * initializeStartInterval and later ones with initializeFromData. Both set the id, type and
 * planned target and reset the running figures. Samples are then appended with
 * addBRFDeviceDataSample, which stamps each with its list position. The calorie and speed getters
 * read those samples, while the other averages are only stored here through setters.
 */
package rs.rowe.coremodels.model.domain.recording.device.session;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

import rs.rowe.coremodels.model.domain.recording.device.enums.EIntervalType;

public class RowingSplitIntervalData implements Serializable {
    private static final String TAG = RowingSplitIntervalData.class.getSimpleName();
    private int intervalId;
    /**
     * -1 means no type is known yet. addBRFDeviceDataSample fills it from the first work sample
     * only while it is still -1, and both initialize methods overwrite it unconditionally.
     */
    private int intervalType = -1;
    private float plannedDistanceOrTime;
    private float elapsedTime;
    private float elapsedDistance;
    private float restTime;
    private float restDistance;
    private float averagePace;
    private float averagePower;
    private float averageHeartrate;
    private float averageDragFactor;
    private boolean isSplitNotInterval;
    /**
     * While no sample has been removed, each sample's split device data sample id equals its index
     * here, because addBRFDeviceDataSample stamps the list size before adding.
     */
    private ArrayList<RowingData> brfDataSampleList = new ArrayList<>();
    private float averageRating;
    float lastDataSampleSplitTime;
    float lastDataSampleSplitDistance;

    /**
     * Throws IndexOutOfBoundsException on an empty list; callers that may run before the first
     * sample should use getCurrentBRFDataSample instead.
     */
    public RowingData getCurrentBRFDeviceDataSample() {
        return brfDataSampleList.get(brfDataSampleList.size() - 1);
    }

    /**
     * Returns null when the list is empty or its last element is null; any exception from the
     * lookup is logged and also yields null.
     */
    public RowingData getCurrentBRFDataSample() {
        if (brfDataSampleList != null && brfDataSampleList.size() > 0) {
            RowingData rowingData = null;

            try {
                rowingData = brfDataSampleList.get(brfDataSampleList.size() - 1);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }

            if (rowingData != null) {
                return rowingData;
            }
        }
        return null;
    }


    public boolean isSplitNotInterval() {
        return isSplitNotInterval;
    }

    public void setSplitNotInterval(boolean splitNotInterval) {
        isSplitNotInterval = splitNotInterval;
    }

    public float getLastDataSampleSplitTime() {
        return lastDataSampleSplitTime;
    }

    public void setLastDataSampleSplitTime(float lastDataSampleSplitTime) {
        this.lastDataSampleSplitTime = lastDataSampleSplitTime;
    }

    public float getLastDataSampleSplitDistance() {
        return lastDataSampleSplitDistance;
    }

    public void setLastDataSampleSplitDistance(float lastDataSampleSplitDistance) {
        this.lastDataSampleSplitDistance = lastDataSampleSplitDistance;
    }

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

    public float getElapsedDistance() {
        return elapsedDistance;
    }

    public void setElapsedDistance(float elapsedDistance) {
        this.elapsedDistance = elapsedDistance;
    }

    public float getRestTime() {
        return restTime;
    }

    public void setRestTime(float restTime) {
        this.restTime = restTime;
    }

    public float getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(float averageRating) {
        this.averageRating = averageRating;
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

    public float getAverageHeartrate() {
        return averageHeartrate;
    }

    public void setAverageHeartrate(float averageHeartrate) {
        this.averageHeartrate = averageHeartrate;
    }

    public float getRestDistance() {
        return restDistance;
    }

    public void setRestDistance(float restDistance) {
        this.restDistance = restDistance;
    }

    /**
     * Picks the planned target from the sample's split interval type: workout distance for
     * distance-based, workout duration for time-based. For any other type, plannedDistanceOrTime
     * keeps its previous value. restDistance, averageHeartrate and the sample list are left as
     * they were.
     */
    public void initializeStartInterval(RowingData rowingData) {

        intervalId = rowingData.getIntervalId(); //set interval ID
        intervalType = rowingData.getIntervalType();

        if (EIntervalType.isDistanceBased(rowingData.getSplitIntervalType())) {
            plannedDistanceOrTime = rowingData.getWorkoutDistance();
        } else if (EIntervalType.isTimeBased(rowingData.getSplitIntervalType())) {
            plannedDistanceOrTime = rowingData.getWorkoutDuration();
        }

        elapsedTime = 0.0f;
        elapsedDistance = 0.0f;
        restTime = 0.0f;
        averageRating = 0.0f;
        averagePace = 0.0f;
        averagePower = 0.0f;
        isSplitNotInterval = false;
    }

    public void initializeFromData(RowingData rowingData, RowingSplitIntervalData precedingIntervalData) {

        if (EIntervalType.isRestInterval(rowingData.getIntervalType())) {
            intervalId = rowingData.getSplitDeviceDataSampleId();
        } else {
            intervalId = precedingIntervalData.intervalId + 1; //set interval ID
        }
        intervalType = rowingData.getIntervalType();

        // Unlike initializeStartInterval, this compares the plain interval type against the two
        // constants, so other types leave plannedDistanceOrTime unchanged.
        if (rowingData.getIntervalType() == EIntervalType.INTERVALTYPE_DIST) {
            plannedDistanceOrTime = rowingData.getWorkoutDistance();
        } else if (rowingData.getIntervalType() == EIntervalType.INTERVALTYPE_TIME) {
            plannedDistanceOrTime = rowingData.getWorkoutDuration();
        }

        elapsedTime = 0.0f;
        elapsedDistance = 0.0f;
        restTime = 0.0f;
        averageRating = 0.0f;
        averagePace = 0.0f;
        averagePower = 0.0f;
        isSplitNotInterval = precedingIntervalData.isSplitNotInterval;
    }

    public ArrayList<RowingData> getBrfDataSampleList() {
        return brfDataSampleList;
    }

    public int getBRFDataSampleCount() {
        if (brfDataSampleList != null) {
            return brfDataSampleList.size();
        } else {
            return 0;
        }
    }

    /**
     * For example, with two samples already held, the new one is stamped with id 2 and becomes
     * index 2. A rest sample never sets the interval type here.
     */
    public void addBRFDeviceDataSample(RowingData brfDataSampleTimestamped) {
        // take the interval type from the first work sample
        if (intervalType == -1 && EIntervalType.isWorkInterval(brfDataSampleTimestamped.getIntervalType())) {
            intervalType = brfDataSampleTimestamped.getIntervalType();
        }

        brfDataSampleTimestamped.setSplitDeviceDataSampleId(brfDataSampleList.size()); // store the position in the list
        brfDataSampleList.add(brfDataSampleTimestamped);
    }

    public RowingData getBRFDeviceDataSample(int position) {
        return brfDataSampleList.get(position);
    }

    /**
     * Takes a list index. Later samples shift down one place, but the position ids they were
     * stamped with on adding are not updated.
     */
    public void removeBrfDataSampleTimestamped(int firstUnusedDataSample) {
        brfDataSampleList.remove(firstUnusedDataSample);
    }

    /**
     * Returns the first positive value in list order, not a sum, so with samples carrying 0, 12.5
     * and 14 the result is 12.5. Null entries are skipped, and 0 is returned when no sample has a
     * positive value.
     */
    public float getTotalCalories() {
        for (RowingData brfDataChild : brfDataSampleList) {
            if (brfDataChild != null) {
                if (brfDataChild != null) {
                    if (brfDataChild.getSplitIntervalTotalCalories() > 0) {
                        return brfDataChild.getSplitIntervalTotalCalories();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Same first-positive-value scan as getTotalCalories, over each sample's split average
     * calories.
     */
    public float getAverageCalories() {
        for (RowingData brfDataChild : brfDataSampleList) {
            if (brfDataChild != null) {
                if (brfDataChild != null) {
                    if (brfDataChild.getSplitAverageCalories() > 0) {
                        return brfDataChild.getSplitAverageCalories();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Same first-positive-value scan, over each sample's split interval speed; 0 when none is
     * positive.
     */
    public float getAverageSpeed() {
        for (RowingData brfDataChild : brfDataSampleList) {
            if (brfDataChild != null) {
                if (brfDataChild != null) {
                    if (brfDataChild.getSplitIntervalSpeed() > 0) {
                        return brfDataChild.getSplitIntervalSpeed();
                    }
                }
            }
        }
        return 0;
    }

    public float getAverageDragFactor() {
        return averageDragFactor;
    }
}
