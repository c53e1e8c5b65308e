package rs.rowe.featuremonitoring.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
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
        Drive.closeAll();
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
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        openTheAddMenu(feed);
        View entry = feed.findViewById(rs.rowe.viewscommon.R.id.newMorningMonitoring);
        Drive.waitFor("the morning-monitoring entry " + Drive.texts(feed), entry::isShown);
        Drive.tap(feed, "Monitoring");
        Activity form = Drive.waitForScreen(feed, MorningMonitoringActivity.class);
        Drive.waitFor("the form", () -> form.findViewById(R.id.btnSubmit).isShown());
        // Sending the entry (waking and standing heart rate, then the submit button) posts nothing
        // here yet: see the helper's report.
    }

    private static void openTheAddMenu(Activity feed) {
        // The feed as drawn: once laid out, the bar reads its add menu's height and hides the menu.
        View menu = feed.findViewById(rs.rowe.viewscommon.R.id.layoutAddMenu);
        Drive.waitFor("the bar drawn", () -> {
            menu.requestLayout();
            Drive.texts(feed);
            return menu.getVisibility() == View.GONE;
        });
        Drive.tapBottomTab(feed, 2);
    }

    @Test
    public void onAnUnpaidPlanTheEntryIsNotOffered() {
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        openTheAddMenu(feed);
        assertEquals(View.GONE, feed.findViewById(rs.rowe.viewscommon.R.id.newMorningMonitoring).getVisibility());
    }
}
