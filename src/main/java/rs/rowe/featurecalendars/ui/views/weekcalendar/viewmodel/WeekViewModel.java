/*
 * Turns the timed events of one shown week into EventPainter objects and works out how overlapping
 * ones share space. createModel keeps events that are not all-day and overlap the span from
 * midnight of the first date to 23:59:59 of the last. It then walks the dates in order and passes
 * each event to PainterHandler.trackEvent exactly once. The handler receives events grouped by
 * start day, each day in source-list order. handler.finish then writes the sibling counts, and
 * getPainters returns the handler's list.
 */
package rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.LocalDate;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.painter.EventPainter;
import rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.painter.PainterHandler;

public class WeekViewModel {

    private final List<DateTime> dates;
    private final PainterHandler handler;

    private final int weekOfWeekyear;

    public WeekViewModel(List<DateTime> dates, List<Agenda> fakeEvents) {
        this.dates = dates;
        this.weekOfWeekyear = dates.get(0).getWeekOfWeekyear();
        this.handler = new PainterHandler();
        createModel(fakeEvents);
    }

    public void createModel(List<Agenda> sourceEvents) {
        List<Agenda> filteredEvents = new ArrayList<>();

        DateTime firstDate = new DateTime(this.dates.get(0).getYear(), this.dates.get(0).getMonthOfYear(), this.dates.get(0).getDayOfMonth(), 0, 0, 0);
        DateTime lastDate = new DateTime(this.dates.get(this.dates.size() - 1).getYear(), this.dates.get(this.dates.size() - 1).getMonthOfYear(), this.dates.get(this.dates.size() - 1).getDayOfMonth(), 23, 59, 59);
        Interval interval = new Interval(firstDate, lastDate);

        for (Agenda event : sourceEvents) {
            // Events flagged all-day are left out here.
            if (!event.isAllDayEvent() && interval.overlaps(event.interval())) {
                filteredEvents.add(event);
            }
        }

        // Tracking order decides group membership and left-to-right position, so events that start
        // earlier in the week are placed first.
        for (DateTime day : this.dates) {
            LocalDate currentDay = day.toLocalDate();

            for (int i = 0; i < filteredEvents.size(); i++) {
                Agenda event = filteredEvents.get(i);
                // An event is tracked once: in the pass for the day it starts, or in the first
                // pass if it starts before the first shown date.
                if (!currentDay.equals(event.getStartDateTime().toLocalDate()) && !(currentDay.equals(this.dates.get(0).toLocalDate()) && event.getStartDateTime().toLocalDate().isBefore(currentDay))) {
                    continue;
                }

                int startYPos = event.getStartDateTime().getMinuteOfDay();
                int endYPos = event.getEndDateTime().getMinuteOfDay();

                // The first shown date lets the painter draw an event begun earlier from minute 0
                // in column 0.
                EventPainter painter = new EventPainter(event, this.dates.get(0).toLocalDate());
                handler.trackEvent(painter);
            }
        }
        // Runs only after every event has been tracked, because the sibling counts come from the
        // final size of each group.
        handler.finish();
    }

    public List<EventPainter> getPainters() {
        return handler.getPainters();
    }
}
