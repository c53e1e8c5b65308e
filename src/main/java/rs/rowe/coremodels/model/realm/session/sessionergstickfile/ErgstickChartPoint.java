package rs.rowe.coremodels.model.realm.session.sessionergstickfile;

import java.io.Serializable;

/**
 * One point of an Ergstick chart: x is the time in seconds, y the value.
 */
public class ErgstickChartPoint implements Serializable {

    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
