/*
 * Lays out one week row of the grid. The constructor normalizes the week's bounds and runs
 * createModel, which picks the sessions overlapping the week and gives each one a column span and
 * a free row. Row slots are held by AllocatedPositionMatrix, per-day counts by busyDays, and
 * handled sessions by the tracker, so each session is placed at most once. Sessions that cannot
 * fit become dots in the DotIndicatorPainter, and placed ones become WeekPainters that
 * MonthCalendarGrid draws.
 */
package rs.rowe.featurecalendars.ui.views.monthcal.viewmodel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.LocalDate;

import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.ui.views.monthcal.viewmodel.painter.AllocatedPositionMatrix;
import rs.rowe.featurecalendars.ui.views.monthcal.viewmodel.painter.DotIndicatorPainter;
import rs.rowe.featurecalendars.ui.views.monthcal.viewmodel.painter.PaintedElementsTracker;
import rs.rowe.featurecalendars.ui.views.monthcal.viewmodel.painter.WeekPainter;

/**
 * Model that holds info for one week row of the month grid
 */
public class WeekViewModel {

    private static final String TAG = WeekViewModel.class.getSimpleName();
    private final int weekOfWeekyear;
    private final DateTime startDate;
    private final DateTime endDate;
    /**
     * Sessions counted per column, Monday first, including ones that only got a dot.
     */
    int[] busyDays = new int[7];
    private final List<WeekPainter> painters = new ArrayList<>();
    private final DotIndicatorPainter dotIndicatorPainter = new DotIndicatorPainter();
    private final PaintedElementsTracker tracker;
    public int maxItemsPerDay;
    AllocatedPositionMatrix allocatedPosition;

    public WeekViewModel(DateTime start, DateTime end, List<Agenda> sessions, int maxItems){
        this.maxItemsPerDay = maxItems;
        // Bounds cover whole days, from midnight of the first day to 23:59:59 of the last, in the
        // default time zone.
        this.startDate = new DateTime(start.getYear(), start.getMonthOfYear(), start.getDayOfMonth(), 0,0,0);
        this.endDate = new DateTime(end.getYear(), end.getMonthOfYear(), end.getDayOfMonth(), 23,59,59);
        allocatedPosition = new AllocatedPositionMatrix(maxItemsPerDay);
        weekOfWeekyear = start.getWeekOfWeekyear();
        tracker = new PaintedElementsTracker();
        createModel(sessions);
    }

    public List<WeekPainter> getPainters() {
        return painters;
    }

    /**
     * Creates the week model for given sessions
     * @param sessions sessions to place in the week; those outside it are skipped
     */
    public void createModel(List<Agenda> sessions) {
        List<Agenda> sessionsInWeek = new ArrayList<>();
        Interval weekDateInterval = new Interval(startDate, endDate);
        for (Agenda session : sessions) {
            if (weekDateInterval.overlaps(session.interval())) {
                sessionsInWeek.add(session);
            }
        }

        // Days are walked in order, so sessions that start earlier claim rows before later ones;
        // within a day, list order decides.
        LocalDate dayCounter = startDate.toLocalDate();
        while ((dayCounter.isBefore(endDate.toLocalDate())) || (dayCounter.equals(endDate.toLocalDate())) ) {
            for (int sessionIndex = 0; sessionIndex < sessionsInWeek.size(); sessionIndex++) {
                Agenda session = sessionsInWeek.get(sessionIndex);

                // Skips a session that is already placed, or one that neither starts today nor
                // started before the week. Sessions that started before the week are handled on
                // the first day, in column 0. Tracker indexes refer to sessionsInWeek.
                if ( tracker.isTracked(sessionIndex) ||
                         !(dayCounter.equals(session.getStartDateTime().toLocalDate())
                             || session.getStartDateTime().toLocalDate().isBefore(startDate.toLocalDate()))) {
                    continue;
                }
                // The session is clipped to the week, so its end never lies past the last day.
                Interval currentDayDateInterval = weekDateInterval.overlap(session.interval());
                DateTime sessionDateTimeEnd = currentDayDateInterval.getEnd();
                // The end is exclusive, so an end at midnight belongs to the previous day.
                if (sessionDateTimeEnd.getMillisOfDay() == 0 && sessionDateTimeEnd.isAfter(currentDayDateInterval.getStart())) {
                    sessionDateTimeEnd = sessionDateTimeEnd.minusMillis(1);
                }
                // Joda's ISO day of week is 1 for Monday, so Monday is column 0 and Sunday is
                // column 6. For example, Wednesday 10:00 to Friday 00:00 becomes columns 2 to 3.
                int sessionXposStart = dayCounter.getDayOfWeek() - 1;
                int sessionXposEnd = sessionDateTimeEnd.getDayOfWeek() - 1;
                // Both the per-day count and the row matrix must allow the span. With
                // maxItemsPerDay 3, a day that already counts 3 sessions sends the whole span to
                // dots.
                if (!allDaysVerticallyAvailable(sessionXposStart, sessionXposEnd) || !hasFreeSlots(sessionXposStart, sessionXposEnd)) {
                    // no room left on these days for the session,
                    // color the dot indicator for missing sessions
                    for (int n = sessionXposStart; n <= sessionXposEnd ; n++) {
                        dotIndicatorPainter.fillDay(n);
                    }
                } else {
                    // Only week numbers are compared; these flags choose the bar's closed or open
                    // ends and whether stripes are drawn.
                    boolean isFromThisWeek = session.getStartDateTime().getWeekOfWeekyear() == weekOfWeekyear;
                    boolean hasEnded = session.getEndDateTime().getWeekOfWeekyear() == weekOfWeekyear;
                    WeekPainter painter = new WeekPainter(sessionXposStart, sessionXposEnd, getAvailableYpos(sessionXposStart, sessionXposEnd),session.getName(), isFromThisWeek, hasEnded, session.getIntensities());

                    allocatePositions(painter);
                    painters.add(painter);
                }
                // Runs for dotted sessions too, so hidden sessions still count toward each day's
                // limit.
                allocateDays(sessionXposStart, sessionXposEnd);
                tracker.addIndex(sessionIndex);
            }
            dayCounter = dayCounter.plusDays(1);
        }
    }

    private void allocatePositions(WeekPainter painter) {
        allocatedPosition.allocatePositions(painter.getStartXPos(), painter.getEndXPos());
    }

    private boolean hasFreeSlots(int sessionXposStart, int sessionXposEnd) {
        return allocatedPosition.hasFreeSlots(sessionXposStart, sessionXposEnd);
    }

    private void allocateDays(int sessionXposStart, int sessionXposEnd) {
        for (int i = sessionXposStart; i <= sessionXposEnd; i++) {
            busyDays[i] = busyDays[i] + 1;
        }
    }

    private int getAvailableYpos(int sessionXposStart, int sessionXposEnd) {
        return allocatedPosition.getAvailableRow(sessionXposStart, sessionXposEnd);
    }

    private boolean allDaysVerticallyAvailable(int sessionXposStart, int sessionXposEnd) {
        for (int i = sessionXposStart; i <= sessionXposEnd; i++) {
            // A day is full once it counts maxItemsPerDay sessions; a limit of 0 or less makes
            // every day full.
            if (busyDays[i] >= maxItemsPerDay) {
                return false;
            }
        }
        return true;
    }

    public DotIndicatorPainter getDotIndicatorPainter() {
        return dotIndicatorPainter;
    }
}
