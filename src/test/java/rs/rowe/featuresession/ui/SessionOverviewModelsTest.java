/*
 * Builds the session and note models directly from their use cases, wired to repositories faked
 * with java.lang.reflect.Proxy so that each call is answered by a lambda given the method name and
 * arguments. RxJava's io and main-thread schedulers are both replaced with the trampoline, so each
 * Maybe completes inside the call and assertions can follow immediately. Realm is initialised and
 * emptied before each test so that no cached agenda carries over. The agenda test switches
 * connectivity off through the ConnectivityManager shadow to force the offline path.
 */
package rs.rowe.featuresession.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.ICrewsRepository;
import rs.rowe.core.repository.INotesRepository;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.model.domain.pagination.PageableList;
import rs.rowe.coremodels.model.domain.response.ServiceStatus2;
import rs.rowe.coremodels.model.domain.scworkstructure.ScStructureGroup;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.structure.GroupAthlete;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.Segment;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.featuresession.domain.notes.DeleteNote;
import rs.rowe.featuresession.domain.notes.LoadNotes;
import rs.rowe.featuresession.domain.notes.NotesInteracor;
import rs.rowe.featuresession.domain.session.DeleteAgenda;
import rs.rowe.featuresession.domain.session.LoadAgenda;
import rs.rowe.featuresession.domain.session.SessionInteractor;
import rs.rowe.featuresession.domain.session.SetAttendance;
import rs.rowe.featuresession.domain.session.SetFavoriteSession;
import rs.rowe.featuresession.domain.session.ToggleFavoriteCrew;

/**
 * The session overview's models: the agenda comes from the server and is kept in Realm, or from Realm
 * when offline; a strength group is summed up for its structure screen; the private note card shows
 * the session's first note.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionOverviewModelsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Records each agenda id requested from the fake repository, which lets a test tell a server
     * load from a cached one.
     */
    private final List<Integer> fetchedAgendas = new ArrayList<>();
    /**
     * The agenda the fake repository returns. A test can swap it between loads to see whether a
     * later load reaches the server.
     */
    private Agenda served;

    @Before
    public void setUp() {
        // The trampoline runs work on the calling thread, so the code under test is synchronous.
        // tearDown resets both plugins so that other tests get the normal schedulers back.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Realm.init(context);
        Realm realm = Realm.getDefaultInstance();
        // Deleting everything inside a transaction removes agendas cached by earlier tests, which
        // the offline path would otherwise read.
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void agendaComesFromTheServerAndIsKeptForOfflineUse() {
        served = agenda(4, "Morning row");
        SessionModel model = sessionModel();

        model.loadAgenda(4);

        // Exactly one fetch, for id 4, while the device is online.
        assertEquals(Collections.singletonList(4), fetchedAgendas);
        assertTrue(model.getAgenda().getValue().getServiceState() instanceof ServiceStatus2.Success);
        assertEquals("Morning row", model.getAgenda().getValue().getData().getName());
        // The loaded agenda was also written to Realm under id 4, and the offline load returns it
        // from there.
        assertEquals("Morning row", Realm.getDefaultInstance().where(Agenda.class).equalTo("id", 4).findFirst().getName());

        // A null active network makes LoadAgenda, which is given this ConnectivityManager, treat
        // the device as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        served = agenda(4, "Changed on the server");
        model.loadAgenda(4);

        // The list still holds one fetch, so the offline load never called the repository, and the
        // name is the cached one rather than the changed server value.
        assertEquals(Collections.singletonList(4), fetchedAgendas);
        assertEquals("Morning row", model.getAgenda().getValue().getData().getName());
    }

    @Test
    public void strengthGroupSumsTheRepsOfEachExercise() {
        SessionStructure group = new SessionStructure();
        group.setName("Group A");
        group.setAthletes(list(athlete("Anna Rower"), athlete("Ben Rower")));
        group.setPieces(list(exercise("Squat", 3, 5, 3, 2), exercise("Plank", 2)));

        ScStructureGroup detail = sessionModel().getScExerciseDetail(group);

        assertEquals("Group A", detail.getGroupName());
        // Athletes keep the order they were given in.
        assertEquals("Ben Rower", detail.getAthletes().get(1).getFullName());
        assertEquals(2, detail.getExercises().size());
        assertEquals("Squat", detail.getExercises().get(0).getName());
        // The reps of Squat's segments are summed: 5 + 3 + 2 = 10. The sets count of 3 is copied
        // as it is.
        assertEquals(10, detail.getExercises().get(0).getReps());
        assertEquals(3, detail.getExercises().get(0).getSets());
        // Plank has no segments, so its reps sum to 0.
        assertEquals(0, detail.getExercises().get(1).getReps());
    }

    @Test
    public void noteCardShowsTheFirstNoteOfTheSessionOrNothing() {
        // The fake answers with the pages in order: two notes first, then an empty page. The outer
        // list is mutable because each call removes its head.
        List<List<Note>> pages = new ArrayList<>(Arrays.asList(Arrays.asList(note(31), note(32)), new ArrayList<>()));
        INotesRepository notes = fake(INotesRepository.class, (name, args) -> {
            PageableList<List<Note>> page = new PageableList<>();
            page.setData(pages.remove(0));
            return Maybe.just(page);
        });
        SessionNoteModel model = new SessionNoteModel(new ResourceProvider(context),
                new NotesInteracor(new LoadNotes(notes), new DeleteNote(notes)), new ClubPreferences(context));
        model.setAgendaId(4);

        model.loadNotes();
        // Of notes 31 and 32, only the first is shown.
        assertEquals(31, model.getNote().getValue().getData().getId());

        model.loadNotes();
        // An empty page still counts as a success, just with no note.
        assertTrue(model.getNote().getValue().getServiceState() instanceof ServiceStatus2.Success);
        assertNull(model.getNote().getValue().getData());
    }

    private SessionModel sessionModel() {
        // Any call other than loadAgenda fails this assertion inside the proxy, so the model must
        // use the repository only to load agendas.
        IAgendaRepository agendas = fake(IAgendaRepository.class, (name, args) -> {
            assertEquals("loadAgenda", name);
            fetchedAgendas.add((Integer) args[0]);
            return Maybe.just(served);
        });
        // Logger calls are answered with null, which is enough for void methods.
        IAnalyticsLogger logger = fake(IAnalyticsLogger.class, (name, args) -> null);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Of the use cases built here, only LoadAgenda receives the ConnectivityManager, so the
        // shadow's network state decides its online or offline branch.
        SessionInteractor interactor = new SessionInteractor(new SetAttendance(agendas, logger), new LoadAgenda(agendas, connectivity),
                new DeleteAgenda(agendas, logger), new ToggleFavoriteCrew(fake(ICrewsRepository.class, (name, args) -> null)),
                new SetFavoriteSession(agendas));
        return new SessionModel(interactor, new ResourceProvider(context));
    }

    private static Agenda agenda(int id, String name) {
        Agenda agenda = new Agenda();
        agenda.setId(id);
        agenda.setName(name);
        return agenda;
    }

    private static GroupAthlete athlete(String name) {
        GroupAthlete athlete = new GroupAthlete();
        athlete.setFullName(name);
        return athlete;
    }

    private static PieceStructure exercise(String name, int sets, int... reps) {
        RealmList<Segment> segments = new RealmList<>();
        for (int count : reps) {
            Segment segment = new Segment();
            segment.setRepsCount(count);
            segments.add(segment);
        }
        PieceStructure piece = new PieceStructure();
        piece.setName(name);
        piece.setSetsCount(sets);
        piece.setSegments(segments);
        return piece;
    }

    private static Note note(int id) {
        // Gson fills in only the id, leaving every other field of the Note at its default.
        return new Gson().fromJson("{\"id\":" + id + "}", Note.class);
    }

    interface Answer {
        Object answer(String method, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Answer answer) {
        // Each call's method name and arguments go to the answer, and its result is returned.
        // Object methods such as toString and equals also reach the answer, and args is null for
        // calls without arguments.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer.answer(method.getName(), args));
    }

    @SafeVarargs
    private static <T> RealmList<T> list(T... items) {
        // The Realm model setters take a RealmList, so the varargs are copied into an unmanaged
        // one.
        RealmList<T> list = new RealmList<>();
        list.addAll(Arrays.asList(items));
        return list;
    }
}
