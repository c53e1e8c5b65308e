/*
 * Checks the view model that picks squad members against a hand-written use case that serves five
 * club members and one squad with two members. The scheduler hooks set first make background and
 * main-thread work run inline, so each LiveData value is already set when an assertion reads it.
 * The first test makes no load call before its checks, so the members are fetched while the model
 * is built, for the club id read from preferences. Editing is driven through loadSquad; the use
 * case's create and edit calls throw if reached.
 */
package rs.rowe.featuresquads.ui.create;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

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
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.domain.squad.create.SquadCreateObject;
import rs.rowe.coremodels.model.realm.user.Role;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featuresquads.domain.ICreateSquadUseCase;

/**
 * Picking members for a squad: the club's members are offered as athletes and coaches, the search
 * narrows them by name, and editing a squad starts with its current members picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SquadCreateViewModelTest {

    /**
     * Each club id the model passes to loadClubUsersForSquads, in call order, so the test can
     * check both which club was asked and how often.
     */
    private final List<Integer> clubsAsked = new ArrayList<>();
    private SquadCreateViewModel model;

    @Before
    public void setUp() {
        // Trampoline runs each scheduled task on the calling thread, so subscriptions started by
        // the model finish before the next line of the test.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is stored before the model reads it; the
        // expected club 4 in the first test comes from here.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("clubId", 4).commit();

        // The tests expect the club manager among the coaches and the member with role id 99 in
        // neither list.
        List<User> members = List.of(
                user(11, "Anna Berg", Role.ATHLETE),
                user(12, "Ben Cole", Role.ATHLETE),
                user(13, "Cleo Dahl", Role.HEAD_COACH),
                user(14, "Dan Evans", Role.CLUB_MANAGER),
                user(15, "Eve Fox", 99));
        // Expected back as picked users: 11 with role id 2 as an athlete, and 13 with role id 6 as
        // not one.
        Squad squad = new Gson().fromJson("{\"id\":5,\"name\":\"Junior men\",\"squad_users\":["
                + "{\"user_id\":11,\"role\":{\"id\":2},\"user\":{\"id\":11,\"full_name\":\"Anna Berg\"}},"
                + "{\"user_id\":13,\"role\":{\"id\":6},\"user\":{\"id\":13,\"full_name\":\"Cleo Dahl\"}}]}", Squad.class);

        ICreateSquadUseCase useCase = new ICreateSquadUseCase() {
            @Override
            public Maybe<List<User>> loadClubUsersForSquads(String search, int clubId) {
                // Recorded on every call, including the one made while the model is built.
                clubsAsked.add(clubId);
                return Maybe.just(members);
            }

            @Override
            public Maybe<Squad> squad(int id) {
                return Maybe.just(squad);
            }

            @Override
            public Maybe<Squad> createSquad(SquadCreateObject object) {
                // Neither test saves a squad, so these two only throw if reached.
                throw new UnsupportedOperationException();
            }

            @Override
            public Maybe<Squad> editSquad(SquadCreateObject object) {
                throw new UnsupportedOperationException();
            }
        };
        model = new SquadCreateViewModel(useCase, new ClubPreferences(app));
    }

    @After
    public void tearDown() {
        // Removes the scheduler hooks so that later tests in the same process get the real
        // schedulers again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void clubMembersAreOfferedAsAthletesAndCoachesAndTheSearchNarrowsThem() {
        assertEquals(List.of(4), clubsAsked);
        assertEquals(List.of("Anna Berg", "Ben Cole"), names(model.getAthleteUsers().getValue()));
        assertEquals(List.of("Cleo Dahl", "Dan Evans"), names(model.getCoachUsers().getValue()));

        // Matching ignores case: "AN" is found in "Anna Berg" and "Dan Evans" but not in "Ben
        // Cole", "Cleo Dahl" or "Eve Fox", and the athlete and coach lists are narrowed the same
        // way.
        model.queryAllClubUsers("AN");
        assertEquals(List.of("Anna Berg", "Dan Evans"), names(model.getFilteredUsers().getValue()));
        assertEquals(List.of("Anna Berg"), names(model.getAthleteUsers().getValue()));
        assertEquals(List.of("Dan Evans"), names(model.getCoachUsers().getValue()));
    }

    @Test
    public void editingASquadStartsWithItsMembersPickedInTheirSquadRoles() {
        model.loadSquad(5);

        // Picked users keep the order of the squad's member list, so index 0 is user 11 and index
        // 1 is user 13.
        List<ClubUserSelectionModel> picked = model.getSelectionModels().getValue();
        assertEquals(2, picked.size());
        assertEquals(11, picked.get(0).getUserId());
        assertEquals(true, picked.get(0).isAthlete());
        assertEquals("Cleo Dahl", picked.get(1).getFullname());
        assertEquals(false, picked.get(1).isAthlete());
        assertEquals("Junior men", model.getSquad().getValue().getName());
    }

    /**
     * Each test user holds exactly one current club role with the given id.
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

    private static List<String> names(List<User> users) {
        List<String> names = new ArrayList<>();
        for (User user : users) {
            names.add(user.getFullName());
        }
        return names;
    }
}
