/*
 * Checks the coach's attendance list model against a fake use case that serves three athletes and
 * two coaches for agenda 5 and records every attendance change it is sent. Rx work runs on the
 * test thread, so the model's live values are final when each call returns. Each test reads the
 * filtered athlete and coach lists, the service status and the error message, so it sees what the
 * screen would show.
 */
package rs.rowe.sessionattendance.ui.coach.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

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
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.SetAttendanceParticipantUserModel;
import rs.rowe.coremodels.model.realm.session.Attendance;
import rs.rowe.coremodels.model.realm.session.Participant;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.sessionattendance.domain.IAttendanceListUseCase;

/**
 * The coach's attendance list of a session: a name search and the all / athletes / coaches pills
 * narrow the participants, and a change the server accepts shows at once without a reload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AttendanceListViewModelTest {

    /**
     * Each attendance call the model makes to the use case, in order, as agenda id, user id,
     * attendance id, ill and injured.
     */
    private final List<Object[]> sent = new ArrayList<>();
    /**
     * The reply the fake gives to the next setAttendance call; a test sets it before each change.
     */
    private Maybe<ResponseBody> setAnswer;
    private AttendanceListViewModel model;

    @Before
    public void setUp() {
        // Both schedulers run on the trampoline, so loading and saving finish before the call
        // returns; without this, the assertions would read values the work has not set yet.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        List<SetAttendanceParticipantUserModel> athletes = new ArrayList<>(List.of(
                person(11, "Ana Novak"), person(12, "Ben Hart"), person(13, "Ivan Petrov")));
        List<SetAttendanceParticipantUserModel> coaches = new ArrayList<>(List.of(
                person(21, "Dana Cole"), person(22, "Tom Reed")));
        // The fake ignores the agenda id and always returns the same two lists, athletes first.
        model = new AttendanceListViewModel(new IAttendanceListUseCase() {
            @Override
            public Maybe<Pair<List<SetAttendanceParticipantUserModel>, List<SetAttendanceParticipantUserModel>>> participants(int agendaId) {
                return Maybe.just(new Pair<>(athletes, coaches));
            }

            @Override
            public Maybe<ResponseBody> setAttendance(int agendaId, int userId, int attendance, boolean isIll, boolean isInjured) {
                sent.add(new Object[]{agendaId, userId, attendance, isIll, isInjured});
                return setAnswer;
            }
        });
        // Loading in setUp means each test starts with every participant shown and status
        // FINISHED.
        model.loadData(5);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theSearchAndThePillsNarrowTheParticipants() {
        assertEquals(ServiceStatus.FINISHED, model.getServiceStatus().getValue());
        assertShown(List.of("Ana Novak", "Ben Hart", "Ivan Petrov"), List.of("Dana Cole", "Tom Reed"));

        // The search is a case-insensitive substring match: "AN" finds Ana, Ivan and Dana but not
        // Ben Hart or Tom Reed.
        model.filterUsers("AN");
        assertShown(List.of("Ana Novak", "Ivan Petrov"), List.of("Dana Cole"));

        // the search is kept while the pills change
        model.loadCoaches();
        // The coaches pill empties the athlete list but still applies "AN" to the coaches.
        assertShown(List.of(), List.of("Dana Cole"));
        model.loadAthletes();
        assertShown(List.of("Ana Novak", "Ivan Petrov"), List.of());
        model.loadAll();
        // An empty search drops the name filter, so both full lists come back in their loaded
        // order.
        model.filterUsers("");
        assertShown(List.of("Ana Novak", "Ben Hart", "Ivan Petrov"), List.of("Dana Cole", "Tom Reed"));
    }

    @Test
    public void aChangeTheServerAcceptsShowsAtOnceAndARefusalIsExplained() {
        setAnswer = Maybe.just(ResponseBody.create(MediaType.get("application/json"), "{}"));
        // The first five arguments reach the use case; 112 is Ben's participant id, 100 plus his
        // user id 12.
        model.setAttendance(5, 12, 2, true, false, 112);

        // Arrays.asList turns the recorded Object[] into a list, so it compares element by element
        // with the boxed expected values.
        assertEquals(Arrays.asList(5, 12, 2, true, false), Arrays.asList(sent.get(0)));
        // With no filter, index 1 of the athlete list is Ben Hart, whose participant now carries
        // the accepted change.
        Participant ben = model.getFilteredUsers().getValue().first.get(1).getParticipant();
        assertEquals(2, ben.getAttendance().getId());
        assertTrue(ben.isIll());
        assertFalse(ben.isInjured());
        assertEquals(ServiceStatus.FINISHED, model.getServiceStatus().getValue());

        // A 403 reply as Retrofit reports it; the model's error text must equal this exception's
        // message.
        HttpException refused = new HttpException(Response.error(403,
                ResponseBody.create(MediaType.get("application/json"), "{\"message\":\"Not allowed\"}")));
        setAnswer = Maybe.error(refused);
        model.setAttendance(5, 21, 1, false, true, 121);
        assertEquals(refused.message(), model.getSetAttendanceError().getValue());
        // the refused change is not shown
        assertEquals(1, model.getFilteredUsers().getValue().second.get(0).getParticipant().getAttendance().getId());
        assertEquals(ServiceStatus.FINISHED, model.getServiceStatus().getValue());

        // a lost connection ends the wait too, so the list shows again
        setAnswer = Maybe.error(new java.net.SocketTimeoutException("timeout"));
        // A non-HTTP failure still leaves the status at FINISHED.
        model.setAttendance(5, 13, 2, false, false, 113);
        assertEquals(ServiceStatus.FINISHED, model.getServiceStatus().getValue());
    }

    /**
     * Compares names in shown order, so a reordered list fails as surely as a missing name.
     */
    private void assertShown(List<String> athletes, List<String> coaches) {
        Pair<List<SetAttendanceParticipantUserModel>, List<SetAttendanceParticipantUserModel>> shown = model.getFilteredUsers().getValue();
        assertEquals(athletes, names(shown.first));
        assertEquals(coaches, names(shown.second));
    }

    private static List<String> names(List<SetAttendanceParticipantUserModel> people) {
        List<String> names = new ArrayList<>();
        for (SetAttendanceParticipantUserModel person : people) {
            names.add(person.getUser().getFullName());
        }
        return names;
    }

    /**
     * Builds one participant; the participant id is 100 plus the user id (user 12 gives 112), and
     * every attendance starts with id 1.
     */
    private static SetAttendanceParticipantUserModel person(int userId, String name) {
        User user = new User();
        user.setId(userId);
        user.setFullName(name);
        Attendance attendance = new Attendance();
        attendance.setId(1);
        Participant participant = new Participant();
        participant.setId(100 + userId);
        participant.setUserId(userId);
        participant.setAttendance(attendance);
        SetAttendanceParticipantUserModel model = new SetAttendanceParticipantUserModel();
        model.setUser(user);
        model.setParticipant(participant);
        return model;
    }
}
