/*
 * Holds one sample of rowing-session readings as plain float and int fields, each with a getter
 * and setter. The readings cover timing, distance, rates, pace, power, calories, heart rate, drag
 * factor, and a block of split and interval figures. compareTo orders samples by timeStamp.
 * isRowing and isRecovering classify a sample from strokeState alone. The values leave the object
 * in three ways: a hand-written Parcel layout that writeToParcel and the Parcel constructor must
 * keep in step, a bracketed list from toCSV, and toString text for logs. totalRestDistance is
 * transient and takes part in neither the parcel nor Java serialization, yet toString prints it.
 */
package rs.rowe.coremodels.model.domain.recording.device.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import rs.rowe.coremodels.model.domain.recording.device.enums.EStrokeState;

/**
 * Serializable uses Java's default field-by-field form. That form is separate from the Parcel
 * layout, so changing the parcel order does not affect serialized copies, and the reverse also
 * holds.
 */
public class RowingData implements Serializable, Parcelable, Comparable<RowingData> {
    public static final String TAG = RowingData.class.getCanonicalName();

    /**
     * This is the sort key for compareTo. It is written at the end of the parcel.
     */
    private float timeStamp;
    /**
     * This field is left out of toCSV and toString. It is written at the end of the parcel.
     */
    private int strokeId;
    /**
     * From here to splitIntervalAverageDragFactor, the declaration order matches the order used in
     * writeToParcel, the Parcel constructor and toCSV. A new field needs a write and a read at the
     * same spot in both parcel methods.
     */
    private float elapsedTime;
    private float distance;
    /**
     * strokeRate is an int, unlike the float splitIntervalAverageStrokeRate, so the parcel moves
     * it with writeInt and readInt. Changing its type means changing both calls.
     */
    private int strokeRate;
    private float speed;
    private int workoutType;
    private int intervalType;
    private int workoutState;
    private int rowingState;
    private int strokeState;
    private float totalWorkDistance;
    private float workoutDuration;
    private float workoutDistance;
    /**
     * Only setDragFactor forces this value to be non-negative. The Parcel constructor assigns the
     * read value directly.
     */
    private float dragFactor;
    private float currentPace;
    private float averagePace;
    private float restDistance;
    private float restTime;
    private int intervalId;
    private float totalAvgPower;
    private float totalAvgCalories;
    private float splitAveragePace;
    private float splitAveragePower;
    private float splitAverageCalories;
    private float lastSplitTime;
    private float lastSplitDistance;
    private float currentHeartRate;
    private float splitIntervalTime;
    private float splitIntervalDistance;
    private float intervalRestTime;
    private float intervalRestDistance;
    private int splitIntervalType;
    private int splitDeviceDataSampleId;
    private float splitIntervalAverageStrokeRate;
    private float splitIntervalAveragePace;
    private float splitIntervalTotalCalories;
    private float splitIntervalAverageCalories;
    private float splitIntervalSpeed;
    private float splitIntervalPower;
    private float splitIntervalAverageDragFactor;
    /**
     * Because of transient, Java serialization skips this field, and the parcel methods never
     * touch it either. A copy made either way reads 0.0 here until setTotalRestDistance is called
     * on it.
     */
    private transient float totalRestDistance;

    public float getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(float timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getStrokeId() {
        return strokeId;
    }

    public void setStrokeId(int strokeId) {
        this.strokeId = strokeId;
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

    public int getStrokeRate() {
        return strokeRate;
    }

    public void setStrokeRate(int strokeRate) {
        this.strokeRate = strokeRate;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    public int getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(int intervalType) {
        this.intervalType = intervalType;
    }

    public int getWorkoutState() {
        return workoutState;
    }

    public void setWorkoutState(int workoutState) {
        this.workoutState = workoutState;
    }

    public int getRowingState() {
        return rowingState;
    }

    public void setRowingState(int rowingState) {
        this.rowingState = rowingState;
    }

    public int getStrokeState() {
        return strokeState;
    }

    public void setStrokeState(int strokeState) {
        this.strokeState = strokeState;
    }

    public float getTotalWorkDistance() {
        return totalWorkDistance;
    }

    public void setTotalWorkDistance(float totalWorkDistance) {
        this.totalWorkDistance = totalWorkDistance;
    }

    public float getWorkoutDuration() {
        return workoutDuration;
    }

    public void setWorkoutDuration(float workoutDuration) {
        this.workoutDuration = workoutDuration;
    }

    public float getWorkoutDistance() {
        return workoutDistance;
    }

    public void setWorkoutDistance(float workoutDistance) {
        this.workoutDistance = workoutDistance;
    }

    public float getDragFactor() {
        return dragFactor;
    }

    /**
     * Stores the magnitude of the argument. -110.0 and 110.0 both become 110.0, -0.0 becomes 0.0,
     * and NaN stays NaN.
     */
    public void setDragFactor(float dragFactor) {
        this.dragFactor = dragFactor;
        this.dragFactor = Math.abs(this.dragFactor);
    }

    public float getCurrentPace() {
        return currentPace;
    }

    public void setCurrentPace(float currentPace) {
        this.currentPace = currentPace;
    }

    public float getAveragePace() {
        return averagePace;
    }

    public void setAveragePace(float averagePace) {
        this.averagePace = averagePace;
    }

    public float getRestDistance() {
        return restDistance;
    }

    public void setRestDistance(float restDistance) {
        this.restDistance = restDistance;
    }

    public float getRestTime() {
        return restTime;
    }

    public void setRestTime(float restTime) {
        this.restTime = restTime;
    }

    public int getIntervalId() {
        return intervalId;
    }

    public void setIntervalId(int intervalId) {
        this.intervalId = intervalId;
    }

    public float getTotalAvgPower() {
        return totalAvgPower;
    }

    public void setTotalAvgPower(float totalAvgPower) {
        this.totalAvgPower = totalAvgPower;
    }

    public float getTotalAvgCalories() {
        return totalAvgCalories;
    }

    public void setTotalAvgCalories(float totalAvgCalories) {
        this.totalAvgCalories = totalAvgCalories;
    }

    public float getSplitAveragePace() {
        return splitAveragePace;
    }

    public void setSplitAveragePace(float splitAveragePace) {
        this.splitAveragePace = splitAveragePace;
    }

    public float getSplitAveragePower() {
        return splitAveragePower;
    }

    public void setSplitAveragePower(float splitAveragePower) {
        this.splitAveragePower = splitAveragePower;
    }

    public float getSplitAverageCalories() {
        return splitAverageCalories;
    }

    public void setSplitAverageCalories(float splitAverageCalories) {
        this.splitAverageCalories = splitAverageCalories;
    }

    public float getLastSplitTime() {
        return lastSplitTime;
    }

    public void setLastSplitTime(float lastSplitTime) {
        this.lastSplitTime = lastSplitTime;
    }

    public float getLastSplitDistance() {
        return lastSplitDistance;
    }

    public void setLastSplitDistance(float lastSplitDistance) {
        this.lastSplitDistance = lastSplitDistance;
    }

    public float getCurrentHeartRate() {
        return currentHeartRate;
    }

    public void setCurrentHeartRate(float currentHeartRate) {
        this.currentHeartRate = currentHeartRate;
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

    public int getSplitDeviceDataSampleId() {
        return splitDeviceDataSampleId;
    }

    public void setSplitDeviceDataSampleId(int splitDeviceDataSampleId) {
        this.splitDeviceDataSampleId = splitDeviceDataSampleId;
    }

    public float getSplitIntervalAverageStrokeRate() {
        return splitIntervalAverageStrokeRate;
    }

    public void setSplitIntervalAverageStrokeRate(float splitIntervalAverageStrokeRate) {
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

    public float getSplitIntervalAverageDragFactor() {
        return splitIntervalAverageDragFactor;
    }

    public void setSplitIntervalAverageDragFactor(float splitIntervalAverageDragFactor) {
        this.splitIntervalAverageDragFactor = splitIntervalAverageDragFactor;
    }

    public float getTotalRestDistance() {
        return totalRestDistance;
    }

    public void setTotalRestDistance(float totalRestDistance) {
        this.totalRestDistance = totalRestDistance;
    }

    /**
     * Float.compare, unlike the < operator, places -0.0 before 0.0 and NaN after every number. A
     * NaN stamp therefore sorts last, and two NaN stamps compare as equal. A null argument throws
     * NullPointerException at o.getTimeStamp().
     */
    @Override
    public int compareTo(RowingData o) {
        // Orders samples by timeStamp, ascending. Only equal stamps compare as equal, so a TreeSet
        // or TreeMap treats samples with distinct stamps as distinct keys.
        return Float.compare(this.timeStamp, o.getTimeStamp());
    }

    /**
     * Builds one parenthesised line of 39 values in parcel order, each followed by " ," except the
     * last. timeStamp, strokeId and totalRestDistance are not included. Floats print in Java's
     * float form and ints without a decimal point. For example, elapsedTime 12.5, distance 40.0
     * and strokeRate 24 start the line as "(12.5 ,40.0 ,24 ,".
     */
    public String toCSV() {
        return "(" + elapsedTime + " ," + distance + " ," + strokeRate + " ," + speed + " ," + workoutType + " ," + intervalType + " ," + workoutState + " ," + rowingState + " ," + strokeState + " ,"
                + totalWorkDistance + " ," + workoutDuration + " ," + workoutDistance + " ," + dragFactor + " ," + currentPace + " ," + averagePace + " ,"
                + restDistance + " ," + restTime + " ," + intervalId + " ," + totalAvgPower + " ," + totalAvgCalories + " ," + splitAveragePace + " ," + splitAveragePower + " ,"
                + splitAverageCalories + " ," + lastSplitTime + " ," + lastSplitDistance + " ," + currentHeartRate + " ," + splitIntervalTime + " ," + splitIntervalDistance + " ,"
                + intervalRestTime + " ," + intervalRestDistance + " ," + splitIntervalType + " ," + splitDeviceDataSampleId + " ," + splitIntervalAverageStrokeRate + " ," + splitIntervalAveragePace + " ,"
                + splitIntervalTotalCalories + " ," + splitIntervalAverageCalories + " ," + splitIntervalSpeed + " ," + splitIntervalPower + " ," + splitIntervalAverageDragFactor + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout. RowingData(Parcel) must read the same fields in the
        // same order with the same int or float type, because one mismatch shifts every later
        // field. totalRestDistance is not written.
        dest.writeFloat(this.elapsedTime);
        dest.writeFloat(this.distance);
        dest.writeInt(this.strokeRate);
        dest.writeFloat(this.speed);
        dest.writeInt(this.workoutType);
        dest.writeInt(this.intervalType);
        dest.writeInt(this.workoutState);
        dest.writeInt(this.rowingState);
        dest.writeInt(this.strokeState);
        dest.writeFloat(this.totalWorkDistance);
        dest.writeFloat(this.workoutDuration);
        dest.writeFloat(this.workoutDistance);
        dest.writeFloat(this.dragFactor);
        dest.writeFloat(this.currentPace);
        dest.writeFloat(this.averagePace);
        dest.writeFloat(this.restDistance);
        dest.writeFloat(this.restTime);
        dest.writeInt(this.intervalId);
        dest.writeFloat(this.totalAvgPower);
        dest.writeFloat(this.totalAvgCalories);
        dest.writeFloat(this.splitAveragePace);
        dest.writeFloat(this.splitAveragePower);
        dest.writeFloat(this.splitAverageCalories);
        dest.writeFloat(this.lastSplitTime);
        dest.writeFloat(this.lastSplitDistance);
        dest.writeFloat(this.currentHeartRate);
        dest.writeFloat(this.splitIntervalTime);
        dest.writeFloat(this.splitIntervalDistance);
        dest.writeFloat(this.intervalRestTime);
        dest.writeFloat(this.intervalRestDistance);
        // splitIntervalType and splitDeviceDataSampleId are the two ints in the split-interval
        // block, written back to back between floats. Swapping either to writeFloat would make the
        // reader misread everything after it.
        dest.writeInt(this.splitIntervalType);
        dest.writeInt(this.splitDeviceDataSampleId);
        dest.writeFloat(this.splitIntervalAverageStrokeRate);
        dest.writeFloat(this.splitIntervalAveragePace);
        dest.writeFloat(this.splitIntervalTotalCalories);
        dest.writeFloat(this.splitIntervalAverageCalories);
        dest.writeFloat(this.splitIntervalSpeed);
        dest.writeFloat(this.splitIntervalPower);
        dest.writeFloat(this.splitIntervalAverageDragFactor);
        // The sort key and strokeId go out after the split-interval block, not in declaration
        // order. If only one parcel method moved them, the reader would fill timeStamp from
        // another field's value, and compareTo would sort by that value.
        dest.writeFloat(this.timeStamp);
        dest.writeInt(this.strokeId);
    }

    /**
     * Leaves every field at 0 or 0.0, including timeStamp, so samples built this way compare as
     * equal until setTimeStamp is called.
     */
    public RowingData() {
    }

    /**
     * Rebuilds a sample from the 41 values that writeToParcel wrote and is reached through
     * CREATOR.createFromParcel. Parcel keeps its own read position, so each read takes the next
     * value in write order. A reordered or missing read shifts every field after it.
     */
    protected RowingData(Parcel in) {
        this.elapsedTime = in.readFloat();
        this.distance = in.readFloat();
        this.strokeRate = in.readInt();
        this.speed = in.readFloat();
        this.workoutType = in.readInt();
        this.intervalType = in.readInt();
        this.workoutState = in.readInt();
        this.rowingState = in.readInt();
        this.strokeState = in.readInt();
        this.totalWorkDistance = in.readFloat();
        this.workoutDuration = in.readFloat();
        this.workoutDistance = in.readFloat();
        // The value is taken as written and is not passed through the Math.abs in setDragFactor.
        this.dragFactor = in.readFloat();
        this.currentPace = in.readFloat();
        this.averagePace = in.readFloat();
        this.restDistance = in.readFloat();
        this.restTime = in.readFloat();
        this.intervalId = in.readInt();
        this.totalAvgPower = in.readFloat();
        this.totalAvgCalories = in.readFloat();
        this.splitAveragePace = in.readFloat();
        this.splitAveragePower = in.readFloat();
        this.splitAverageCalories = in.readFloat();
        this.lastSplitTime = in.readFloat();
        this.lastSplitDistance = in.readFloat();
        this.currentHeartRate = in.readFloat();
        this.splitIntervalTime = in.readFloat();
        this.splitIntervalDistance = in.readFloat();
        this.intervalRestTime = in.readFloat();
        this.intervalRestDistance = in.readFloat();
        this.splitIntervalType = in.readInt();
        this.splitDeviceDataSampleId = in.readInt();
        this.splitIntervalAverageStrokeRate = in.readFloat();
        this.splitIntervalAveragePace = in.readFloat();
        this.splitIntervalTotalCalories = in.readFloat();
        this.splitIntervalAverageCalories = in.readFloat();
        this.splitIntervalSpeed = in.readFloat();
        this.splitIntervalPower = in.readFloat();
        this.splitIntervalAverageDragFactor = in.readFloat();
        // These two reads must stay last to match the two final writes. totalRestDistance is not
        // read and keeps 0.0.
        this.timeStamp = in.readFloat();
        this.strokeId = in.readInt();
    }

    // stroke states 2 and 3 count as rowing
    public boolean isRowing() {
        // Depends only on strokeState. Any value other than the two constants compared here gives
        // false, including 0 on a sample whose stroke state was never set.
        return (strokeState == EStrokeState.STROKESTATE_DRIVING_STATE || strokeState == EStrokeState.STROKESTATE_DWELLING_AFTER_DRIVE_STATE);
    }

    // stroke state 4 counts as recovering
    public boolean isRecovering() {
        // Compares against a single constant. A sample in any other state returns false here, so
        // callers that need both phases must also call isRowing.
        return (strokeState == EStrokeState.STROKESTATE_RECOVERY_STATE);
    }

    @Override
    public String toString() {
        // Prints totalRestDistance first and then the fields in parcel order. timeStamp is not
        // printed, so two samples that differ only by stamp give the same text.
        return "RowingData{" +
                "totalRestDistance=" + totalRestDistance +
                ", elapsedTime=" + elapsedTime +
                ", distance=" + distance +
                ", strokeRate=" + strokeRate +
                ", speed=" + speed +
                ", workoutType=" + workoutType +
                ", intervalType=" + intervalType +
                ", workoutState=" + workoutState +
                ", rowingState=" + rowingState +
                ", strokeState=" + strokeState +
                ", totalWorkDistance=" + totalWorkDistance +
                ", workoutDuration=" + workoutDuration +
                ", workoutDistance=" + workoutDistance +
                ", dragFactor=" + dragFactor +
                ", currentPace=" + currentPace +
                ", averagePace=" + averagePace +
                ", restDistance=" + restDistance +
                ", restTime=" + restTime +
                ", intervalId=" + intervalId +
                ", totalAvgPower=" + totalAvgPower +
                ", totalAvgCalories=" + totalAvgCalories +
                ", splitAveragePace=" + splitAveragePace +
                ", splitAveragePower=" + splitAveragePower +
                ", splitAverageCalories=" + splitAverageCalories +
                ", lastSplitTime=" + lastSplitTime +
                ", lastSplitDistance=" + lastSplitDistance +
                ", currentHeartRate=" + currentHeartRate +
                ", splitIntervalTime=" + splitIntervalTime +
                ", splitIntervalDistance=" + splitIntervalDistance +
                ", intervalRestTime=" + intervalRestTime +
                ", intervalRestDistance=" + intervalRestDistance +
                ", splitIntervalType=" + splitIntervalType +
                ", splitDeviceDataSampleId=" + splitDeviceDataSampleId +
                ", splitIntervalAverageStrokeRate=" + splitIntervalAverageStrokeRate +
                ", splitIntervalAveragePace=" + splitIntervalAveragePace +
                ", splitIntervalTotalCalories=" + splitIntervalTotalCalories +
                ", splitIntervalAverageCalories=" + splitIntervalAverageCalories +
                ", splitIntervalSpeed=" + splitIntervalSpeed +
                ", splitIntervalPower=" + splitIntervalPower +
                ", splitIntervalAverageDragFactor=" + splitIntervalAverageDragFactor +
                '}';
    }

    /**
     * Android reads this public static field when a RowingData is unparcelled, for example by the
     * readParcelable call in BRFSampleAndStroke. createFromParcel hands the Parcel to the
     * protected constructor, and newArray returns an array of the requested size filled with
     * nulls.
     */
    public static final Parcelable.Creator<RowingData> CREATOR = new Parcelable.Creator<RowingData>() {
        @Override
        public RowingData createFromParcel(Parcel source) {
            return new RowingData(source);
        }

        @Override
        public RowingData[] newArray(int size) {
            return new RowingData[size];
        }
    };
}
