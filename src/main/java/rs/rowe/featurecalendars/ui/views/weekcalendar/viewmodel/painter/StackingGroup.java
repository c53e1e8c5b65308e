/*
 * Holds painters whose events overlap a growing span, reaching from the earliest start to the
 * latest end seen so far. initStackingGroup seeds the span with the first painter.
 * checkStackingGroup adds a painter when its event overlaps the span, then widens the span. finish
 * gives each painter its list index as its left sibling count and the number of painters after it
 * as its right count.
 */
package rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.painter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class StackingGroup {

    private final List<EventPainter> painters = new ArrayList<>();

    private DateTime startDate;

    private DateTime endDate;

    public void initStackingGroup(EventPainter painter) {
        painters.add(painter);
        startDate = painter.getEvent().getStartDateTime();
        endDate = painter.getEvent().getEndDateTime();
    }

    public boolean checkStackingGroup(EventPainter painter) {
        // Joda intervals are half-open, so an event ending at 10:00 and one starting at 10:00 do
        // not overlap and land in separate groups.
        if (painter.getEvent().interval().overlaps(interval())) {
            painters.add(painter);
            // The span only grows, so a later event can match because of an earlier member even if
            // it overlaps none of the others.
            startDate = startDate.isAfter(painter.getEvent().getStartDateTime()) ? painter.getEvent().getStartDateTime() : startDate;
            endDate = endDate.isBefore(painter.getEvent().getEndDateTime()) ? painter.getEvent().getEndDateTime() : endDate;
            return true;
        }
        return false;
    }

    private Interval interval() {
        return new Interval(startDate, endDate);
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public List<EventPainter> getPainters() {
        return painters;
    }

    /**
     * Example with three painters: the first gets 0 left and 2 right, the second 1 and 1, and the
     * third 2 and 0. Every member then reports 2 total siblings.
     */
    public void finish() {
        for (int i = 0; i < painters.size(); i++) {
            EventPainter painter = painters.get(i);
            painter.setLeftSiblings(i);
            painter.setRightSiblings(painters.size() - i - 1);
        }
    }
}
