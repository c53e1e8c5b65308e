/*
 * Records one rowing session as an ordered list of split or interval records, each holding its own
 * timestamped samples, plus a flat list of strokes tagged with the id of the interval they fell
 * in. The last interval in the list is the current one: handleNewData stamps samples and appends
 * them to it, addStroke tags strokes with its id, and the onSplitData methods close it by
 * appending a fresh interval and writing split totals into the one before. At workout end,
 * onWorkoutEnd copies the device's end-of-workout totals, while onWorkoutEndErgstick derives them
 * from the recorded samples and strokes; both then adjust the final interval. The other methods
 * recompute per-interval figures, trim empty or short trailing intervals, and derive totals,
 * counts and heart-rate summaries over the whole list. The start date must be set by
 * initializeDescriptor or setDate before samples arrive, since both the timestamps and the file
 * name read it.
 */
package rs.rowe.coremodels.model.domain.recording.device.session;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.model.domain.recording.device.enums.EIntervalType;
import rs.rowe.coremodels.model.domain.recording.device.enums.EWorkoutType;
import rs.rowe.coremodels.model.domain.recording.device.eow.EOWData;
import rs.rowe.coremodels.model.domain.recording.device.eow.SplitOrIntervalData;
import rs.rowe.utility.utils.MathUtils;
import rs.rowe.utility.utils.PositiveAverage;

/**
 * Serializable, so every non-transient field, including both lists, is part of the written form;
 * after deserialization lastDeviceStrokeId starts again at 0.
 */
public class RowingSession implements Serializable {
    /**
     * Log tag for every Log call in this class.
     */
    private static final String TAG = RowingSession.class.getSimpleName();

    private int programId;
    /**
     * Workout type code; the static helpers on EWorkoutType decide which end-of-workout and
     * stroke-count rules apply.
     */
    private int workoutType;
    /**
     * Session start, used as time zero for sample timestamps and as the source of the file name
     * fields.
     */
    private Date date;
    private String athleteEmail;

    private String deviceName;
    /**
     * Mirrors the size of rowingSplitIntervalData; the add and remove methods here refresh it, but
     * setRowingSplitIntervalData does not.
     */
    private int intervalsCount;
    /**
     * Mirrors the stroke list size, refreshed only in addStroke.
     */
    private int strokesCount;
    /**
     * End-of-workout summary fields, written only by onWorkoutEnd or onWorkoutEndErgstick.
     */
    private float eowElapsedTime;
    private float eowDistance;
    private float eowAvgPace;
    private float eowAvgPower;
    private int eowAverageStrokeRate;
    private int eowEndingHeartrate;
    private int eowAverageHeartrate;
    private int eowMinHeartrate;
    private int eowMaxHeartrate;
    private int eowDragFactorAverage;
    private String fwVersion;
    private int hwVersion;
    private int ergoType;

    /**
     * Ordered intervals; the last element is the current one, and an interval's id equals its
     * index at the time it was added.
     */
    private ArrayList<RowingSplitIntervalData> rowingSplitIntervalData = new ArrayList<>();
    /**
     * Strokes in arrival order, renumbered 1..n by addStroke regardless of the ids the device
     * sent.
     */
    private List<RowingStrokeData> rowingStrokeDataList = new ArrayList<>();
    // The device's id of the last stored stroke, which its renumbering overwrites. Transient, so
    // the serialized session keeps its shape.
    private transient int lastDeviceStrokeId;

    /**
     * Resets the start date to now, so call it before the first handleNewData; programId is not
     * touched and keeps whatever setProgramId gave it.
     */
    public void initializeDescriptor(RowingData data) {
        this.date = new Date();
        this.workoutType = data.getWorkoutType();
    }

    /**
     * Builds a name from programId, workoutType and the start date's fields; numbers are not
     * zero-padded and Calendar.MONTH is zero-based, so the first month appears as 0.
     */
    public String getFilename() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        return String.format("pid%d_wt%d_%d-%d-%d-%d-%d-%d.brf", programId, workoutType,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
    }

    /**
     * Hands back the field itself, so callers that add or remove elements change the session
     * directly without updating intervalsCount.
     */
    public List<RowingSplitIntervalData> getRowingSplitIntervalData() {
        return rowingSplitIntervalData;
    }

    /**
     * Concatenates every interval's sample list in interval order into a new list; the samples
     * themselves are shared, and with no intervals the result is empty.
     */
    public List<RowingData> getAllBrfDataSampleTimestampedList() {
        List<RowingData> ret = new ArrayList<>();

        for (RowingSplitIntervalData ides : rowingSplitIntervalData) {
            ret.addAll(ides.getBrfDataSampleList());
        }

        return ret;
    }

    /**
     * The id is taken as the list size before the add, giving ids 0, 1, 2 and so on that match
     * list positions as long as nothing is removed from the middle.
     */
    public void addIntervalDescriptor(RowingSplitIntervalData ides) {
        // this sets interval id properly
        ides.setIntervalId(rowingSplitIntervalData.size());
        rowingSplitIntervalData.add(ides);
        intervalsCount = rowingSplitIntervalData.size();
    }

    /**
     * Device stroke id 0 is ignored, and a stroke whose device id equals the previous one is a
     * repeat and is dropped. For example, device ids 7, 7, 8 store two strokes, renumbered 1 and
     * 2. At least one interval must exist, because the stroke is tagged with the current
     * interval's id.
     */
    public void addStroke(RowingStrokeData ds) {
        if (ds.getStrokeId() == 0) {
            return;
        }

        if (getCurrentStroke() == null || lastDeviceStrokeId != ds.getStrokeId()) {
            ds.setIntervalId(getCurrentInterval().getIntervalId());
            // The device id is saved before it is overwritten on the next line, so the next call
            // can compare against it.
            lastDeviceStrokeId = ds.getStrokeId();
            ds.setStrokeId(rowingStrokeDataList.size() + 1);
            rowingStrokeDataList.add(ds);

            strokesCount = getTotalStrokesCount();
        }
    }

    private int getTotalStrokesCount() {
        return rowingStrokeDataList.size();
    }

    /**
     * Returns the last interval, or null when none has been added yet.
     */
    public RowingSplitIntervalData getCurrentInterval() {
        if (rowingSplitIntervalData.size() > 0) {
            return rowingSplitIntervalData.get(rowingSplitIntervalData.size() - 1);
        }

        return null;
    }

    /**
     * Seeds the interval's elapsed distance and time from its last sample's split values. Then,
     * only for non-interval workouts, it raises one of them to the device total: distance for
     * distance-based types and time for all others. When an earlier interval exists, its elapsed
     * value is subtracted from the total. Example: device distance 1000, previous interval 500,
     * current 480 gives 480 < 1000, so the current value becomes 1000 − 500 = 500.
     */
    public void setCurrentIntervalTimeDistance(RowingData ergstickWorkoutState, RowingSplitIntervalData intervalDescription) {
        intervalDescription.setElapsedDistance(intervalDescription.getLastDataSampleSplitDistance());
        intervalDescription.setElapsedTime(intervalDescription.getLastDataSampleSplitTime());

        // This block and the next are exclusive, because one needs isDistanceBased and the other
        // needs its negation.
        if (ergstickWorkoutState != null && !EWorkoutType.isIntervalBased(ergstickWorkoutState.getWorkoutType())) {
            if (EWorkoutType.isDistanceBased(ergstickWorkoutState.getWorkoutType())) {
                Log.i(TAG, "fixedBasedDistance " + ergstickWorkoutState.getDistance() + " " + ergstickWorkoutState.toString());
                if (ergstickWorkoutState.getDistance() > 0f && intervalDescription.getElapsedDistance() < ergstickWorkoutState.getDistance()) {
                    if (rowingSplitIntervalData.size() > 1) {
                        intervalDescription.setElapsedDistance(ergstickWorkoutState.getDistance() - rowingSplitIntervalData.get(rowingSplitIntervalData.size() - 2).getElapsedDistance());
                    } else {
                        intervalDescription.setElapsedDistance(ergstickWorkoutState.getDistance());
                    }
                }
            }
        }

        if (ergstickWorkoutState != null && !EWorkoutType.isIntervalBased(ergstickWorkoutState.getWorkoutType())) {
            if (!EWorkoutType.isDistanceBased(ergstickWorkoutState.getWorkoutType())) {
                Log.i(TAG, "fixedBasedTime " + ergstickWorkoutState.getElapsedTime() + " " + ergstickWorkoutState.toString());
                if (ergstickWorkoutState.getElapsedTime() > 0f && intervalDescription.getElapsedTime() < ergstickWorkoutState.getElapsedTime()) {
                    if (rowingSplitIntervalData.size() > 1) {
                        intervalDescription.setElapsedTime(ergstickWorkoutState.getElapsedTime() - rowingSplitIntervalData.get(rowingSplitIntervalData.size() - 2).getElapsedTime());
                    } else {
                        intervalDescription.setElapsedTime(ergstickWorkoutState.getElapsedTime());
                    }
                }
            }
        }
    }

    /**
     * Same adjustment as setCurrentIntervalTimeDistance but without reseeding from samples. The
     * distance branch runs for any interval, while the time branch runs only when the device state
     * reports the same interval id as intervalDescription, because the early return sits between
     * the two.
     */
    public void setCurrentIntervalValues(RowingData ergstickWorkoutState, RowingSplitIntervalData intervalDescription) {
        if (ergstickWorkoutState != null && !EWorkoutType.isIntervalBased(ergstickWorkoutState.getWorkoutType())) {
            if (EWorkoutType.isDistanceBased(ergstickWorkoutState.getWorkoutType())) {
                Log.i(TAG, "fixedBasedDistance " + ergstickWorkoutState.getDistance());
                if (ergstickWorkoutState.getDistance() > 0f && intervalDescription.getElapsedDistance() < ergstickWorkoutState.getDistance()) {

                    if (rowingSplitIntervalData.size() > 1) {
                        intervalDescription.setElapsedDistance(ergstickWorkoutState.getDistance() - rowingSplitIntervalData.get(rowingSplitIntervalData.size() - 2).getElapsedDistance());
                    } else {
                        intervalDescription.setElapsedDistance(ergstickWorkoutState.getDistance());
                    }
                }
            }
        }

        // A null state or an id mismatch stops here, after the distance correction has already
        // been applied.
        if(ergstickWorkoutState == null || ergstickWorkoutState.getIntervalId() != intervalDescription.getIntervalId()) {
            return;
        }

        if (ergstickWorkoutState != null && !EWorkoutType.isIntervalBased(ergstickWorkoutState.getWorkoutType())) {
            if (!EWorkoutType.isDistanceBased(ergstickWorkoutState.getWorkoutType())) {
                Log.i(TAG, "fixedBasedTime " + ergstickWorkoutState.getElapsedTime());
                if (ergstickWorkoutState.getElapsedTime() > 0f && intervalDescription.getElapsedTime() < ergstickWorkoutState.getElapsedTime()) {

                    if (rowingSplitIntervalData.size() > 1) {
                        intervalDescription.setElapsedTime(ergstickWorkoutState.getElapsedTime() - rowingSplitIntervalData.get(rowingSplitIntervalData.size() - 2).getElapsedTime());
                    } else {
                        intervalDescription.setElapsedTime(ergstickWorkoutState.getElapsedTime());
                    }
                }
            }
        }
    }

    /**
     * Recomputes the interval's totals and averages from its own samples and strokes and marks it
     * as a split. Its id is reset to the current list size before strokes are matched, so power is
     * averaged over strokes carrying that new id. Pace and rating are plain means over every
     * sample, and power is the mean over the matching strokes.
     */
    public void setCurrentIntervalValues(RowingSplitIntervalData intervalDescription) {
        intervalDescription.setElapsedDistance(intervalDescription.getLastDataSampleSplitDistance());
        intervalDescription.setElapsedTime(intervalDescription.getLastDataSampleSplitTime());
        intervalDescription.setIntervalId(rowingSplitIntervalData.size());
        intervalDescription.setSplitNotInterval(true);

        float powerSum = 0, paceSum = 0, ratingSum = 0;
        int strokeCount = 0, brfSamples = 0;

        for (RowingData brfData : intervalDescription.getBrfDataSampleList()) {
            paceSum += brfData.getCurrentPace();
            ratingSum += brfData.getStrokeRate();

            brfSamples++;
        }

        for (RowingStrokeData ds : rowingStrokeDataList) {
            if (ds.getIntervalId() == intervalDescription.getIntervalId()) {
                Log.d(TAG, "CustomSplitViewModel: strokes ");
                powerSum += ds.getStrokePower();
                strokeCount++;
            }
        }

        intervalDescription.setAveragePace(paceSum / brfSamples);
        intervalDescription.setAveragePower(powerSum / strokeCount);
        intervalDescription.setAverageRating(ratingSum / brfSamples);
    }

    /**
     * Timestamps the sample in seconds since the start date; for example, a start 1500 ms earlier
     * gives 1.5. Then it appends the sample to the current interval, which must exist.
     */
    public void handleNewData(RowingData rowingDataSample) {
        Date now = new Date();
        rowingDataSample.setTimeStamp((now.getTime() - date.getTime()) / 1000f);

        RowingSplitIntervalData rowingSplitIntervalDescription = getCurrentInterval();

        // Stored strokes carry ids from 1 up, so a sample takes the id of the latest stroke, and
        // samples that arrive before any stroke share id 1 with the first stroke to come.
        if (getCurrentStroke() != null && getCurrentStroke().getStrokeId() != 0) {
            // looks like there was a stroke
            rowingDataSample.setStrokeId(getCurrentStroke().getStrokeId());
        } else {
            // no strokes were added yet,
            // samples still belong to the "first stroke"
            rowingDataSample.setStrokeId(1);
        }

        rowingSplitIntervalDescription.addBRFDeviceDataSample(rowingDataSample);
    }

    public List<RowingStrokeData> getRowingStrokeDataList() {
        return rowingStrokeDataList;
    }

    /**
     * Tolerates a null list, which setRowingStrokeDataList can install.
     */
    public int getBrfStrokesCount() {
        return rowingStrokeDataList != null ? rowingStrokeDataList.size() : 0;
    }

    /**
     * Linear scan returning the first interval with that id, or null if none matches.
     */
    public RowingSplitIntervalData getIntervalById(int intervalId) {
        for (RowingSplitIntervalData intervalData : rowingSplitIntervalData) {
            if (intervalData.getIntervalId() == intervalId) {
                return intervalData;
            }
        }

        return null;
    }

    /**
     * Scans from the newest interval back and matches a work interval whose id is one less than
     * the argument, so id 3 finds the work interval with id 2.
     */
    private RowingSplitIntervalData findWorkIntervalById(int id) {
        for (int i = rowingSplitIntervalData.size() -1; i >= 0; i --) {
            RowingSplitIntervalData intervalData = rowingSplitIntervalData.get(i);
            if (EIntervalType.isWorkInterval(intervalData.getIntervalType())
                    && intervalData.getIntervalId() == (id-1) ) {
                return intervalData;
            }
        }

        return null;
    }

    /**
     * Same backward scan and id − 1 rule as findWorkIntervalById, but it matches rest intervals
     * only.
     */
    private RowingSplitIntervalData findRestIntervalById(int id) {
        for (int i = rowingSplitIntervalData.size() -1; i >= 0; i --) {
            RowingSplitIntervalData intervalData = rowingSplitIntervalData.get(i);
            if (EIntervalType.isRestInterval(intervalData.getIntervalType())
                    && intervalData.getIntervalId() == (id-1) ) {
                return intervalData;
            }
        }

        return null;
    }

    // This uses current brf data
    // (if used for interval)
    public float getCurrentSplitIntervalWorkHeartrate() {
        RowingSplitIntervalData currentInterval = getCurrentInterval();

        if (currentInterval == null) {
            return 0;
        }

        // Every sample's heart rate counts, zero readings included, so the result is their plain
        // mean.
        float sumHeartrate = 0;
        float countHeartrate = 0;

        for (RowingData brfData : currentInterval.getBrfDataSampleList()) {
            sumHeartrate += brfData.getCurrentHeartRate();
            countHeartrate++;
        }

        return sumHeartrate / countHeartrate;
    }

    /**
     * Sums each sample's split interval time, rounded by MathUtils.magicPM5RoundingUp, over the
     * current interval; returns 0 when there is no interval.
     */
    public  float getSplitIntervalPastTime() {
        RowingSplitIntervalData currentInterval = getCurrentInterval();

        if (currentInterval == null) {
            return 0;
        }

        float summedSamples = 0;

        for (RowingData brfData : currentInterval.getBrfDataSampleList()) {
            summedSamples += MathUtils.magicPM5RoundingUp(brfData.getSplitIntervalTime());
        }

        return summedSamples;
    }

    /**
     * Sums each sample's rounded split interval distance over the current interval; returns 0 when
     * there is no interval.
     */
    public  float getSplitIntervalSplitPastDistance() {
        RowingSplitIntervalData currentInterval = getCurrentInterval();

        if (currentInterval == null) {
            return 0;
        }

        float summedSamples = 0;

        for (RowingData brfData : currentInterval.getBrfDataSampleList()) {
            summedSamples += MathUtils.magicPM5RoundingUp(brfData.getSplitIntervalDistance());
        }

        return summedSamples;
    }

    /**
     * Adds up the rounded elapsed time of every sample in the current interval; returns 0 when
     * there is no interval.
     */
    public float getCurrentSplitIntervalAveragePace() {
        RowingSplitIntervalData currentInterval = getCurrentInterval();

        if (currentInterval == null) {
            return 0;
        }

        float summedSamples = 0;

        for (RowingData brfData : currentInterval.getBrfDataSampleList()) {
            summedSamples += MathUtils.magicPM5RoundingUp(brfData.getElapsedTime());
        }

        return summedSamples;
    }

    /**
     * Adds up the rounded elapsed time of every sample in the current interval; returns 0 when
     * there is no interval.
     */
    public float getCurrentElapsedTime() {
        RowingSplitIntervalData currentInterval = getCurrentInterval();

        if (currentInterval == null) {
            return 0;
        }

        float summedSamples = 0;

        for (RowingData brfData : currentInterval.getBrfDataSampleList()) {
            summedSamples += MathUtils.magicPM5RoundingUp(brfData.getElapsedTime());
        }

        return summedSamples;
    }

    /**
     * Adds up the rounded distance of every sample in the current interval; returns 0 when there
     * is no interval.
     */
    public float getCurrentElapsedDistance() {
        RowingSplitIntervalData currentInterval = getCurrentInterval();

        if (currentInterval == null) {
            return 0;
        }

        float summedSamples = 0;

        for (RowingData brfData : currentInterval.getBrfDataSampleList()) {
            summedSamples += MathUtils.magicPM5RoundingUp(brfData.getDistance());
        }

        return summedSamples;
    }

    /**
     * Drops the current interval when its largest sample distance is below 3. For example, samples
     * at 0, 1.2 and 2.5 give 2.5 and the interval is removed, while an interval with no samples
     * gives 0 and is also removed. A current interval must exist.
     */
    public void removeLastIntervalIfTooShort() {
        float maxDistance = 0;

        for (RowingData rowingData : getCurrentInterval().getBrfDataSampleList()) {
            maxDistance = Math.max(maxDistance, rowingData.getDistance());
        }

        if (maxDistance < 3) {
            rowingSplitIntervalData.remove(rowingSplitIntervalData.size() - 1);
            intervalsCount = rowingSplitIntervalData.size();
        }
    }

    /**
     * Drops the current interval when its sample list is null or empty, and does nothing when
     * there are no intervals at all.
     */
    public void removeLastIntervalIfNoSamples() {
        if(getCurrentInterval() == null) {
            return;
        }

        if (getCurrentInterval().getBrfDataSampleList() == null
                || getCurrentInterval().getBrfDataSampleList().size() == 0) {
            rowingSplitIntervalData.remove(rowingSplitIntervalData.size() - 1);
            intervalsCount = rowingSplitIntervalData.size();
        }
    }

    /**
     * Cuts the interval's samples into chunks of the planned time taken from the last interval,
     * truncated to int. A chunk closes when a sample's elapsed time reaches the next multiple of
     * the target. With a target of 60 and elapsed times 30, 60, 90, 120 and 130, chunks close at
     * 60 and 120 and one sample is left over.
     */
    private void splitIntervalByTime(RowingSplitIntervalData intervalDescription) {
        int targetTime = (int) rowingSplitIntervalData
                .get(rowingSplitIntervalData.size() - 1)
                .getPlannedDistanceOrTime();
        float paceSum = 0, ratingSum = 0, totalDistance = 0;
        int brfSamples = 0, timeCount = 0;

        RowingData lastSample = null;

        // Each closed chunk overwrites the interval's pace and rating, so only the leftover
        // samples after the loop decide the final values.
        for (RowingData brfData : intervalDescription.getBrfDataSampleList()) {
            lastSample = brfData;
            paceSum += brfData.getCurrentPace();
            ratingSum += brfData.getStrokeRate();

            brfSamples++;

            if(brfData.getElapsedTime() - (targetTime * (timeCount + 1)) >= 0) {
                timeCount++;
                totalDistance = brfData.getDistance();

                intervalDescription.setAveragePace(paceSum / brfSamples);
                intervalDescription.setAverageRating(ratingSum / brfSamples);

                paceSum = 0;
                ratingSum = 0;
                brfSamples = 0;
            }
        }

        if(lastSample != null) {
            float lastIntervalAveragePace = paceSum / brfSamples;
            float lastIntervalAverageRating = ratingSum / brfSamples;

            float totalDistanceLastInterval = intervalDescription.getElapsedDistance() - totalDistance;
            float totalTimeLastInterval;

            // If the target exceeds the elapsed time, no full chunk fits and the whole elapsed
            // time is the leftover; otherwise the completed chunks are subtracted, so 130 with a
            // target of 60 and timeCount 2 leaves 10.
            if(targetTime > intervalDescription.getElapsedTime()) {
                totalTimeLastInterval = intervalDescription.getElapsedTime();
            } else {
                totalTimeLastInterval = intervalDescription.getElapsedTime() - (targetTime * timeCount);
            }

            intervalDescription.setAveragePace(lastIntervalAveragePace);
            intervalDescription.setAverageRating(lastIntervalAverageRating);

            // The leftover time and distance are written only where the interval's own field is
            // still 0.
            if(intervalDescription.getElapsedTime() == 0) {
                intervalDescription.setElapsedTime(totalTimeLastInterval);
            }

            if(intervalDescription.getElapsedDistance() == 0) {
                intervalDescription.setElapsedDistance(totalDistanceLastInterval);
            }
        }

        float powerSum = 0;
        int strokeCount = 0;

        // Power is averaged over the strokes tagged with this interval's id.
        for (RowingStrokeData ds : rowingStrokeDataList) {
            if (ds.getIntervalId() == intervalDescription.getIntervalId()) {
                Log.d(TAG, "CustomSplitViewModel: strokes ");
                powerSum += ds.getStrokePower();
                strokeCount++;
            }
        }

        intervalDescription.setAveragePower(powerSum / strokeCount);
    }

    /**
     * Mirror of splitIntervalByTime with distance as the boundary. With a target of 500 and sample
     * distances 250, 500, 750, 1000 and 1100, chunks close at 500 and 1000, and totalTime keeps
     * the elapsed time at the last boundary.
     */
    private void splitIntervalByDistance(RowingSplitIntervalData intervalDescription) {
        int targetDistance = (int) rowingSplitIntervalData
                .get(rowingSplitIntervalData.size() - 1)
                .getPlannedDistanceOrTime();
        float paceSum = 0, ratingSum = 0, totalTime = 0;
        int brfSamples = 0, splitCount = 0;

        RowingData lastSample = null;

        for (RowingData brfData : intervalDescription.getBrfDataSampleList()) {
            lastSample = brfData;
            Log.d(TAG, "CustomSplitViewModel: distance " + brfData.getDistance());
            paceSum += brfData.getCurrentPace();
            ratingSum += brfData.getStrokeRate();
            brfSamples++;

            if(brfData.getDistance() - (targetDistance * (splitCount + 1)) >= 0) {
                Log.d(TAG, "CustomSplitViewModel: first if ");
                splitCount++;
                totalTime = brfData.getElapsedTime();

                intervalDescription.setAveragePace(paceSum / brfSamples);
                intervalDescription.setAverageRating(ratingSum / brfSamples);

                paceSum = 0;
                ratingSum = 0;
                brfSamples = 0;
            }
        }

        if(lastSample != null) {
            Log.d(TAG, "CustomSplitViewModel: second if ");
            float lastIntervalAveragePace = paceSum / brfSamples;

            float lastIntervalAverageRating = ratingSum / brfSamples;

            float totalTimeLastInterval = intervalDescription.getElapsedTime() - totalTime;
            float totalDistanceLastInterval;

            // If the target exceeds the elapsed distance, the whole distance is the leftover;
            // otherwise the completed splits are subtracted, so 1100 with a target of 500 and
            // splitCount 2 leaves 100.
            if(targetDistance > intervalDescription.getElapsedDistance()) {
                totalDistanceLastInterval = intervalDescription.getElapsedDistance();
            } else {
                totalDistanceLastInterval = intervalDescription.getElapsedDistance() - (targetDistance * splitCount);
            }

            intervalDescription.setAveragePace(lastIntervalAveragePace);
            intervalDescription.setAverageRating(lastIntervalAverageRating);

            if(intervalDescription.getElapsedTime() == 0) {
                intervalDescription.setElapsedTime(totalTimeLastInterval);
            }

            if(intervalDescription.getElapsedDistance() == 0) {
                intervalDescription.setElapsedDistance(totalDistanceLastInterval);
            }
        }

        float powerSum = 0;
        int strokeCount = 0;

        for (RowingStrokeData ds : rowingStrokeDataList) {
            if (ds.getIntervalId() == intervalDescription.getIntervalId()) {
                Log.d(TAG, "CustomSplitViewModel: strokes ");
                powerSum += ds.getStrokePower();
                strokeCount++;
            }
        }

        intervalDescription.setAveragePower(powerSum / strokeCount);
    }

    /**
     * Opens a new current interval for the next piece, then writes the device's split totals into
     * the interval just finished, the second to last. At least one interval must exist before the
     * call.
     */
    public void onSplitData(SplitOrIntervalData split) {
        RowingSplitIntervalData curDescSplitInterval = new RowingSplitIntervalData();
        curDescSplitInterval.setIntervalId(rowingSplitIntervalData.size());
        addIntervalDescriptor(curDescSplitInterval);

        intervalsCount = rowingSplitIntervalData.size();

        // The local name shadows the field, so the list is reached through this.
        RowingSplitIntervalData rowingSplitIntervalData = this.rowingSplitIntervalData.get(this.rowingSplitIntervalData.size() - 2 );

        if (rowingSplitIntervalData != null) {
            rowingSplitIntervalData.setRestTime(split.getIntervalRestTime());
            rowingSplitIntervalData.setRestDistance(split.getIntervalRestDistance());
            rowingSplitIntervalData.setAveragePower(split.getSplitIntervalPower());
            rowingSplitIntervalData.setAverageRating(split.getSplitIntervalAverageStrokeRate());
            rowingSplitIntervalData.setAveragePace(split.getSplitIntervalAveragePace());
            rowingSplitIntervalData.setElapsedDistance(split.getSplitIntervalDistance());
            rowingSplitIntervalData.setElapsedTime(split.getSplitIntervalTime());
            rowingSplitIntervalData.setAverageHeartrate(split.getSplitIntervalWorkHeartrate());
            rowingSplitIntervalData.setPlannedDistanceOrTime(split.getPlannedDistanceOrTime());
        }
    }

    // this works with splits exclusively
    public void onSplitDataErgstick(SplitOrIntervalData split) {
        if(split == null) {
            return;
        }

        RowingSplitIntervalData curDescSplitInterval = new RowingSplitIntervalData();
        curDescSplitInterval.setIntervalId(rowingSplitIntervalData.size());
        addIntervalDescriptor(curDescSplitInterval);

        intervalsCount = rowingSplitIntervalData.size();

        RowingSplitIntervalData rowingSplitIntervalData = this.rowingSplitIntervalData.get(this.rowingSplitIntervalData.size() - 2 );

        if (rowingSplitIntervalData != null) {
            rowingSplitIntervalData.setRestTime(split.getIntervalRestTime());
            rowingSplitIntervalData.setRestDistance(split.getIntervalRestDistance());
            rowingSplitIntervalData.setAveragePower(split.getSplitIntervalPower());
            rowingSplitIntervalData.setAverageRating(split.getSplitIntervalAverageStrokeRate());
            rowingSplitIntervalData.setAveragePace(split.getSplitIntervalAveragePace());
            rowingSplitIntervalData.setElapsedDistance(split.getSplitIntervalDistance());
            rowingSplitIntervalData.setElapsedTime(split.getSplitIntervalTime());
            rowingSplitIntervalData.setPlannedDistanceOrTime(split.getPlannedDistanceOrTime());

            PositiveAverage average = new PositiveAverage();

            for(RowingData intervalSample : rowingSplitIntervalData.getBrfDataSampleList()) {
                average.addValue(intervalSample.getCurrentHeartRate());
            }

            rowingSplitIntervalData.setAverageHeartrate(average.getAverage());
        }
    }

    /**
     * Completes a split the device reported without some values, using the current interval before
     * onSplitDataErgstick appends a new one. Time and distance come from the last work sample only
     * when the split has 0, averages come from the work samples, and power and calories come from
     * strokes tagged with the interval. The result is then passed on to close the interval.
     */
    public void onSplitDataErgstickIncomplete(SplitOrIntervalData split) {
        if (split == null) {
            return;
        }

        PositiveAverage avgStrokeRate = new PositiveAverage();
        PositiveAverage avgPace = new PositiveAverage();
        PositiveAverage avgCals = new PositiveAverage();
        PositiveAverage avgMetCals = new PositiveAverage();
        PositiveAverage avgSpeed = new PositiveAverage();
        PositiveAverage avgPower = new PositiveAverage();
        PositiveAverage avgDragFactor = new PositiveAverage();
        PositiveAverage avgHeartrate = new PositiveAverage();

        RowingSplitIntervalData rowingSplitIntervalData = getCurrentInterval();
        RowingData rowingData = null, lastWorkRowingData = null;

        if (rowingSplitIntervalData != null) {
            // rowingData ends as the last sample of any type and supplies the rest values below,
            // while lastWorkRowingData is the last work sample; both stay null if the interval has
            // no such samples.
            for (RowingData brfData : rowingSplitIntervalData.getBrfDataSampleList()) {
                rowingData = brfData;
                if (EIntervalType.isWorkInterval(rowingData.getIntervalType())) {
                    avgStrokeRate.addValue(rowingData.getStrokeRate());
                    avgHeartrate.addValue(rowingData.getCurrentHeartRate());
                    avgDragFactor.addValue(rowingData.getDragFactor());
                    avgPace.addValue(rowingData.getCurrentPace());
                    avgSpeed.addValue(rowingData.getSpeed());

                    lastWorkRowingData = rowingData;
                }
            }
        }

        if (split.getSplitIntervalTime() == 0) {
            split.setSplitIntervalTime(lastWorkRowingData.getElapsedTime());
        }

        if (split.getSplitIntervalDistance() == 0) {
            split.setSplitIntervalDistance(lastWorkRowingData.getDistance());
        }

        if (EIntervalType.isWorkInterval(rowingSplitIntervalData.getIntervalType())) {
            for (RowingStrokeData ds : rowingStrokeDataList) {
                if (ds.getIntervalId() == rowingSplitIntervalData.getIntervalId()) {
                    avgPower.addValue(ds.getStrokePower());
                    avgCals.addValue(ds.getStrokeCalories());
                    avgMetCals.addValue(ds.getStrokeCalories());
                }
            }
        }

        split.setSplitIntervalAverageStrokeRate((int) avgStrokeRate.getAverage());

        if (split.getSplitIntervalDistance() != 0) {
            // Pace is the rounded time times 500 divided by distance; for example, 120 s over 500
            // gives 120, and a distance of 0 gives 0.
            split.setSplitIntervalAveragePace(MathUtils.magicPM5RoundingUp(split.getSplitIntervalTime()) * 500f / split.getSplitIntervalDistance());
        } else {
            split.setSplitIntervalAveragePace(0);
        }

        // The sum of the per-stroke calories is the split total, and their average is the
        // per-stroke figure.
        split.setSplitIntervalTotalCalories(avgCals.getSum());
        split.setSplitIntervalAverageCalories(avgCals.getAverage());
        split.setSplitIntervalSpeed(avgSpeed.getAverage());
        split.setSplitIntervalPower(avgPower.getAverage());
        split.setSplitIntervalAverageDragFactor((int) avgDragFactor.getAverage());
        split.setSplitIntervalWorkHeartrate((int) avgHeartrate.getAverage());
        split.setPlannedDistanceOrTime(split.getPlannedDistanceOrTime());
        split.setIntervalRestDistance(rowingData.getRestDistance());
        split.setIntervalRestTime(rowingData.getRestTime());

        onSplitDataErgstick(split);
    }

    /**
     * Derives the end-of-workout summary from recorded data rather than trusting every device
     * value. Single-piece-with-splits workouts first drop a trailing interval under 3 in distance.
     * At least one interval must remain, because the current interval is read at the end.
     */
    public void onWorkoutEndErgstick(EOWData eowData) {
        if(EWorkoutType.isSinglePieceWithSplits(workoutType)) {
            removeLastIntervalIfTooShort();
        }

        float totalTime = eowData.getEowElapsedTime(), totalDistance = eowData.getEowDistance();

        // For these types the device distance is replaced by the sum of interval distances.
        if(EWorkoutType.isFixedTimeInterval(workoutType) || EWorkoutType.isUndefinedRestWorkout(workoutType)) {
            totalDistance = 0;

            for(RowingSplitIntervalData data : rowingSplitIntervalData) {
                totalDistance += data.getElapsedDistance();
            }
        }

        // For interval-based types, total time is the sum of rounded work-interval times, so rest
        // intervals add nothing.
        if(EWorkoutType.isIntervalBased(workoutType)) {
            totalTime = 0;

            for(RowingSplitIntervalData data : rowingSplitIntervalData) {
                if(EIntervalType.isWorkInterval(data.getIntervalType())) {
                    totalTime += MathUtils.magicPM5RoundingUp(data.getElapsedTime());
                }
            }
        }

        PositiveAverage avgDragFactor = new PositiveAverage();
        PositiveAverage avgStrokeRate = new PositiveAverage();
        PositiveAverage avgHeartrate = new PositiveAverage();
        PositiveAverage avgPower = new PositiveAverage();

        // The minimum starts at 255 and the maximum at 0; with no work samples both are stored
        // unchanged.
        float minHeartrate = 255f, maxHeartrate = 0f, totalPace = 0;

        // calculate these here for simplicity
        for(RowingSplitIntervalData data : rowingSplitIntervalData) {
             // Only samples flagged as work feed the stroke-rate, heart-rate and drag-factor
             // averages and the heart-rate range, across every interval.
             for(RowingData brfData : data.getBrfDataSampleList()) {
                if(EIntervalType.isWorkInterval(brfData.getIntervalType())) {
                    avgStrokeRate.addValue(brfData.getStrokeRate());
                    avgHeartrate.addValue(brfData.getCurrentHeartRate());
                    avgDragFactor.addValue(brfData.getDragFactor());

                    minHeartrate = Math.min(minHeartrate, brfData.getCurrentHeartRate());
                    maxHeartrate = Math.max(maxHeartrate, brfData.getCurrentHeartRate());
                }
            }
        }

        // Power is averaged over every stroke, work or rest.
        for(RowingStrokeData data : rowingStrokeDataList) {
            avgPower.addValue(data.getStrokePower());
        }

        // Pace = rounded total time × 500 / total distance; for example, 420 s over 1750 gives
        // 120. It stays 0 when there is no distance.
        if(totalDistance > 0) {
            totalPace = MathUtils.magicPM5RoundingUp(totalTime) * 500f / totalDistance;
        }

        RowingSplitIntervalData rowingSplitIntervalData = this.rowingSplitIntervalData.get(this.rowingSplitIntervalData.size() - 1 );

        // The ending heart rate comes from the newest sample found in any interval, so trailing
        // empty intervals are skipped.
        RowingData lastValidSample = getLastSample();
        float endingHeartrate = 0;

        if(lastValidSample != null) {
            endingHeartrate = lastValidSample.getCurrentHeartRate();
        }

        setEowElapsedTime(totalTime);
        setEowDistance(totalDistance);
        setEowAverageStrokeRate((int) avgStrokeRate.getAverage());
        setEowEndingHeartrate((int) endingHeartrate);
        setEowAverageHeartrate((int) avgHeartrate.getAverage());
        setEowMinHeartrate((int) minHeartrate);
        setEowMaxHeartrate((int) maxHeartrate);
        setEowDragFactorAverage((int) avgDragFactor.getAverage());
        setEowAvgPace(totalPace);
        setEowAvgPower(avgPower.getAverage());

        // The final interval's planned value becomes the total time or distance, chosen by its own
        // interval type.
        if(EIntervalType.isTimeBased(getCurrentInterval().getIntervalType())) {
            getCurrentInterval().setPlannedDistanceOrTime(totalTime);
        } else if(EIntervalType.isDistanceBased(getCurrentInterval().getIntervalType())) {
            getCurrentInterval().setPlannedDistanceOrTime(totalDistance);
        }
    }

    /**
     * Walks back from the last interval to the first one that has samples and returns its last
     * sample; returns null when no interval has any samples.
     */
    private RowingData getLastSample() {
        for (int i = rowingSplitIntervalData.size() -1; i >= 0; i --) {
            RowingSplitIntervalData ri = rowingSplitIntervalData.get(i);

            if(ri.getBrfDataSampleList().size() > 0) {
                return ri.getBrfDataSampleList().get(ri.getBrfDataSampleList().size() - 1);
            }
        }

        return null;
    }

    /**
     * Fills zero elapsed values first from the current sample's last split values, and if still 0,
     * from its totals minus rest. It then overwrites one of them with the planned value: distance
     * for distance-based intervals and time otherwise. A current sample must exist.
     */
    private void checkElapsedDistanceTimeInterval(RowingSplitIntervalData intervalDescription) {
        RowingData currentBRFDataSample = intervalDescription.getCurrentBRFDataSample();

        if(intervalDescription.getElapsedTime() == 0) {
            intervalDescription.setElapsedTime(currentBRFDataSample.getLastSplitTime());
        }

        if(intervalDescription.getElapsedDistance() == 0) {
            intervalDescription.setElapsedDistance(currentBRFDataSample.getLastSplitDistance());
        }

        if(intervalDescription.getElapsedTime() == 0) {
            intervalDescription.setElapsedTime(currentBRFDataSample.getElapsedTime() - currentBRFDataSample.getRestTime());
        }

        if(intervalDescription.getElapsedDistance() == 0) {
            intervalDescription.setElapsedDistance(currentBRFDataSample.getDistance() - currentBRFDataSample.getRestDistance());
        }

        if(EIntervalType.isDistanceBased(intervalDescription.getIntervalType())) {
            intervalDescription.setElapsedDistance(intervalDescription.getPlannedDistanceOrTime());
        } else {
            intervalDescription.setElapsedTime(intervalDescription.getPlannedDistanceOrTime());
        }
    }

    /**
     * Copies the device's end-of-workout totals as they are, then adjusts the current interval
     * according to workout type.
     */
    public void onWorkoutEnd(EOWData eowData) {
        Log.d(TAG, "onWorkoutEnd: ");

        setEowElapsedTime(eowData.getEowElapsedTime());
        setEowDistance(eowData.getEowDistance());
        setEowAverageStrokeRate(eowData.getEowAverageStrokeRate());
        setEowEndingHeartrate(eowData.getEowEndingHeartrate());
        setEowAverageHeartrate(eowData.getEowAverageHeartrate());
        setEowMinHeartrate(eowData.getEowMinHeartrate());
        setEowMaxHeartrate(eowData.getEowMaxHeartrate());
        setEowDragFactorAverage(eowData.getEowDragFactorAverage());
        setEowAvgPace(eowData.getEowAvgPace());
        setEowAvgPower(eowData.getWatts());

        // A device average heart rate of 0 makes the ending heart rate come from the last recorded
        // sample instead.
        if (eowData.getEowAverageHeartrate() == 0 && getCurrentInterval() != null) {
            setEowEndingHeartrate((int) getLastSample().getCurrentHeartRate());
        }

        if(getCurrentInterval() != null &&  EIntervalType.isTimeBased(getCurrentInterval().getIntervalType()) ) {
            getCurrentInterval().setPlannedDistanceOrTime(eowData.getEowElapsedTime());
        } else if(getCurrentInterval() != null && EIntervalType.isDistanceBased(getCurrentInterval().getIntervalType())) {
            getCurrentInterval().setPlannedDistanceOrTime(eowData.getEowDistance());
        }

        Log.d(TAG, "totalWorkoutDistance " + eowData.getEowDistance());
        // For just-row workouts the single current interval takes the device totals, and its heart
        // rate is then replaced by the mean of every nonzero sample reading across all intervals
        // when there is at least one.
        if (EWorkoutType.isJustRow(workoutType)) {
            RowingSplitIntervalData currentInterval = getCurrentInterval();

            if (currentInterval != null) {
                currentInterval.setAveragePace(eowData.getEowAvgPace());
                currentInterval.setAverageHeartrate(eowData.getEowAverageHeartrate());
                currentInterval.setElapsedTime(eowData.getEowElapsedTime());
                currentInterval.setElapsedDistance(eowData.getEowDistance());
                currentInterval.setAveragePower(eowData.getWatts());

                float heartrateSum = 0;
                float heartrateCount = 0;

                for (RowingData brfData : getAllBrfDataSampleTimestampedList()) {

                    if (brfData.getCurrentHeartRate() > 0) {
                        heartrateSum += brfData.getCurrentHeartRate();
                        heartrateCount++;
                    }
                }

                if (heartrateCount > 0) {
                    currentInterval.setAverageHeartrate(heartrateSum / heartrateCount);
                }
            }
        }

        // For interval-based workouts the current interval, which must exist, takes its elapsed
        // time and distance from its latest sample, then pace from those and power and rating from
        // its work data.
        if (EWorkoutType.isIntervalBased(workoutType)) {
            PositiveAverage avgStrokeRate = new PositiveAverage();
            PositiveAverage avgPace = new PositiveAverage();
            PositiveAverage avgCals = new PositiveAverage();
            PositiveAverage avgMetCals = new PositiveAverage();
            PositiveAverage avgSpeed = new PositiveAverage();
            PositiveAverage avgPower = new PositiveAverage();
            PositiveAverage avgDragFactor = new PositiveAverage();
            PositiveAverage avgDistance = new PositiveAverage();
            PositiveAverage avgHeartrate = new PositiveAverage();

            RowingSplitIntervalData rowingSplitIntervalData = getCurrentInterval();
            RowingData currentBRFDataSample = rowingSplitIntervalData.getCurrentBRFDataSample();

            if(currentBRFDataSample != null) {
                rowingSplitIntervalData.setElapsedTime(currentBRFDataSample.getElapsedTime());
                rowingSplitIntervalData.setElapsedDistance(currentBRFDataSample.getDistance());
                Log.d(TAG, "totalWorkoutDistance " + currentBRFDataSample.toString());
            }
            
            for (RowingData brfData : rowingSplitIntervalData.getBrfDataSampleList()) {
                // we have to first determine if this is a work or rest interval
                Log.d(TAG, "totalWorkoutDistance " + brfData.toString());

                if (EIntervalType.isWorkInterval(brfData.getIntervalType())) {

                    avgStrokeRate.addValue(brfData.getStrokeRate());
                    avgHeartrate.addValue(brfData.getCurrentHeartRate());
                    avgDragFactor.addValue(brfData.getDragFactor());
                    avgPace.addValue(brfData.getCurrentPace());
                    avgSpeed.addValue(brfData.getSpeed());
                }
            }

            // Stroke power is gathered only when the interval itself is a work interval; otherwise
            // the power average stays empty.
            if (EIntervalType.isWorkInterval(rowingSplitIntervalData.getIntervalType())) {
                for (RowingStrokeData ds : rowingStrokeDataList) {
                    if (ds.getIntervalId() == rowingSplitIntervalData.getIntervalId()) {
                        avgPower.addValue(ds.getStrokePower());
                        avgCals.addValue(ds.getStrokeCalories());
                        avgMetCals.addValue(ds.getStrokeCalories());
                    }
                }
            }

            if (rowingSplitIntervalData.getElapsedDistance() != 0) {
                rowingSplitIntervalData.setAveragePace(MathUtils.magicPM5RoundingUp(rowingSplitIntervalData.getElapsedTime()) * 500f / rowingSplitIntervalData.getElapsedDistance());
            } else {
                rowingSplitIntervalData.setAveragePace(0);
            }

            rowingSplitIntervalData.setAveragePower(avgPower.getAverage());
            rowingSplitIntervalData.setAverageRating(avgStrokeRate.getAverage());

            float heartrateSum = 0;
            float heartrateCount = 0;

            // Only nonzero readings count, so a monitor that drops out does not pull the average
            // down.
            for (RowingData brfData : rowingSplitIntervalData.getBrfDataSampleList()) {

                if(brfData.getCurrentHeartRate() > 0) {
                    heartrateSum += brfData.getCurrentHeartRate();
                    heartrateCount++;
                }
            }

            if (heartrateCount > 0) {
                rowingSplitIntervalData.setAverageHeartrate(heartrateSum / heartrateCount);
            }
        }
    }

    /**
     * Adjusts the last piece when the planned total is not a whole multiple of its elapsed value.
     * For a time-based interval with planned 250, elapsed 60 and id 4, 250 % 60 = 10, so elapsed
     * becomes 250 − 60 × 4 = 10, pace is divided by 60/10 = 6, and power is set to −1.
     */
    public void fixLastPiece() {
        RowingSplitIntervalData rowingSplitIntervalData = getCurrentInterval();

        if(EIntervalType.isTimeBased(rowingSplitIntervalData.getIntervalType())) {
            if(rowingSplitIntervalData.getPlannedDistanceOrTime() % rowingSplitIntervalData.getElapsedTime() != 0) {
                float estimatedTime = rowingSplitIntervalData.getElapsedTime();

                // Splits keep their elapsed value, so the pace ratio is 1 and pace stays as it
                // was.
                if(!rowingSplitIntervalData.isSplitNotInterval()) {
                    rowingSplitIntervalData.setElapsedTime(rowingSplitIntervalData.getPlannedDistanceOrTime() - rowingSplitIntervalData.getElapsedTime() * rowingSplitIntervalData.getIntervalId());
                }

                if(rowingSplitIntervalData.getElapsedTime() != 0 && estimatedTime != 0) {
                    rowingSplitIntervalData.setAveragePace(rowingSplitIntervalData.getAveragePace() / (estimatedTime / rowingSplitIntervalData.getElapsedTime()));
                } else {
                    rowingSplitIntervalData.setAveragePace(0);
                }

                rowingSplitIntervalData.setAveragePower(-1);
            }
        }

        // Distance version of the same adjustment: with planned 2100, elapsed 500 and id 4,
        // distance becomes 100 and pace is multiplied by 500/100 = 5.
        if(
            rowingSplitIntervalData.getPlannedDistanceOrTime() % rowingSplitIntervalData.getElapsedDistance() != 0
            && EIntervalType.isDistanceBased(rowingSplitIntervalData.getIntervalType())) {
            float estimatedDistance = rowingSplitIntervalData.getElapsedDistance();

            if(!rowingSplitIntervalData.isSplitNotInterval()) {
                rowingSplitIntervalData.setElapsedDistance(rowingSplitIntervalData.getPlannedDistanceOrTime() - rowingSplitIntervalData.getElapsedDistance() * rowingSplitIntervalData.getIntervalId());
            }

            if(rowingSplitIntervalData.getElapsedTime() != 0) {
                rowingSplitIntervalData.setAveragePace(rowingSplitIntervalData.getAveragePace() * (estimatedDistance / rowingSplitIntervalData.getElapsedDistance()));
            } else {
                rowingSplitIntervalData.setAveragePace(0);
            }

            rowingSplitIntervalData.setAveragePower(-1);
        }
    }

    /**
     * Mean of the interval averages above 0; for example, 140, 0 and 160 give 150, and no positive
     * value gives 0.
     */
    public float calcAvgHeartrate() {
        float sum = 0;
        float count = 0;

        for(RowingSplitIntervalData data : rowingSplitIntervalData) {
            if(data.getAverageHeartrate() > 0) {
                sum += data.getAverageHeartrate();
                count++;
            }
        }

        if(count > 0) {
            return  sum / count;
        }

        return 0;
    }

    /**
     * Lowest interval average, starting from 255; 150 and 140 give 140, and an empty list returns
     * 255.
     */
    public float calcMinHeartrate() {
        float avg = 255f;

        for(RowingSplitIntervalData data : rowingSplitIntervalData) {
            avg = Math.min(avg, data.getAverageHeartrate());
        }

        return avg;
    }

    /**
     * Highest interval average, starting from 0; an empty list returns 0.
     */
    public float calcMaxHeartrate() {
        float avg = 0f;

        for(RowingSplitIntervalData data : rowingSplitIntervalData) {
            avg = Math.max(avg, data.getAverageHeartrate());
        }

        return avg;
    }

    /**
     * Single-piece workouts count every stored stroke; other types count only strokes whose
     * interval id matches a work interval, so strokes during rest are left out.
     */
    public int calcTotalStrokes() {
        int totalStrokeCount = 0;

        if(EWorkoutType.isSinglePieceWithSplits(workoutType)) {
            totalStrokeCount = rowingStrokeDataList.size();
        } else {
            for(RowingSplitIntervalData data : rowingSplitIntervalData) {
                if (EIntervalType.isWorkInterval(data.getIntervalType())) {
                    int strokesPerPiece = 0;

                    for(RowingStrokeData strokeData : rowingStrokeDataList) {
                        if(strokeData.getIntervalId() == data.getIntervalId()) {
                            strokesPerPiece++;
                        }
                    }

                    totalStrokeCount += strokesPerPiece;
                }
            }
        }

        return totalStrokeCount;
    }

    /**
     * Counts the intervals typed as work.
     */
    public int countNumberOfPieces() {
        int counter = 0;

        for(RowingSplitIntervalData data : rowingSplitIntervalData) {
            if (EIntervalType.isWorkInterval(data.getIntervalType())) {
                counter++;
            }
        }

        return counter;
    }

    /**
     * Divides every planned value by the number of intervals, so three intervals of 6000 become
     * 2000 each; a second call divides again.
     */
    public void fixPlannedDistancesOrTimes() {
        for(RowingSplitIntervalData data : rowingSplitIntervalData) {
            data.setPlannedDistanceOrTime(data.getPlannedDistanceOrTime() / rowingSplitIntervalData.size());
        }
    }

    /**
     * Sample distances restart in each interval, so a drop marks a new interval and the previous
     * running peak is banked. For distances 100, 200, 0, 50, 150 and position 4, 200 is banked at
     * the drop and the sample's 150 is added, giving 350. The position must be a valid index.
     */
    public float calcTotalDistanceUntilSample(int selectedSamplePosition) {
        List<RowingData> samples = getAllBrfDataSampleTimestampedList();

        float totalDistance = 0, tmpSum = 0;

        for(int i = 0; i <= selectedSamplePosition; i++) {
            RowingData data = samples.get(i);

            if(data.getDistance() >= tmpSum) {
                tmpSum = data.getDistance();
            } else {
                totalDistance += tmpSum;
                tmpSum = 0;
            }
        }

        totalDistance += samples.get(selectedSamplePosition).getDistance();

        return totalDistance;
    }

    /**
     * Returns the newest stroke, or null when the list is null or empty.
     */
    public RowingStrokeData getCurrentStroke() {
        return this.rowingStrokeDataList == null
                || this.rowingStrokeDataList.size() == 0 ? null : this.rowingStrokeDataList.get(this.rowingStrokeDataList.size() - 1);
    }

    public String getLogbookWorkoutType() {
        return EWorkoutType.valueToLogbookString(workoutType);
    }

    /**
     * Replaces the list without touching intervalsCount, so callers set that separately.
     */
    public void setRowingSplitIntervalData(ArrayList<RowingSplitIntervalData> rowingSplitIntervalData) {
        this.rowingSplitIntervalData = rowingSplitIntervalData;
    }

    /**
     * Replaces the list without touching strokesCount.
     */
    public void setRowingStrokeDataList(List<RowingStrokeData> rowingStrokeDataList) {
        this.rowingStrokeDataList = rowingStrokeDataList;
    }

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

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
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

    public int getIntervalsCount() {
        return intervalsCount;
    }

    public void setIntervalsCount(int intervalsCount) {
        this.intervalsCount = intervalsCount;
    }

    public int getStrokesCount() {
        return strokesCount;
    }

    public void setStrokesCount(int strokesCount) {
        this.strokesCount = strokesCount;
    }

    public float getEowElapsedTime() {
        return eowElapsedTime;
    }

    public void setEowElapsedTime(float eowElapsedTime) {
        this.eowElapsedTime = eowElapsedTime;
    }

    public float getEowDistance() {
        return eowDistance;
    }

    public void setEowDistance(float eowDistance) {
        this.eowDistance = eowDistance;
    }

    public float getEowAvgPace() {
        return eowAvgPace;
    }

    public void setEowAvgPace(float eowAvgPace) {
        this.eowAvgPace = eowAvgPace;
    }

    public float getEowAvgPower() {
        return eowAvgPower;
    }

    public void setEowAvgPower(float eowAvgPower) {
        this.eowAvgPower = eowAvgPower;
    }

    public int getEowAverageStrokeRate() {
        return eowAverageStrokeRate;
    }

    public void setEowAverageStrokeRate(int eowAverageStrokeRate) {
        this.eowAverageStrokeRate = eowAverageStrokeRate;
    }

    public int getEowEndingHeartrate() {
        return eowEndingHeartrate;
    }

    public void setEowEndingHeartrate(int eowEndingHeartrate) {
        this.eowEndingHeartrate = eowEndingHeartrate;
    }

    public int getEowAverageHeartrate() {
        return eowAverageHeartrate;
    }

    public void setEowAverageHeartrate(int eowAverageHeartrate) {
        this.eowAverageHeartrate = eowAverageHeartrate;
    }

    public int getEowMinHeartrate() {
        return eowMinHeartrate;
    }

    public void setEowMinHeartrate(int eowMinHeartrate) {
        this.eowMinHeartrate = eowMinHeartrate;
    }

    public int getEowMaxHeartrate() {
        return eowMaxHeartrate;
    }

    public void setEowMaxHeartrate(int eowMaxHeartrate) {
        this.eowMaxHeartrate = eowMaxHeartrate;
    }

    public int getEowDragFactorAverage() {
        return eowDragFactorAverage;
    }

    public void setEowDragFactorAverage(int eowDragFactorAverage) {
        this.eowDragFactorAverage = eowDragFactorAverage;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public int getHwVersion() {
        return hwVersion;
    }

    public void setHwVersion(int hwVersion) {
        this.hwVersion = hwVersion;
    }

    public int getErgoType() {
        return ergoType;
    }

    public void setErgoType(int ergoType) {
        this.ergoType = ergoType;
    }

    /**
     * With more than one interval, every interval takes the first interval's planned value; a
     * single interval is left alone.
     */
    public void fixLastPlannedDistanceOrTime() {
        if(rowingSplitIntervalData.size() > 1) {
            float distance = rowingSplitIntervalData.get(0).getPlannedDistanceOrTime();

            for(RowingSplitIntervalData data : rowingSplitIntervalData) {
                data.setPlannedDistanceOrTime(distance);
            }
        }
    }

    /**
     * For each interval with at least two samples, walks back from the last sample to the newest
     * one whose workout duration (time-based) or distance (otherwise) differs, and uses that as
     * the planned value. Durations 300, 300, 600, 600 give 300; if all are equal nothing changes.
     */
    public void fixAllPlannedDistancesFromSamplesForVariableSessions() {
        for(RowingSplitIntervalData data : rowingSplitIntervalData) {
            if(data.getBrfDataSampleList().size() <= 1) {
                continue;
            }

            RowingData lastByInterval = data.getBrfDataSampleList().get(data.getBrfDataSampleList().size() - 1);

            for(int i = data.getBrfDataSampleList().size() - 1; i >= 0; i--) {
                RowingData brfData = data.getBrfDataSampleList().get(i);

                if(EIntervalType.isTimeBased(data.getIntervalType())) {
                    if(brfData.getWorkoutDuration() != lastByInterval.getWorkoutDuration()) {
                        data.setPlannedDistanceOrTime(brfData.getWorkoutDuration());
                        break;
                    }
                } else {
                    if(brfData.getWorkoutDistance() != lastByInterval.getWorkoutDistance()) {
                        data.setPlannedDistanceOrTime(brfData.getWorkoutDistance());
                        break;
                    }
                }
            }
        }
    }
}
