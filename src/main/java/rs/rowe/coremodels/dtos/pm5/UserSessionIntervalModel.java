/*
 * Summarises one rowing interval, keeping its average and total figures and the ordered list of
 * data samples recorded in it. An instance is built from RowingSplitIntervalData by copying its
 * figures and turning each RowingData sample into a UserSessionDataSampleModel, filled by Gson
 * from JSON, or rebuilt from a Parcel. The lookups for the last sample read the shared samples
 * list from its end. Parcel writing and reading share one fixed field order, and the sample list
 * is written last.
 */
package rs.rowe.coremodels.dtos.pm5;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rs.rowe.coremodels.model.domain.recording.device.enums.EWorkoutState;
import rs.rowe.coremodels.model.domain.recording.device.session.RowingData;
import rs.rowe.coremodels.model.domain.recording.device.session.RowingSplitIntervalData;

public class UserSessionIntervalModel implements Parcelable {

	@SerializedName("internal_id")
	private int internalId;

	@SerializedName("interval_type")
	private int intervalType;

	@SerializedName("planned_distance_or_time")
	private float plannedDistanceOrTime;

	@SerializedName("elapsed_distance")
	private float elapsedDistance;

	@SerializedName("elapsed_time")
	private float elapsedTime;

	@SerializedName("rest_time")
	private float restTime;

	@SerializedName("rest_distance")
	private float restDistance;

	/**
	 * In the RowingSplitIntervalData constructor this comes from getAverageRating.
	 */
	@SerializedName("avg_stroke_rate")
	private float avgStrokeRate;

	@SerializedName("avg_pace")
	private float avgPace;

	@SerializedName("avg_power")
	private float avgPower;

	@SerializedName("avg_heart_rate")
	private float avgHeartRate;

	@SerializedName("total_calories")
	private float totalCalories;

	@SerializedName("avg_calories")
	private float avgCalories;

	@SerializedName("avg_speed")
	private float avgSpeed;

	@SerializedName("avg_drag_factor")
	private float avgDragFactor;

	/**
	 * Samples are serialized under the JSON key "samples". The field is null after the no-arg
	 * constructor, and also when Gson reads JSON without that key.
	 */
	@SerializedName("samples")
	private List<UserSessionDataSampleModel> dataSamplesList;

	public UserSessionIntervalModel(){
	}

	/**
	 * Copies the interval figures one by one and then converts the samples; a null argument, or a
	 * null sample list, throws NullPointerException.
	 */
	public UserSessionIntervalModel(RowingSplitIntervalData rowingSplitIntervalData){
		this.internalId = rowingSplitIntervalData.getIntervalId();
		this.intervalType = rowingSplitIntervalData.getIntervalType();
		this.plannedDistanceOrTime = rowingSplitIntervalData.getPlannedDistanceOrTime();
		this.elapsedDistance = rowingSplitIntervalData.getElapsedDistance();
		this.elapsedTime = rowingSplitIntervalData.getElapsedTime();
		this.restTime = rowingSplitIntervalData.getRestTime();
		this.restDistance = rowingSplitIntervalData.getRestDistance();
		this.avgStrokeRate = rowingSplitIntervalData.getAverageRating();
		this.avgPace = rowingSplitIntervalData.getAveragePace();
		this.avgPower = rowingSplitIntervalData.getAveragePower();
		this.avgHeartRate = rowingSplitIntervalData.getAverageHeartrate();
		this.totalCalories = rowingSplitIntervalData.getTotalCalories();
		this.avgCalories = rowingSplitIntervalData.getAverageCalories();
		this.avgSpeed = rowingSplitIntervalData.getAverageSpeed();
		this.avgDragFactor = rowingSplitIntervalData.getAverageDragFactor();
		dataSamplesList = new ArrayList<>();
		// Sorts the list returned by getBrfDataSampleList in place, using the natural ordering of
		// RowingData. The loop below calls the getter again, so it sees the sorted order only if
		// the getter returns the same list each time.
		Collections.sort(rowingSplitIntervalData.getBrfDataSampleList());
		// Each converted sample keeps the sorted position of its source, so the list ends with the
		// latest sample by that ordering.
		for(RowingData data : rowingSplitIntervalData.getBrfDataSampleList()){
			dataSamplesList.add(new UserSessionDataSampleModel(data));
		}
	}

	public int getInternalId() {
		return internalId;
	}

	public void setInternalId(int intervalId) {
		this.internalId = intervalId;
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

	public float getElapsedDistance() {
		return elapsedDistance;
	}

	public void setElapsedDistance(float elapsedDistance) {
		this.elapsedDistance = elapsedDistance;
	}

    public void setDataSamplesList(List<UserSessionDataSampleModel> dataSamplesList) {
        this.dataSamplesList = dataSamplesList;
    }

    public float getElapsedTime() {
		return elapsedTime;
	}

	public void setElapsedTime(float elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	public float getRestTime() {
		return restTime;
	}

	public void setRestTime(float restTime) {
		this.restTime = restTime;
	}

	public float getRestDistance() {
		return restDistance;
	}

	public void setRestDistance(float restDistance) {
		this.restDistance = restDistance;
	}

	public float getAvgStrokeRate() {
		return avgStrokeRate;
	}

	/**
	 * Both this int overload and the float one below store into the same float field; an int
	 * argument such as 24 is widened to 24.0.
	 */
	public void setAvgStrokeRate(int avgStrokeRate) {
		this.avgStrokeRate = avgStrokeRate;
	}

	public float getAvgPace() {
		return avgPace;
	}

	public void setAvgPace(float avgPace) {
		this.avgPace = avgPace;
	}

	public float getAvgPower() {
		return avgPower;
	}

	public void setAvgPower(float avgPower) {
		this.avgPower = avgPower;
	}

	public float getAvgHeartRate() {
		return avgHeartRate;
	}

	public void setAvgHeartRate(float avgHeartRate) {
		this.avgHeartRate = avgHeartRate;
	}

	public void setAvgStrokeRate(float avgStrokeRate) {
		this.avgStrokeRate = avgStrokeRate;
	}

	public float getTotalCalories() {
		return totalCalories;
	}

	public void setTotalCalories(float totalCalories) {
		this.totalCalories = totalCalories;
	}

	public float getAvgCalories() {
		return avgCalories;
	}

	public void setAvgCalories(float avgCalories) {
		this.avgCalories = avgCalories;
	}

	public float getAvgSpeed() {
		return avgSpeed;
	}

	public void setAvgSpeed(float avgSpeed) {
		this.avgSpeed = avgSpeed;
	}

	public float getAvgDragFactor() {
		return avgDragFactor;
	}

	public void setAvgDragFactor(float avgDragFactor) {
		this.avgDragFactor = avgDragFactor;
	}

	@Override
	public String toString() {
		// Lists the scalar fields only up to avgHeartRate. The calorie, speed and drag values and
		// the sample list are left out, and avgPower appears under the label totalAvgPower.
		return "UserSessionIntervalModel{" +
				", internalId=" + internalId +
				", intervalType=" + intervalType +
				", plannedDistanceOrTime=" + plannedDistanceOrTime +
				", elapsedDistance=" + elapsedDistance +
				", elapsedTime=" + elapsedTime +
				", restTime=" + restTime +
				", restDistance=" + restDistance +
				", avgStrokeRate=" + avgStrokeRate +
				", avgPace=" + avgPace +
				", totalAvgPower=" + avgPower +
				", avgHeartRate=" + avgHeartRate +
				'}';
	}


	public List<UserSessionDataSampleModel> getSessionDataSamplesList() {
		return dataSamplesList;
	}

	/**
	 * Returns the final element without checking. An empty list makes get(-1) throw
	 * IndexOutOfBoundsException, and a null list throws NullPointerException.
	 */
	public UserSessionDataSampleModel getLastSessionDataSample() {
		return dataSamplesList.get(dataSamplesList.size() - 1);
	}

	/**
	 * Finds the latest sample taken while the workout was active and not in a rest phase, as
	 * judged by the two EWorkoutState checks.
	 */
	public UserSessionDataSampleModel getLastWorkingSessionDataSample() {

		// Walks backwards so the first match found is the most recent one. For example, with
		// states [running, running, resting], index 2 fails the resting check and index 1 is
		// returned.
		for(int i = dataSamplesList.size() - 1 ; i >= 0; i--){
			UserSessionDataSampleModel sampleModel = dataSamplesList.get(i);
			if(EWorkoutState.isWorkoutRunning(sampleModel.getWorkoutState()) && !EWorkoutState.isResting(sampleModel.getWorkoutState())){
				return sampleModel;
			}
		}

		// Reached when the list is empty or no sample passes both checks, so callers get null, not
		// an exception.
		return null;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.internalId);
		dest.writeInt(this.intervalType);
		dest.writeFloat(this.plannedDistanceOrTime);
		dest.writeFloat(this.elapsedDistance);
		dest.writeFloat(this.elapsedTime);
		dest.writeFloat(this.restTime);
		dest.writeFloat(this.restDistance);
		dest.writeFloat(this.avgStrokeRate);
		dest.writeFloat(this.avgPace);
		dest.writeFloat(this.avgPower);
		dest.writeFloat(this.avgHeartRate);
		dest.writeFloat(this.totalCalories);
		dest.writeFloat(this.avgCalories);
		dest.writeFloat(this.avgSpeed);
		dest.writeFloat(this.avgDragFactor);
		// Writes the list size, and then each sample through its own writeToParcel. A null list is
		// written as a size of -1.
		dest.writeTypedList(this.dataSamplesList);
	}

	protected UserSessionIntervalModel(Parcel in) {
		this.internalId = in.readInt();
		this.intervalType = in.readInt();
		this.plannedDistanceOrTime = in.readFloat();
		this.elapsedDistance = in.readFloat();
		this.elapsedTime = in.readFloat();
		this.restTime = in.readFloat();
		this.restDistance = in.readFloat();
		this.avgStrokeRate = in.readFloat();
		this.avgPace = in.readFloat();
		this.avgPower = in.readFloat();
		this.avgHeartRate = in.readFloat();
		this.totalCalories = in.readFloat();
		this.avgCalories = in.readFloat();
		this.avgSpeed = in.readFloat();
		this.avgDragFactor = in.readFloat();
		// Rebuilds the samples with the sample class's CREATOR. The -1 size written for a null
		// list comes back as null, not as an empty list.
		this.dataSamplesList = in.createTypedArrayList(UserSessionDataSampleModel.CREATOR);
	}

	/**
	 * This is the factory Android looks up when it unparcels an interval. It delegates to the
	 * protected Parcel constructor, which also rebuilds the nested samples.
	 */
	public static final Creator<UserSessionIntervalModel> CREATOR = new Creator<UserSessionIntervalModel>() {
		@Override
		public UserSessionIntervalModel createFromParcel(Parcel source) {
			return new UserSessionIntervalModel(source);
		}

		@Override
		public UserSessionIntervalModel[] newArray(int size) {
			return new UserSessionIntervalModel[size];
		}
	};
}
