/*
 * Holds one heart-rate zone, the Paint that fills it, and the zone's boundary heart rate, which is
 * worked out once from the maximum heart rate.
 */
package rs.rowe.viewscommon.hrzone;

import android.graphics.Paint;

import rs.rowe.coremodels.model.realm.user.HrZone;

@SuppressWarnings("WeakerAccess")
class HrViewModel {
    private HrZone hrZone;
    private Paint paint;
    private int heartrate;

    public HrViewModel(HrZone hrZone, Paint paint, int maxHr) {
        this.hrZone = hrZone;
        this.paint = paint;
        // The boundary comes from the zone's percentage of maxHr, truncated. For example, 80
        // percent of 190 gives 152. setHrZone does not recompute it.
        this.heartrate = (int)((hrZone.getPercentage() * maxHr) / 100);
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public HrZone getHrZone() {
        return hrZone;
    }

    public void setHrZone(HrZone hrZone) {
        this.hrZone = hrZone;
    }

    public float calcHeight(float totalHeightDimension) {
        // Gives the part of the total height that lies above the boundary. For example, a total of
        // 600 at 80 percent gives 120.
        return (totalHeightDimension * (100-hrZone.getPercentage())) / 100;
    }

    /**
     * @return heartrate limit relative to this hr zone boundary
     */
    public int getHeartrate() {
        return heartrate;
    }
}
