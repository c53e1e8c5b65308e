package rs.rowe.core.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.featurefeed.R;
import rs.rowe.featurefeed.ui.TodayActivity;

/**
 * The club's plan decides the paid parts at each sign-in: when it lapses between two sign-ins of
 * one app run, Today's morning-monitoring light and imports are locked again.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubscriptionJobsTest extends BackendJobs {

    @Test
    public void aLapsedPlanLocksTodaysPaidPartsAtTheNextSignIn() {
        backend.setSubscription("morning-monitoring", "imports");
        Activity today = athletesToday();
        View light = today.findViewById(R.id.feedTodayMMView);
        View imports = today.findViewById(R.id.feedThirdParty);
        Drive.waitFor("the paid parts", () -> light.getVisibility() == View.VISIBLE && imports.getVisibility() == View.VISIBLE);

        signOut();
        backend.setSubscription();
        Activity again = athletesToday();
        assertEquals(View.GONE, again.findViewById(R.id.feedTodayMMView).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.feedThirdParty).getVisibility());
    }

    private static Activity athletesToday() {
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Drive.tap(feed, "Today");
        Activity today = Drive.waitForScreen(feed, TodayActivity.class);
        Drive.idle();
        return today;
    }

    /** Leaves the app and clears the stored login, as the app's "Log out" does. */
    private static void signOut() {
        Drive.closeAll();
        new LoginPreferences(RuntimeEnvironment.getApplication()).logout();
    }
}
