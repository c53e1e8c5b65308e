/*
 * Summarises one period's training as a read-only object filled by Gson. The three totals come
 * from snake_case JSON keys named in @SerializedName, and the two lists use their Java field names
 * as keys. With no setters or constructor, values come only from deserialization. A key missing
 * from the JSON leaves the field at 0 or null.
 */
package rs.rowe.coremodels.model.domain.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import rs.rowe.coremodels.dtos.dailywidget.DailySportDto;
import rs.rowe.coremodels.model.realm.session.Intensity;

/**
 * Sessions, distance, time, sports and intensities of a period.
 */
public class TrainingSummary implements Serializable {
    /**
     * The JSON key is fixed by this annotation, so renaming the Java field leaves parsing
     * unchanged. Changing the string breaks the mapping to the server's key.
     */
    @SerializedName("session_count")
    private int sessionCount;
    @SerializedName("total_distance")
    private float totalDistance;
    @SerializedName("total_time")
    private float totalTime;
    private List<DailySportDto> sports;
    private List<Intensity> intensities;

    public int getSessionCount() {
        return sessionCount;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public float getTotalTime() {
        return totalTime;
    }

    public List<DailySportDto> getSports() {
        return sports;
    }

    public List<Intensity> getIntensities() {
        return intensities;
    }
}
