/*
 * Groups the points of one bar-chart series with its label, alternative label, piece type and
 * y-value format pattern. Points are appended one at a time with addPoint onto a list that starts
 * empty, or replaced all at once with setPoints.
 */
package rs.rowe.coremodels.model.domain.results.chartdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.realm.session.structure.PieceType;

public class BarChartDataSet implements Serializable {

    /**
     * getPoints returns this list itself, so changes a caller makes through it, and points added
     * later, show through. setPoints swaps in the caller's list, and addPoint then appends to that
     * list, so setPoints(null) makes addPoint throw.
     */
    private List<BarChartPoint> points = new ArrayList<>();
    private String label;
    private String altLabel;
    private PieceType typeOfPiece;
    private String yFormatPattern;

    public void addPoint(BarChartPoint point) {
        points.add(point);
    }

    public List<BarChartPoint> getPoints() {
        return points;
    }

    public void setPoints(List<BarChartPoint> points) {
        this.points = points;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAltLabel() {
        return altLabel;
    }

    public void setAltLabel(String altLabel) {
        this.altLabel = altLabel;
    }

    public PieceType getTypeOfPiece() {
        return typeOfPiece;
    }

    public void setTypeOfPiece(PieceType typeOfPiece) {
        this.typeOfPiece = typeOfPiece;
    }

    public String getyFormatPattern() {
        return yFormatPattern;
    }

    public void setyFormatPattern(String yFormatPattern) {
        this.yFormatPattern = yFormatPattern;
    }
}
