/*
 * Tests the create and edit session view model against a hand-written use case whose create and
 * update calls return whatever Maybe the test put in saveAnswer, and which records each call as a
 * string. Rx schedulers run on trampoline, so the save, the reload of the agenda and the Realm
 * write all finish within the model call. Each test opens its own Realm under a random name, so
 * agendas stored by one test are not found by another. The event, session type, focus and club
 * user methods throw, so reaching any of them fails the test.
 */
package rs.rowe.featurecreatesession.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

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
import java.util.UUID;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.analyticslogger.LogEvent;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.createsession.CreateSessionModel;
import rs.rowe.coremodels.model.realm.club.ClubUser;
import rs.rowe.coremodels.model.realm.general.FocusMeta;
import rs.rowe.coremodels.model.realm.general.SessionType;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.featurecreatesession.domain.ICreateSessionUseCase;

/**
 * Saving the create / edit session screen: a saved session is fetched back, kept on the device and
 * the screen closes; a failed save leaves the form open with the error; on an edit the server may
 * first ask a question (structure, seat racing, which repeats), and the screen waits for the answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateSessionViewModelTest {

    /**
     * One entry per use case call, in order, such as "create 2k test" or "update 7 false null", so
     * a test checks both which calls ran and their sequence.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<LogEvent> logged = new ArrayList<>();
    /**
     * Set by each test before it saves; createSession and updateSession both answer with it, so a
     * test can change the server's reply between two saves, as the edit test does.
     */
    private Maybe<ResponseBody> saveAnswer;
    private CreateSessionViewModel model;

    @Before
    public void setUp() {
        // Trampoline runs every scheduled task on the calling thread, so the asserts after a model
        // call see its finished results.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // A random name per test keeps agendas written by one test out of the next test's queries.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("create-session-" + UUID.randomUUID()).build());

        ICreateSessionUseCase useCase = new ICreateSessionUseCase() {
            @Override
            public Maybe<ResponseBody> createSession(CreateSessionModel m) {
                calls.add("create " + m.getName());
                return saveAnswer;
            }

            @Override
            public Maybe<ResponseBody> updateSession(CreateSessionModel m, boolean updateStructure, String repeatUpdateType) {
                calls.add("update " + m.getOriginalSessionId() + " " + updateStructure + " " + repeatUpdateType);
                return saveAnswer;
            }

            @Override
            public Maybe<ResponseBody> createEvent(CreateSessionModel m) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Maybe<ResponseBody> updateEvent(CreateSessionModel m) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Maybe<Agenda> loadAgenda(int agendaId) {
                calls.add("load " + agendaId);
                Agenda agenda = new Agenda();
                agenda.setId(agendaId);
                // The name is derived from the id so a test can tell the fetched copy, "Saved 42",
                // from the name typed into the form, "2k test".
                agenda.setName("Saved " + agendaId);
                return Maybe.just(agenda);
            }

            @Override
            public SessionType getSessionTypeById(int sessionTypeId) {
                throw new UnsupportedOperationException();
            }

            @Override
            public List<FocusMeta> getAllFocuses() {
                throw new UnsupportedOperationException();
            }

            @Override
            public ClubUser getSelfClubUser(int clubId, int userId) {
                throw new UnsupportedOperationException();
            }
        };
        IAnalyticsLogger logger = new IAnalyticsLogger() {
            @Override
            public void log(String eventName) {
                logged.add(new LogEvent(eventName));
            }

            @Override
            public void log(LogEvent event) {
                logged.add(event);
            }
        };
        model = new CreateSessionViewModel(useCase, logger);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aSavedSessionIsFetchedBackKeptOnTheDeviceAndTheScreenCloses() {
        CreateSessionModel session = new CreateSessionModel(4);
        session.setName("2k test");
        // The model reads data.id from this reply, here 42, and asks the use case to load that
        // agenda.
        saveAnswer = body("{\"data\":{\"id\":42,\"name\":\"2k test\"}}");

        model.createSession(session);

        assertEquals(List.of("create 2k test", "load 42"), calls);
        assertEquals("session_created", logged.get(0).getName());
        assertEquals(ServiceStatus.FINISHED_AND_CLOSE, model.getLoadAgendaStatus().getValue());
        Realm realm = Realm.getDefaultInstance();
        // The stored agenda with id 42 carries the loaded name, which shows the copy returned by
        // loadAgenda was written to Realm, not the form's model.
        assertEquals("Saved 42", realm.where(Agenda.class).equalTo("id", 42).findFirst().getName());
        // A Realm instance got from getDefaultInstance has to be closed by whoever opened it.
        realm.close();
    }

    @Test
    public void aFailedSaveLeavesTheFormOpenWithTheError() {
        saveAnswer = Maybe.error(new IOException("no route to host"));

        // No name is set, so the call is recorded as "create null".
        model.createSession(new CreateSessionModel(4));

        assertEquals(Boolean.FALSE, model.getIsSavingSession().getValue());
        assertNotNull(model.getCreateError().getValue());
        // Null means the status was never set, so no agenda load followed the failed save.
        assertNull(model.getLoadAgendaStatus().getValue());
        assertEquals(List.of("create null"), calls);
    }

    @Test
    public void anEditTheServerQuestionsWaitsForTheAnswerAndTheAnsweredOneReloadsTheSession() {
        Agenda existing = new Agenda();
        existing.setId(7);
        existing.setName("Long row");
        // createForEdit keeps the agenda's id 7 as the original session id, which updateSession
        // passes on to the use case.
        CreateSessionModel edit = CreateSessionModel.createForEdit(existing, 4);

        saveAnswer = body("{\"message\":\"Change only this session or the following too?\","
                + "\"data\":{\"has_question\":true,\"required\":\"repeat_update_type\"}}");
        // The first try sends no structure update and no repeat type; has_question in the reply
        // makes the model publish the question instead of loading the agenda.
        model.updateSession(edit, false, null);

        assertEquals("repeat_update_type", model.getUpdateQuestion().getValue().getRequiredType());
        assertEquals("Change only this session or the following too?", model.getUpdateQuestion().getValue().getMessage());
        // Saving stays true while the question is open, so the form keeps its saving state until
        // the user answers or declines.
        assertEquals(Boolean.TRUE, model.getIsSavingSession().getValue());
        assertEquals(List.of("update 7 false null"), calls);

        // the user's answer is sent again with the update; this time the server just saves
        saveAnswer = body("{\"data\":{\"id\":7}}");
        // The call is recorded with true and this_and_following; this reply has no question, so
        // the model goes on to load agenda 7 and finishes with FINISHED_AND_CLOSE.
        model.updateSession(edit, true, "this_and_following");

        assertEquals(List.of("update 7 false null", "update 7 true this_and_following", "load 7"), calls);
        // session_updated is the first event logged, so the questioned reply logged nothing.
        assertEquals("session_updated", logged.get(0).getName());
        assertEquals(ServiceStatus.FINISHED_AND_CLOSE, model.getLoadAgendaStatus().getValue());

        // declining a question only ends the saving state
        model.cancelSessionUpdate();
        assertFalse(model.getIsSavingSession().getValue());
    }

    /**
     * Builds a new body for each reply, because an okhttp response body's stream can be read only
     * once.
     */
    private static Maybe<ResponseBody> body(String json) {
        return Maybe.just(ResponseBody.create(MediaType.get("application/json"), json));
    }
}
