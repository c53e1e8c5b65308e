package rs.rowe.featuremonitoring.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuremonitoring.R;
import rs.rowe.featuremonitoring.ui.MorningMonitoringActivity;
import stubs.backend.BackendStub;

/**
 * The athlete enters this morning's monitoring as ill with a cold, and reopening the day's form
 * shows that entry again.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MonitoringEntryJobsTest {

    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = Drive.startBackend();
        backend.setSubscription("morning-monitoring");
    }

    @After
    public void leaveTheApp() {
        Drive.closeAll();
        Drive.stopBackend(backend);
    }

    /** Opens today's form from the feed's add menu. */
    private static Activity todaysForm(Activity feed) {
        Drive.openAddMenu(feed);
        Drive.tap(feed, "Monitoring");
        Activity form = Drive.waitForScreen(feed, MorningMonitoringActivity.class);
        Drive.waitForText(form, "Health status");
        return form;
    }

    @Test
    public void theAthleteReopensAnIllnessEntry() {
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Activity form = todaysForm(feed);
        form.findViewById(R.id.checkIll).performClick();
        Drive.waitForText(form, "Cold");
        Drive.tap(form, "Cold");
        Drive.tap(form, "Save");
        Activity back = Drive.waitForScreen(form, feed.getClass());
        Drive.waitFor("the entry sent", () -> backend.requests().stream().anyMatch(r -> r.path.startsWith("/user-stats/2/")));

        Activity again = todaysForm(back);
        CheckBox ill = again.findViewById(R.id.checkIll);
        Drive.waitFor("the entry shown", ill::isChecked);
        assertTrue(((CheckBox) Drive.find(again.findViewById(R.id.layoutIll), "Cold")).isChecked());
    }
}
