/*
 * Holds one optional average cell per metric (speed, hr, power, pace, stroke length, stroke rate,
 * cadence, stroke count) for a results averages table. Each metric is a plain field filled through
 * its setter. A null field means that metric has no data, and the matching has...Data method
 * reports this with a null check alone. hasAnyData combines all eight checks, so a caller can test
 * whether there is anything to show before reading individual cells.
 */
package rs.rowe.coremodels.model.domain.results.averages;

import java.io.Serializable;

public class AveragesTableModel implements Serializable {

    /**
     * Every cell starts null, and passing null to a setter clears it again, so the metric counts
     * as absent in the has...Data checks.
     */
    private AverageTableCellModel speed;
    private AverageTableCellModel hr;
    private AverageTableCellModel power;
    private AverageTableCellModel pace;
    private AverageTableCellModel strokeLength;
    private AverageTableCellModel strokeRate;
    private AverageTableCellModel cadence;
    private AverageTableCellModel strokeCount;

    public boolean hasSpeedData() {
        return speed != null;
    }

    public boolean hasHrData() {
        return hr != null;
    }

    public boolean hasPowerData() {
        return power != null;
    }

    public boolean hasPaceData() {
        return pace != null;
    }

    public boolean hasStrokeLengthData() {
        return strokeLength != null;
    }

    public boolean hasStrokeRateData() {
        return strokeRate != null;
    }

    public boolean hasCadenceData() {
        return cadence != null;
    }

    public boolean hasStrokeCountData() {
        return strokeCount != null;
    }

    /**
     * Short-circuits at the first non-null metric and returns false only when all eight fields are
     * null, as on a fresh instance where no setter was called.
     */
    public boolean hasAnyData() {
        return hasSpeedData() || hasHrData() || hasPowerData() || hasPaceData() ||
                hasStrokeLengthData() || hasStrokeRateData() || hasCadenceData() || hasStrokeCountData();
    }

    public AverageTableCellModel getSpeed() {
        return speed;
    }

    public void setSpeed(AverageTableCellModel speed) {
        this.speed = speed;
    }

    public AverageTableCellModel getHr() {
        return hr;
    }

    public void setHr(AverageTableCellModel hr) {
        this.hr = hr;
    }

    public AverageTableCellModel getPower() {
        return power;
    }

    public void setPower(AverageTableCellModel power) {
        this.power = power;
    }

    public AverageTableCellModel getPace() {
        return pace;
    }

    public void setPace(AverageTableCellModel pace) {
        this.pace = pace;
    }

    public AverageTableCellModel getStrokeLength() {
        return strokeLength;
    }

    public void setStrokeLength(AverageTableCellModel strokeLength) {
        this.strokeLength = strokeLength;
    }

    public AverageTableCellModel getStrokeRate() {
        return strokeRate;
    }

    public void setStrokeRate(AverageTableCellModel strokeRate) {
        this.strokeRate = strokeRate;
    }

    public AverageTableCellModel getCadence() {
        return cadence;
    }

    public void setCadence(AverageTableCellModel cadence) {
        this.cadence = cadence;
    }

    public AverageTableCellModel getStrokeCount() {
        return strokeCount;
    }

    public void setStrokeCount(AverageTableCellModel strokeCount) {
        this.strokeCount = strokeCount;
    }
}
