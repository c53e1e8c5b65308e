/*
 * Holds one crew's result for a piece as Gson maps it to and from JSON. It carries start and final
 * values, a percentage, an average split, timestamps, the ids that link it to crews and a piece,
 * and a DataObjectDto wrapping its list of intervals. Getters and setters only pass values
 * through, and nothing is computed or checked here.
 */
package rs.rowe.coremodels.dtos.session.structure.crew;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import rs.rowe.coremodels.dtos.DataObjectDto;

public class CrewResultDto implements Serializable {

    /**
     * Numeric measures are boxed Float, so an absent or null key stays null rather than becoming
     * 0, which lets readers tell a missing value from a zero one.
     */
    @SerializedName("average_split")
    private Float averageSplit;
    @SerializedName("created_at")
    private Date createdAt;
    @SerializedName("crew_id")
    private int crewId;
    @SerializedName("final_value")
    private Float finalValue;
    @SerializedName("gmt_percentage")
    private Float gmtPercentage;
    private int id;
    private DataObjectDto<List<CrewResultIntervalDto>> intervals;
    /**
     * Reads as 0 when its key is absent, as crewId and id also do.
     */
    @SerializedName("parent_crew_id")
    private int parentCrewId;
    private int pieceId;
    @SerializedName("start_value")
    private Float startValue;
    @SerializedName("updated_at")
    private Date updatedAt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCrewId() {
        return crewId;
    }

    public void setCrewId(int crewId) {
        this.crewId = crewId;
    }

    public int getParentCrewId() {
        return parentCrewId;
    }

    public void setParentCrewId(int parentCrewId) {
        this.parentCrewId = parentCrewId;
    }

    public Float getStartValue() {
        return startValue;
    }

    public void setStartValue(Float startValue) {
        this.startValue = startValue;
    }

    public Float getFinalValue() {
        return finalValue;
    }

    public void setFinalValue(Float finalValue) {
        this.finalValue = finalValue;
    }

    public Float getGmtPercentage() {
        return gmtPercentage;
    }

    public void setGmtPercentage(Float gmtPercentage) {
        this.gmtPercentage = gmtPercentage;
    }

    public Float getAverageSplit() {
        return averageSplit;
    }

    public void setAverageSplit(Float averageSplit) {
        this.averageSplit = averageSplit;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getPieceId() {
        return pieceId;
    }

    public void setPieceId(int pieceId) {
        this.pieceId = pieceId;
    }

    public DataObjectDto<List<CrewResultIntervalDto>> getIntervals() {
        return intervals;
    }

    public void setIntervals(DataObjectDto<List<CrewResultIntervalDto>> intervals) {
        this.intervals = intervals;
    }
}
