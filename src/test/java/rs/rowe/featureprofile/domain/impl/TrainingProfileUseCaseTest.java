/*
 * Checks TrainingProfileUseCase.getAgendasForTrainigProgram against a repository faked with a JDK
 * dynamic proxy that records each call's arguments and answers with one page holding two sessions.
 * The use case is expected to query once, with the athlete id list and the LocalDate range widened
 * to whole days. It should then split each session into one row per calendar day it covers,
 * ordered by day, with first/last-in-day flags, a colour that alternates by day, and a
 * different-club mark measured against the club id passed first. Rx schedulers run on the test
 * thread, so blockingGet sees the finished list.
 */
package rs.rowe.featureprofile.domain.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.coremodels.model.domain.DataRoot;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.domain.agenda.AgendaItemViewModel;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Statistics;

/**
 * An athlete's training program lists one row per session and day: a session over several days
 * gets a row on each of them, rows are grouped by day, and sessions of another club are marked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrainingProfileUseCaseTest {

    /**
     * Argument arrays of each repository call in order, appended by the proxy; only the first
     * call's array is checked.
     */
    private final List<Object[]> requests = new ArrayList<>();

    @Before
    public void setUp() {
        // Trampoline runs any work sent to the io or main-thread scheduler at once on the calling
        // thread, so nothing is left pending when the assertions run.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Both registries are reset so the trampoline handlers do not carry over into other test
        // classes in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aCampOverThreeDaysGetsARowOnEachDayBesideTheOtherSessionsOfThoseDays() {
        // The camp belongs to club 4, the club the query is made for, and runs from 09:00 on the
        // 3rd to 11:00 on the 5th, so it touches three calendar days.
        Agenda camp = agenda(1, 4, new DateTime(2024, 4, 3, 9, 0), new DateTime(2024, 4, 5, 11, 0));
        // The regatta belongs to club 9 and lasts one hour on the 4th, the camp's middle day.
        Agenda regatta = agenda(2, 9, new DateTime(2024, 4, 4, 18, 0), new DateTime(2024, 4, 4, 19, 0));
        DataRoot<List<Agenda>> page = new DataRoot<>();
        page.setData(Arrays.asList(camp, regatta));
        RowersResponseRoot<List<Agenda>> root = new RowersResponseRoot<>();
        root.setData(page);
        // Every method of the interface gets the same answer, so the test holds whichever
        // repository method the use case calls.
        IAgendaRepository repository = (IAgendaRepository) Proxy.newProxyInstance(
                IAgendaRepository.class.getClassLoader(), new Class<?>[]{IAgendaRepository.class},
                (proxy, method, args) -> {
                    requests.add(args);
                    return Maybe.just(root);
                });

        // 4 is the club the rows are compared with, 12 the one athlete, and the range runs from 1
        // April to 10 July.
        List<AgendaItemViewModel> rows = new TrainingProfileUseCase(repository)
                .getAgendasForTrainigProgram(4, 12, new LocalDate(2024, 4, 1), new LocalDate(2024, 7, 10))
                .blockingGet();

        assertEquals(Collections.singletonList(12), requests.get(0)[0]);
        // The range must reach the repository as DateTimes from midnight of the first day to the
        // last millisecond of the last day, so a session late on the final day still falls inside.
        assertEquals(new DateTime(2024, 4, 1, 0, 0), requests.get(0)[1]);
        assertEquals(new DateTime(2024, 7, 10, 23, 59, 59, 999), requests.get(0)[2]);

        // camp day 1, camp day 2, regatta (same day), camp day 3
        assertEquals(Arrays.asList(1, 1, 2, 1), ids(rows));
        // Each row's date is the midnight of the day it stands for, not the session start; the
        // regatta row shares the 4th with the camp's second row.
        assertEquals(Arrays.asList(day(3), day(4), day(4), day(5)), dates(rows));
        // currentDaySpan counts a row's day within its session from 1; totalDaysSpan is the
        // session's length in days: 3 for the camp (3rd to 5th), 1 for the regatta.
        assertEquals(1, rows.get(0).getCurrentDaySpan());
        assertEquals(2, rows.get(1).getCurrentDaySpan());
        assertEquals(3, rows.get(3).getCurrentDaySpan());
        assertEquals(3, rows.get(3).getTotalDaysSpan());
        assertEquals(1, rows.get(2).getTotalDaysSpan());

        // On the 4th, the camp row opens the day's group and the regatta row closes it; the 3rd
        // and the 5th each have a single row, which is last in its day.
        assertTrue(rows.get(1).isFirstInDay());
        assertFalse(rows.get(2).isFirstInDay());
        assertTrue(rows.get(0).isLastInDay());
        assertFalse(rows.get(1).isLastInDay());
        assertTrue(rows.get(2).isLastInDay());
        assertTrue(rows.get(3).isLastInDay());
        // days alternate their background
        assertFalse(rows.get(0).isAlternateColor());
        // Both rows of the 4th are true, so the colour follows the day, not the row index.
        assertTrue(rows.get(1).isAlternateColor());
        assertTrue(rows.get(2).isAlternateColor());

        // Only the regatta, of club 9, differs from club 4, and its row keeps the session's own
        // club id.
        assertFalse(rows.get(0).isDifferentClub());
        assertTrue(rows.get(2).isDifferentClub());
        assertEquals(9, rows.get(2).getClubId());
    }

    /**
     * Builds a bare session with an empty Statistics; Joda's toDate converts start and end in the
     * default time zone.
     */
    private static Agenda agenda(int id, int clubId, DateTime start, DateTime end) {
        Agenda agenda = new Agenda();
        agenda.setId(id);
        agenda.setClubId(clubId);
        agenda.setName("Session " + id);
        agenda.setStartDate(start.toDate());
        agenda.setEndDate(end.toDate());
        agenda.setStatistics(new Statistics());
        return agenda;
    }

    /**
     * Midnight of an April 2024 day in the default zone, the form in which rows' current dates are
     * compared.
     */
    private static Date day(int day) {
        return new LocalDate(2024, 4, day).toDate();
    }

    /**
     * Projects rows to their ids, so the order can be compared as one list.
     */
    private static List<Integer> ids(List<AgendaItemViewModel> rows) {
        List<Integer> ids = new ArrayList<>();
        for (AgendaItemViewModel row : rows) {
            ids.add(row.getId());
        }
        return ids;
    }

    /**
     * Projects rows to their current dates, in row order.
     */
    private static List<Date> dates(List<AgendaItemViewModel> rows) {
        List<Date> dates = new ArrayList<>();
        for (AgendaItemViewModel row : rows) {
            dates.add(row.getCurrentDate());
        }
        return dates;
    }
}
