package rs.rowe.featuresettings.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuresettings.R;

/**
 * The head coach deletes the club from its profile (a backend of its own, as the club is gone
 * afterwards): the profile closes and the club leaves My clubs.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClubRemovalJobsTest extends BackendJobs {

    @Test
    public void theDeletedClubLeavesMyClubs() {
        Activity profile = Drive.openClubProfile(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "River Rowing Club");
        Drive.waitForText(profile, "info@rowingclub.example");

        Drive.menu(profile, R.id.removeClub);
        Drive.tapInDialog("Yes");
        Drive.waitFor("the profile to close", profile::isFinishing);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.startsWith("/delete-club/1")));
        Activity back = Drive.follow(profile);
        Drive.waitFor("the club gone from My clubs", () -> !Drive.texts(back).contains("River Rowing Club"));
    }
}
