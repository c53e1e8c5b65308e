package rs.rowe.featuremonitoring.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featurefeed.jobs.Go;
import rs.rowe.featuremonitoring.R;
import rs.rowe.featuremonitoring.ui.MorningMonitoringActivity;
import stubs.backend.BackendStub;

/**
 * Morning monitoring: on a paid plan the athlete opens today's entry form from the feed's "Add"
 * menu; on an unpaid plan the entry is not offered.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MonitoringJobsTest {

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

    @Test
    public void onAPaidPlanTheAthleteOpensTheEntryForm() {
        backend.setSubscription("morning-monitoring");
        Activity feed = Go.signIn("anna@rowingclub.example", "athlete-pass-2");
        openTheAddMenu(feed);
        View entry = feed.findViewById(rs.rowe.viewscommon.R.id.newMorningMonitoring);
        Go.waitFor("the morning-monitoring entry " + Go.texts(feed), entry::isShown);
        Go.tap(feed, "Monitoring");
        Activity form = Go.to(feed, MorningMonitoringActivity.class);
        Go.waitFor("the form", () -> form.findViewById(R.id.btnSubmit).isShown());
        // Sending the entry (waking and standing heart rate, then the submit button) posts nothing
        // here yet: see the helper's report.
    }

    private static void openTheAddMenu(Activity feed) {
        // The feed as drawn: once laid out, the bar reads its add menu's height and hides the menu.
        View menu = feed.findViewById(rs.rowe.viewscommon.R.id.layoutAddMenu);
        Go.waitFor("the bar drawn", () -> {
            menu.requestLayout();
            Go.texts(feed);
            return menu.getVisibility() == View.GONE;
        });
        ViewGroup bar = feed.findViewById(rs.rowe.viewscommon.R.id.aHBottomNavigation);
        bar.getChildAt(2).performClick();
        Go.idle();
    }

    @Test
    public void onAnUnpaidPlanTheEntryIsNotOffered() {
        Activity feed = Go.signIn("anna@rowingclub.example", "athlete-pass-2");
        openTheAddMenu(feed);
        assertEquals(View.GONE, feed.findViewById(rs.rowe.viewscommon.R.id.newMorningMonitoring).getVisibility());
    }
}
