package rs.rowe.featuremonitoring.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuremonitoring.R;
import rs.rowe.featuremonitoring.ui.MorningMonitoringActivity;

/**
 * Morning monitoring: on a paid plan the athlete opens today's entry form from the feed's "Add"
 * menu; on an unpaid plan the entry is not offered.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MonitoringJobsTest extends BackendJobs {

    @Test
    public void onAPaidPlanTheAthleteOpensTheEntryForm() {
        backend.setSubscription("morning-monitoring");
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Drive.openAddMenu(feed);
        View entry = feed.findViewById(rs.rowe.viewscommon.R.id.newMorningMonitoring);
        Drive.waitFor("the morning-monitoring entry " + Drive.texts(feed), entry::isShown);
        Drive.tap(feed, "Monitoring");
        Activity form = Drive.waitForScreen(feed, MorningMonitoringActivity.class);
        Drive.waitFor("the form", () -> form.findViewById(R.id.btnSubmit).isShown());
        // Sending the entry (waking and standing heart rate, then the submit button) posts nothing
        // here yet: see the helper's report.
    }

    @Test
    public void onAnUnpaidPlanTheEntryIsNotOffered() {
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Drive.openAddMenu(feed);
        assertEquals(View.GONE, feed.findViewById(rs.rowe.viewscommon.R.id.newMorningMonitoring).getVisibility());
    }
}
