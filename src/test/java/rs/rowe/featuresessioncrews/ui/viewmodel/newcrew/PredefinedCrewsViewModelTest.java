/*
 * Robolectric test of FavoriteCrewsViewModel, standing in for the predefined-crews view models.
 * The model is bound to a session crew view model with agenda 501 and sport 1, and it uses club
 * 12. It loads favourites, toggles picked crews and sends them one request at a time. The fake use
 * case logs each request and answers from a queue of JSON bodies, then fails once the queue is
 * empty if a failure is set. The three tests cover a full run, a pause on a server question
 * followed by a yes, and a stop on an HTTP error.
 */
package rs.rowe.featuresessioncrews.ui.viewmodel.newcrew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import io.reactivex.Maybe;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.crew.dataholders.CrewViewModel;
import rs.rowe.featuresessioncrews.domain.IPredefinedCrewsUseCase;

/**
 * Reusing saved crews in a session (new crew screen, favourites / recent / unassigned tabs): the
 * picked crews are sent one request at a time, a server question pauses the chain, and a failure
 * stops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PredefinedCrewsViewModelTest {

    private FakeUseCase useCase;
    private FavoriteCrewsViewModel model;

    @Before
    public void setUp() {
        useCase = new FakeUseCase();
        model = new FavoriteCrewsViewModel(new Club(), useCase);
        CrewViewModel session = new CrewViewModel();
        session.setAgendaId(501);
        session.setSportId(1);
        // The agenda id and sport id of this crew view model go into every load and assign request
        // below.
        model.setCrewViewModel(session);
    }

    @Test
    public void pickedCrewsAreLoadedAndSentOneAfterAnother() {
        useCase.favourites = Arrays.asList(crew(7), crew(8), crew(9));
        model.loadCrews();
        // The favourites request passes the session's sport id as the type argument.
        assertEquals("[favourites club 12 sport 1]", useCase.calls.toString());
        assertEquals(ServiceStatus.FINISHED, model.getLoadCrewStatus().getValue());

        // Picking twice unpicks.
        model.toggleSelectedCrew(model.getCrews().getValue().get(0));
        model.toggleSelectedCrew(model.getCrews().getValue().get(2));
        model.toggleSelectedCrew(model.getCrews().getValue().get(0));
        model.toggleSelectedCrew(model.getCrews().getValue().get(1));
        // The sequence picks 7, picks 9, unpicks 7 and picks 8, leaving crews 9 and 8 in that
        // order.
        assertEquals(2, model.getSelectedCrews().getValue().size());
        useCase.calls.clear();

        // One answer is queued for each crew. Each request takes one answer, and neither answer
        // contains has_question.
        useCase.answers.add(json("{\"data\":{},\"message\":\"ok\"}"));
        useCase.answers.add(json("{\"data\":{},\"message\":\"ok\"}"));
        model.creteSessionFromPredefined();

        // In the order picked; no piece (0) goes as null, and no answer to a question yet.
        assertEquals("[assign crew 9 agenda 501 piece null add null, assign crew 8 agenda 501 piece null add null]",
                useCase.calls.toString());
        // Each crew leaves the selection as its request succeeds, so the list is empty once the
        // chain ends.
        assertTrue(model.getSelectedCrews().getValue().isEmpty());
        assertEquals(ServiceStatus.FINISHED, model.getAssignCrewStatus().getValue());
    }

    @Test
    public void aServerQuestionPausesTheChainAndYesResendsWithTheAthletes() {
        // Setting piece 33 on the held view model makes every assign request below carry that
        // piece id.
        model.getCrewViewModel().getValue().setPieceId(33);
        model.toggleSelectedCrew(crew(7));
        model.toggleSelectedCrew(crew(8));

        // The first answer has has_question true, so the chain stops after crew 7. Its message
        // becomes the prompt text.
        useCase.answers.add(json("{\"data\":{\"has_question\":true},\"message\":\"Add the 2 missing athletes?\"}"));
        model.creteSessionFromPredefined();

        assertEquals(ServiceStatus.PROMPT, model.getAssignCrewStatus().getValue());
        assertEquals("Add the 2 missing athletes?", model.getAssignCrewMessage().getValue());
        // Crew 8 is still waiting while the prompt is shown.
        assertEquals(1, model.getSelectedCrews().getValue().size());

        useCase.answers.add(json("{\"data\":{\"has_question\":false}}"));
        useCase.answers.add(json("{\"data\":{}}"));
        // Saying yes resends crew 7 with addAthletes true. That answer has has_question false, so
        // the chain resumes and sends crew 8 with addAthletes null.
        model.creteSessionFromPredefinedWithAddAthletes();

        assertEquals("[assign crew 7 agenda 501 piece 33 add null, assign crew 7 agenda 501 piece 33 add true, "
                + "assign crew 8 agenda 501 piece 33 add null]", useCase.calls.toString());
        assertEquals(ServiceStatus.FINISHED, model.getAssignCrewStatus().getValue());
    }

    @Test
    public void aFailedRequestStopsTheChainAndKeepsTheCrewsNotSent() {
        model.toggleSelectedCrew(crew(7));
        model.toggleSelectedCrew(crew(8));
        model.toggleSelectedCrew(crew(9));

        // Only crew 7 gets a queued answer. Crew 8's request then finds the queue empty and
        // receives the 422 failure.
        useCase.answers.add(json("{\"data\":{}}"));
        useCase.failure = new HttpException(Response.error(422,
                ResponseBody.create(MediaType.parse("application/json"), "{}")));
        model.creteSessionFromPredefined();

        // Crew 9 is never sent once crew 8 fails, so only two requests are made.
        assertEquals(2, useCase.calls.size());
        assertEquals(ServiceStatus.ERROR, model.getAssignCrewStatus().getValue());
        // The message is taken from the HTTP error response, not from its "{}" body.
        assertEquals("Response.error()", model.getAssignCrewMessage().getValue());
        assertEquals(1, model.getSelectedCrews().getValue().size());
        // Crew 7 left the selection on success. Crew 8, the one that failed, is gone too, and only
        // the unsent crew 9 remains.
        assertEquals(9, model.getSelectedCrews().getValue().get(0).getId());
    }

    private static CrewViewModel crew(int id) {
        CrewViewModel crew = new CrewViewModel();
        crew.setId(id);
        crew.setName("Crew " + id);
        crew.setSportId(1);
        return crew;
    }

    private static ResponseBody json(String body) {
        return ResponseBody.create(MediaType.parse("application/json"), body);
    }

    private static class Club implements IClubPreferencesProvider {
        @Override public void setClub(int id) { }
        @Override public void clearClub() { }
        @Override public boolean hasChosenClub() { return true; }
        @Override public int getClubId() { return 12; }
    }

    /**
     * Each successful assign request needs its own queued answer. With the queue empty and no
     * failure set, poll gives null, and RxJava 2's Maybe.just rejects null.
     */
    private static class FakeUseCase implements IPredefinedCrewsUseCase {
        final List<String> calls = new ArrayList<>();
        final Deque<ResponseBody> answers = new ArrayDeque<>();
        List<CrewViewModel> favourites = new ArrayList<>();
        Throwable failure;

        @Override
        public Maybe<List<CrewViewModel>> unassignedCrews(int clubId, int type) {
            return Maybe.just(new ArrayList<>());
        }

        @Override
        public Maybe<List<CrewViewModel>> favoriteCrews(int clubId, int type) {
            calls.add("favourites club " + clubId + " sport " + type);
            // A copy of favourites is returned on each call, so changes the model makes to the
            // list do not reach the field.
            return Maybe.just(new ArrayList<>(favourites));
        }

        @Override
        public Maybe<List<CrewViewModel>> recentCrews(int clubId, int type) {
            return Maybe.just(new ArrayList<>());
        }

        @Override
        public Maybe<ResponseBody> createFromFavouriteOrRecent(Integer crewId, Integer agendaId, Integer pieceId, Boolean addAthletes) {
            calls.add("assign crew " + crewId + " agenda " + agendaId + " piece " + pieceId + " add " + addAthletes);
            if (answers.isEmpty() && failure != null) {
                return Maybe.error(failure);
            }
            return Maybe.just(answers.poll());
        }
    }
}
