package rs.rowe.featurefeed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featurefeed.R;
import rs.rowe.featurefeed.ui.TodayActivity;
import rs.rowe.featurefeed.ui.thirdparty.ThirdPartyAssignActivity;
import rs.rowe.featurefeed.ui.thirdparty.ThirdPartyCreateActivity;
import rs.rowe.featurefeed.ui.thirdparty.ThirdPartyCreateCrewActivity;
import rs.rowe.featurefeed.view.ThirdPartSessionsView;
import rs.rowe.featurefeed.view.ThirdPartyItem;
import rs.rowe.featuresession.ui.SessionActivity;
import stubs.backend.BackendStub;

/**
 * An athlete's imported workouts on Today (her club's plan has imports, her Float account is
 * connected): one downloaded workout becomes her own session, and the other is added to it with a
 * crew she makes for it; a workout added with her crew shows as her training results.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImportedWorkoutJobsTest {

    private static final String ANNA = "anna@rowingclub.example";
    private static final String PASSWORD = "athlete-pass-2";

    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = Drive.startBackend();
    }

    @After
    public void leaveTheApp() {
        Drive.closeAll();
        Drive.stopBackend(backend);
    }

    @Test
    public void theAthleteAddsAWorkoutToHerOwnSessionWithANewCrew() throws Exception {
        Activity today = todayWithImports();

        Activity create = openFirstWorkout(today, 2, "Create a new session", ThirdPartyCreateActivity.class);
        Drive.type(create, R.id.textSessionName, "Morning row");
        choose(create, R.id.spinnerType, "Rowing");
        Drive.tap(create, "Create the session");
        today = Drive.waitForScreen(create, TodayActivity.class);

        Activity assign = openFirstWorkout(today, 1, "Add to an existing session", ThirdPartyAssignActivity.class);
        Drive.waitForText(assign, "Morning row");
        Drive.tap(assign, "Morning row");
        Drive.tap(assign, "Create a crew");
        Activity crew = Drive.waitForScreen(assign, ThirdPartyCreateCrewActivity.class);
        Drive.tap(crew, "2x");
        Drive.tap(crew, "Female");
        Drive.tap(crew, "Lightweight");
        Drive.tap(crew, "Create the crew");
        assign = Drive.back(crew);
        // the session, read anew, offers its new crew
        Drive.waitForText(assign, "Select a crew");
        Drive.find(assign.findViewById(R.id.spinnerCrews), Spinner.class).setSelection(1);
        Drive.tap(assign, "Add to the session");
        today = Drive.waitForScreen(assign, TodayActivity.class);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.startsWith("/third-party/process-downloaded-file")
                && r.body.contains("\"action\":\"create_from_existing_session\"") && r.body.contains("\"crew_id\":")));

        // her session shows the crew, with her in it, and its piece (8200 m, no split length) with one mark to fill
        Drive.tap(today, "View");
        Activity session = Drive.waitForScreen(today, SessionActivity.class);
        Drive.waitForText(session, "2x / Senior / Female / Lightweight");
        Drive.waitForText(session, "My crew");
        assertEquals(1, Collections.frequency(Drive.texts(session), "0:00.0"));
    }

    @Test
    public void theWorkoutAddedWithHerCrewShowsInHerResults() throws Exception {
        Activity today = todayWithImports();

        // "River row" (8200 m, 41:00) goes to the seat racing session with her crew, Boat 1
        Activity assign = openFirstWorkout(today, 2, "Add to an existing session", ThirdPartyAssignActivity.class);
        Drive.waitForText(assign, "Seat racing pairs");
        Drive.tap(assign, "Seat racing pairs");
        Drive.waitForText(assign, "Select a crew");
        Drive.find(assign.findViewById(R.id.spinnerCrews), Spinner.class).setSelection(1);
        Drive.tap(assign, "Add to the session");
        today = Drive.waitForScreen(assign, TodayActivity.class);

        // her results show her crew, and the workout's time and distance as her training results
        Drive.tap(today, "View");
        Activity session = Drive.waitForScreen(today, SessionActivity.class);
        Drive.waitForText(session, "Results");
        Drive.tap(session, "Results");
        Drive.waitForText(session, "41:00.0");
        assertTrue(Drive.texts(session).contains("My crew"));
        List<String> training = Drive.texts(session.findViewById(rs.rowe.featuesessionresults.R.id.trainingResultsView));
        assertTrue(training.toString(), training.containsAll(List.of("41:00.0", "Time", "8200m", "Distance")));
    }

    /** With imports in her club's plan and her Float account connected, Anna signs in and opens Today. */
    private Activity todayWithImports() throws Exception {
        backend.setSubscription("imports");
        Drive.post(backend, ANNA, PASSWORD, "third-party/float/connect", "{\"username\":\"anna\",\"password\":\"float-pass\"}");
        Activity feed = Drive.signIn(ANNA, PASSWORD);
        Drive.tap(feed, "Today");
        return Drive.waitForScreen(feed, TodayActivity.class);
    }

    /** Once Today's imports list the number of workouts, taps the first and, in the dialog it opens, what to do with it. */
    private static Activity openFirstWorkout(Activity today, int workouts, String action, Class<? extends Activity> screen) {
        ViewPager imports = Drive.find(today.getWindow().getDecorView(), ThirdPartSessionsView.class).findViewById(R.id.viewPager);
        Drive.waitFor(workouts + " imported workouts", () -> imports.getAdapter().getCount() == workouts);
        Drive.find(imports, ThirdPartyItem.class).findViewById(R.id.layoutBackground).performClick();
        Drive.idle();
        Drive.tapInDialog(action);
        return Drive.waitForScreen(today, screen);
    }

    /** Picks the item that shows the text in the labelled spinner. */
    private static void choose(Activity activity, int id, String text) {
        Spinner spinner = Drive.find(activity.findViewById(id), Spinner.class);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.contentEquals(Drive.find(spinner.getAdapter().getView(i, null, spinner), TextView.class).getText())) {
                spinner.setSelection(i);
                Drive.idle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }
}
