package rs.rowe.featureprofile.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.highsoft.highcharts.common.hichartsclasses.HISeries;
import com.highsoft.highcharts.core.HIChartView;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuremonitoring.ui.MorningMonitoringActivity;
import rs.rowe.featureprofile.ui.coach.CoachAthleteProfileActivity;
import rs.rowe.featureprofile.ui.injuryill.InjuryIllProfileActivity;
import rs.rowe.featureprofile.ui.views.healthcal.YearHealthGrid;
import rs.rowe.viewscommon.hichart.HIChartsViewWrapper;
import stubs.backend.BackendStub;

/**
 * What the coach reads in an athlete's profile on a paid plan: the training scores the server
 * computes (Anna rated yesterday's 2k test, rowed in 412.3 s, 8: a Foster load of 55) and her time in
 * heart-rate zones, and an illness the coach enters for her, in the month's injuries and illnesses.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AthleteReportsJobsTest {

    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = Drive.startBackend();
        backend.setSubscription("training-score", "morning-monitoring");
    }

    @After
    public void leaveTheApp() {
        Drive.closeAll();
        Drive.stopBackend(backend);
    }

    @Test
    public void theCoachReadsTheAthletesTrainingLoad() {
        Activity profile = Drive.openAthleteProfile(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Anna Bow");
        Drive.waitForText(profile, "Training scores");
        // The overview counts her entered ergometer scores and, from the 2k test's heart-rate file, her time in each zone.
        Drive.waitForText(profile, "Indoor Rowing");
        Drive.tap(profile, "Indoor Rowing");
        List<String> overview = Drive.texts(profile);
        int ergo = overview.indexOf("Ergometer data entered"), inZone5 = overview.indexOf("Zone 5");
        assertEquals(overview.toString(), List.of("100.00%", "1/1"), overview.subList(ergo + 1, ergo + 3));
        assertEquals(overview.toString(), List.of("5:02.0", "(71.9%)"), overview.subList(inZone5 + 1, inZone5 + 3));
        // The reports load with the profile, so the tab is built after they came.
        Drive.waitFor("the zone report", () -> backend.requests().stream().anyMatch(r -> r.path.startsWith("/training-performance-report")));
        Drive.tap(profile, "Training scores");
        Drive.waitForText(profile, "Foster training load");
        Drive.waitForText(profile, "55.0");
        List<String> texts = Drive.texts(profile);
        int foster = texts.indexOf("Foster training load");
        assertTrue(texts.toString(), texts.subList(foster, foster + 6).containsAll(List.of("Total", "55.0")));
        // Only a failed load shows the error.
        assertFalse(texts.toString(), texts.contains("Something went wrong. Please refresh your data."));
        // Her time in each heart-rate zone this week, from the 2k test's heart-rate file: 302 s of it in zone 5.
        HIChartView zones = ((HIChartsViewWrapper) profile.findViewById(rs.rowe.featureprofile.R.id.hrDistributionReportView)
                .findViewById(rs.rowe.featureprofile.R.id.chart)).getHiChart();
        Drive.waitFor("the heart-rate zones chart", () -> zones.getOptions() != null);
        HISeries zone5 = zones.getOptions().getSeries().get(0);
        assertEquals("Zone 5 [302000]", zone5.getName() + " " + zone5.getData());
    }

    @Test
    public void theCoachFindsTheAthletesIllnessInTheMonth() {
        Activity profile = Drive.openAthleteProfile(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Anna Bow");
        Drive.waitForText(profile, "Training scores");
        Drive.tap(profile, "Health");
        Drive.waitForText(profile, "Add morning monitoring");
        Drive.tap(profile, "Add morning monitoring");
        Activity form = Drive.waitForScreen(profile, MorningMonitoringActivity.class);
        Drive.waitForText(form, "Ill");
        form.findViewById(rs.rowe.featuremonitoring.R.id.checkIll).performClick();
        Drive.waitForText(form, "Cold");
        Drive.tap(form, "Cold");
        Drive.tap(form, "Save");
        Activity back = Drive.waitForScreen(form, CoachAthleteProfileActivity.class);
        // this month's tile of this year's page of the injuries and illnesses calendar
        LocalDate today = LocalDate.now();
        Drive.waitFor("this year's calendar", () -> Drive.find(back.getWindow().getDecorView(), String.valueOf(today.getYear())) != null);
        View year = Drive.find(back.getWindow().getDecorView(), String.valueOf(today.getYear()));
        while (!(year instanceof YearHealthGrid)) {
            year = (View) year.getParent();
        }
        View month = Drive.find(year, today.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        while (!month.isClickable()) {
            month = (View) month.getParent();
        }
        month.performClick();
        Activity injuries = Drive.waitForScreen(back, InjuryIllProfileActivity.class);
        Drive.waitForText(injuries, "Cold");
    }

    @Test
    public void theCoachComparesTheAthletesTrainingLoadWithThePeriodBefore() throws IOException {
        // Two hour-long rows Anna rated 5, a Foster load of 300 each: one on the first day of the month the profile
        // shows, one three days before it, in the period that month is compared with.
        LocalDate start = LocalDate.now().minusMonths(1);
        rowRatedByAnna(6, start);
        rowRatedByAnna(7, start.minusDays(3));
        Activity profile = Drive.openAthleteProfile(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Anna Bow");
        Drive.waitForText(profile, "Training scores");
        Drive.waitFor("the zone report", () -> backend.requests().stream().anyMatch(r -> r.path.startsWith("/training-performance-report")));
        Drive.tap(profile, "Training scores");
        Drive.waitForText(profile, "Foster training load");
        // 300 and the 2k test's 55 against the 300 of the period before
        Drive.waitForText(profile, "355.0");
        Drive.waitForText(profile, "18.32%*");
    }

    private void rowRatedByAnna(int id, LocalDate day) throws IOException {
        Drive.post(backend, "coach@rowingclub.example", "coach-pass-1", "create-session", "{\"club_id\":1,\"name\":\"Long row\",\"sport\":1,"
                + "\"planned_time\":3600,\"start_date\":\"" + day + "T07:00:00\",\"end_date\":\"" + day + "T08:00:00\",\"participants\":[2]}");
        Drive.post(backend, "anna@rowingclub.example", "athlete-pass-2", "session-attendance", "{\"event_id\":" + id + ",\"attending\":1}");
        Drive.post(backend, "anna@rowingclub.example", "athlete-pass-2", "set-rpe-score", "{\"event_id\":" + id + ",\"rpe_score\":5}");
    }
}
