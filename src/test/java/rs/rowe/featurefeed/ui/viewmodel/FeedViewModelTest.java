/*
 * Builds the feed view model from a feed interactor. The agenda and attendance use cases share one
 * fake agenda repository, while the other use cases get handler-less fakes or a daily summary
 * source that never answers. The fake records every feed request and attendance post and returns
 * agendaAnswer or attendanceAnswer, so each test can switch between success and failure from one
 * call to the next. With trampoline schedulers every load and post completes inside the call. The
 * first test checks the requested day, the user and the loaded session; the second checks the
 * immediate attendance change and how a refusal is handled.
 */
package rs.rowe.featurefeed.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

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
import java.util.List;
import java.util.Map;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.analyticslogger.LogEvent;
import rs.rowe.core.domain.usecase.SwitchClub;
import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.IClubUserRepository;
import rs.rowe.core.repository.IIntegrationRepository;
import rs.rowe.core.repository.IMorningMonitoringRepository;
import rs.rowe.core.repository.ISquadRepository;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.IntercomUtils;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.dtos.RowersResponseDto;
import rs.rowe.coremodels.dtos.session.AgendaDto;
import rs.rowe.coremodels.mappers.AgendaMapper;
import rs.rowe.coremodels.model.domain.SetAttendanceModel;
import rs.rowe.coremodels.model.domain.feed.today.TodayAgendaViewModel;
import rs.rowe.featurefeed.Fakes;
import rs.rowe.featurefeed.domain.feed.FeedInteractor;
import rs.rowe.featurefeed.domain.feed.ListDailyDropdown;
import rs.rowe.featurefeed.domain.feed.ListDailySummary;
import rs.rowe.featurefeed.domain.feed.LoadAgendasForFeed;
import rs.rowe.featurefeed.domain.feed.LoadDownloadedFiles;
import rs.rowe.featurefeed.domain.feed.LoadIntegrations;
import rs.rowe.featurefeed.domain.feed.LoadSelfClubUser;
import rs.rowe.featurefeed.domain.feed.LoadSingleUserStatsForSemaphore;
import rs.rowe.featurefeed.domain.feed.PostAttendance;

/**
 * Today's sessions on the feed: the day's sessions of the club are asked for the logged-in user,
 * and the attending toggle shows the new state and count at once, then keeps it when the server
 * takes it or puts the old one back when it refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedViewModelTest {

    // One session of club 4 in which the user (id 2) is an athlete who has not said "attending".
    private static final String PAGE = "{\"status_code\": 200, \"data\": {\"data\": [{\"id\": 41, \"club_id\": 4,"
            + " \"name\": \"Morning row\", \"sport\": {\"id\": 1, \"name\": \"Rowing\"},"
            + " \"attendance\": {\"data\": {\"attendance\": {\"id\": 2, \"name\": \"Not attending\"}, \"role_id\": 2}},"
            + " \"statistics\": {\"data\": {\"attending_athletes\": 4, \"athletes\": 9}}}]}}";

    /**
     * Arguments of each getAgendasForFeed call, kept whole so the test can read the day range and
     * user by index.
     */
    private final List<Object[]> agendaRequests = new ArrayList<>();
    private final List<SetAttendanceModel> attendancePosts = new ArrayList<>();
    /**
     * Names of analytics events logged, in order.
     */
    private final List<String> logged = new ArrayList<>();
    /**
     * Answer of getAgendasForFeed: first the mapped PAGE, later an error to test a failed reload.
     */
    private Maybe<?> agendaAnswer;
    private Maybe<ResponseBody> attendanceAnswer;
    private FeedViewModel model;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        ResourceProvider resources = new ResourceProvider(app);

        // PAGE is parsed into DTOs and put through AgendaMapper, so the fake returns the mapped
        // response type rather than raw JSON.
        RowersResponseDto<List<AgendaDto>> dto = new Gson().fromJson(PAGE, new TypeToken<RowersResponseDto<List<AgendaDto>>>() { }.getType());
        agendaAnswer = Maybe.just(new AgendaMapper().mapToResponse(dto));

        IAgendaRepository agendas = Fakes.of(IAgendaRepository.class, Map.of(
                "getAgendasForFeed", args -> {
                    agendaRequests.add(args);
                    return agendaAnswer;
                },
                "setAttendance", args -> {
                    attendancePosts.add((SetAttendanceModel) args[0]);
                    return attendanceAnswer;
                }));
        // Club 4 matches the session's club_id, so the session must not be flagged as belonging to
        // a different club.
        IClubPreferencesProvider club = Fakes.of(IClubPreferencesProvider.class, Map.of("getClubId", args -> 4));
        ILoginPreferencesProvider login = Fakes.of(ILoginPreferencesProvider.class, Map.of("getUserId", args -> 2));
        // Fakes given empty maps stand in for repositories that these tests do not check.
        IIntegrationRepository integrations = Fakes.of(IIntegrationRepository.class, Map.of());
        IAnalyticsLogger logger = Fakes.of(IAnalyticsLogger.class, Map.of("log", args -> {
            logged.add(((LogEvent) args[0]).getName());
            return null;
        }));

        FeedInteractor interactor = new FeedInteractor(
                new SwitchClub(club, new IntercomUtils(app)),
                new ListDailyDropdown(Fakes.of(ISquadRepository.class, Map.of()), resources),
                // the daily summary, asked for when the model is made, never answers here
                new ListDailySummary((date, clubId, userId) -> Maybe.never(), resources),
                new LoadAgendasForFeed(agendas, login),
                new LoadDownloadedFiles(integrations),
                new LoadIntegrations(integrations),
                new LoadSelfClubUser(Fakes.of(IClubUserRepository.class, Map.of())),
                new LoadSingleUserStatsForSemaphore(Fakes.of(IMorningMonitoringRepository.class, Map.of())),
                new PostAttendance(agendas));
        model = new FeedViewModel(resources, interactor, club, login, logger);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void todaysSessionsAreAskedForTheWholeDayAndTheUser() {
        model.loadAgenda();

        Object[] request = agendaRequests.get(0);
        DateTime start = (DateTime) request[0];
        DateTime end = (DateTime) request[1];
        // The range runs from local midnight today to one second before the next midnight, for
        // example 00:00:00 to 23:59:59.
        assertEquals(DateTime.now().withTimeAtStartOfDay(), start);
        assertEquals(start.plusDays(1).minusSeconds(1), end);
        // Index 5 carries user 2 from the login fake, and index 6 is 999.
        assertEquals(2, request[5]);
        assertEquals(999, request[6]);

        TodayAgendaViewModel session = model.getAgendas().getValue().get(0);
        assertEquals("Morning row", session.getName());
        // The user is an athlete without "attending" in PAGE, so the toggle is shown and is off.
        assertTrue(session.isShowAttending());
        assertFalse(session.isAttending());
        assertFalse(session.isDifferentClub());
        assertTrue(model.isFinishedLoadingAgendaFirstTime().getValue());
        assertFalse(model.isLoadingAgenda().getValue());

        // a failed reload takes the sessions off the screen and says why
        agendaAnswer = Maybe.error(new IOException("timeout"));
        model.loadAgenda();
        // After a failed reload the agendas are null, not an empty list.
        assertNull(model.getAgendas().getValue());
        assertNotNull(model.getAgendaError().getValue());
    }

    @Test
    public void attendingShowsAtOnceAndIsUndoneWhenTheServerRefuses() {
        model.loadAgenda();

        attendanceAnswer = Maybe.just(ResponseBody.create(MediaType.get("application/json"), "{}"));
        // Asks for "attending" on session 41, with the other three flags false.
        model.setAttendace(new SetAttendanceModel(41, true, false, false, false));
        TodayAgendaViewModel session = model.getAgendas().getValue().get(0);
        assertTrue(attendancePosts.get(0).isAttending());
        assertTrue(session.isAttending());
        // PAGE had 4 attending athletes, so switching to attending shows 5.
        assertEquals(5, session.getCurrentAttendance());
        // The busy flag is cleared once the post completes.
        assertFalse(session.isSettingAttendance());
        assertEquals(List.of("attendance_set"), logged);

        attendanceAnswer = Maybe.error(new IOException("no network"));
        // Now posting "not attending", with a failing answer.
        model.setAttendace(new SetAttendanceModel(41, false, false, false, false));
        // After the refusal the session is back to attending with 5, the state it had before this
        // post.
        assertTrue(session.isAttending());
        assertEquals(5, session.getCurrentAttendance());
        // The raw IOException is exposed as the attendance error.
        assertTrue(model.getAttendanceError().getValue() instanceof IOException);
    }
}
