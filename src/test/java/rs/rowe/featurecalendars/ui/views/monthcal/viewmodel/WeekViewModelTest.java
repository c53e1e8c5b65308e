package rs.rowe.featurecalendars.ui.views.monthcal.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.joda.time.DateTime;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.ui.views.monthcal.viewmodel.painter.WeekPainter;

/**
 * One week row of the month calendar: each session becomes a bar from its first to its last day in
 * the row, on the first line free over all those days; a day already showing as many sessions as
 * fit gets a dot instead.
 */
public class WeekViewModelTest {

    @Test
    public void sessionsGetBarsOnFreeLinesAndADotWhereADayIsFull() {
        DateTime monday = new DateTime(2024, 3, 4, 0, 0);
        List<Agenda> sessions = List.of(
                agenda("Camp", monday.minusDays(2).withHourOfDay(10), monday.plusDays(1).withHourOfDay(12)),
                agenda("Erg", monday.withHourOfDay(9), monday.withHourOfDay(10)),
                agenda("Gym", monday.plusDays(1).withHourOfDay(8), monday.plusDays(1).withHourOfDay(9)),
                agenda("Run", monday.plusDays(1).withHourOfDay(18), monday.plusDays(1).withHourOfDay(19)),
                agenda("Night row", monday.plusDays(6).withHourOfDay(20), monday.plusDays(7).withHourOfDay(2)),
                agenda("Next week", monday.plusDays(8).withHourOfDay(9), monday.plusDays(8).withHourOfDay(10)));

        WeekViewModel week = new WeekViewModel(monday, monday.plusDays(6), sessions, 2);

        // title, first and last column, line, started this week, ends this week
        assertEquals(List.of("Camp 0-1 line 0 false true", "Erg 0-0 line 1 true true", "Gym 1-1 line 1 true true",
                "Night row 6-6 line 0 true false"), describe(week.getPainters()));
        assertArrayEquals(new boolean[]{false, true, false, false, false, false, false},
                week.getDotIndicatorPainter().getDotedDay());
    }

    private static List<String> describe(List<WeekPainter> painters) {
        List<String> described = new ArrayList<>();
        for (WeekPainter p : painters) {
            described.add(p.getTitle() + " " + p.getStartXPos() + "-" + p.getEndXPos() + " line " + p.getStartYpos()
                    + " " + p.hasStartedThisWeek() + " " + p.hasEndedThisWeek());
        }
        return described;
    }

    private static Agenda agenda(String name, DateTime start, DateTime end) {
        Agenda agenda = new Agenda();
        agenda.setName(name);
        agenda.setStartDate(start.toDate());
        agenda.setEndDate(end.toDate());
        return agenda;
    }
}
