package rs.rowe.featuesessionresults.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.highsoft.highcharts.core.HIChartView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuesessionresults.R;
import rs.rowe.featuesessionresults.ui.chartdetails.ChartFullScreenActivity;
import rs.rowe.featuesessionresults.ui.scgrops.SCGroupDetailActivity;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;

/**
 * A session's results from the program's start, computed from what was recorded: an S&C session's
 * groups and their tonnage, a seat race's swaps, and an erg test's charts from the athlete's
 * heart-rate, GPS and ergometer files (a plan with "imports"), one of them opened full screen.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResultViewsJobsTest extends BackendJobs {

    @Test
    public void theCoachSeesTheSAndCGroupsAndTheirTonnage() {
        Activity session = Drive.openResults(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Strength circuit");
        // Anna: 3 x 8 squats at 60 kg and 3 x 5 deadlifts at 80 kg.
        Drive.waitForText(session, "2640.0");
        Drive.tap(session, "Groups");
        Drive.waitForText(session, "Group");
        Drive.tap(session, R.id.groupSCTableView, "Legs");
        Activity group = Drive.waitForScreen(session, SCGroupDetailActivity.class);
        Drive.waitForText(group, "Athletes in Legs");
        List<String> shown = Drive.texts(group);
        assertTrue(shown.toString(), shown.containsAll(List.of("Squat", "1440.0", "2160.0", "Deadlift", "1200.0", "1800.0")));
        // The squat's tonnage column shows the down arrow; a tap turns it up (smallest first), a second down again.
        Drive.tap(group, group.getString(R.string.global_total_tonnage));
        Drive.idle();
        List<String> ascending = Drive.texts(group);
        assertTrue(ascending.toString(), ascending.indexOf("1440.0") < ascending.indexOf("2160.0"));
        Drive.tap(group, group.getString(R.string.global_total_tonnage));
        Drive.idle();
        List<String> descending = Drive.texts(group);
        assertTrue(descending.toString(), descending.indexOf("2160.0") < descending.indexOf("1440.0"));
    }

    @Test
    public void theCoachSeesWhoWonTheSeatRace() {
        Activity session = Drive.openResults(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Seat racing pairs");
        Drive.waitForText(session, "Seat racing");
        Drive.tap(session, "Seat racing");
        Drive.waitForText(session, "Swap 1");
        // Boat 1 was 1.6 s slower with Cleo than with Ben; Boat 2 2.8 s faster with Ben than with Cleo.
        List<String> shown = Drive.texts(session);
        assertTrue(shown.toString(), shown.containsAll(List.of("Ben Stroke", "beat", "Cleo Seat", "-1.6", "was beaten by", "+2.8")));
    }

    @Test
    public void theAthletesErgTestShowsItsFilesChartsAndOneFullScreen() {
        backend.setSubscription("imports");
        Activity session = Drive.openResults(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), "2k test");
        // Averages of the ergometer file's power and rate, and of the GPS file's speed.
        Drive.waitFor("the file charts", () -> Drive.texts(session).containsAll(List.of("321 w", "31 spm", "4.8 m/s")));

        View power = session.findViewById(R.id.sessionPowerChartsView);
        power.findViewById(R.id.btnFullScreen).performClick();
        Activity chart = Drive.waitForScreen(session, ChartFullScreenActivity.class);
        Drive.waitForText(chart, "Power");
        HIChartView shownChart = ((HIChartsViewWrapper) chart.findViewById(R.id.chart)).getHiChart();
        Drive.waitFor("the chart's data", () -> shownChart.getOptions() != null);
        // The 14 power samples of the file, every 30 s.
        assertEquals(14, ((List<?>) shownChart.getOptions().getSeries().get(0).getData()).size());
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/files/results/anna-2k-erg.json")));
    }
}
