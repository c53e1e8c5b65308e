/*
 * Exercises the file-processing view model and the crew-creation view model against fake
 * repositories. Each fake records its call in calls and, when a request body is sent, the parsed
 * JSON in bodies. For files, the test covers ignoring one and making a new session of one; the
 * second is a process request followed by a session update with the name and coaches. For crews,
 * the steps are create crew, assign crew to session, assign athletes, then assign results, each
 * using the id the one before returned. Trampoline schedulers make every chain finish inside the
 * call.
 */
package rs.rowe.featurefeed.ui.thirdparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import java.util.Map;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.repository.IAgendaRepository;
import rs.rowe.core.repository.ICrewsRepository;
import rs.rowe.core.repository.IThirdPartyDataRepository;
import rs.rowe.core.utils.IClubPreferencesProvider;
import rs.rowe.core.utils.ILoginPreferencesProvider;
import rs.rowe.core.utils.ResourceProvider;
import rs.rowe.core.utils.ServiceStatus;
import rs.rowe.coremodels.model.domain.request.thirdpartyfiles.ProcessFileAndCoachesRequest;
import rs.rowe.coremodels.model.domain.request.thirdpartyfiles.ProcessFileRequest;
import rs.rowe.coremodels.model.realm.user.User;
import rs.rowe.featurefeed.Fakes;
import rs.rowe.featurefeed.R;
import rs.rowe.featurefeed.domain.thirdparty.file.ProcessDownloadedFile;
import rs.rowe.featurefeed.domain.thirdparty.file.ProcessFileAndCoaches;
import rs.rowe.featurefeed.domain.thirdparty.file.ThirdPartyFilesInteractor;
import rs.rowe.featurefeed.domain.thirdpartywidget.AssignAthleteToCrew;
import rs.rowe.featurefeed.domain.thirdpartywidget.AssignCrewToSession;
import rs.rowe.featurefeed.domain.thirdpartywidget.AssignImportedFileToCew;
import rs.rowe.featurefeed.domain.thirdpartywidget.CreateDefaultCrew;
import rs.rowe.featurefeed.domain.thirdpartywidget.ThirdWidgetPartyInteractor;
import rs.rowe.featurefeed.ui.thirdparty.viewmodel.ThirdPartyCreateCrewViewModel;
import rs.rowe.featurefeed.ui.viewmodel.FileProcessViewModel;

/**
 * Workouts imported from Garmin, Polar, Suunto, Float or Strava: ignoring one, making a new
 * session of one (named, with its coaches; the import screen gets the new session back), and making
 * a crew for the session one is added to (the steps run in order and stop at the first refusal).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImportedWorkoutsTest {

    /**
     * Names of repository calls in the order made, with ids where the step takes them.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Request bodies as JSON, in the order of the body-carrying calls: index 0 is the ignore
     * request, 1 the new-session request and 2 the session update.
     */
    private final List<JsonObject> bodies = new ArrayList<>();
    /**
     * Answer of the assign-crew-to-session step; each case sets it to make that step succeed or
     * fail.
     */
    private Maybe<ResponseBody> assignAnswer;
    private FileProcessViewModel files;
    private ThirdPartyCreateCrewViewModel crews;
    /**
     * Kept so the crew test can look up the expected error text.
     */
    private ResourceProvider resources;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        resources = new ResourceProvider(app);
        // The analytics logger fake accepts every log call and does nothing.
        IAnalyticsLogger logger = Fakes.of(IAnalyticsLogger.class, Map.of("log", args -> null));

        IThirdPartyDataRepository thirdParty = Fakes.of(IThirdPartyDataRepository.class, Map.of(
                "processDownloadedFile", args -> {
                    calls.add("process-downloaded-file");
                    bodies.add(json((RequestBody) args[0]));
                    // Each process call is answered with id 88, which is the session the later
                    // update names.
                    return body("{\"data\": {\"id\": 88}}");
                }));
        IAgendaRepository agendas = Fakes.of(IAgendaRepository.class, Map.of(
                "addCoachesAndNameSession", args -> {
                    calls.add("update-session");
                    bodies.add(json((RequestBody) args[0]));
                    // The update answers with session 88 under its new name; the file view model
                    // passes on its id as text.
                    return body("{\"data\": {\"id\": 88, \"name\": \"Long row\"}}");
                }));
        files = new FileProcessViewModel(new ThirdPartyFilesInteractor(
                new ProcessDownloadedFile(thirdParty, logger), new ProcessFileAndCoaches(thirdParty, agendas, logger)), logger);

        ICrewsRepository crewRepository = Fakes.of(ICrewsRepository.class, Map.of(
                "createDefaultCrew", args -> {
                    calls.add("create-crew " + List.of(args));
                    return body("{\"data\": {\"id\": 77}}");
                },
                "createFromFavouriteOrRecent", args -> {
                    // The first argument is the new crew's id and the second the session's.
                    calls.add("assign-crew " + args[0] + " " + args[1]);
                    return assignAnswer;
                },
                "assignAthletesToCrew", args -> {
                    calls.add("assign-athletes " + args[0]);
                    return body("{}");
                },
                "assignImportedFileToCew", args -> {
                    calls.add("assign-results " + args[0] + " " + args[1]);
                    return body("{}");
                }));
        // Club 4 and user 2 from these fakes become the first argument of create-crew and the
        // athlete placed in the crew.
        crews = new ThirdPartyCreateCrewViewModel(new ThirdWidgetPartyInteractor(new AssignAthleteToCrew(crewRepository),
                new AssignCrewToSession(crewRepository), new AssignImportedFileToCew(crewRepository), new CreateDefaultCrew(crewRepository)),
                Fakes.of(IClubPreferencesProvider.class, Map.of("getClubId", args -> 4)),
                Fakes.of(ILoginPreferencesProvider.class, Map.of("getUserId", args -> 2)),
                resources);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void aWorkoutIsIgnoredOrMadeIntoANewSessionWithItsNameAndCoaches() {
        // An ignore request carries only action, file 31 and club 4; its null fields are left out
        // of the sent JSON, as the missing sport key shows.
        files.processJustDownloadedFile(new ProcessFileRequest("ignore", 31, 4, null, null, null, null));
        assertEquals("ignore", bodies.get(0).get("action").getAsString());
        assertEquals(31, bodies.get(0).get("third_party_file_id").getAsInt());
        assertFalse(bodies.get(0).has("sport"));
        // The posting flag drops back to false once the request has completed.
        assertFalse(files.isPostingFile().getValue());

        User coach = new User();
        coach.setId(7);
        // The request's 6 and 1 are sent as rpe_score and sport in the process body, while the
        // name and coach list go into the session update that follows.
        files.processDownloadedFile(new ProcessFileAndCoachesRequest(
                new ProcessFileRequest("create_new_session", 32, 4, 6, 1, null, null), "Long row", List.of(coach)));

        // The process call comes before the update, so the update can use the session id that the
        // process answer returned.
        assertEquals(List.of("process-downloaded-file", "process-downloaded-file", "update-session"), calls);
        JsonObject process = bodies.get(1);
        assertEquals("create_new_session", process.get("action").getAsString());
        assertEquals(1, process.get("sport").getAsInt());
        assertEquals(6, process.get("rpe_score").getAsInt());
        JsonObject update = bodies.get(2);
        assertEquals(88, update.get("id").getAsInt());
        assertEquals("Long row", update.get("name").getAsString());
        // Coaches are sent as a map from user id to 1, so coach 7 becomes "7": 1.
        assertEquals(1, update.getAsJsonObject("coaches").get("7").getAsInt());
        // the import screen gets the new session's id to open it
        assertEquals("88", files.getPostingFileSucess().getValue());
        assertNull(files.getPostingFileError().getValue());
    }

    @Test
    public void aCrewIsMadeAddedToTheSessionWithTheAthleteAndStopsAtTheFirstRefusal() {
        assignAnswer = body("{}");
        // 3, 1, 2 and 5 are passed on to create-crew after club 4, and 41 is the session the crew
        // is added to.
        crews.createCrew(3, 1, 2, 5, 41, false);

        // Crew 77 from create-crew feeds every later step: it is assigned to session 41, user 2 is
        // placed at position 1 in group 1, and the results are attached for session 41.
        assertEquals(List.of("create-crew [4, 3, 1, 2, 5]", "assign-crew 77 41",
                "assign-athletes {\"crew_id\":77,\"crew_users\":{\"2\":{\"position\":1,\"group\":1}}}",
                "assign-results 77 41"), calls);
        assertEquals(ServiceStatus.FINISHED, crews.getProcessCrewStatus().getValue());

        calls.clear();
        // Failing the second step must stop the chain there.
        assignAnswer = Maybe.error(new IOException("no network"));
        crews.createCrew(3, 1, 2, 5, 41, false);

        // Only create-crew and assign-crew ran; athletes and results were never assigned.
        assertEquals(2, calls.size());
        assertEquals(ServiceStatus.ERROR, crews.getProcessCrewStatus().getValue());
        // The error shown is the fixed resource string, not the IOException's message.
        assertEquals(resources.getString(R.string.third_party_create_crew_error), crews.getProcessCrewError().getValue());
    }

    /**
     * Wraps JSON text as a successful response, in the form the fake repositories return.
     */
    private static Maybe<ResponseBody> body(String json) {
        return Maybe.just(ResponseBody.create(MediaType.get("application/json"), json));
    }

    /**
     * Recovers what a request would send by writing its body into an okio buffer and parsing it as
     * a JSON object; an IOException fails the test as an AssertionError, so the helper throws no
     * checked exception.
     */
    private static JsonObject json(RequestBody body) {
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return new JsonParser().parse(buffer.readUtf8()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
