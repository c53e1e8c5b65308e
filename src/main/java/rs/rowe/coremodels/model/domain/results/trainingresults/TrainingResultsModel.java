/*
 * Totals for a training, with time and distance as floats and the piece count as an int; each
 * defaults to 0 until set and is stored without checks.
 */
package rs.rowe.coremodels.model.domain.results.trainingresults;

import java.io.Serializable;

public class TrainingResultsModel implements Serializable {
    private float time;
    private float distance;
    private int pieceCount;

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getPieceCount() {
        return pieceCount;
    }

    public void setPieceCount(int pieceCount) {
        this.pieceCount = pieceCount;
    }
}
