package rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.painter;

import android.graphics.Color;
import android.graphics.Paint;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import rs.rowe.coremodels.model.realm.session.Agenda;

/**
 * Draw data for one timed event: vertical span in minutes of the day, day column, and how many
 * overlapping events sit left and right of it.
 */
public class EventPainter {

    private final String title;
    private final int startYPos;
    private final int endYPos;
    private final int startXPos;
    private final String startDate;

    private final Agenda event;

    private int leftSiblings;
    private int rightSiblings;

    public EventPainter(Agenda event, LocalDate firstDay) {
        // A null name becomes "", so the title is never null.
        this.title = event.getName() != null ? event.getName() : "";
        boolean startsBeforeFirstDay = event.getStartDateTime().toLocalDate().isBefore(firstDay);
        // Minutes since midnight, 0 to 1439. For example, 13:30 gives 810. An event begun before
        // the first shown day starts at 0. An event ending on a later day takes its end minute
        // from that day, which can be below the start.
        this.startYPos = startsBeforeFirstDay ? 0 : event.getStartDateTime().getMinuteOfDay();
        this.endYPos = event.getEndDateTime().getMinuteOfDay();
        // Zero-based column: Monday is 0, Sunday is 6. An event begun before the first shown day
        // (the Monday) is drawn in its column.
        this.startXPos = startsBeforeFirstDay ? 0 : event.getStartDateTime().getDayOfWeek() - 1;
        this.startDate = DateTimeFormat.forPattern("HH:mm").print(event.getStartDateTime());
        this.event = event;
    }

    public void decorateIntensityColor(Paint mIntensityPaint, int intensityIndex) {
        int color = Color.parseColor(this.event.getIntensities().get(intensityIndex).getColor());
        mIntensityPaint.setColor(color);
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

    public int getStartXPos() {
        return startXPos;
    }

    public void incrementRightSiblings() {
        rightSiblings++;
    }

    /**
     * After StackingGroup.finish this equals the group size minus one. It is 0 for an event that
     * overlaps nothing.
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
