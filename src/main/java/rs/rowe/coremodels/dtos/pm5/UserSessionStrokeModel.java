/*
 * Carries the metrics of one rowing stroke in the shape exchanged with the server. The
 * RowingStrokeData constructor copies each measurement and the force curve points, Gson maps the
 * fields by their serialized names, and the Parcel constructor rebuilds the object from the exact
 * field sequence that writeToParcel emits. UserSessionModel keeps these objects in its stroke list
 * and resolves one for a data sample by comparing internalId with the sample's stroke id.
 */
package rs.rowe.coremodels.dtos.pm5;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData;

public class UserSessionStrokeModel implements Parcelable {

	public static final String TAG = UserSessionStrokeModel.class.getCanonicalName();

	/**
	 * Sent under the JSON key "id" and used by UserSessionModel.findStrokeForSample as the
	 * stroke's identity.
	 */
	@SerializedName("id")
	public int internalId;

	/**
	 * Sent under "internal_id"; set from the same stroke id as internalId at construction, but the
	 * two setters let the values diverge afterwards.
	 */
	@SerializedName("internal_id")
	public int internalId2;

	@SerializedName("drive_length")
	public float driveLength;

	@SerializedName("drive_time")
	public float driveTime;

	@SerializedName("recovery_time")
	public float recoveryTime;

	@SerializedName("distance")
	public float distance;

	@SerializedName("power")
	public float power;

	@SerializedName("time_to_peak")
	public float timeToPeak;

	@SerializedName("peak_drive_force")
	public float peakDriveForce;

	@SerializedName("avg_drive_force")
	public float avgDriveForce;

	@SerializedName("work_per_stroke")
	public float workPerStroke;

	@SerializedName("calories")
	public float calories;

	/**
	 * An int, unlike the float metrics around it, so it is parcelled with writeInt and read back
	 * with readInt.
	 */
	@SerializedName("projected_work_time")
	public int projectedWorkTime;

	@SerializedName("projected_work_distance")
	public float projectedWorkDistance;

	/**
	 * Force curve values under the key "plot"; package-private, so code in this package can also
	 * reach it without the accessors.
	 */
	@SerializedName("plot")
	ArrayList<Float> forceCurvePlotsList;

	public UserSessionStrokeModel(RowingStrokeData rowingStrokeData) {
		this.internalId = rowingStrokeData.getStrokeId();
		// Both id fields take the same stroke id, so a freshly built stroke matches a sample on
		// either key.
		this.internalId2 = rowingStrokeData.getStrokeId();

		// assign all the data:
		this.driveLength = rowingStrokeData.getDriveLength();
		this.driveTime = rowingStrokeData.getDriveTime();
		this.recoveryTime = rowingStrokeData.getStrokeRecoveryTime();
		this.distance = rowingStrokeData.getStrokeDistance();
		this.power = rowingStrokeData.getStrokePower();
		this.timeToPeak = rowingStrokeData.getTimeToPeak();
		this.peakDriveForce = rowingStrokeData.getPeakDriveForce();
		this.avgDriveForce = rowingStrokeData.getAverageDriveForce();
		this.workPerStroke = rowingStrokeData.getWorkPerStroke();
		this.calories = rowingStrokeData.getStrokeCalories();
		this.projectedWorkTime = rowingStrokeData.getProjectedWorkTime();
		this.projectedWorkDistance = rowingStrokeData.getProjectedWorkDistance();
		// Stores the list returned by getForceCurvePlot as it is; this constructor makes no copy
		// of it.
		this.forceCurvePlotsList = rowingStrokeData.getForceCurvePlot();
	}

	public int getInternalId() {
		return internalId;
	}

	public void setInternalId(int internalId) {
		this.internalId = internalId;
	}

	public int getInternalId2() {
		return internalId2;
	}

	public void setInternalId2(int internalId2) {
		this.internalId2 = internalId2;
	}

	public float getDriveLength() {
		return driveLength;
	}

	public void setDriveLength(float driveLength) {
		this.driveLength = driveLength;
	}

	public float getDriveTime() {
		return driveTime;
	}

	public void setDriveTime(float driveTime) {
		this.driveTime = driveTime;
	}

	public float getRecoveryTime() {
		return recoveryTime;
	}

	public void setRecoveryTime(float recoveryTime) {
		this.recoveryTime = recoveryTime;
	}

	public float getDistance() {
		return distance;
	}

	public void setDistance(float distance) {
		this.distance = distance;
	}

	public float getPower() {
		return power;
	}

	public void setPower(float power) {
		this.power = power;
	}

	public float getTimeToPeak() {
		return timeToPeak;
	}

	public void setTimeToPeak(float timeToPeak) {
		this.timeToPeak = timeToPeak;
	}

	public float getPeakDriveForce() {
		return peakDriveForce;
	}

	public void setPeakDriveForce(float peakDriveForce) {
		this.peakDriveForce = peakDriveForce;
	}

	public float getAvgDriveForce() {
		return avgDriveForce;
	}

	public void setAvgDriveForce(float avgDriveForce) {
		this.avgDriveForce = avgDriveForce;
	}

	public float getWorkPerStroke() {
		return workPerStroke;
	}

	public void setWorkPerStroke(float workPerStroke) {
		this.workPerStroke = workPerStroke;
	}

	public float getCalories() {
		return calories;
	}

	public void setCalories(float calories) {
		this.calories = calories;
	}

	public int getProjectedWorkTime() {
		return projectedWorkTime;
	}

	public void setProjectedWorkTime(int projectedWorkTime) {
		this.projectedWorkTime = projectedWorkTime;
	}

	public float getProjectedWorkDistance() {
		return projectedWorkDistance;
	}

	public void setProjectedWorkDistance(float projectedWorkDistance) {
		this.projectedWorkDistance = projectedWorkDistance;
	}

	public ArrayList<Float> getForceCurvePlotsList() {
		return forceCurvePlotsList;
	}

	public void setForceCurvePlotsList(ArrayList<Float> forceCurvePlotsList) {
		this.forceCurvePlotsList = forceCurvePlotsList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.internalId);
		dest.writeInt(this.internalId2);
		dest.writeFloat(this.driveLength);
		dest.writeFloat(this.driveTime);
		dest.writeFloat(this.recoveryTime);
		dest.writeFloat(this.distance);
		dest.writeFloat(this.power);
		dest.writeFloat(this.timeToPeak);
		dest.writeFloat(this.peakDriveForce);
		dest.writeFloat(this.avgDriveForce);
		dest.writeFloat(this.workPerStroke);
		dest.writeFloat(this.calories);
		dest.writeInt(this.projectedWorkTime);
		dest.writeFloat(this.projectedWorkDistance);
		// writeList tags each element with its type, so the reading side needs a class loader that
		// can resolve Float.
		dest.writeList(this.forceCurvePlotsList);
	}

	/**
	 * Reads the fields back in the order writeToParcel wrote them, ending with the force curve
	 * list.
	 */
	protected UserSessionStrokeModel(Parcel in) {
		this.internalId = in.readInt();
		this.internalId2 = in.readInt();
		this.driveLength = in.readFloat();
		this.driveTime = in.readFloat();
		this.recoveryTime = in.readFloat();
		this.distance = in.readFloat();
		this.power = in.readFloat();
		this.timeToPeak = in.readFloat();
		this.peakDriveForce = in.readFloat();
		this.avgDriveForce = in.readFloat();
		this.workPerStroke = in.readFloat();
		this.calories = in.readFloat();
		this.projectedWorkTime = in.readInt();
		this.projectedWorkDistance = in.readFloat();
		// readList appends into the list it is given, so an empty list has to exist before the
		// call.
		this.forceCurvePlotsList = new ArrayList<Float>();
		// Float's class loader is passed so the tagged values written by writeList can be rebuilt
		// as Float objects.
		in.readList(this.forceCurvePlotsList, Float.class.getClassLoader());
	}

	public static final Parcelable.Creator<UserSessionStrokeModel> CREATOR = new Parcelable.Creator<UserSessionStrokeModel>() {
		@Override
		public UserSessionStrokeModel createFromParcel(Parcel source) {
			return new UserSessionStrokeModel(source);
		}

		@Override
		public UserSessionStrokeModel[] newArray(int size) {
			return new UserSessionStrokeModel[size];
		}
	};
}
