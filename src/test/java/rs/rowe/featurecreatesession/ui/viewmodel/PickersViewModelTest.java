/*
 * Robolectric tests of the create screen's two pickers, with the RxJava IO and main-thread
 * schedulers swapped for trampoline so each load finishes before the next assertion. The session
 * type test hands the view model a fixed list and reads the pair of lists it publishes: favourites
 * first, all types second, before and after a name filter. The exercise test builds a session
 * whose second strength group has two slots. It drives the exercise view model through filter,
 * load, choose and create, and records every call to a hand-written use case so the club id, sport
 * id and name sent can be checked.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.domain.createsession.structure.SCStructureViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCExcerciseViewModel;
import rs.rowe.coremodels.model.domain.createsession.structure.sc.SCGroupViewModel;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.coremodels.model.realm.session.structure.Excersize;
import rs.rowe.featurecreatesession.domain.IPickExerciseUseCase;

/**
 * The pickers of the create screen: the session type list puts the favourite (ranked) types first,
 * most used on top, above all types; the exercise picker lists the club's exercises of the
 * session's sport, found by a part of the name, and writes the chosen or newly made one into the
 * strength group's slot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickersViewModelTest {

    @Before
    public void setUp() {
        // Trampoline runs the scheduled work on the calling thread at once, so the LiveData values
        // are already set when the assertions read them.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resetting the plugin hooks keeps the trampoline handlers from leaking into other test
        // classes run in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void favouriteTypesComeFirstMostUsedOnTopAboveAllTypes() {
        // Ranks are 2, 0, 5 and 1, so only type 2 (rank 0) is left out of the favourites, and the
        // favourites sort by rank descending: 3 (5), 1 (2), 4 (1).
        List<SessionType> types = List.of(type(1, "Rowing", 2), type(2, "Running", 0),
                type(3, "Ergo rowing", 5), type(4, "Cycling", 1));
        // A new list is returned on each call, so nothing the view model does to the list it gets
        // can change the fixture.
        PickSessionTypeViewModel model = new PickSessionTypeViewModel(() -> new ArrayList<>(types));

        // The pair's first list holds the favourites and its second list holds every type in the
        // order given.
        assertEquals(List.of(3, 1, 4), ids(model.getQueriedSportLists().getValue().first));
        assertEquals(List.of(1, 2, 3, 4), ids(model.getQueriedSportLists().getValue().second));

        // The filter is matched case-insensitively against part of the name: "ROW" keeps "Rowing"
        // and "Ergo rowing" and drops "Running" and "Cycling", in both lists, and each list keeps
        // its order.
        model.filterList("ROW");
        assertEquals(List.of(3, 1), ids(model.getQueriedSportLists().getValue().first));
        assertEquals(List.of(1, 3), ids(model.getQueriedSportLists().getValue().second));
    }

    @Test
    public void theChosenOrNewExerciseGoesIntoTheGroupsSlot() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes the club id synchronously, so it is stored before ClubPreferences is built
        // and read below.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("clubId", 4).commit();
        // Each use-case call is logged as an array of a tag and its arguments, so the test can
        // check both the order of the calls and what each call sent.
        List<Object[]> requests = new ArrayList<>();
        IPickExerciseUseCase useCase = new IPickExerciseUseCase() {
            @Override
            public Maybe<List<Excersize>> loadExercises(int clubId, int sportId) {
                requests.add(new Object[]{"load", clubId, sportId});
                // Only two of the three names contain "squ", so the filter below has something to
                // drop.
                return Maybe.just(List.of(exercise(1, "Back squat"), exercise(2, "Bench press"), exercise(3, "Squat jump")));
            }

            @Override
            public Maybe<Excersize> createExercise(int clubId, int sportId, String name) {
                requests.add(new Object[]{"create", clubId, sportId, name});
                return Maybe.just(exercise(9, name));
            }
        };
        // The session type's id, 12, is what the load and create requests are expected to send as
        // the sport id.
        CreateSessionModel session = new CreateSessionModel(4);
        session.setSessionType(type(12, "Strength", 0));
        SCStructureViewModel structure = new SCStructureViewModel();
        // The first group gets one slot and the second gets two, so the indices 1, 1 given to
        // setData can only point at the second group's second slot.
        structure.initNewGroup().intExcercise();
        SCGroupViewModel second = structure.initNewGroup();
        second.intExcercise();
        second.intExcercise();
        session.setStructure(structure);

        PickExerciseViewModel model = new PickExerciseViewModel(useCase, new ClubPreferences(app));
        // The arguments pick the group at index 1 and the slot at index 1, both counted from zero.
        model.setData(session, 1, 1);
        // typed before the list arrived: applied once it does
        model.filterList("SQU");
        model.loadExercises();

        assertEquals(ServiceStatus.FINISHED, model.getExercisesStatus().getValue());
        assertEquals(List.of("Back squat", "Squat jump"), names(model.getExercises().getValue()));
        // List.of with an Object[] spreads the array into its elements, so the recorded call
        // compares element by element with the expected tag, club 4 and sport 12.
        assertEquals(List.of("load", 4, 12), List.of(requests.get(0)));

        // Index 1 of the filtered list is "Squat jump", id 3, not "Bench press", which is what
        // index 1 of the unfiltered list would be.
        CreateSessionModel changed = model.modifyExercise(model.getExercises().getValue().get(1));
        assertSame(session, changed);
        SCExcerciseViewModel slot = second.getExcersizes().get(1);
        // The slot keeps the exercise id as a string, so id 3 reads back as "3".
        assertEquals("3", slot.getExcerciseId());
        assertEquals("Squat jump", slot.getExerciseName());

        // a new exercise is made for the club and sport and becomes the choice
        model.createExercise("Deadlift");
        // The create request carries the same club and sport as the load, plus the typed name, and
        // the fake answers with id 9 and that name.
        assertEquals(List.of("create", 4, 12, "Deadlift"), List.of(requests.get(1)));
        assertEquals("Deadlift", model.getSelectedExercise().getValue().getName());
        assertEquals(ServiceStatus.FINISHED, model.getCreateStatus().getValue());
    }

    private static SessionType type(int id, String name, int rank) {
        SessionType type = new SessionType();
        type.setId(id);
        type.setName(name);
        type.setRank(rank);
        return type;
    }

    private static Excersize exercise(int id, String name) {
        Excersize exercise = new Excersize();
        exercise.setId(id);
        exercise.setName(name);
        return exercise;
    }

    /**
     * Ids are compared instead of SessionType objects, so each assertion checks only membership
     * and order.
     */
    private static List<Integer> ids(List<SessionType> types) {
        List<Integer> ids = new ArrayList<>();
        for (SessionType type : types) {
            ids.add(type.getId());
        }
        return ids;
    }

    private static List<String> names(List<Excersize> exercises) {
        List<String> names = new ArrayList<>();
        for (Excersize exercise : exercises) {
            names.add(exercise.getName());
        }
        return names;
    }
}
