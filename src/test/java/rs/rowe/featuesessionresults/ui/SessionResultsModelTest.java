/*
 * Checks SessionResultsModel against a fake use case that answers the agenda request with an
 * Agenda built in memory and records the RPE call. setUp swaps the Rx io and main-thread
 * schedulers for trampoline, so loading runs on the test thread. Each test then calls loadAgenda
 * and idles the main looper before reading the model's LiveData, and tearDown restores the
 * schedulers. The tests cover sorting and searching the all-results table, the seat racing swap
 * built from two crews, and that a rating is sent, logged and followed by a reload.
 */
package rs.rowe.featuesessionresults.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import okhttp3.ResponseBody;
import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.analyticslogger.LogEvent;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.results.chartdata.BarChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.LineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.MultiLineChartOptions;
import rs.rowe.coremodels.model.domain.results.chartdata.SpeedAndGmtChartOptions;
import rs.rowe.coremodels.model.domain.results.resulttable.EColumnOrder;
import rs.rowe.coremodels.model.domain.results.resulttable.allresults.AllResultCell;
import rs.rowe.coremodels.model.domain.results.resulttable.allresults.TableModel;
import rs.rowe.coremodels.model.domain.results.seatracing.SeatRacingItem;
import rs.rowe.coremodels.model.domain.results.seatracing.SeatRacingSwap;
import rs.rowe.coremodels.model.domain.results.seatracing.SeatRacingUser;
import rs.rowe.coremodels.model.realm.general.IntensityMeta;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Session;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.sessionergstickfile.ErgstickFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.GpsChartFile;
import rs.rowe.coremodels.model.realm.session.sessionuserfiles.chartfile.HrChartFile;
import rs.rowe.coremodels.model.realm.session.sporusertresults.OverallResults;
import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser;
import rs.rowe.coremodels.model.realm.session.sporusertresults.SportCrewResult;
import rs.rowe.coremodels.model.realm.session.sporusertresults.SportResult;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewUsers;
import rs.rowe.featuesessionresults.domain.ISessionResultsUseCase;

/**
 * The session results screen's model: the all-results table (search and sort), the seat racing
 * swaps and the RPE rating, from a session as the agenda request returns it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionResultsModelTest {

    /**
     * Each test sets the fake's agenda before loading.
     */
    private FakeUseCase useCase;
    /**
     * Names of the analytics events the model logs, filled by the logger built in setUp.
     */
    private final List<String> logged = new ArrayList<>();
    private SessionResultsModel model;

    @Before
    public void setUp() {
        // Trampoline runs every subscription at once on the calling thread, so results are in
        // place when loadAgenda returns and the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.getApplication();
        useCase = new FakeUseCase();
        // Both log overloads record only the event name.
        IAnalyticsLogger logger = new IAnalyticsLogger() {
            @Override public void log(String eventName) { logged.add(eventName); }
            @Override public void log(LogEvent event) { logged.add(event.getName()); }
        };
        // The model gets real resource and preference helpers over the Robolectric application;
        // only the use case and the logger are fakes.
        model = new SessionResultsModel(useCase, new ResourceProvider(context), new LoginPreferences(context),
                new ClubPreferences(context), logger);
    }

    @After
    public void tearDown() {
        // Removes the scheduler overrides so they do not carry into other test classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void allResultsAreSearchedByNameAndSortedByTimeOrDistance() {
        Agenda agenda = session(Sport.ROWING);
        SportResult sportResult = new SportResult();
        // Time and distance per athlete: Ana 420/2000, Ben 400/2000, Cleo 0/0 (no result), Dan
        // 410/1800.
        sportResult.setUsers(list(
                user(1, "Ana Ilic", 420, 2000),
                user(2, "Ben Hart", 400, 2000),
                user(3, "Cleo Novak", 0, 0),
                user(4, "Dan Moran", 410, 1800)));
        agenda.setSportUserResults(list(sportResult));
        useCase.agenda = agenda;

        load();

        TableModel table = model.getAllTableModel().getValue();
        assertEquals("Athlete", table.getHeaderModel1().getTitle());
        assertFalse(table.getHeaderModel1().isCanOrder());
        assertTrue(table.getHeaderModel2().isCanOrder());
        // Time descending first, and a row without a result last.
        assertEquals(Arrays.asList(1, 4, 2, 3), userIds(table));
        assertEquals("Ana Ilic", table.getCells().get(0).getVal1());
        // The distance is shown with an "m" suffix.
        assertEquals("2000m", table.getCells().get(0).getVal3());

        model.reorderDataByTime(EColumnOrder.ASCENDING);
        // Ascending: 400 Ben, 410 Dan, 420 Ana, with Cleo still last, so a missing result stays at
        // the end in both directions.
        assertEquals(Arrays.asList(2, 4, 1, 3), userIds(model.getAllTableModel().getValue()));

        // Distance becomes the first key; equal distances keep the time order.
        model.reorderDataByDistance(EColumnOrder.DESCENDING);
        // Ben and Ana both have 2000 m and keep the previous ascending time order (400 before
        // 420); Dan's 1800 follows, then Cleo.
        assertEquals(Arrays.asList(2, 1, 4, 3), userIds(model.getAllTableModel().getValue()));

        // The search ignores case: "AN" matches "Ana Ilic" and "Dan Moran" but neither "Ben Hart"
        // nor "Cleo Novak", and the matches keep the current distance order.
        model.filterTableData("AN");
        assertEquals(Arrays.asList(1, 4), userIds(model.getAllTableModel().getValue()));
    }

    @Test
    public void seatRacingComparesTheCrewsOfConsecutivePieces() {
        Agenda agenda = session(Sport.ROWING);
        agenda.setSeatRacing(true);
        SessionStructure structure = new SessionStructure();
        // Structure pieces 11 and 12 become piece numbers 1 and 2 by their position.
        structure.setPieces(list(piece(11), piece(12)));
        agenda.getSession().setSessionStructures(list(structure));

        // Crew B rowed piece 11 in 400 and Crew C rowed piece 12 in 405.5; Ana is in both, while
        // Ben (B) and Cleo (C) are the swapped pair.
        Crew b = crew(21, "Crew B", 11, 400f, member(1, "Ana Ilic"), member(2, "Ben Hart"));
        Crew c = crew(22, "Crew C", 12, 405.5f, member(1, "Ana Ilic"), member(3, "Cleo Novak"));
        // Piece id 0 gives the parent no rowed piece; it only groups B and C as its seat racing
        // children.
        Crew parent = crew(20, "Eight", 0, 0f);
        parent.setSeatRacingChildrenCrew(list(b, c));
        SportCrewResult crewResult = new SportCrewResult();
        crewResult.setSeatRacingCrews(list(parent));
        // Regular crews are left empty, so only the seat racing crews feed the result.
        crewResult.setCrews(new RealmList<>());
        agenda.setSportCrewResults(list(crewResult));
        useCase.agenda = agenda;

        load();

        List<SeatRacingSwap> swaps = model.getSeatRacingSwaps().getValue();
        // Two consecutive pieces give a single swap, numbered from 1.
        assertEquals(1, swaps.size());
        assertEquals(1, swaps.get(0).getSwapNumber());
        assertEquals(1, swaps.get(0).getItems().size());
        SeatRacingItem item = swaps.get(0).getItems().get(0);
        assertEquals("Ben Hart", item.getFirstUser());
        assertEquals("Cleo Novak", item.getSecondUser());
        // The first crew's time minus the second's: 400 − 405.5 = −5.5.
        assertEquals(-5.5f, item.getTimeDiff(), 0.001f);
        assertEquals("Crew B", item.getCrew1().getName());
        assertEquals(1, item.getCrew1().getFirstPieceNumber());
        assertEquals(2, item.getCrew1().getSecondPieceNumber());
        assertEquals(400, item.getCrew1().getPiece1Result());
        // 405.5 is expected as 405, so the piece result is truncated rather than rounded to 406.
        assertEquals(405, item.getCrew1().getPiece2Result());
        List<SeatRacingUser> users = item.getCrew1().getUsers();
        // Ana, who rowed in both crews, is not marked as swapped; Ben in crew 1 and Cleo in crew 2
        // are.
        assertFalse(users.get(0).isSwap());
        assertTrue(users.get(1).isSwap());
        assertTrue(item.getCrew2().getUsers().get(1).isSwap());
    }

    @Test
    public void aRatingIsSentAndTheSessionReloaded() {
        useCase.agenda = session(Sport.ROWING);
        // Same arguments as load(); the fake counts every agenda request.
        model.loadAgenda(9, 12, -1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, useCase.agendaLoads);

        // The rating, agenda and user arguments are expected to reach the use case unchanged and
        // in that order.
        model.setRPE(7, 9, 12);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(7, 9, 12), useCase.rpe);
        // After the send, the model reports the RPE request as finished.
        assertEquals(ServiceStatus.FINISHED, model.getRpeStatus().getValue());
        assertTrue(logged.contains("rpe_set_session"));
        // A second agenda request shows the session is reloaded after the rating is sent.
        assertEquals(2, useCase.agendaLoads);
    }

    /**
     * Asserting FINISHED here makes a test fail at the load step rather than later on an empty
     * table or swap list.
     */
    private void load() {
        model.loadAgenda(9, 12, -1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ServiceStatus.FINISHED, model.getAgendaServiceStatus().getValue());
    }

    private static List<Integer> userIds(TableModel table) {
        List<Integer> ids = new ArrayList<>();
        for (AllResultCell cell : table.getCells()) {
            ids.add(cell.getUserId());
        }
        return ids;
    }

    /**
     * An agenda with a sport, an empty session and no participants; tests add results and
     * structure on top.
     */
    private static Agenda session(int sportId) {
        Agenda agenda = new Agenda();
        agenda.setId(9);
        agenda.setName("Morning row");
        Sport sport = new Sport();
        sport.setId(sportId);
        agenda.setSport(sport);
        agenda.setSession(new Session());
        agenda.setParticipants(new RealmList<>());
        return agenda;
    }

    /**
     * A 0 time and 0 distance stand for an athlete without a result, which the table sorts last.
     */
    private static ResultUser user(int id, String name, float time, float distance) {
        ResultUser user = new ResultUser();
        user.setUserId(id);
        user.setFullName(name);
        OverallResults overall = new OverallResults();
        overall.setTotalTime(time);
        overall.setTotalDistance(distance);
        user.setOverallResults(overall);
        return user;
    }

    private static PieceStructure piece(int id) {
        PieceStructure piece = new PieceStructure();
        piece.setId(id);
        return piece;
    }

    private static CrewUsers member(int userId, String name) {
        CrewUsers member = new CrewUsers();
        member.setUserId(userId);
        member.setUserFullName(name);
        return member;
    }

    /**
     * With a positive pieceId, the crew gets one water piece linked to that structure piece
     * through setSessionStructureId, holding the result as its final value; 0 leaves the crew with
     * no pieces.
     */
    private static Crew crew(int id, String name, int pieceId, float result, CrewUsers... members) {
        Crew crew = new Crew();
        crew.setId(id);
        crew.setName(name);
        crew.setCrewUserses(list(members));
        RealmList<WaterPieceStructure> pieces = new RealmList<>();
        if (pieceId > 0) {
            WaterPieceStructure rowed = new WaterPieceStructure();
            rowed.setSessionStructureId(pieceId);
            CrewResult crewResult = new CrewResult();
            crewResult.setFinalValue(result);
            rowed.setCrewResults(crewResult);
            pieces.add(rowed);
        }
        crew.setPieces(pieces);
        return crew;
    }

    @SafeVarargs
    private static <T> RealmList<T> list(T... items) {
        RealmList<T> list = new RealmList<>();
        list.addAll(Arrays.asList(items));
        return list;
    }

    /** Answers the agenda request with the given session and records what is sent. */
    private static class FakeUseCase implements ISessionResultsUseCase {
        /**
         * Returned by every loadAgenda; Maybe.just rejects null, so it must be set before the
         * model loads.
         */
        Agenda agenda;
        /**
         * Incremented on each agenda request, to check the reload after a rating.
         */
        int agendaLoads;
        /**
         * Arguments of the last setRpeScore call as rating, agendaId, userId; null until one is
         * made.
         */
        List<Integer> rpe;

        @Override public Maybe<Agenda> loadAgenda(int agendaId) {
            agendaLoads++;
            return Maybe.just(agenda);
        }
        @Override public Maybe<ResponseBody> setRpeScore(int rating, int agendaId, int userId) {
            rpe = Arrays.asList(rating, agendaId, userId);
            // Answers with a "{}" body that has no media type.
            return Maybe.just(ResponseBody.create(null, "{}"));
        }
        /**
         * Chart saves complete at once without touching storage.
         */
        @Override public Completable saveLineFile(LineChartOptions chartOptions) { return Completable.complete(); }
        @Override public Completable saveBarFile(BarChartOptions chartOptions) { return Completable.complete(); }
        @Override public Completable saveWPBarFile(BarChartOptions chartOptions) { return Completable.complete(); }
        @Override public Completable saveSpeedAndGmtFileFile(SpeedAndGmtChartOptions chartOptions) { return Completable.complete(); }
        @Override public Completable saveMultiLineFile(MultiLineChartOptions chartOptions) { return Completable.complete(); }
        /**
         * File fetches complete empty, so no chart file data reaches the model in these tests.
         */
        @Override public Maybe<GpsChartFile> getFile(String url) { return Maybe.empty(); }
        @Override public Maybe<HrChartFile> getHrFile(String url) { return Maybe.empty(); }
        @Override public Maybe<ErgstickFile> getErgstickFile(String url) { return Maybe.empty(); }
        /**
         * No intensity metadata and no heart-rate zone colours are supplied.
         */
        @Override public Maybe<List<IntensityMeta>> getIntensities() { return Maybe.just(Collections.emptyList()); }
        @Override public List<String> getHrZoneColors() { return new ArrayList<>(); }
    }
}
