/*
 * Holds one band's start and end positions as ints plus its colour and label strings, with plain
 * getters and setters and no checks between them.
 */
package rs.rowe.coremodels.model.domain.results.chartdata;

import java.io.Serializable;

/**
 * A coloured band across a chart, from start to end, with its label.
 */
public class PlotBandModel implements Serializable {
    /**
     * Nothing orders start against end, so a setter can leave start above end; both stay 0 until
     * set.
     */
    private int start;
    private int end;
    private String color;
    private String label;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
