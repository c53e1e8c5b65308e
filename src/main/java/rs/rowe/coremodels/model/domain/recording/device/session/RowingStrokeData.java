/*
 * Carries the measurements of one rowing stroke, with an optional list of force-curve samples, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, ending with the flag byte and the curve list. When
 * their stored field is zero, peak force and time to peak are derived from the curve instead. Time
 * to peak caches the derived value in its field; peak force recomputes it on each call. The copy
 * constructor goes through those getters, so a copy can hold derived values that the source's
 * fields did not, and it shares the source's curve list.
 */
package rs.rowe.coremodels.model.domain.recording.device.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;

public class RowingStrokeData implements Parcelable {
    public static final String TAG = RowingStrokeData.class.getName();
    private int strokeId;
    private int intervalId;
    private float driveLength;
    private float driveTime;
    private float strokeRecoveryTime;
    private float strokeDistance;
    private float peakDriveForce;
    private float averageDriveForce;
    private float workPerStroke;
    private float strokePower;
    private float strokeCalories;
    private int projectedWorkTime;
    private float timeToPeak;
    private float projectedWorkDistance;
    private boolean forcePlotDataUpdate;
    /**
     * Null after the no-argument constructor until a curve is set or added. getTimeToPeak and
     * getPeakDriveForce replace a null list with an empty one, so reading them changes this field.
     */
    private ArrayList<Float> forceCurvePlot;

    /**
     * Every numeric field starts at zero, so the derived getters fall back to the curve until real
     * values are set. forceCurvePlot is left null.
     */
    public RowingStrokeData() {
        strokeId = 0;
        intervalId = 0;
        driveLength = 0.0f;
        driveTime = 0.0f;
        strokeRecoveryTime = 0.0f;
        strokeDistance = 0.0f;
        peakDriveForce = 0.0f;
        averageDriveForce = 0.0f;
        workPerStroke = 0.0f;
        strokePower = 0.0f;
        strokeCalories = 0.0f;
        projectedWorkTime = 0;
        timeToPeak = 0.0f;
        projectedWorkDistance = 0.0f;
        forcePlotDataUpdate = false;

        Log.i(TAG, "addStrokeData new RowingStrokeData");
    }

    /**
     * The zero assignments are all overwritten by the reads that follow. The read order must match
     * writeToParcel exactly, or values land in the wrong fields. Unlike the no-argument
     * constructor, this one always leaves forceCurvePlot non-null, because the list is created
     * before readList fills it.
     */
    protected RowingStrokeData(Parcel in) {
        strokeId = 0;
        intervalId = 0;
        driveLength = 0.0f;
        driveTime = 0.0f;
        strokeRecoveryTime = 0.0f;
        strokeDistance = 0.0f;
        peakDriveForce = 0.0f;
        averageDriveForce = 0.0f;
        workPerStroke = 0.0f;
        strokePower = 0.0f;
        strokeCalories = 0.0f;
        projectedWorkTime = 0;
        timeToPeak = 0.0f;
        projectedWorkDistance = 0.0f;
        forcePlotDataUpdate = false;
        strokeId = in.readInt();
        intervalId = in.readInt();
        driveLength = in.readFloat();
        driveTime = in.readFloat();
        strokeRecoveryTime = in.readFloat();
        strokeDistance = in.readFloat();
        peakDriveForce = in.readFloat();
        averageDriveForce = in.readFloat();
        workPerStroke = in.readFloat();
        strokePower = in.readFloat();
        strokeCalories = in.readFloat();
        projectedWorkTime = in.readInt();
        timeToPeak = in.readFloat();
        projectedWorkDistance = in.readFloat();
        forcePlotDataUpdate = in.readByte() != 0;

        forceCurvePlot = new ArrayList<>();
        in.readList(forceCurvePlot, Float.class.getClassLoader());
    }

    /**
     * Skipping zero values changes nothing in itself, since every field already starts at zero.
     * However, getPeakDriveForce and getTimeToPeak return curve-derived values when the source's
     * fields are zero, and those values are stored in this copy's fields. Calling getTimeToPeak
     * also caches the derived value on the source, and either getter may give the source an empty
     * curve list.
     */
    public RowingStrokeData(RowingStrokeData rowingStrokeData) {
        this.strokeId = 0;
        this.intervalId = 0;
        this.driveLength = 0.0f;
        this.driveTime = 0.0f;
        this.strokeRecoveryTime = 0.0f;
        this.strokeDistance = 0.0f;
        this.peakDriveForce = 0.0f;
        this.averageDriveForce = 0.0f;
        this.workPerStroke = 0.0f;
        this.strokePower = 0.0f;
        this.strokeCalories = 0.0f;
        this.projectedWorkTime = 0;
        this.timeToPeak = 0.0f;
        this.projectedWorkDistance = 0.0f;
        this.forcePlotDataUpdate = false;

        if (rowingStrokeData.getStrokeId() != 0) {
            this.setStrokeId(rowingStrokeData.getStrokeId());
        }
        if (rowingStrokeData.getIntervalId() != 0) {
            this.setIntervalId(rowingStrokeData.getIntervalId());
        }
        if (rowingStrokeData.getDriveLength() != 0.0f) {
            this.setDriveLength(rowingStrokeData.getDriveLength());
        }
        if (rowingStrokeData.getDriveTime() != 0.0f) {
            this.setDriveTime(rowingStrokeData.getDriveTime());
        }
        if (rowingStrokeData.getStrokeRecoveryTime() != 0.0f) {
            this.setStrokeRecoveryTime(rowingStrokeData.getStrokeRecoveryTime());
        }
        if (rowingStrokeData.getStrokeDistance() != 0.0f) {
            this.setStrokeDistance(rowingStrokeData.getStrokeDistance());
        }
        if (rowingStrokeData.getPeakDriveForce() != 0.0f) {
            this.setPeakDriveForce(rowingStrokeData.getPeakDriveForce());
        }
        if (rowingStrokeData.getAverageDriveForce() != 0.0f) {
            this.setAverageDriveForce(rowingStrokeData.getAverageDriveForce());
        }
        if (rowingStrokeData.getWorkPerStroke() != 0.0f) {
            this.setWorkPerStroke(rowingStrokeData.getWorkPerStroke());
        }
        if (rowingStrokeData.getStrokePower() != 0.0f) {
            this.setStrokePower(rowingStrokeData.getStrokePower());
        }
        if (rowingStrokeData.getStrokeCalories() != 0.0f) {
            this.setStrokeCalories(rowingStrokeData.getStrokeCalories());
        }
        if (rowingStrokeData.getProjectedWorkTime() != 0) {
            this.setProjectedWorkTime(rowingStrokeData.getProjectedWorkTime());
        }
        if (rowingStrokeData.getTimeToPeak() != 0.0f) {
            this.setTimeToPeak(rowingStrokeData.getTimeToPeak());
        }
        if (rowingStrokeData.getProjectedWorkDistance() != 0.0f) {
            this.setProjectedWorkDistance(rowingStrokeData.getProjectedWorkDistance());
        }

        // The list reference itself is taken over, so values appended later through either object
        // appear in both.
        if (rowingStrokeData.getForceCurvePlot() != null) {
            this.setForceCurvePlot(rowingStrokeData.getForceCurvePlot());
        }
        if (rowingStrokeData.isForcePlotDataUpdate()) {
            this.setForcePlotDataUpdate(rowingStrokeData.isForcePlotDataUpdate());
        }

        Log.i(TAG, "addStrokeData copy RowingStrokeData this " + this.toString());
    }

    /**
     * Required by Parcelable so the platform can rebuild instances and arrays from a Parcel
     * through the Parcel constructor.
     */
    public static final Creator<RowingStrokeData> CREATOR = new Creator<RowingStrokeData>() {
        @Override
        public RowingStrokeData createFromParcel(Parcel in) {
            return new RowingStrokeData(in);
        }

        @Override
        public RowingStrokeData[] newArray(int size) {
            return new RowingStrokeData[size];
        }
    };

    /**
     * A non-zero stored value wins. Otherwise the result is the position of the curve's highest
     * sample, as a percentage of the curve length. For example, the curve 10, 30, 20, 5 peaks at
     * index 1, giving 100 × 2 / 4 = 50, which is then stored. Curve data added afterwards does not
     * change that cached value. An empty curve leaves the result at 0 and uncached.
     */
    public float getTimeToPeak() {
        if (timeToPeak != 0.0f) {
            return timeToPeak;
        } else {
            if (forceCurvePlot == null) {
                forceCurvePlot = new ArrayList<Float>();
            }
            float peak = 0;
            int max = 0;
            // Strict greater-than keeps the first of equal maxima. If no sample is above 0, max
            // stays at index 0, so the result becomes 100 / size.
            for (int i = 0; i < forceCurvePlot.size(); i++) {
                if (forceCurvePlot.get(i) > peak) {
                    peak = forceCurvePlot.get(i);
                    max = i;
                }
            }
            // Get percentage of time to peak from sample index and curve length
            if (forceCurvePlot.size() > 0) {
                timeToPeak = (100 * ((float) max + 1)) / forceCurvePlot.size();
            }
            return timeToPeak;
        }
    }

    public void setTimeToPeak(float timeToPeak) {
        this.timeToPeak = timeToPeak;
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

    public float getStrokeRecoveryTime() {
        return strokeRecoveryTime;
    }

    public void setStrokeRecoveryTime(float strokeRecoveryTime) {
        this.strokeRecoveryTime = strokeRecoveryTime;
    }

    public float getStrokeDistance() {
        return strokeDistance;
    }

    public void setStrokeDistance(float strokeDistance) {
        this.strokeDistance = strokeDistance;
    }

    /**
     * A non-zero stored value wins. Otherwise this returns the largest curve sample, recomputed on
     * every call and never stored: 10, 30, 20 gives 30. An empty curve or one with no positive
     * sample gives 0.
     */
    public float getPeakDriveForce() {
        if (peakDriveForce != 0.0f) {
            return peakDriveForce;
        } else {
            float max = 0.0f;
            if (forceCurvePlot == null) {
                forceCurvePlot = new ArrayList<Float>();
            }
            for (Float value : forceCurvePlot) {
                max = (value > max) ? value : max;
            }
            return max;
        }
    }

    public void setPeakDriveForce(float peakDriveForce) {
        this.peakDriveForce = peakDriveForce;
    }

    public float getAverageDriveForce() {
        return averageDriveForce;
    }

    public void setAverageDriveForce(float averageDriveForce) {
        this.averageDriveForce = averageDriveForce;
    }

    public float getWorkPerStroke() {
        return workPerStroke;
    }

    public void setWorkPerStroke(float workPerStroke) {
        this.workPerStroke = workPerStroke;
    }

    public int getStrokeId() {
        return strokeId;
    }

    public void setStrokeId(int strokeId) {
        this.strokeId = strokeId;
    }

    public float getStrokePower() {
        return strokePower;
    }

    public void setStrokePower(float strokePower) {
        this.strokePower = strokePower;
    }

    public float getStrokeCalories() {
        return strokeCalories;
    }

    public void setStrokeCalories(float strokeCalories) {
        this.strokeCalories = strokeCalories;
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

    public boolean isForcePlotDataUpdate() {
        return forcePlotDataUpdate;
    }

    public void setForcePlotDataUpdate(boolean forcePlotDataUpdate) {
        this.forcePlotDataUpdate = forcePlotDataUpdate;
    }

    public ArrayList<Float> getForceCurvePlot() {
        return forceCurvePlot;
    }

    /**
     * Stores the caller's list reference as is, replacing any previous curve. It does not reset a
     * cached timeToPeak or the update flag.
     */
    public void setForceCurvePlot(ArrayList<Float> forceCurvePlot) {
        if (forceCurvePlot != null) {
            Log.d(TAG, "addStrokeData ForceCurveData to brf: " + forceCurvePlot.toString());
        }
        this.forceCurvePlot = forceCurvePlot;
    }

    /**
     * A null argument is ignored. Values are appended to any existing curve rather than replacing
     * it, and a null curve is first created empty. A timeToPeak already cached is not
     * recalculated.
     */
    public void addForceCurvePlotData(ArrayList<Float> forceCurveDataList) {
        if ((forceCurveDataList == null)) {
            return;
        }
        if (this.forceCurvePlot != null) {
            Log.d(TAG, "ForceCurveData to brf previous values: " + forceCurvePlot.toString());
        } else {
            this.forceCurvePlot = new ArrayList<Float>();
        }

        this.forceCurvePlot.addAll(forceCurveDataList);
    }

    /**
     * Appends one sample, creating the curve when it is null.
     */
    public void addForceCurvePlotData(float forceCurveDataValue) {
        if (forceCurvePlot != null) {
            Log.d(TAG, "ForceCurveData to brf previous values: " + forceCurvePlot.toString());
        } else {
            forceCurvePlot = new ArrayList<Float>();
        }
        Log.d(TAG, "ForceCurveData to brf add value: " + forceCurveDataValue);
        forceCurvePlot.add(forceCurveDataValue);
    }

    public int getIntervalId() {
        return intervalId;
    }

    public void setIntervalId(int intervalId) {
        this.intervalId = intervalId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here defines the wire layout that the Parcel constructor reads back.
     * timeToPeak and peakDriveForce are written from their raw fields, not from the derived
     * getters.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(strokeId);
        out.writeInt(intervalId);
        out.writeFloat(driveLength);
        out.writeFloat(driveTime);
        out.writeFloat(strokeRecoveryTime);
        out.writeFloat(strokeDistance);
        out.writeFloat(peakDriveForce);
        out.writeFloat(averageDriveForce);
        out.writeFloat(workPerStroke);
        out.writeFloat(strokePower);
        out.writeFloat(strokeCalories);
        out.writeInt(projectedWorkTime);
        out.writeFloat(timeToPeak);
        out.writeFloat(projectedWorkDistance);
        out.writeByte((byte) (forcePlotDataUpdate ? 1 : 0));
        out.writeList(forceCurvePlot);
    }

    /**
     * Prints the raw fields, so a timeToPeak or peak force that is only derived from the curve
     * shows as 0.
     */
    @Override
    public String toString() {
        return "RowingStrokeData{" +
                "strokeId=" + strokeId +
                ", intervalId=" + intervalId +
                ", driveLength=" + driveLength +
                ", driveTime=" + driveTime +
                ", recoveryTime=" + strokeRecoveryTime +
                ", distance=" + strokeDistance +
                ", peakDriveForce=" + peakDriveForce +
                ", averageDriveForce=" + averageDriveForce +
                ", workPerStroke=" + workPerStroke +
                ", power=" + strokePower +
                ", calories=" + strokeCalories +
                ", projectedWorkTime=" + projectedWorkTime +
                ", timeToPeak=" + timeToPeak +
                ", projectedWorkDistance=" + projectedWorkDistance +
                ", forcePlotDataUpdate=" + forcePlotDataUpdate +
                ", forceCurvePlot=" + forceCurvePlot +
                '}';
    }
}
