/*
 * Checks how the club search use case turns the server's answer into one flat list for the search
 * screen. The club repository is a dynamic proxy that records the arguments of searchInClub and
 * returns whatever answer the test set, so each test sets the answer before searching. The result
 * always runs athletes, squads, sessions, each under a header, and a section with nothing in it
 * gets one "Nothing found" row. Header and empty-row text come from string resources through
 * ResourceProvider; the answer's private lists are filled by reflection.
 */
package rs.rowe.globalsearch.domain.impl;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import rs.rowe.core.repository.IClubRepository;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.dtos.clubsearch.ClubSearchItem;
import rs.rowe.coremodels.dtos.squads.Squad;
import rs.rowe.coremodels.model.domain.globalsearch.SearchListItem;
import rs.rowe.coremodels.model.realm.general.Picture;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Session;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.Statistics;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.coremodels.model.realm.user.User;

/**
 * Searching a club: the answer becomes one list with the athletes, squads and sessions sections,
 * always in that order, each under its header; a section with nothing found shows one "nothing
 * found" row. Squads count their coaches and athletes from the role statistics, and sessions carry
 * their planned distance and time, the pieces of their first structure and their sport.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlobalSearchUseCaseTest {

    /**
     * Arguments of every searchInClub call, flattened in order, three per call.
     */
    private final List<Object> asked = new ArrayList<>();
    private ClubSearchItem answer;
    private GlobalSearchUseCaseImpl useCase;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The proxy handles every IClubRepository method, but only searchInClub answers; any other
        // throws with the method's name, so an unexpected call is reported by name.
        IClubRepository clubs = (IClubRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IClubRepository.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("searchInClub")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    asked.add(args[0]);
                    asked.add(args[1]);
                    asked.add(args[2]);
                    // Reads the field at call time, so the answer a test sets before calling
                    // searchInClub is the one returned.
                    return Maybe.just(answer);
                });
        // The other two dependencies are null, as only the club repository is reached when
        // searching a club.
        useCase = new GlobalSearchUseCaseImpl(clubs, null, null,
                new ResourceProvider(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void nothingFoundStillShowsTheThreeSectionsEachWithANothingFoundRow() throws Exception {
        // Null and empty lists both count as nothing found: athletes and sessions are null here,
        // squads empty.
        answer = searchItem(null, new ArrayList<>(), null);

        List<SearchListItem> items = useCase.searchInClub(7, "zz").blockingGet();

        // The use case passes the club id and query through unchanged and adds a third argument of
        // 10.
        assertEquals(List.of(7, "zz", 10), asked);
        assertEquals("HEADER Athletes|EMPTY_ITEM Nothing found|HEADER Squads|EMPTY_ITEM Nothing found|"
                + "HEADER Sessions|EMPTY_ITEM Nothing found", describe(items));
    }

    @Test
    public void athletesSquadsAndSessionsAreListedUnderTheirHeaders() throws Exception {
        User anna = new User();
        anna.setId(21);
        anna.setFullName("Anna Berg");
        Picture picture = new Picture();
        picture.setUrl_128x128("https://files.example/anna-128.jpg");
        anna.setPicture(picture);
        User ben = new User();
        ben.setId(22);
        ben.setFullName("Ben Cole");

        // Role 3 is head coach, 6 coach, 2 athlete.
        List<Squad> squads = new Gson().fromJson("[{\"id\":4,\"name\":\"Senior men\",\"statistics\":["
                + "{\"role\":{\"id\":3},\"count\":1},{\"role\":{\"id\":6},\"count\":2},{\"role\":{\"id\":2},\"count\":9}]}]",
                new TypeToken<List<Squad>>() { }.getType());

        Agenda ergo = new Agenda();
        ergo.setId(51);
        ergo.setName("2k test");
        // The distance "2000" becomes the number 2000; the empty planned time becomes 0.
        ergo.setPlannedDistance("2000");
        ergo.setPlannedTime("");
        Statistics statistics = new Statistics();
        statistics.setAthletes(12);
        statistics.setCoaches(2);
        ergo.setStatistics(statistics);
        Sport sport = new Sport();
        sport.setId(3);
        ergo.setSport(sport);
        // Only the first of the two structures is read, so the session shows 4 pieces, not 9 or
        // 13.
        SessionStructure first = new SessionStructure();
        first.setPiecesCount(4);
        SessionStructure second = new SessionStructure();
        second.setPiecesCount(9);
        Session session = new Session();
        RealmList<SessionStructure> structures = new RealmList<>();
        structures.add(first);
        structures.add(second);
        session.setSessionStructures(structures);
        ergo.setSession(session);

        answer = searchItem(List.of(anna, ben), squads, List.of(ergo));

        List<SearchListItem> items = useCase.searchInClub(7, "a").blockingGet();

        assertEquals("HEADER Athletes|ATHLETE Anna Berg|ATHLETE Ben Cole|HEADER Squads|SQUAD Senior men|"
                + "HEADER Sessions|EVENT 2k test", describe(items));
        // Index 0 is the athletes header, so index 1 is Anna, carrying her user id and the 128 by
        // 128 picture URL.
        assertEquals(21, items.get(1).getId());
        assertEquals("https://files.example/anna-128.jpg", items.get(1).getPicture());
        // Ben has no picture and gets an empty string rather than null.
        assertEquals("", items.get(2).getPicture());

        // Index 3 is the squads header and 4 the only squad; 5 is the sessions header and 6 the
        // session.
        SearchListItem squad = items.get(4);
        assertEquals(4, squad.getId());
        assertEquals(3, squad.getCoachesCont());
        assertEquals(9, squad.getAthletesCount());

        SearchListItem event = items.get(6);
        assertEquals(51, event.getId());
        assertEquals(2000, event.getDistance());
        assertEquals(0, event.getTime());
        assertEquals(4, event.getNumberOfPices());
        assertEquals(12, event.getAthletesCount());
        assertEquals(2, event.getCoachesCont());
        assertEquals(3, event.getSportId());
    }

    /**
     * Joins each item's type and name with a space and the items with '|', so an order or type
     * mistake shows as one readable string.
     */
    private static String describe(List<SearchListItem> items) {
        StringBuilder text = new StringBuilder();
        for (SearchListItem item : items) {
            if (text.length() > 0) {
                text.append('|');
            }
            text.append(item.getType()).append(' ').append(item.getName());
        }
        return text.toString();
    }

    /** The server's answer: the three lists the search found. */
    private static ClubSearchItem searchItem(List<User> athletes, List<Squad> squads, List<Agenda> events)
            throws Exception {
        ClubSearchItem item = new ClubSearchItem();
        set(item, "athletes", athletes);
        set(item, "squads", squads);
        set(item, "events", events);
        return item;
    }

    /**
     * getDeclaredField finds only fields declared on the object's own class, not inherited ones;
     * setAccessible lets the write reach a private field.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
