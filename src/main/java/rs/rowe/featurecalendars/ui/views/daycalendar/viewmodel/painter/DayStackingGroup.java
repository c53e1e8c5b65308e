/*
 * Groups day entries whose times overlap. initStackingGroup seeds the group's span from its first
 * entry. checkStackingGroup admits an entry that overlaps the current span and widens the span to
 * cover it. finish turns each member's insertion position into left and right sibling counts.
 */
package rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.painter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public class DayStackingGroup {

    private final List<DayPainter> painters;

    private DateTime startDate;
    private DateTime endDate;

    public DayStackingGroup(){
        this.painters = new ArrayList<>();
    }

    public void initStackingGroup(DayPainter painter){
        painters.add(painter);
        this.startDate = painter.getEvent().getStartDateTime();
        this.endDate = painter.getEvent().getEndDateTime();
    }

    public boolean checkStackingGroup(DayPainter painter){
        // Joda intervals that only touch do not overlap. With a span of 09:00-10:00, an entry at
        // 10:00-10:30 is rejected, while 09:30-11:00 joins and widens the span to 09:00-11:00.
        if(painter.getEvent().interval().overlaps(interval())){
            painters.add(painter);
            startDate = startDate.isAfter(painter.getEvent().getStartDateTime()) ? painter.getEvent().getStartDateTime() : startDate;
            endDate = endDate.isBefore(painter.getEvent().getEndDateTime()) ? painter.getEvent().getEndDateTime() : endDate;
            return true;
        }
        return false;
    }

    private Interval interval(){
        return new Interval(startDate, endDate);
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public List<DayPainter> getPainters() {
        return painters;
    }

    public void finish() {
        // With three members the counts are (0,2), (1,1) and (2,0). A painter in several groups
        // keeps the counts of the last group finished.
        for (int i=0; i<painters.size(); i++){
            DayPainter painter = painters.get(i);
            painter.setLeftSiblings(i);
            painter.setRightSiblings(painters.size() - i - 1);
        }
    }
}
