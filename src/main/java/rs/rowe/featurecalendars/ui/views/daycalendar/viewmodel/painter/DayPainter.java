/*
 * Wraps one agenda entry for the day view and caches its title, its start text and its vertical
 * span in minutes since midnight. The left and right sibling counts start at zero.
 * DayStackingGroup.finish sets them from the entry's position in its overlap group, and the
 * getters read them back for layout.
 */
package rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.painter;

import android.graphics.Color;
import android.graphics.Paint;

import org.joda.time.format.DateTimeFormat;

import rs.rowe.coremodels.model.realm.session.Agenda;

public class DayPainter {

    private final Agenda event;
    private final String title;
    private final int startYPos;
    private final int endYPos;
    private final String startDate;

    // How many other events coincide with this one?
    private int rightSiblings;
    private int leftSiblings;


    public DayPainter(Agenda event) {
        // A null name becomes an empty string, so getTitle never returns null.
        this.title = event.getName() != null ? event.getName() : "";
        // Minute of day, from 0 to 1439, used directly as the Y position: a start at 09:30 gives
        // 570.
        this.startYPos = event.getStartDateTime().getMinuteOfDay();
        this.endYPos = event.getEndDateTime().getMinuteOfDay();
        this.startDate = DateTimeFormat.forPattern("HH:mm").print(event.getStartDateTime());
        this.event = event;
    }

    /**
     * Throws if index is outside the intensity list, or if the stored color string is not one
     * Color.parseColor accepts.
     */
    public void decorateIntensityColor(Paint mIntensityPaint, int index) {
        mIntensityPaint.setColor(Color.parseColor(event.getIntensities().get(index).getColor()));
    }

    public int getEndYPos() {
        return endYPos;
    }

    public Agenda getEvent() {
        return event;
    }

    public int getStartYPos() {
        return startYPos;
    }

    public String getTitle() {
        return title;
    }

    public int getLeftSiblings() {
        return leftSiblings;
    }

    public int getRightSiblings() {
        return rightSiblings;
    }

    public void setLeftSiblings(int leftSiblings) {
        this.leftSiblings = leftSiblings;
    }

    public void setRightSiblings(int rightSiblings) {
        this.rightSiblings = rightSiblings;
    }

    public void incrementRightSiblings() {
        rightSiblings++;
    }

    /**
     * The two counts are added and returned as a float: left 1 and right 1 give 2.0, the number of
     * other entries in the same group.
     */
    public float getTotalSiblings() {
        return leftSiblings + rightSiblings;
    }

    public void incrementLeftSiblings() {
        leftSiblings++;
    }

    public String getStartDate() {
        return startDate;
    }
}
