/*
 * End-to-end tests run under AppRunner against a backend stub that is started before each test and
 * stopped after all screens are closed. The first test signs in as a coach, opens Today and reads
 * the daily summary's counts and pie. The second opens the completed-sessions screen directly
 * through the navigation router. The pie check walks the view tree to find a shown chart view and
 * reads the data of its first series. Both tests wait on visible text, because the screens fill in
 * only after the stub has answered.
 */
package rs.rowe.featurefeed.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.highsoft.highcharts.core.HIChartView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.app.navigation.NavigationRouter;
import rs.rowe.android.jobs.Drive;
import rs.rowe.coremodels.model.domain.feed.dailysummary.DailyAthletesCompletedModel;
import rs.rowe.featurefeed.R;
import rs.rowe.featurefeed.ui.TodayActivity;
import rs.rowe.featurefeed.ui.dailycompleted.DailyCompletedActivity;
import stubs.backend.BackendStub;

/**
 * The coach's daily summary, computed by the club's server from its sessions and attendance:
 * yesterday's 2k test (indoor rowing), which Anna attended, gives the sports pie and the
 * completed-sessions cards.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DailySummaryJobsTest {

    /**
     * A new stub for each test keeps the data one test changes away from the other.
     */
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = Drive.startBackend();
    }

    @After
    public void leaveTheApp() {
        // Screens are closed before the stub stops, so no screen still loading can call a backend
        // that is gone.
        Drive.closeAll();
        Drive.stopBackend(backend);
    }

    @Test
    public void theCoachReadsYesterdaysSummary() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        Drive.tap(feed, "Today");
        Activity today = Drive.waitForScreen(feed, TodayActivity.class);
        Drive.waitForText(today, "Daily summary");
        // The test expects the left button to move the summary back one day to the day that has
        // the session.
        today.findViewById(R.id.btnLeft).performClick();
        // one session yesterday, over; Anna completed it, the other three athletes none
        Drive.waitForText(today, "1/1");
        List<String> texts = Drive.texts(today);
        // The whole list of texts is the failure message, so a wrong count shows what the screen
        // held instead.
        assertTrue(texts.toString(), texts.contains("1 athlete") && texts.contains("3 athletes"));
        // The chart gets its options after the data arrives, so the check is polled until the
        // series text holds the sport name with its count.
        Drive.waitFor("the sports pie", () -> String.valueOf(pie(today.getWindow().getDecorView())).contains("Indoor Rowing(1)"));
    }

    @Test
    public void theCompletedSessionsOpenWithoutTheGroupsNotGiven() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        // The three nulls leave the groups unset, and the screen must still open and show the
        // completed count from the server.
        new NavigationRouter().goToDailyCompeted(feed, new DailyAthletesCompletedModel(0), null, null, null, 1);
        Activity completed = Drive.waitForScreen(feed, DailyCompletedActivity.class);
        Drive.waitForText(completed, "Completed sessions");
        Drive.waitForText(completed, "1 session");
    }

    /** The data of the shown pie chart, or null. */
    private static Object pie(View view) {
        // Only a chart that is on screen and already has options counts, which skips charts that
        // are hidden or not yet filled.
        if (view instanceof HIChartView && view.isShown() && ((HIChartView) view).getOptions() != null) {
            return ((HIChartView) view).getOptions().getSeries().get(0).getData();
        }
        // The loop condition fails at once for a view that is not a ViewGroup, so leaves end the
        // search; the search is depth-first and returns the first chart found.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Object data = pie(((ViewGroup) view).getChildAt(i));
            if (data != null) {
                return data;
            }
        }
        return null;
    }
}
