package rs.rowe.android;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featurefeed.ui.FeedActivity;
import rs.rowe.featurefeed.ui.TodayActivity;
import rs.rowe.featurelogin.ui.LoginActivity;
import rs.rowe.featurelogin.ui.PickClubsActivity;

/**
 * The start job through the program as it is joined: the launcher leads to login; the seeded coach
 * signs in, club picking takes the coach's only club, and the feed opens on that club, whose daily
 * summary counts the athletes the backend stand-in holds.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartJobTest extends BackendJobs {

    @Test
    public void theCoachSignsInAndReachesTheClubFeed() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        assertEquals(List.of(LoginActivity.class, PickClubsActivity.class, FeedActivity.class), Drive.opened);

        // The feed's "Today" page: the club's daily summary counts the seeded club's four athletes.
        Drive.tap(feed, "Today");
        Activity today = Drive.waitForScreen(feed, TodayActivity.class);
        Drive.waitFor("the club's daily summary", () -> {
            List<String> texts = Drive.texts(today);
            int athletes = texts.lastIndexOf("Athletes");
            return texts.contains("Daily summary") && athletes >= 0 && athletes + 1 < texts.size() && texts.get(athletes + 1).equals("4");
        });
    }
}
