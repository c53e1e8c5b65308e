/*
 * Gives CalendarModel hand-written fakes. The use case records each call and returns whichever
 * Maybe the test last put into loadAnswer, attendanceAnswer or singleAnswer. The logger keeps each
 * event, and the club preferences hold the chosen club in the club field. setUp points Realm at a
 * new, randomly named file for each test, so stored agendas never leak between tests. Rx
 * schedulers are replaced by trampoline so each model call completes before its asserts. The
 * helpers at the end build agendas, store them in Realm and reduce result lists to ids for order
 * checks.
 */
package rs.rowe.featurecalendars.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.preference.PreferenceManager;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.analyticslogger.LogEvent;
import rs.rowe.core.domain.usecase.SwitchClub;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.IntercomUtils;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.SetAttendanceModel;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecalendars.domain.CalendarInteractor;
import rs.rowe.featurecalendars.domain.ICalendarUseCase;

/**
 * The calendar's data: the agenda shows today's sessions apart from the rest of the fortnight, the
 * cache of a period is replaced by what the server sends, setting one's attendance refreshes that
 * session, and picking another club switches the calendar to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarModelTest {

    /**
     * The club of most stored sessions; CLUB + 1 stands for another club whose sessions must stay
     * out of the lists.
     */
    private static final int CLUB = 4;

    private final List<Object[]> loads = new ArrayList<>();
    private final List<SetAttendanceModel> attendances = new ArrayList<>();
    private final List<LogEvent> logged = new ArrayList<>();
    /**
     * Each test sets the answers it needs before calling the model, and may swap them between
     * calls, as the load test does.
     */
    private Maybe<List<Agenda>> loadAnswer;
    private Maybe<ResponseBody> attendanceAnswer;
    private Maybe<Agenda> singleAnswer;
    private Application app;
    /**
     * Starts at CLUB; -1 is what the fake treats as "no club chosen".
     */
    private int club = CLUB;
    private CalendarModel model;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // A random name gives each test an empty Realm file of its own.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("calendar-" + UUID.randomUUID()).build());

        ICalendarUseCase useCase = new ICalendarUseCase() {
            @Override
            public Maybe<List<Agenda>> loadAgendas(DateTime dateFrom, DateTime dateTo, int clubId, String mediaType) {
                loads.add(new Object[]{dateFrom, dateTo, clubId});
                return loadAnswer;
            }

            @Override
            public Maybe<ResponseBody> setAttendance(SetAttendanceModel setAttendanceModel) {
                attendances.add(setAttendanceModel);
                return attendanceAnswer;
            }

            @Override
            public Maybe<Agenda> getSingleAgendaForCalendar(int agendaId) {
                return singleAnswer;
            }
        };
        IAnalyticsLogger logger = new IAnalyticsLogger() {
            @Override
            public void log(String eventName) {
                logged.add(new LogEvent(eventName));
            }

            @Override
            public void log(LogEvent event) {
                logged.add(event);
            }
        };
        // the club choice is kept here (ClubPreferences.setClub also reports to Crashlytics)
        IClubPreferencesProvider clubPreferences = new IClubPreferencesProvider() {
            @Override public void setClub(int id) { club = id; }
            @Override public void clearClub() { club = -1; }
            @Override public boolean hasChosenClub() { return club != -1; }
            @Override public int getClubId() { return club; }
        };
        // The interactor's SwitchClub uses the same fake preferences, so a picked club ends up in
        // the club field.
        model = new CalendarModel(useCase, clubPreferences,
                new CalendarInteractor(new SwitchClub(clubPreferences, new IntercomUtils(app))), logger);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theAgendaShowsTodaysSessionsApartFromTheRestOfTheFortnight() {
        DateTime today = DateTime.now().withTime(0, 0, 0, 0);
        // Trace: 1 runs 07-08 yesterday; 4 runs from 23:00 yesterday to 01:00 today; 2 and 3 fall
        // today; 5 falls in two days; 6 belongs to the other club; and 7 lies 20 days back,
        // outside the window.
        store(agenda(1, CLUB, today.minusDays(1).withHourOfDay(7), 60),
                agenda(2, CLUB, today.withHourOfDay(17), 90),
                agenda(3, CLUB, today.withHourOfDay(7), 60),
                agenda(4, CLUB, today.minusDays(1).withHourOfDay(23), 120),
                agenda(5, CLUB, today.plusDays(2).withHourOfDay(9), 60),
                agenda(6, CLUB + 1, today.withHourOfDay(8), 60),
                agenda(7, CLUB, today.minusDays(20), 60));

        // The window runs from 14 days back to 23:59:59 on the fourteenth day ahead.
        model.querySessionsForAgendaScreen(today.minusDays(14), today.plusDays(14).withTime(23, 59, 59, 0));

        // the session that runs over midnight into today is in both lists; another club's isn't
        assertEquals(List.of(1, 4, 5), ids(model.getAgendas().getValue()));
        // Today's list is in start order: 4 (23:00 yesterday), 3 (07:00), 2 (17:00).
        assertEquals(List.of(4, 3, 2), ids(model.getTodayAgendas().getValue()));
    }

    @Test
    public void aLoadShowsTheCacheAtOnceThenReplacesThePeriodWithTheServersSessions() {
        // 4 March 2024 is a Monday, and the week ends at 23:59 on Sunday the 10th.
        DateTime monday = new DateTime(2024, 3, 4, 0, 0);
        DateTime sunday = new DateTime(2024, 3, 10, 23, 59);
        // Session 3 falls on 1 March, outside the loaded week, and is used to show that the
        // replacement stops at the week's edge.
        store(agenda(1, CLUB, monday.withHourOfDay(8), 60),
                agenda(2, CLUB, monday.plusDays(2).withHourOfDay(8), 120),
                agenda(3, CLUB, monday.minusDays(3), 60));

        List<Agenda> fromServer = List.of(agenda(2, CLUB, monday.plusDays(2).withHourOfDay(9), 120),
                agenda(8, CLUB, monday.plusDays(5).withHourOfDay(10), 30));
        // A failed load sets ERROR, but the week's cached sessions are still shown.
        loadAnswer = Maybe.error(new IOException("offline"));
        model.loadAgenda(monday, sunday);
        assertEquals(ServiceStatus.ERROR, model.getAgendaServiceStatus().getValue());
        // the cached week, longest first
        assertEquals(List.of(2, 1), ids(model.getAgendas().getValue()));
        // The load asks for exactly the given range and the club held in preferences.
        assertEquals(Arrays.asList(monday, sunday, CLUB), Arrays.asList(loads.get(0)));

        // The server's week omits 1, moves 2 from 08:00 to 09:00 and adds 8 on Saturday.
        loadAnswer = Maybe.just(fromServer);
        model.loadAgenda(monday, sunday);
        assertEquals(ServiceStatus.FINISHED, model.getAgendaServiceStatus().getValue());
        // The week is queried again so that getAgendas is read after the server's list has been
        // stored.
        model.querySessions(monday, sunday);
        // session 1 was deleted on the server, session 2 moved; the week before is untouched
        assertEquals(List.of(2, 8), ids(model.getAgendas().getValue()));
        // An hour of 9 rather than 8 shows that session 2's row now holds the server's copy.
        assertEquals(9, model.getAgendas().getValue().get(0).getStartDateTime().getHourOfDay());
        Realm realm = Realm.getDefaultInstance();
        assertNotNull(realm.where(Agenda.class).equalTo("id", 3).findFirst());
        realm.close();
    }

    @Test
    public void settingOnesAttendanceRefreshesThatSessionAndEndsTheProgress() {
        DateTime today = DateTime.now().withTime(0, 0, 0, 0);
        store(agenda(2, CLUB, today.withHourOfDay(17), 90));
        List<Boolean> progress = new ArrayList<>();
        // observeForever collects every value, so both the order (true, then false) and the final
        // value can be checked.
        model.getIsPostingAttendance().observeForever(progress::add);

        Agenda refreshed = agenda(2, CLUB, today.withHourOfDay(17), 90);
        refreshed.setName("Refreshed");
        // Success is an empty JSON body, after which the model fetches the single agenda set in
        // singleAnswer to refresh the row.
        attendanceAnswer = Maybe.just(ResponseBody.create(MediaType.get("application/json"), "{}"));
        singleAnswer = Maybe.just(refreshed);
        SetAttendanceModel attending = new SetAttendanceModel(2, true, false, false, false);
        model.setAttendace(attending);

        // The same object is handed to the use case, so the check is by identity.
        assertSame(attending, attendances.get(0));
        assertEquals(List.of(true, false), progress);
        assertEquals("attendance_set", logged.get(0).getName());
        assertEquals("agenda", logged.get(0).getParams().getString("from"));
        Realm realm = Realm.getDefaultInstance();
        // The stored session 2 was overwritten by the refreshed copy.
        assertEquals("Refreshed", realm.where(Agenda.class).equalTo("id", 2).findFirst().getName());
        realm.close();

        // a refused change is shown and the progress ends
        IOException offline = new IOException("offline");
        // On the error path the exception is exposed as is, the last progress value is false, and
        // no new event is logged, so the count stays at 1.
        attendanceAnswer = Maybe.error(offline);
        model.setAttendace(attending);
        assertSame(offline, model.getAttendanceError().getValue());
        assertFalse(progress.get(progress.size() - 1));
        assertEquals(1, logged.size());
    }

    @Test
    public void pickingAnotherClubStoresItAndTellsTheCalendar() {
        // the signed-in coach, whom the switch reports to Intercom
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("user", "{\"id\":1,\"first_name\":\"Ann\",\"last_name\":\"Coach\",\"email\":\"coach@rowingclub.example\"}")
                .commit();
        // Club 9 differs from the starting CLUB, so the checks below can only pass if the switch
        // happened.
        Club picked = new Club();
        picked.setId(9);
        model.onClubPicked(picked);

        assertEquals(9, club);
        assertEquals(9, model.getClubChangeEvent().getValue().getClubId());
    }

    /**
     * The duration is in seconds, for example 90 minutes gives 5400.
     */
    private static Agenda agenda(int id, int clubId, DateTime start, int minutes) {
        Agenda agenda = new Agenda();
        agenda.setId(id);
        agenda.setClubId(clubId);
        agenda.setName("Session " + id);
        agenda.setStartDate(start.toDate());
        agenda.setEndDate(start.plusMinutes(minutes).toDate());
        agenda.setDuration((long) minutes * 60);
        return agenda;
    }

    /**
     * copyToRealmOrUpdate overwrites any row with the same id, all in one transaction, and the
     * instance is closed afterwards.
     */
    private static void store(Agenda... agendas) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Agenda agenda : agendas) {
            realm.copyToRealmOrUpdate(agenda);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Reduces agendas to their ids, in list order, so both membership and ordering can be
     * compared.
     */
    private static List<Integer> ids(List<Agenda> agendas) {
        List<Integer> ids = new ArrayList<>();
        for (Agenda agenda : agendas) {
            ids.add(agenda.getId());
        }
        return ids;
    }
}
