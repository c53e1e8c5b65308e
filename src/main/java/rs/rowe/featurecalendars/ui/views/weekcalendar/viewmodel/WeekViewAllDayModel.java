/*
 * Builds the bars for all-day events in one shown week. The constructor records the week number of
 * the first date and then runs createModel. createModel keeps only all-day events that overlap the
 * span from midnight of the first date to 23:59:59 of the last date, and gives each a start and
 * end column. Columns are Joda day-of-week numbers, 1 for Monday to 7 for Sunday, and an event
 * that starts or ends in another week gets 1 or 7 on that side. getPainters returns the list built
 * so far.
 */
package rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.painter.AllDayEventPainter;

public class WeekViewAllDayModel {

    private final List<DateTime> dates;
    private final List<AllDayEventPainter> painters;

    private final int weekOfWeekyear;

    public WeekViewAllDayModel(List<DateTime> dates, List<Agenda> fakeEvents) {
        this.dates = dates;
        // The dates list must hold at least one entry, since both this line and createModel read
        // the first entry.
        this.weekOfWeekyear = dates.get(0).getWeekOfWeekyear();
        painters = new ArrayList<>();
        createModel(fakeEvents);
    }

    /**
     * Painters are appended and never cleared, so a second call with the same events adds a second
     * set of bars.
     */
    public void createModel(List<Agenda> sourceEvents) {

        List<Agenda> filteredEvents = new ArrayList<>();

        // Whole days are covered: a Monday-to-Sunday list gives Monday 00:00:00 to Sunday
        // 23:59:59.
        DateTime firstDate = new DateTime(this.dates.get(0).getYear(), this.dates.get(0).getMonthOfYear(), this.dates.get(0).getDayOfMonth(), 0, 0, 0);
        DateTime lastDate = new DateTime(this.dates.get(this.dates.size() - 1).getYear(), this.dates.get(this.dates.size() - 1).getMonthOfYear(), this.dates.get(this.dates.size() - 1).getDayOfMonth(), 23, 59, 59);
        Interval interval = new Interval(firstDate, lastDate);

        for (Agenda event : sourceEvents) {
            if (event.isAllDayEvent() && interval.overlaps(event.interval())) {
                filteredEvents.add(event);
            }
        }

        for (Agenda event : filteredEvents) {
            int startXPos = 1;
            // Only the week number is compared, not the year. Example: an event from Saturday of
            // the previous week to Wednesday of this week keeps startXPos 1, and its end week
            // matches, so endXPos becomes 3.
            if (event.getStartDateTime().getWeekOfWeekyear() == weekOfWeekyear) {
                startXPos = event.getStartDateTime().getDayOfWeek();
            }

            int endXPos = 7;
            if (event.getEndDateTime().getWeekOfWeekyear() == weekOfWeekyear) {
                endXPos = event.getEndDateTime().getDayOfWeek();
            }

            AllDayEventPainter curPainter = new AllDayEventPainter(event, startXPos, endXPos);
            painters.add(curPainter);
        }
    }

    public List<AllDayEventPainter> getPainters() {
        return this.painters;
    }
}
