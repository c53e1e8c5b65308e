package rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel;

import static org.junit.Assert.assertEquals;

import org.joda.time.DateTime;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.ui.views.weekcalendar.viewmodel.painter.EventPainter;

/**
 * The hours of the week calendar: every timed session of the week is drawn in its day's column from
 * its start to its end minute, and sessions that overlap share the column side by side.
 */
public class WeekViewModelTest {

    @Test
    public void overlappingSessionsShareTheirDaysColumn() {
        DateTime monday = new DateTime(2024, 3, 4, 0, 0);
        List<DateTime> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(monday.plusDays(i));
        }
        Agenda allDay = agenda("Regatta", monday.plusDays(5), monday.plusDays(6));
        allDay.setAllDayEvent(true);
        List<Agenda> sessions = List.of(
                agenda("Erg", monday.withHourOfDay(9), monday.withHourOfDay(10)),
                agenda("Water", monday.withTime(9, 30, 0, 0), monday.withHourOfDay(11)),
                agenda("Gym", monday.withHourOfDay(12), monday.withHourOfDay(13)),
                agenda("Run", monday.plusDays(2).withHourOfDay(9), monday.plusDays(2).withHourOfDay(10)),
                allDay,
                agenda("Next week", monday.plusDays(7).withHourOfDay(9), monday.plusDays(7).withHourOfDay(10)));

        WeekViewModel model = new WeekViewModel(week, sessions);

        // title, column, start and end minute, sessions to the left and to the right
        assertEquals(List.of("Erg 0 540-600 0/1", "Water 0 570-660 1/0", "Gym 0 720-780 0/0", "Run 2 540-600 0/0"),
                describe(model.getPainters()));

        // a session that began the night before the week is drawn once, not once per day
        WeekViewModel overnight = new WeekViewModel(week, List.of(agenda("Overnight", monday.minusHours(1), monday.plusHours(1))));
        assertEquals(1, overnight.getPainters().size());
    }

    @Test
    public void aSessionBegunTheSundayBeforeIsDrawnOnMondayFromMidnight() {
        DateTime monday = new DateTime(2024, 3, 4, 0, 0);
        List<DateTime> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(monday.plusDays(i));
        }

        WeekViewModel model = new WeekViewModel(week, List.of(agenda("Overnight", monday.minusHours(1), monday.plusHours(1))));

        assertEquals(List.of("Overnight 0 0-60 0/0"), describe(model.getPainters()));
    }

    private static List<String> describe(List<EventPainter> painters) {
        List<String> described = new ArrayList<>();
        for (EventPainter p : painters) {
            described.add(p.getTitle() + " " + p.getStartXPos() + " " + p.getStartYPos() + "-" + p.getEndYPos()
                    + " " + p.getLeftSiblings() + "/" + p.getRightSiblings());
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
