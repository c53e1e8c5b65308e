/*
 * Drives the app end to end under Robolectric against the backend stub inherited as the backend
 * field from BackendJobs, signing in and waiting for texts on screen. Coach tests check that
 * without a subscription the profile has no training-score or health tabs. With one, the health
 * tab fetches the athlete's stats and shows the day's sleep and the average page. Athlete tests
 * open the training program with sessions and without them, the latter also after turning the
 * device. One test moves both default time zones west of UTC to check that the shown date range
 * survives saving the date picker.
 */
package rs.rowe.featureprofile.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featureprofile.ui.trainingprogram.TrainingProgramActivity;

/**
 * Athlete profiles: the coach browses the club's athletes and opens one (the plan's training-score
 * and health tabs only on a paid plan, the scores without a false error); the athlete sees the own
 * upcoming training program.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileJobsTest extends BackendJobs {

    @Test
    public void onAnUnpaidPlanTheCoachSeesOnlyTheOverview() {
        // No setSubscription here, unlike the paid-plan test below, so the plan is whatever the
        // stub starts with.
        Activity profile = Drive.openAthleteProfile(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Anna Bow");
        Drive.waitForText(profile, "Overview");
        Drive.waitForText(profile, "Anna Bow");
        // Even without the paid tabs, the athlete's details must be fetched by GET with id 2 in
        // the path.
        assertTrue(backend.requests().stream().anyMatch(r -> r.method.equals("GET") && r.path.startsWith("/athlete-details/2")));
        List<String> texts = Drive.texts(profile);
        // texts.toString() is the failure message, so a failing run prints what the screen showed.
        assertFalse(texts.toString(), texts.contains("Training scores"));
        assertFalse(texts.toString(), texts.contains("Health"));
    }

    @Test
    public void onAPaidPlanTheCoachOpensTheAthletesHealth() {
        // Both features are enabled before signing in, so the profile is built with them.
        backend.setSubscription("training-score", "morning-monitoring");
        Activity profile = Drive.openAthleteProfile(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Anna Bow");
        Drive.waitForText(profile, "Overview");
        Drive.waitForText(profile, "Anna Bow");
        Drive.waitForText(profile, "Training scores");
        Drive.tap(profile, "Health");
        // The stub must have seen the GET for the athlete's stats before the screen can show any
        // of them.
        Drive.waitFor("the athlete's morning-monitoring history", () -> backend.requests().stream()
                .anyMatch(r -> r.method.equals("GET") && r.path.startsWith("/user-stats/2")));
        Drive.waitForText(profile, "Previous entry");
        // The day's entry: eight hours of sleep.
        Drive.waitForText(profile, "8:00");
        // The last page, the average of her entries: eight hours of sleep too.
        ViewPager pages = profile.findViewById(rs.rowe.featureprofile.R.id.healthTwoDaysComparisonPagerView).findViewById(rs.rowe.viewscommon.R.id.container);
        // Moves to the third, last page, and lets the main looper run so the pager creates and
        // lays it out.
        pages.setCurrentItem(2);
        Drive.idle();
        List<String> average = new ArrayList<>();
        // A ViewPager's children are not ordered by page position, so the page is picked by its
        // Average text rather than by child index.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (Drive.texts(pages.getChildAt(i)).contains("Average")) {
                average = Drive.texts(pages.getChildAt(i));
            }
        }
        assertTrue(average.toString(), average.contains("8:00"));
    }

    @Test
    public void theAthleteSeesTheUpcomingTrainingProgram() {
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Drive.tap(feed, "My training program");
        Activity program = Drive.waitForScreen(feed, TrainingProgramActivity.class);
        Drive.waitForText(program, "Steady state");
    }

    @Test
    public void anAthleteWithNothingPlannedIsToldSoAlsoAfterTurningTheDevice() {
        // This athlete has no planned sessions, so the empty message is expected instead of a
        // list.
        Activity feed = Drive.signIn("dan@rowingclub.example", "athlete-pass-5");
        Drive.tap(feed, "My training program");
        Activity program = Drive.waitForScreen(feed, TrainingProgramActivity.class);
        Drive.waitForText(program, "No sessions planned");
        // The message must show again on the screen Drive.turn returns after turning the device.
        Drive.waitForText(Drive.turn(program), "No sessions planned");
    }

    @Test
    public void aCoachWestOfUtcKeepsTheChosenDateRange() {
        // Saves both the JDK and the Joda default zones, since each library keeps its own; the
        // finally block restores them so other tests keep their zone.
        TimeZone zone = TimeZone.getDefault();
        DateTimeZone jodaZone = DateTimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        DateTimeZone.setDefault(DateTimeZone.forID("America/New_York"));
        try {
            Activity profile = Drive.openAthleteProfile(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Anna Bow");
            Drive.waitForText(profile, "Anna Bow");
            DateTimeFormatter format = DateTimeFormat.forPattern("dd MMM");
            // The expected label runs from a month ago to today in dd MMM, both computed in the
            // New York zone now set as default.
            String range = format.print(new LocalDate().minusMonths(1)) + " - " + format.print(new LocalDate());
            Drive.waitForText(profile, range);
            // The picker opens on the shown range, and the coach saves it as it is.
            Drive.menu(profile, rs.rowe.featureprofile.R.id.selectDate);
            Drive.tapInDialog("Save");
            Drive.waitForText(profile, range);
        } finally {
            TimeZone.setDefault(zone);
            DateTimeZone.setDefault(jodaZone);
        }
    }
}
