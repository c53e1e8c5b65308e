/*
 * Holds one finished rowing session in the shape exchanged with the server. Gson fills the fields
 * by their serialized names, or the RowingSession constructor copies the end-of-workout totals and
 * turns each split interval and stroke into UserSessionIntervalModel and UserSessionStrokeModel
 * entries. The interval and stroke lists are the shared state that the calc, count and lookup
 * methods read; samples sit inside intervals and point to strokes by stroke id, which
 * findStrokeForSample resolves. As a Parcelable it crosses Android component boundaries, where the
 * write and read sequences must keep the same field order, and as a Comparable it sorts by
 * creation time.
 */
package rs.rowe.coremodels.dtos.pm5;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import rs.rowe.coremodels.model.domain.recording.device.enums.EIntervalType;
import rs.rowe.coremodels.model.domain.recording.device.enums.EWorkoutType;
import rs.rowe.coremodels.model.domain.recording.device.session.RowingSession;
import rs.rowe.coremodels.model.domain.recording.device.session.RowingSplitIntervalData;
import rs.rowe.coremodels.model.domain.recording.device.session.RowingStrokeData;

public class UserSessionModel implements Parcelable, Comparable<UserSessionModel> {

	public static final String TAG = UserSessionModel.class.getCanonicalName();

	/**
	 * Server-side id under the JSON key "id"; the RowingSession constructor never sets it, so it
	 * stays 0 until setRemoteId or deserialisation fills it.
	 */
	@SerializedName("id")
	private long remoteId;

	// fields on the session:
	@SerializedName("guid")
	private String guid;

	@SerializedName("device_identifier")
	private String deviceIdentifier;

	@SerializedName("device_firmware")
	private String deviceFirmware;

	@SerializedName("program_id")
	private int programId;

	@SerializedName("workout_type")
	private int workoutType;

	@SerializedName("elapsed_time")
	private float elapsedTime;

	@SerializedName("distance")
	private float distance;

	@SerializedName("avg_pace")
	private float avgPace;

	@SerializedName("avg_power")
	private float avgPower;

	@SerializedName("avg_stroke_rate")
	private float avgStrokeRate;

	@SerializedName("ending_heart_rate")
	private float endingHeartRate;

	@SerializedName("avg_heart_rate")
	private float avgHeartRate;

	@SerializedName("min_heart_rate")
	private float minHeartRate;

	/**
	 * Stored as an int unlike the other heart rate fields, so it is parcelled with
	 * writeInt/readInt and must stay that way on both sides.
	 */
	@SerializedName("max_heart_rate")
	private int maxHeartRate;

	@SerializedName("drag_factor_avg")
	private float dragFactorAvg;

	@SerializedName("created_at")
	private Date createdAt;

	/**
	 * Intervals kept in the order the source supplied them; each interval owns its own list of
	 * data samples, which getAllUserSessionDataSamplesList flattens.
	 */
	@SerializedName("intervals")
	private ArrayList<UserSessionIntervalModel> intervalList;

	/**
	 * Strokes referenced by samples: a sample's stroke id is matched against each stroke's
	 * internalId in findStrokeForSample.
	 */
	@SerializedName("strokes")
	private ArrayList<UserSessionStrokeModel> strokesList;

	@SerializedName("sport")
	private int sport;

	@SerializedName("device_hw_version")
	private String deviceHwVersion;

	/**
	 * Starting with empty lists lets the calc and lookup methods iterate right away; only a setter
	 * or a JSON null can later leave a list null.
	 */
	public UserSessionModel() {
		this.intervalList = new ArrayList<>();
		this.strokesList = new ArrayList<>();
	}

	/**
	 * creates Session DTO from RowingSession object
	 *
	 * @param rowingSession RowingSession
	 */
	public UserSessionModel(RowingSession rowingSession) {
		// A new random GUID is made on every call, so two models built from the same RowingSession
		// get different guids.
		this.guid = UUID.randomUUID().toString(); // create GUID
		this.deviceIdentifier = rowingSession.getDeviceName();
		this.programId = rowingSession.getProgramId();
		this.workoutType = rowingSession.getWorkoutType();
		this.elapsedTime = rowingSession.getEowElapsedTime();
		this.distance = rowingSession.getEowDistance();
		this.avgPace = rowingSession.getEowAvgPace();
		this.avgPower = rowingSession.getEowAvgPower();
		this.avgStrokeRate = rowingSession.getEowAverageStrokeRate();
		this.endingHeartRate = rowingSession.getEowEndingHeartrate();
		this.avgHeartRate = rowingSession.getEowAverageHeartrate();
		this.minHeartRate = rowingSession.getEowMinHeartrate();
		this.maxHeartRate = rowingSession.getEowMaxHeartrate();
		this.dragFactorAvg = rowingSession.getEowDragFactorAverage();
		this.createdAt = rowingSession.getDate();

		this.deviceFirmware = rowingSession.getFwVersion();
		// Appending "" converts the hardware version to its String form; a null value would become
		// the text "null".
		this.deviceHwVersion = rowingSession.getHwVersion() + "";

		// map the ergometer type reported by the device to a sport id
		int ergoType = rowingSession.getErgoType();
		// Maps the device ergometer code to a sport id, testing the exact codes first and the
		// range last; for example 0xC1 fails the exact tests, hits the 0xC0 to 0xC2 range and
		// yields 12, while 0xC3 matches nothing and falls through to 2.
		if (ergoType == 0x80 || ergoType == 0x8F) {
			this.sport = 13;
		} else if (ergoType == 0xCF) {
			this.sport = 12;
		} else if (ergoType == 0xE1) {
			this.sport = 13;
		} else if (ergoType == 0xE2) {
			this.sport = 12;
		} else if (ergoType >= 0xC0 && ergoType <= 0xC2) {
			this.sport = 12;
		} else {
			this.sport = 2;
		}

		// Fresh lists are needed here because this constructor does not chain to the no-arg one.
		this.intervalList = new ArrayList<>();
		this.strokesList = new ArrayList<>();

		// add all the intervals:
		List<RowingSplitIntervalData> splitIntervalDataList = rowingSession.getRowingSplitIntervalData();
		// getRowingSplitIntervalData must return a non-null list, since the for-each loop
		// dereferences it.
		for (RowingSplitIntervalData rowingSplitIntervalData : splitIntervalDataList) {
			this.intervalList.add(new UserSessionIntervalModel(rowingSplitIntervalData));
		}

		// add all the strokes:
		List<RowingStrokeData> strokeDataList = rowingSession.getRowingStrokeDataList();
		for (RowingStrokeData rowingStrokeData : strokeDataList) {
			this.strokesList.add(new UserSessionStrokeModel(rowingStrokeData));
		}
	}

	public ArrayList<UserSessionStrokeModel> getStrokesList() {
		// A null list is replaced by a new empty one that is stored, so later calls and additions
		// share the same instance.
		if (strokesList == null) strokesList = new ArrayList<>();
		return strokesList;
	}

	public void setStrokesList(ArrayList<UserSessionStrokeModel> strokesList) {
		this.strokesList = strokesList;
	}

	/**
	 * Get all the user session samples in 1 flat list
	 *
	 * @return list of all UserSessionDataSampleModels (all intervals)
	 */
	public ArrayList<UserSessionDataSampleModel> getAllUserSessionDataSamplesList() {
		// Builds a new list on each call, concatenating samples interval by interval; intervals
		// whose sample list is null are skipped rather than failing.
		ArrayList<UserSessionDataSampleModel> allUserSessionDataSampleModels = new ArrayList<>();
		for (UserSessionIntervalModel userSessionIntervalModel : this.intervalList) {
			if (userSessionIntervalModel.getSessionDataSamplesList() != null) {
				allUserSessionDataSampleModels.addAll(userSessionIntervalModel.getSessionDataSamplesList());
			}
		}
		return allUserSessionDataSampleModels;
	}

	public int getSport() {
		return sport;
	}

	public void setSport(int sport) {
		this.sport = sport;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public ArrayList<UserSessionIntervalModel> getIntervalList() {
		return intervalList;
	}

	public String getGuid() {
		return guid;
	}

	public String getDeviceIdentifier() {
		return deviceIdentifier;
	}

	public int getProgramId() {
		return programId;
	}

	public int getWorkoutType() {
		return workoutType;
	}

	public float getEowElapsedTime() {
		return elapsedTime;
	}

	public float getEowDistance() {
		return distance;
	}

	public float getEowAvgPace() {
		return avgPace;
	}

	public float getEowAvgPower() {
		return avgPower;
	}

	public float getEowAvgStrokeRate() {
		return avgStrokeRate;
	}

	public float getEowEndingHeartRate() {
		return endingHeartRate;
	}

	public float getEowAvgHeartRate() {
		return avgHeartRate;
	}

	public float getEowMinHeartRate() {
		return minHeartRate;
	}

	public int getEowMaxHeartRate() {
		return maxHeartRate;
	}

	public float getEowDragFactorAvg() {
		return dragFactorAvg;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public long getRemoteId() {
		return remoteId;
	}

	public void setRemoteId(long remoteId) {
		this.remoteId = remoteId;
	}

	public void setDeviceIdentifier(String deviceIdentifier) {
		this.deviceIdentifier = deviceIdentifier;
	}

	public void setDeviceFirmware(String deviceFirmware) {
		this.deviceFirmware = deviceFirmware;
	}

	public void setProgramId(int programId) {
		this.programId = programId;
	}

	public void setWorkoutType(int workoutType) {
		this.workoutType = workoutType;
	}

	public void setElapsedTime(float elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	public void setDistance(float distance) {
		this.distance = distance;
	}

	public void setAvgPace(float avgPace) {
		this.avgPace = avgPace;
	}

	public void setAvgPower(float avgPower) {
		this.avgPower = avgPower;
	}

	public void setAvgStrokeRate(float avgStrokeRate) {
		this.avgStrokeRate = avgStrokeRate;
	}

	public void setEndingHeartRate(float endingHeartRate) {
		this.endingHeartRate = endingHeartRate;
	}

	public void setAvgHeartRate(float avgHeartRate) {
		this.avgHeartRate = avgHeartRate;
	}

	public void setMinHeartRate(float minHeartRate) {
		this.minHeartRate = minHeartRate;
	}

	public void setMaxHeartRate(int maxHeartRate) {
		this.maxHeartRate = maxHeartRate;
	}

	public void setDragFactorAvg(float dragFactorAvg) {
		this.dragFactorAvg = dragFactorAvg;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public void setIntervalList(ArrayList<UserSessionIntervalModel> intervalList) {
		this.intervalList = intervalList;
	}

	public String getDeviceFirmware() {
		return deviceFirmware;
	}

	public String getDeviceHwVersion() {
		return deviceHwVersion;
	}

	public void setDeviceHwVersion(String deviceHwVersion) {
		this.deviceHwVersion = deviceHwVersion;
	}

	@Override
	public String toString() {
		// Leaves out remoteId, sport, deviceHwVersion and the stroke list, and prints avgPower
		// under the label totalAvgPower.
		return "UserSessionModel{" +
				"guid='" + guid + '\'' +
				", deviceIdentifier='" + deviceIdentifier + '\'' +
				", deviceFirmware='" + deviceFirmware + '\'' +
				", programId=" + programId +
				", workoutType=" + workoutType +
				", elapsedTime=" + elapsedTime +
				", distance=" + distance +
				", avgPace=" + avgPace +
				", totalAvgPower=" + avgPower +
				", avgStrokeRate=" + avgStrokeRate +
				", endingHeartRate=" + endingHeartRate +
				", avgHeartRate=" + avgHeartRate +
				", minHeartRate=" + minHeartRate +
				", maxHeartRate=" + maxHeartRate +
				", dragFactorAvg=" + dragFactorAvg +
				", createdAt='" + createdAt + '\'' +
				", intervalList=" + intervalList +
				'}';
	}

	/**
	 * Linear scan returning the first interval whose internal id matches, or null when none does.
	 */
	public UserSessionIntervalModel getIntervalById(int id) {
		for (UserSessionIntervalModel sessionInterval : intervalList) {
			if (sessionInterval.getInternalId() == id) {
				return sessionInterval;
			}
		}
		return null;
	}

	/**
	 * Averages only intervals with a positive average heart rate; for intervals at 120, 0 and 140
	 * the sum is 260 over a count of 2, giving 130, and with no positive interval it returns 0.
	 */
	public float calcAvgHeartrate() {
		float avgHeartrateSum = 0f;
		float avgHeartrateCount = 0f;
		for (UserSessionIntervalModel interval : intervalList) {
			if (interval.getAvgHeartRate() > 0) {
				avgHeartrateSum += interval.getAvgHeartRate();
				avgHeartrateCount++;
			}
		}
		if (avgHeartrateCount > 0) {
			return avgHeartrateSum / avgHeartrateCount;
		} else {
			return 0f;
		}
	}

	/**
	 * Takes the lowest per-interval average starting from 255; zero averages are not filtered
	 * here, so one interval at 0 makes the result 0, and an empty list returns 255.
	 */
	public float calcMinHeartrate() {
		float minHeartrate = 255;
		for (UserSessionIntervalModel interval : intervalList) {
			minHeartrate = Math.min(minHeartrate, interval.getAvgHeartRate());
		}
		return minHeartrate;
	}

	/**
	 * Result is the highest per-interval average, not a peak reading; an empty list returns 0.
	 */
	public float calcMaxHeartrate() {
		float maxHeartrate = 0;
		for (UserSessionIntervalModel interval : intervalList) {
			maxHeartrate = Math.max(maxHeartrate, interval.getAvgHeartRate());
		}
		return maxHeartrate;
	}

	/**
	 * Returns the same value as getStrokesCount: the stroke list size, or 0 when the list is null.
	 */
	public int calcTotalStrokes() {
		if (strokesList == null) return 0;
		return strokesList.size();
	}

	/**
	 * Single-piece workouts with splits count as one piece regardless of interval count; otherwise
	 * only work intervals count, so 3 work and 2 rest intervals give 3.
	 */
	public int countNumberOfPieces() {
		if (EWorkoutType.isSinglePieceWithSplits(getWorkoutType())) {
			return 1;
		} else {
			int numberOfWorkPieces = 0;
			for (UserSessionIntervalModel interval : intervalList) {
				if (EIntervalType.isWorkInterval(interval.getIntervalType())) {
					numberOfWorkPieces++;
				}
			}
			return numberOfWorkPieces;
		}
	}

	public String getLogbookWorkoutType() {
		return EWorkoutType.valueToLogbookString(workoutType);
	}

	public int getStrokesCount() {
		if (strokesList == null) return 0;
		return strokesList.size();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The read constructor consumes values in exactly this sequence; adding, removing or
		// reordering a write here without the matching read shifts every later field.
		dest.writeString(this.guid);
		dest.writeString(this.deviceIdentifier);
		dest.writeString(this.deviceFirmware);
		dest.writeInt(this.programId);
		dest.writeInt(this.workoutType);
		dest.writeFloat(this.elapsedTime);
		dest.writeFloat(this.distance);
		dest.writeFloat(this.avgPace);
		dest.writeFloat(this.avgPower);
		dest.writeFloat(this.avgStrokeRate);
		dest.writeFloat(this.endingHeartRate);
		dest.writeFloat(this.avgHeartRate);
		dest.writeFloat(this.minHeartRate);
		dest.writeInt(this.maxHeartRate);
		dest.writeFloat(this.dragFactorAvg);
		// createdAt must be non-null here because getTime is called on it; it travels as epoch
		// milliseconds.
		dest.writeLong(this.createdAt.getTime());
		// Each list element is written through its own writeToParcel, so the interval and stroke
		// classes must keep their own write and read order in step.
		dest.writeTypedList(this.intervalList);
		dest.writeTypedList(this.strokesList);
		dest.writeLong(this.remoteId);
		dest.writeInt(this.sport);
		dest.writeString(this.deviceHwVersion);
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Mirrors writeToParcel field for field; remoteId, sport and deviceHwVersion come last because
	 * they are written last.
	 */
	protected UserSessionModel(Parcel in) {
		this.guid = in.readString();
		this.deviceIdentifier = in.readString();
		this.deviceFirmware = in.readString();
		this.programId = in.readInt();
		this.workoutType = in.readInt();
		this.elapsedTime = in.readFloat();
		this.distance = in.readFloat();
		this.avgPace = in.readFloat();
		this.avgPower = in.readFloat();
		this.avgStrokeRate = in.readFloat();
		this.endingHeartRate = in.readFloat();
		this.avgHeartRate = in.readFloat();
		this.minHeartRate = in.readFloat();
		this.maxHeartRate = in.readInt();
		this.dragFactorAvg = in.readFloat();
		this.createdAt = new Date(in.readLong());
		this.intervalList = in.createTypedArrayList(UserSessionIntervalModel.CREATOR);
		this.strokesList = in.createTypedArrayList(UserSessionStrokeModel.CREATOR);
		this.remoteId = in.readLong();
		this.sport = in.readInt();
		this.deviceHwVersion = in.readString();
	}

	public static final Parcelable.Creator<UserSessionModel> CREATOR = new Parcelable.Creator<UserSessionModel>() {
		@Override
		public UserSessionModel createFromParcel(Parcel source) {
			return new UserSessionModel(source);
		}

		@Override
		public UserSessionModel[] newArray(int size) {
			return new UserSessionModel[size];
		}
	};

	/**
	 * Removing through the iterator is what avoids a ConcurrentModificationException while
	 * looping; each interval must return a non-null sample list, since size is called on it
	 * directly.
	 */
	public void removeEmptyIntervals() {
		if (this.intervalList == null) return;
		for (Iterator<UserSessionIntervalModel> iterator = this.intervalList.iterator(); iterator.hasNext(); ) {
			UserSessionIntervalModel userSessionIntervalModel = iterator.next();
			if (userSessionIntervalModel.getSessionDataSamplesList().size() == 0) {
				iterator.remove();
			}
		}
	}

	/**
	 * Both sessions need a non-null createdAt; equal timestamps compare as 0, so sorting gives
	 * them no further order.
	 */
	@Override
	public int compareTo(UserSessionModel o) {
		// orders sessions by creation time, oldest first
		return Long.compare(this.getCreatedAt().getTime(), o.getCreatedAt().getTime());
	}

	/**
	 * Matches the sample's stroke id against each stroke's internalId and returns the first hit,
	 * or null when no stroke has that id.
	 */
	public UserSessionStrokeModel findStrokeForSample(UserSessionDataSampleModel lastSampleInInterval) {
		for (UserSessionStrokeModel userSessionStrokeModel : strokesList) {
			if (userSessionStrokeModel.getInternalId() == lastSampleInInterval.getStrokeId()) {
				return userSessionStrokeModel;
			}
		}
		return null;
	}
}
