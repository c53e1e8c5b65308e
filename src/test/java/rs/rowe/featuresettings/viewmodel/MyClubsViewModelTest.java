/*
 * Builds the view model over a lambda use case that records the user id it is asked for and
 * returns whatever answer holds at that moment. The stored login user (id 21) supplies that id.
 * Loading runs synchronously under trampoline schedulers, once while the model is built and again
 * when an UpdateClubEvent goes out on RxBus. describe turns the model's mixed list of title
 * strings and Club items into one pipe-separated string, so a whole grouping is checked in one
 * assertion.
 */
package rs.rowe.featuresettings.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.michaelflisar.rxbus2.RxBus;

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
import rs.rowe.busevents.club.UpdateClubEvent;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.coremodels.model.realm.club.Club;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.club.UserClubStatus;

/**
 * My clubs: the clubs are grouped by the user's membership, waiting for approval first, then
 * member, rejected and left, each group under its title and in the server's order; invitations are
 * not listed. A club change anywhere in the app loads the list again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyClubsViewModelTest {

    /**
     * One user id per load, in order. Its length counts how many times the clubs were loaded.
     */
    private final List<Integer> askedFor = new ArrayList<>();
    /**
     * Read anew on every load, so a test can change it before an event to see the reloaded result.
     */
    private List<Club> answer;
    private MyClubsViewModel model;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        LoginPreferences loginPreferences = new LoginPreferences(app);
        // The login user's id, 21, is what each club request is made for.
        loginPreferences.setUser("{\"id\":21,\"email\":\"anna@rowingclub.example\"}");
        // The server order mixes statuses, with the two approved clubs apart and an invitation
        // among them. This shows both the regrouping and that invitations are dropped.
        answer = List.of(club("Riverside", UserClubStatus.APPROVED), club("Lakeside", UserClubStatus.PENDING),
                club("Old Boat Club", UserClubStatus.LEFT), club("Invited Club", UserClubStatus.INVITED),
                club("Harbour", UserClubStatus.REJECTED), club("Canal", UserClubStatus.APPROVED));
        model = new MyClubsViewModel(userId -> {
            askedFor.add(userId);
            return Maybe.just(answer);
        }, new ResourceProvider(app), loginPreferences);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void clubsAreGroupedByMembershipUnderTitles() {
        // Riverside comes before Canal, as in the server's list. The invited club appears in no
        // group.
        assertEquals("Waiting for approval|Lakeside|Member|Riverside|Canal|Rejected|Harbour|Left|Old Boat Club",
                describe(model.getClubs().getValue()));
        assertEquals(Boolean.FALSE, model.getIsLoadingClubs().getValue());
        // A single load happened while the model was built, before any event.
        assertEquals(List.of(21), askedFor);
    }

    @Test
    public void aClubChangeLoadsTheListAgain() {
        answer = List.of(club("Riverside", UserClubStatus.LEFT));

        RxBus.get().send(new UpdateClubEvent());

        // With only a left club, no other titles appear, so empty groups get no title.
        assertEquals("Left|Riverside", describe(model.getClubs().getValue()));
        // The event caused exactly one more load, for the same user.
        assertEquals(List.of(21, 21), askedFor);
    }

    /**
     * Clubs here carry only a name and the member's status; no ids are needed for grouping.
     */
    private static Club club(String name, int status) {
        UserClubStatus userClubStatus = new UserClubStatus();
        userClubStatus.setId(status);
        ClubUser clubUser = new ClubUser();
        clubUser.setStatus(userClubStatus);
        Club club = new Club();
        club.setName(name);
        club.setClubUser(clubUser);
        return club;
    }

    /**
     * Titles are appended as they are (through toString) and clubs by name, joined with '|'. An
     * empty list gives "".
     */
    private static String describe(List<Object> items) {
        StringBuilder text = new StringBuilder();
        for (Object item : items) {
            if (text.length() > 0) {
                text.append('|');
            }
            text.append(item instanceof Club ? ((Club) item).getName() : item);
        }
        return text.toString();
    }
}
