/*
 * Tests NotesViewModel with a hand-written use case that records the event and club id of every
 * getNotes call and returns the same prepared page each time, so any difference between the pills
 * comes from the model's own filtering. The page holds three notes parsed with Gson, and only the
 * first has an event. The club id comes from default shared preferences written in setUp, and Rx
 * runs on the trampoline scheduler so results can be read right after each reload.
 */
package rs.rowe.featurenotes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.preference.PreferenceManager;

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

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import rs.rowe.core.utils.ClubPreferences;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.dtos.notes.Note;
import rs.rowe.coremodels.model.domain.pagination.PageableList;
import rs.rowe.featurenotes.R;
import rs.rowe.featurenotes.domain.INotesListUseCase;

/**
 * The private diary list: the pills show all notes, training notes (those written for a session)
 * or personal notes (the others); a failed load tells the user why.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotesViewModelTest {

    /**
     * Only note 1 carries an event, so the training pill must keep [1] and the personal pill [2,
     * 3].
     */
    private static final String NOTES_JSON = "["
            + "{\"id\":1,\"comment\":\"Felt strong in the second piece\",\"event\":{\"id\":9,\"name\":\"2k test\"}},"
            + "{\"id\":2,\"comment\":\"Slept badly\"},"
            + "{\"id\":3,\"comment\":\"Knee a bit sore\"}]";

    /**
     * The eventId and clubId of each getNotes call, in call order.
     */
    private final List<Object[]> requests = new ArrayList<>();
    private Maybe<PageableList<List<Note>>> answer;
    private NotesViewModel model;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // ClubPreferences reads the club id from here; commit, unlike apply, has written it before
        // the model is built.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("clubId", 4).commit();

        PageableList<List<Note>> page = new PageableList<>();
        // The anonymous TypeToken subclass keeps the List<Note> type so Gson builds Note objects
        // rather than maps.
        page.setData(new Gson().fromJson(NOTES_JSON, new TypeToken<List<Note>>() { }.getType()));
        answer = Maybe.just(page);
        INotesListUseCase useCase = new INotesListUseCase() {
            @Override
            public Maybe<ResponseBody> deleteNote(int id) {
                // Deleting is not part of these tests; any call would throw and fail them.
                throw new UnsupportedOperationException();
            }

            @Override
            public Maybe<PageableList<List<Note>>> getNotes(Integer eventId, DateTime startDate, DateTime endDate,
                                                            Integer clubId, Integer limit, String after) {
                requests.add(new Object[]{eventId, clubId});
                return answer;
            }
        };
        model = new NotesViewModel(useCase, new ClubPreferences(app));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void thePillsSplitTheClubsNotesIntoTrainingAndPersonal() {
        model.reloadNotes(ENotePillFilter.ALL);
        // ids keeps the list's order, so the model must also keep the order of the server's page.
        assertEquals(List.of(1, 2, 3), ids(model.getNotes().getValue()));
        assertEquals(ServiceStatus.FINISHED, model.getNotesServiceStatus().getValue());

        model.reloadNotes(ENotePillFilter.TRAINING);
        assertEquals(List.of(1), ids(model.getNotes().getValue()));

        model.reloadNotes(ENotePillFilter.PERSONAL);
        assertEquals(List.of(2, 3), ids(model.getNotes().getValue()));

        // With no event id set, the first request asks for no event and for club 4 from the
        // preferences.
        assertNull(requests.get(0)[0]);
        assertEquals(4, requests.get(0)[1]);

        // opened for one session, the list asks for that session's notes
        model.setEventId(9);
        // This is the fourth getNotes call, because each pill change above asked the server again,
        // hence index 3 below.
        model.reloadNotes(ENotePillFilter.ALL);
        assertEquals(9, requests.get(3)[0]);
    }

    @Test
    public void aFailedLoadShowsTheServersMessageOrThatThereIsNoConnection() {
        answer = Maybe.error(new IOException("timeout"));
        model.reloadNotes(ENotePillFilter.ALL);
        assertEquals(ServiceStatus.ERROR, model.getNotesServiceStatus().getValue());
        // An IOException becomes the generic no-connection string and the status turns to ERROR.
        assertEquals(Integer.valueOf(R.string.generic_no_connection), model.getSessionsResError().getValue());

        ResponseBody body = ResponseBody.create(MediaType.get("application/json"), "{\"message\":\"Club not found\"}");
        answer = Maybe.error(new HttpException(Response.error(404, body)));
        model.reloadNotes(ENotePillFilter.ALL);
        // A 404 with a JSON message shows the server's own text.
        assertEquals("Club not found", model.getSessionsErrorMessage().getValue());
    }

    /**
     * Keeps the list order, and throws a NullPointerException if the model's list is still null.
     */
    private static List<Integer> ids(List<Note> notes) {
        List<Integer> ids = new ArrayList<>();
        for (Note note : notes) {
            ids.add(note.getId());
        }
        return ids;
    }
}
