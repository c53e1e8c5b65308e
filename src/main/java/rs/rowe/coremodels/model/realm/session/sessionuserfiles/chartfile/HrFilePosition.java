package rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile;

import java.io.Serializable;

/**
 * One heart-rate sample: x is the time in seconds, y the heart rate.
 */
public class HrFilePosition implements Serializable {

    private int x;
    private int y;

    public HrFilePosition() {
    }

    public HrFilePosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
