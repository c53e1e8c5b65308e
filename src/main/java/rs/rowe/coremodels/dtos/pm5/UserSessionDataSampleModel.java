/*
 * Carries one rowing data sample, so a session can be sent as JSON and passed between Android
 * components. A sample is either copied field by field from a RowingData reading, filled by Gson
 * through the @SerializedName keys, or rebuilt from a Parcel. Parcel writing and reading depend on
 * one fixed field order that writeToParcel and the Parcel constructor must share. The accessors
 * only get and set fields; no value is computed or checked.
 */
package rs.rowe.coremodels.dtos.pm5;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import rs.rowe.coremodels.model.domain.recording.device.session.RowingData;

public class UserSessionDataSampleModel implements Parcelable{


	@SerializedName("id")
	private int id;

	/**
	 * The RowingData constructor fills both this field and strokeId from getStrokeId, so the two
	 * are equal until a setter or JSON changes one of them.
	 */
	@SerializedName("stroke_internal_id")
	private int strokeInternalId;

	@SerializedName("session_stroke_id")
	private int strokeId;

	/**
	 * In the RowingData constructor this is copied from getTimeStamp.
	 */
	@SerializedName("seconds_passed")
	private float secondsPassed;

	@SerializedName("elapsed_time")
	private float elapsedTime;

	@SerializedName("distance")
	private float distance;

	@SerializedName("stroke_rate")
	private int strokeRate;

	@SerializedName("speed")
	private float speed;

	@SerializedName("workout_state")
	private int workoutState;

	@SerializedName("rowing_state")
	private int rowingState;

	@SerializedName("stroke_state")
	private int strokeState;

	@SerializedName("total_work_distance")
	private float totalWorkDistance;

	@SerializedName("workout_duration")
	private float workoutDuration;

	@SerializedName("workout_distance")
	private float workoutDistance;

	@SerializedName("drag_factor")
	private float dragFactor;

	@SerializedName("current_pace")
	private float currentPace;

	@SerializedName("avg_pace")
	private float avgPace;

	@SerializedName("rest_distance")
	private float restDistance;

	@SerializedName("rest_time")
	private float restTime;

	@SerializedName("total_avg_power")
	private float totalAvgPower;

	@SerializedName("total_avg_calories")
	private float totalAvgCalories;

	@SerializedName("split_avg_pace")
	private float splitAvgPace;

	@SerializedName("split_avg_power")
	private float splitAvgPower;

	@SerializedName("split_avg_calories")
	private float splitAvgCalories;

	/**
	 * In the RowingData constructor this and lastSplitDistance come from getSplitIntervalTime and
	 * getSplitIntervalDistance.
	 */
	@SerializedName("last_split_time")
	private float lastSplitTime;

	@SerializedName("last_split_distance")
	private float lastSplitDistance;

	@SerializedName("current_heart_rate")
	private float currentHeartRate;

	/**
	 * The RowingData constructor does not set this field. It stays 0 unless setIntervalId is
	 * called or the JSON supplies "session_interval_id".
	 */
	@SerializedName("session_interval_id")
	private int intervalId;

	@Expose(serialize = false)
	private int intervalType;

	@Expose(serialize = false)
	private int workoutType;

	/**
	 * With this no-arg constructor, Gson starts from Java defaults, so any key absent from the
	 * JSON leaves its field at 0.
	 */
	public UserSessionDataSampleModel(){
	}

	/**
	 * Copies each reading straight across with no unit conversion; a null rowingData throws
	 * NullPointerException on the first call. The mapping is by meaning rather than by matching
	 * names: avgPace comes from getAveragePace and id from getSplitDeviceDataSampleId.
	 */
	public UserSessionDataSampleModel(RowingData rowingData){
		this.id = rowingData.getSplitDeviceDataSampleId();
		this.strokeInternalId = rowingData.getStrokeId();
		this.strokeId = rowingData.getStrokeId();
		this.secondsPassed = rowingData.getTimeStamp();
		this.elapsedTime = rowingData.getElapsedTime();
		this.distance = rowingData.getDistance();
		this.strokeRate = rowingData.getStrokeRate();
		this.speed = rowingData.getSpeed();
		this.workoutState = rowingData.getWorkoutState();
		this.rowingState = rowingData.getRowingState();
		this.strokeState = rowingData.getStrokeState();
		this.totalWorkDistance = rowingData.getTotalWorkDistance();
		this.workoutDuration = rowingData.getWorkoutDuration();
		this.workoutDistance = rowingData.getWorkoutDistance();
		this.dragFactor = rowingData.getDragFactor();
		this.currentPace = rowingData.getCurrentPace();
		this.avgPace = rowingData.getAveragePace();
		this.restDistance = rowingData.getRestDistance();
		this.restTime = rowingData.getRestTime();
		this.totalAvgPower = rowingData.getTotalAvgPower();
		this.totalAvgCalories = rowingData.getTotalAvgCalories();
		this.splitAvgPace = rowingData.getSplitAveragePace();
		this.splitAvgPower = rowingData.getSplitAveragePower();
		this.splitAvgCalories = rowingData.getSplitAverageCalories();
		this.lastSplitTime = rowingData.getSplitIntervalTime();
		this.lastSplitDistance = rowingData.getSplitIntervalDistance();
		this.currentHeartRate = rowingData.getCurrentHeartRate();
		this.intervalType = rowingData.getIntervalType();
		this.workoutType = rowingData.getWorkoutType();
	}

	public int getStrokeInternalId() {
		return strokeInternalId;
	}

	public void setStrokeInternalId(int strokeInternalId) {
		this.strokeInternalId = strokeInternalId;
	}

	public int getIntervalId() {
		return intervalId;
	}

	public void setIntervalId(int intervalId) {
		this.intervalId = intervalId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getStrokeId() {
		return strokeId;
	}

	public void setStrokeId(int strokeId) {
		this.strokeId = strokeId;
	}

	public float getSecondsPassed() {
		return secondsPassed;
	}

	public void setSecondsPassed(float secondsPassed) {
		this.secondsPassed = secondsPassed;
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

	public void setDragFactor(float dragFactor) {
		this.dragFactor = dragFactor;
	}

	public float getCurrentPace() {
		return currentPace;
	}

	public void setCurrentPace(float currentPace) {
		this.currentPace = currentPace;
	}

	public float getAvgPace() {
		return avgPace;
	}

	public void setAvgPace(float avgPace) {
		this.avgPace = avgPace;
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

	public float getSplitAvgPace() {
		return splitAvgPace;
	}

	public void setSplitAvgPace(float splitAvgPace) {
		this.splitAvgPace = splitAvgPace;
	}

	public float getSplitAvgPower() {
		return splitAvgPower;
	}

	public void setSplitAvgPower(float splitAvgPower) {
		this.splitAvgPower = splitAvgPower;
	}

	public float getSplitAvgCalories() {
		return splitAvgCalories;
	}

	public void setSplitAvgCalories(float splitAvgCalories) {
		this.splitAvgCalories = splitAvgCalories;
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

    public int getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(int intervalType) {
        this.intervalType = intervalType;
    }

    public int getWorkoutType() {
		return workoutType;
	}

	public void setWorkoutType(int workoutType) {
		this.workoutType = workoutType;
	}

	/**
	 * Returns 0 because the parcel holds no file descriptors, only ints and floats.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Parcels store values by position, not by name, so this write order is a contract with the
	 * Parcel constructor. For example, id, strokeInternalId and strokeId go out as three ints in
	 * that order. If the reader swapped two of them, each value would land in the other's field
	 * with no error. A new field must be added at the same position, and with the same int or
	 * float type, in both methods.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeInt(this.strokeInternalId);
		dest.writeInt(this.strokeId);
		dest.writeFloat(this.secondsPassed);
		dest.writeFloat(this.elapsedTime);
		dest.writeFloat(this.distance);
		dest.writeInt(this.strokeRate);
		dest.writeFloat(this.speed);
		dest.writeInt(this.workoutState);
		dest.writeInt(this.rowingState);
		dest.writeInt(this.strokeState);
		dest.writeFloat(this.totalWorkDistance);
		dest.writeFloat(this.workoutDuration);
		dest.writeFloat(this.workoutDistance);
		dest.writeFloat(this.dragFactor);
		dest.writeFloat(this.currentPace);
		dest.writeFloat(this.avgPace);
		dest.writeFloat(this.restDistance);
		dest.writeFloat(this.restTime);
		dest.writeFloat(this.totalAvgPower);
		dest.writeFloat(this.totalAvgCalories);
		dest.writeFloat(this.splitAvgPace);
		dest.writeFloat(this.splitAvgPower);
		dest.writeFloat(this.splitAvgCalories);
		dest.writeFloat(this.lastSplitTime);
		dest.writeFloat(this.lastSplitDistance);
		dest.writeFloat(this.currentHeartRate);
		dest.writeInt(this.intervalType);
		dest.writeInt(this.workoutType);
	}

	/**
	 * Reads back in exactly the order and types that writeToParcel wrote. Fields that
	 * writeToParcel does not write keep their Java defaults here.
	 */
	protected UserSessionDataSampleModel(Parcel in) {
		this.id = in.readInt();
		this.strokeInternalId = in.readInt();
		this.strokeId = in.readInt();
		this.secondsPassed = in.readFloat();
		this.elapsedTime = in.readFloat();
		this.distance = in.readFloat();
		this.strokeRate = in.readInt();
		this.speed = in.readFloat();
		this.workoutState = in.readInt();
		this.rowingState = in.readInt();
		this.strokeState = in.readInt();
		this.totalWorkDistance = in.readFloat();
		this.workoutDuration = in.readFloat();
		this.workoutDistance = in.readFloat();
		this.dragFactor = in.readFloat();
		this.currentPace = in.readFloat();
		this.avgPace = in.readFloat();
		this.restDistance = in.readFloat();
		this.restTime = in.readFloat();
		this.totalAvgPower = in.readFloat();
		this.totalAvgCalories = in.readFloat();
		this.splitAvgPace = in.readFloat();
		this.splitAvgPower = in.readFloat();
		this.splitAvgCalories = in.readFloat();
		this.lastSplitTime = in.readFloat();
		this.lastSplitDistance = in.readFloat();
		this.currentHeartRate = in.readFloat();
		this.intervalType = in.readInt();
		this.workoutType = in.readInt();
	}

	/**
	 * Android finds a Parcelable's factory through a public static field named CREATOR.
	 * createFromParcel delegates to the protected constructor, and newArray builds arrays for
	 * typed-list reads such as createTypedArrayList.
	 */
	public static final Creator<UserSessionDataSampleModel> CREATOR = new Creator<UserSessionDataSampleModel>() {
		@Override
		public UserSessionDataSampleModel createFromParcel(Parcel source) {
			return new UserSessionDataSampleModel(source);
		}

		@Override
		public UserSessionDataSampleModel[] newArray(int size) {
			return new UserSessionDataSampleModel[size];
		}
	};
}
