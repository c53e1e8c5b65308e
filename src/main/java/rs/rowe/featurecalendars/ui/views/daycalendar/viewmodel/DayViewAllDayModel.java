/*
 * Picks out the all-day agendas that overlap a given day and wraps each one, in input order, in an
 * AllDayEventPainter for the all-day strip.
 */
package rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.painter.AllDayEventPainter;

public class DayViewAllDayModel {
    private final DateTime day;
    private final List<AllDayEventPainter> painters;

    public DayViewAllDayModel(DateTime day, List<Agenda> agendas) {
        this.day = day;
        this.painters = new ArrayList<>();
        createModel(agendas);
    }

    /**
     * Calling this again appends to the same painter list instead of replacing it.
     */
    public void createModel(List<Agenda> agendas){
        List<Agenda> events = new ArrayList<>();
        // The day's bounds are rebuilt from its date fields at 00:00:00 and 23:59:59 in the
        // default zone, which discards the time of day passed in.
        DateTime startDayTime = new DateTime(day.getYear(), day.getMonthOfYear(),day.getDayOfMonth(), 0, 0, 0);
        DateTime endDayTime = new DateTime(day.getYear(), day.getMonthOfYear(), day.getDayOfMonth(), 23, 59, 59);
        Interval dayInterval = new Interval(startDayTime, endDayTime);

        //all day events overlapping this day
        for(Agenda agenda : agendas){
            if(agenda.isAllDayEvent()
                    && dayInterval.overlaps(agenda.interval())){
                events.add(agenda);
            }
        }


        for(Agenda agenda : events){
            AllDayEventPainter painter = new AllDayEventPainter(agenda);
            painters.add(painter);
        }
    }


    public List<AllDayEventPainter> getPainters() {
        return painters;
    }
}
