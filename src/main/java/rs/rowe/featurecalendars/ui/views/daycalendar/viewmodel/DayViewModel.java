/*
 * Builds the timed layout for one day. It keeps agendas that are not marked all-day and whose
 * whole interval lies within the day, wraps each in a DayPainter, and passes them one by one to a
 * DayPainterHandler. finish is called once after all events are tracked, and getPainters then
 * returns the handler's painters.
 */
package rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.LocalDate;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.painter.DayPainter;
import rs.rowe.featurecalendars.ui.views.daycalendar.viewmodel.painter.DayPainterHandler;

public class DayViewModel {
    private final DateTime day;
    private final DayPainterHandler handler;

    public DayViewModel(DateTime day, List<Agenda> agendas) {
        this.day = day;
        this.handler = new DayPainterHandler();
        createModel(agendas);
    }

    public void createModel(List<Agenda> agendas){
        List<Agenda> events = new ArrayList<>();
        DateTime startDayTime = new DateTime(day.getYear(), day.getMonthOfYear(),day.getDayOfMonth(), 0, 0, 0);
        DateTime endDayTime = new DateTime(day.getYear(), day.getMonthOfYear(), day.getDayOfMonth(), 23, 59, 59);
        // The day runs from 00:00:00 to 23:59:59 in the default zone, built from the date fields
        // of the given day.
        Interval dayInterval = new Interval(startDayTime, endDayTime);

        //not all day events
        for(Agenda agenda : agendas){
            if(!agenda.isAllDayEvent()
                    && dayInterval.contains(agenda.interval())){
                events.add(agenda);
            }
        }

        LocalDate onlyDay = day.toLocalDate();
        for(int i = 0; i < events.size(); i++){
            Agenda calAgenda = events.get(i);
            LocalDate startLocalDate = calAgenda.getStartDateTime().toLocalDate();
            // This keeps agendas whose start date is this day or an earlier date.
            if(onlyDay.equals(startLocalDate)
                    || calAgenda.getStartDateTime().toLocalDate().isBefore(onlyDay)){
                //this event starts at today || event starts before and ends today
                DayPainter painter = new DayPainter(calAgenda);
                handler.trackEvent(painter);
            }
        }
        // finish runs only after every trackEvent call, so the handler sees the whole day's events
        // before its painters are read.
        handler.finish();
    }


    public List<DayPainter> getPainters() {
        return  handler.getPainters();
    }
}
