/*
 * Pairs one RowingData sample with one RowingStrokeData record so that both can travel together,
 * for example between Android components inside a Parcel. Either part may be absent. The
 * single-argument constructors set one part and leave the other null, and the setters can replace
 * either part later. writeToParcel writes the sample and then the stroke as nested parcelables.
 * The protected Parcel constructor, which CREATOR reaches, reads them back in that order.
 */
package rs.rowe.coremodels.model.domain.recording.device.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class BRFSampleAndStroke implements Parcelable {
    public static final String TAG = BRFSampleAndStroke.class.getCanonicalName();


    /**
     * Both fields are package-visible and may be null, depending on which constructor or setter
     * filled them.
     */
    RowingData rowingDataSample;
    RowingStrokeData rowingStrokeData;

    public BRFSampleAndStroke() {
    }

    public BRFSampleAndStroke(RowingStrokeData rowingStrokeData) {
        this.rowingStrokeData = rowingStrokeData;
    }

    public BRFSampleAndStroke(RowingData rowingDataSample) {
        this.rowingDataSample = rowingDataSample;
    }

    /**
     * Before storing the two parts, this logs a fixed line and then the toString text of each part
     * that is not null. A null part is stored as null without a log line.
     */
    public BRFSampleAndStroke(RowingData rowingDataSample, RowingStrokeData rowingStrokeData) {
        Log.i(TAG, "addStrokeData BRFSampleAndStroke objects ");
        if (rowingDataSample != null){
            Log.i(TAG, "addStrokeData rowingDataSample  " + rowingDataSample.toString());

        }if (rowingStrokeData != null){
        Log.i(TAG, "addStrokeData rowingStrokeData objects "+rowingStrokeData.toString());
    }

        this.rowingDataSample = rowingDataSample;
        this.rowingStrokeData = rowingStrokeData;
    }

    public RowingData getRowingDataSample() {
        return rowingDataSample;
    }

    public void setRowingDataSample(RowingData rowingDataSample) {
        this.rowingDataSample = rowingDataSample;
    }

    public RowingStrokeData getRowingStrokeData() {
        return rowingStrokeData;
    }

    public void setRowingStrokeData(RowingStrokeData rowingStrokeData) {
        this.rowingStrokeData = rowingStrokeData;
    }


    @Override
    public String toString() {
        return "BRFSampleAndStroke{" +
                "rowingDataSample=" + rowingDataSample +
                ", rowingStrokeData=" + rowingStrokeData +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class along with its contents and accepts null, so
        // a missing sample or stroke comes back as null on the reading side.
        dest.writeParcelable(this.rowingDataSample, flags);
        dest.writeParcelable(this.rowingStrokeData, flags);
    }

    protected BRFSampleAndStroke(Parcel in) {
        // The reads must follow the write order: sample first, then stroke. Each read passes the
        // class loader of the expected type so that Android can find that type's CREATOR.
        this.rowingDataSample = in.readParcelable(RowingData.class.getClassLoader());
        this.rowingStrokeData = in.readParcelable(RowingStrokeData.class.getClassLoader());
    }

    public static final Parcelable.Creator<BRFSampleAndStroke> CREATOR = new Parcelable.Creator<BRFSampleAndStroke>() {
        @Override
        public BRFSampleAndStroke createFromParcel(Parcel source) {
            return new BRFSampleAndStroke(source);
        }

        @Override
        public BRFSampleAndStroke[] newArray(int size) {
            return new BRFSampleAndStroke[size];
        }
    };
}
