package rs.rowe.featurefeed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featurefeed.R;
import rs.rowe.featurefeed.ui.notifications.settings.NotificationSettingsActivity;

/**
 * The feed's notifications page: the athlete reads a notification (the app marks them read), opens
 * what it refers to, and chooses in the settings which notifications to receive.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedJobsTest extends BackendJobs {

    @Test
    public void theAthleteReadsNotificationsAndChoosesWhichToReceive() {
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Drive.tap(feed, "Notifications");
        Drive.waitForText(feed, "Clara Coach added you to Steady state");
        Drive.waitFor("notifications marked read", () -> backend.requests().stream()
                .anyMatch(r -> r.method.equals("POST") && r.path.startsWith("/notifications/mark-all-as-read")));

        // Its settings: push for "Session created" off, saved, and shown so when opened again.
        Activity settings = Drive.openFromMenu(feed, R.id.settings, NotificationSettingsActivity.class);
        Drive.waitForText(settings, "Session created");
        CompoundButton first = settings.findViewById(R.id.switchNotification);
        assertTrue(first.isChecked());
        first.setChecked(false);
        Drive.tap(settings, "Save");
        Drive.waitFor("settings saved and closed", settings::isFinishing);
        Activity back = Drive.follow(settings);

        Activity again = Drive.openFromMenu(back, R.id.settings, NotificationSettingsActivity.class);
        Drive.waitForText(again, "Session created");
        assertFalse(((CompoundButton) again.findViewById(R.id.switchNotification)).isChecked());
    }

    @Test
    public void aSwitchTurnedInTheNotificationSettingsStaysSoWhenTheScreenTurns() {
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Drive.tap(feed, "Notifications");
        Activity settings = Drive.openFromMenu(feed, R.id.settings, NotificationSettingsActivity.class);
        Drive.waitForText(settings, "Session created");
        CompoundButton first = settings.findViewById(R.id.switchNotification);
        // The other test of this class may have saved it off already.
        boolean turnedOn = !first.isChecked();
        first.setChecked(turnedOn);

        // The device turns: the screen is built again.
        Activity turned = Drive.turn(settings);
        Drive.waitForText(turned, "Session created");
        assertEquals(turnedOn, ((CompoundButton) turned.findViewById(R.id.switchNotification)).isChecked());
    }
}
