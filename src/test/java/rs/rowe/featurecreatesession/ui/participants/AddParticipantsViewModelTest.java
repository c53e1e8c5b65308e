/*
 * Checks the participants view model against a user repository built with java.lang.reflect.Proxy
 * that answers every user query with the same five club users. RxJava's io and main-thread
 * schedulers are swapped for trampoline, so loading and filtering finish before the call that
 * starts them returns. The first test asserts without any load call, so building the model already
 * fetches the users; queryUsers then filters the loaded lists by a part of the name, and
 * setExerciseAthetes followed by loadUserData narrows the athletes to the given ids.
 */
package rs.rowe.featurecreatesession.ui.participants;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import rs.rowe.core.repository.ISquadRepository;
import rs.rowe.core.repository.IUserRepository;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.DataRoot;
import rs.rowe.coremodels.model.domain.RowersResponseRoot;
import rs.rowe.coremodels.model.realm.user.Role;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featurecreatesession.domain.impl.CreateSessionParticipantsUseCaseImpl;

/**
 * The people a session can be given: the club's athletes and coaches (club managers count as
 * coaches), found by a part of the name; a strength and conditioning group takes only athletes of
 * the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddParticipantsViewModelTest {

    /**
     * Arguments of each getUsersByRoleAndSquads call in call order, so a test can check what the
     * model asked the repository for.
     */
    private final List<Object[]> requests = new ArrayList<>();
    private AddParticipantsViewModel model;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("clubId", 4).commit();

        List<User> clubUsers = List.of(
                user(1, "Anna Berg", Role.ATHLETE),
                user(2, "Ben Cole", Role.HEAD_COACH),
                user(3, "Cleo Dunn", Role.ATHLETE),
                user(4, "Dan Ek", Role.CLUB_MANAGER),
                user(5, "Hanna Lind", Role.ATHLETE));
        // Any other repository method throws, so the test fails if users are fetched another way;
        // each call returns a fresh copy of the list, so the model sorting or removing from one
        // answer cannot change what a later load receives.
        IUserRepository users = (IUserRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IUserRepository.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getUsersByRoleAndSquads")) throw new UnsupportedOperationException();
                    requests.add(args);
                    DataRoot<List<User>> data = new DataRoot<>();
                    data.setData(new ArrayList<>(clubUsers));
                    RowersResponseRoot<List<User>> root = new RowersResponseRoot<>();
                    root.setData(data);
                    return Maybe.just(root);
                });
        // Every squad method answers with an empty list, so the use case gets no squads.
        ISquadRepository squads = (ISquadRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ISquadRepository.class}, (proxy, method, args) -> Maybe.just(new ArrayList<>()));

        model = new AddParticipantsViewModel(new CreateSessionParticipantsUseCaseImpl(squads, users), new ClubPreferences(app));
    }

    @After
    public void tearDown() {
        // Resetting both plugins keeps the trampoline schedulers from reaching other test classes
        // run in the same process.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theClubsPeopleComeAsAthletesAndCoachesAndAreFoundByAPartOfTheName() {
        assertEquals(ServiceStatus.FINISHED, model.getUsersStatus().getValue());
        assertEquals(List.of(1, 3, 5), ids(model.getAthleteUsers().getValue()));
        assertEquals(List.of(2, 4), ids(model.getCoachUsers().getValue()));
        // athletes, head coaches and coaches of the club are asked for
        assertEquals(4, requests.get(0)[0]);
        // In the first recorded call, index 0 is the club id, 4 from the clubId preference written
        // in setUp, and index 3 is the list of role ids sent.
        assertEquals(List.of(2, 3, 6), requests.get(0)[3]);

        // "NNA" matches Anna Berg and Hanna Lind although the case differs, so matching ignores
        // case; neither Ben Cole nor Dan Ek contains it, so the coach list empties.
        model.queryUsers("NNA");
        assertEquals(List.of(1, 5), ids(model.getAthleteUsers().getValue()));
        assertEquals(List.of(), ids(model.getCoachUsers().getValue()));

        // An empty query brings back the full lists as first loaded.
        model.queryUsers("");
        assertEquals(List.of(1, 3, 5), ids(model.getAthleteUsers().getValue()));
        assertEquals(List.of(2, 4), ids(model.getCoachUsers().getValue()));
    }

    @Test
    public void aStrengthGroupTakesOnlyTheSessionsAthletes() {
        // The ids go in as 5, 1 yet come back as 1, 5: results follow the order of the club's
        // list, not the order passed, and coaches drop out because only these athletes are kept.
        model.setExerciseAthetes(List.of(5, 1));
        model.loadUserData();

        assertEquals(List.of(1, 5), ids(model.getAthleteUsers().getValue()));
        assertEquals(List.of(), ids(model.getCoachUsers().getValue()));
        assertEquals(List.of(1, 5), ids(model.getUsersById(List.of(5, 1))));
    }

    /**
     * Builds a user with exactly one current club role, whose id is the given Role constant.
     */
    private static User user(int id, String name, int roleId) {
        Role role = new Role();
        role.setId(roleId);
        User user = new User();
        user.setId(id);
        user.setFullName(name);
        user.setCurrentClubRoles(List.of(role));
        return user;
    }

    private static List<Integer> ids(List<User> users) {
        List<Integer> ids = new ArrayList<>();
        for (User user : users) {
            ids.add(user.getId());
        }
        return ids;
    }
}
