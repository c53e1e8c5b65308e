package rs.rowe.coremodels.model.domain.results.chartdata;

import java.io.Serializable;

/**
 * An immutable x/y pair of floats for one point of a line chart, set once in the constructor.
 */
public class ChartPoint implements Serializable {
    private float x;
    private float y;

    public ChartPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
