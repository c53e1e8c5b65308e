package rs.rowe.featureprofile.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featurefeed.jobs.Go;
import rs.rowe.featureprofile.ui.coach.CoachAthleteProfileActivity;
import rs.rowe.featureprofile.ui.trainingprogram.TrainingProgramActivity;
import rs.rowe.featureprofile.ui.userlist.AthleteProfilesActivity;
import stubs.backend.BackendStub;

/**
 * Athlete profiles: the coach browses the club's athletes and opens one (the plan's training-score
 * and health tabs only on a paid plan); the athlete sees the own upcoming training program.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileJobsTest {

    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start();
        System.setProperty(ClientFactory.API_URL_PROPERTY, backend.baseUrl());
    }

    @After
    public void leaveTheApp() {
        Go.closeAll();
        backend.setSubscription();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ClientFactory.API_URL_PROPERTY);
        backend.stop();
    }

    private Activity openAnnasProfile() {
        Activity feed = Go.signIn("coach@rowingclub.example", "coach-pass-1");
        Go.tap(feed, "Athletes");
        Activity athletes = Go.to(feed, AthleteProfilesActivity.class);
        Go.waitForText(athletes, "Anna Bow");
        Go.tap(athletes, "Anna Bow");
        Activity profile = Go.to(athletes, CoachAthleteProfileActivity.class);
        Go.waitForText(profile, "Overview");
        Go.waitForText(profile, "Anna Bow");
        return profile;
    }

    @Test
    public void onAnUnpaidPlanTheCoachSeesOnlyTheOverview() {
        Activity profile = openAnnasProfile();
        assertTrue(backend.requests().stream().anyMatch(r -> r.method.equals("GET") && r.path.startsWith("/athlete-details/2")));
        List<String> texts = Go.texts(profile);
        assertFalse(texts.toString(), texts.contains("Training scores"));
        assertFalse(texts.toString(), texts.contains("Health"));
    }

    @Test
    public void onAPaidPlanTheCoachOpensTheAthletesHealth() {
        backend.setSubscription("training-score", "morning-monitoring");
        Activity profile = openAnnasProfile();
        Go.waitForText(profile, "Training scores");
        Go.tap(profile, "Health");
        Go.waitFor("the athlete's morning-monitoring history", () -> backend.requests().stream()
                .anyMatch(r -> r.method.equals("GET") && r.path.startsWith("/user-stats/2")));
        Go.waitForText(profile, "Previous entry");
    }

    @Test
    public void theAthleteSeesTheUpcomingTrainingProgram() {
        Activity feed = Go.signIn("anna@rowingclub.example", "athlete-pass-2");
        Go.tap(feed, "My training program");
        Activity program = Go.to(feed, TrainingProgramActivity.class);
        Go.waitForText(program, "Steady state");
    }
}
