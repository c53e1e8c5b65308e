/*
 * An immutable bar: an int category index, a float value and an optional title.
 */
package rs.rowe.coremodels.model.domain.results.chartdata;

import java.io.Serializable;

/**
 * A bar: its category index, value and, for labelled bars, a title.
 */
public class BarChartPoint implements Serializable {
    private String title;
    private int x;
    private float y;

    /**
     * Leaves title null, so callers of getTitle must allow for null.
     */
    public BarChartPoint(int x, float y) {
        this.x = x;
        this.y = y;
    }

    public BarChartPoint(String title, int x, float y) {
        this.title = title;
        this.x = x;
        this.y = y;
    }

    public String getTitle() {
        return title;
    }

    public int getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
