/*
 * Robolectric test of NewCrewViewModel, the athlete picker for a new crew. It uses a fake use case
 * holding four athletes and two squads parsed from JSON. Rx io and main-thread schedulers are
 * swapped for trampoline in setUp, so every load finishes inside the call that starts it. They are
 * reset in tearDown. The tests check that a search is kept and reapplied when data or squad
 * choices change, and that rowing crews split athletes into per-position lists while canoe crews
 * use one list.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewUserViewModel;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewUserViewModel.RowerPosition;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.coremodels.model.domain.club.ClubGMTAgeSetting;
import rs.rowe.featuresessioncrews.domain.ICreateCrewUseCase;

/**
 * Picking the athletes of a new crew: the session's athletes are searched by name and by the
 * squads ticked in the sheet, then split into one list per rowing position (or one list for canoe).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewCrewViewModelTest {

    private FakeUseCase useCase;
    private NewCrewViewModel model;

    @Before
    public void setUp() {
        // Trampoline runs each scheduled task on the calling thread, so LiveData values can be
        // asserted right after loadData or filterUsers.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        useCase = new FakeUseCase();
        // Anna rows both bow and stroke, Ivan sculls, Cleo coxes, and Dan has an undefined
        // position.
        useCase.users = Arrays.asList(
                user(1, "Anna Berg", RowerPosition.BOW, RowerPosition.STROKE),
                user(2, "Ivan Petrov", RowerPosition.SCULLER),
                user(3, "Cleo Hart", RowerPosition.COX),
                user(4, "Dan Moran", RowerPosition.UNDEFINED));
        // The squads are parsed with Gson into Squad DTOs. Seniors holds users 1 and 3, and
        // Scullers holds users 2 and 3, so Cleo (3) is in both.
        useCase.squads = new Gson().fromJson(
                "[{\"id\":1,\"name\":\"Seniors\",\"squad_users\":[{\"user_id\":1},{\"user_id\":3}]},"
                        + "{\"id\":2,\"name\":\"Scullers\",\"squad_users\":[{\"user_id\":2},{\"user_id\":3}]}]",
                new TypeToken<List<Squad>>() { }.getType());
        model = new NewCrewViewModel(useCase, new Club());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void rowingAthletesAreSearchedAndFilteredBySquadPerPosition() {
        // Sport id 1 takes the rowing path. The squads are already loaded after this call, before
        // loadData.
        model.setCrewViewModel(crew(1));
        assertEquals(2, model.getSquads().getValue().size());

        // A search typed before the athletes arrive applies once they do.
        model.filterUsers("an");
        model.loadData();
        // The users request uses club 12 from Club and agenda 501 from the crew view model.
        assertEquals("club 12 agenda 501", useCase.usersAskedFor);
        assertEquals(ServiceStatus.FINISHED, model.getUsersStatus().getValue());
        // "an" matches Anna, Ivan and Dan; an athlete rowing two positions is in both lists.
        assertEquals(Arrays.asList(1), ids(model.getBowUsers().getValue()));
        assertEquals(Arrays.asList(1), ids(model.getStrokeUsers().getValue()));
        // Ivan's only position is sculler, so he appears in that list alone.
        assertEquals(Arrays.asList(2), ids(model.getScullerUsers().getValue()));
        // Cleo is the only cox, and "an" does not match "Cleo Hart", so the cox list is empty
        // rather than null.
        assertEquals(Arrays.asList(), ids(model.getCoxUsers().getValue()));
        assertEquals(Arrays.asList(4), ids(model.getUndefinedUsers().getValue()));

        // Ticking squads keeps their members only (each once), with the same search.
        model.getFilteredSquads().getValue().addAll(model.getSquads().getValue());
        model.squadChanged();
        assertEquals(Arrays.asList(1), ids(model.getBowUsers().getValue()));
        assertEquals(Arrays.asList(2), ids(model.getScullerUsers().getValue()));
        // Dan belongs to neither squad, so ticking both squads drops him even though "an" still
        // matches.
        assertEquals(Arrays.asList(), ids(model.getUndefinedUsers().getValue()));

        model.filterUsers("");
        // With the search cleared, Cleo shows exactly once even though she is in both ticked
        // squads.
        assertEquals(Arrays.asList(3), ids(model.getCoxUsers().getValue()));
        // For a rowing crew the canoe list is never filled and stays null.
        assertNull(model.getCanoeUsers().getValue());
    }

    @Test
    public void canoeAthletesStayInOneList() {
        // Sport id 10 takes the canoe path in this test.
        model.setCrewViewModel(crew(10));
        model.loadData();
        // All four athletes are in one list, in the use case's order, whatever their positions.
        assertEquals(Arrays.asList(1, 2, 3, 4), ids(model.getCanoeUsers().getValue()));

        model.filterUsers("HART");
        // "HART" matches "Cleo Hart" regardless of case. The bow list stays null, not empty, for a
        // canoe crew.
        assertEquals(Arrays.asList(3), ids(model.getCanoeUsers().getValue()));
        assertNull(model.getBowUsers().getValue());
    }

    private static CrewViewModel crew(int sportId) {
        CrewViewModel crew = new CrewViewModel();
        crew.setAgendaId(501);
        crew.setSportId(sportId);
        return crew;
    }

    private static CrewUserViewModel user(int id, String name, RowerPosition... positions) {
        CrewUserViewModel user = new CrewUserViewModel();
        user.setUserId(id);
        user.setFullName(name);
        user.setPossiblePositions(new ArrayList<>(Arrays.asList(positions)));
        return user;
    }

    private static List<Integer> ids(List<CrewUserViewModel> users) {
        List<Integer> ids = new ArrayList<>();
        for (CrewUserViewModel user : users) {
            ids.add(user.getUserId());
        }
        return ids;
    }

    private static class Club implements IClubPreferencesProvider {
        @Override public void setClub(int id) { }
        @Override public void clearClub() { }
        @Override public boolean hasChosenClub() { return true; }
        @Override public int getClubId() { return 12; }
    }

    /**
     * users and squads are set by setUp, and usersAskedFor keeps the last users request. Assigning
     * and GMT settings complete empty because these tests never use them.
     */
    private static class FakeUseCase implements ICreateCrewUseCase {
        List<CrewUserViewModel> users;
        List<Squad> squads;
        String usersAskedFor;

        @Override
        public Maybe<List<CrewUserViewModel>> getAllAssignableUsers(int clubId, int agendaId) {
            usersAskedFor = "club " + clubId + " agenda " + agendaId;
            return Maybe.just(users);
        }

        @Override
        public Maybe<ResponseBody> assignAthletesToCrew(JsonObject bodyParams) {
            return Maybe.empty();
        }

        @Override
        public Maybe<List<Squad>> listSquadsWithUsers(int clubId) {
            return Maybe.just(squads);
        }

        @Override
        public Maybe<List<ClubGMTAgeSetting>> getClubGMTS(int clubId) {
            return Maybe.empty();
        }
    }
}
