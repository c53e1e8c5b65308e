package rs.rowe.featurecalendars.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import java.io.IOException;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featurecalendars.R;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.featuresession.ui.SessionActivity;

/**
 * The calendar's jobs from the program's start: the coach opens the calendar from the bottom bar,
 * the agenda lists the club's sessions from the backend, the views switch, a tapped session
 * opens, and a member of two clubs switches club in the club picker.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CalendarJobsTest extends BackendJobs {

    @Test
    public void theCoachBrowsesTheClubsSessionsAndOpensOne() {
        // The agenda: yesterday's and tomorrow's sessions of the seeded club.
        Activity calendar = Drive.openTab(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), 1, CalendarActivity.class, "Steady state");
        Drive.waitForText(calendar, "2k test");
        assertTrue(backend.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.startsWith("/agenda")
                && r.body.contains("club_id=1")));

        // The other views, as the toolbar's picker switches them.
        Spinner picker = calendar.findViewById(R.id.spinner);
        String[] tags = {"agenda", "month", "week", "day"};
        for (int view = 1; view < 4; view++) {
            picker.setSelection(view);
            String tag = tags[view];
            Drive.waitFor(tag + " view", () -> ((CalendarActivity) calendar).getSupportFragmentManager().findFragmentByTag(tag) != null
                    && ((CalendarActivity) calendar).getSupportFragmentManager().findFragmentByTag(tag).isResumed());
        }
        picker.setSelection(0);
        Drive.waitForText(calendar, "Steady state");

        Drive.tap(calendar, "Steady state");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("sessionId", 0));
    }

    @Test
    public void aMemberOfTwoClubsSwitchesClubInTheCalendar() {
        // She takes part in no session of the club she picks at sign-in.
        Activity feed = Drive.signIn("fiona@rowingclub.example", "coach-pass-6", "River Rowing Club");
        Activity calendar = Drive.openTab(feed, 1, CalendarActivity.class, "Agenda");

        Drive.tap(calendar, R.id.clubImage);
        Drive.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Lake Rowing Club");
        Drive.waitForText(calendar, "Lake sprints");
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.startsWith("/agenda") && r.body.contains("club_id=2")));
    }

    @Test
    public void morningMonitoringStaysLockedForAnAthleteOfAnUnpaidClub() {
        Activity calendar = athletesCalendar();
        Drive.tapBottomTab(calendar, 2);
        assertEquals(View.GONE, calendar.findViewById(rs.rowe.viewscommon.R.id.newMorningMonitoring).getVisibility());
    }

    @Test
    public void morningMonitoringIsOfferedToAnAthleteWhenTheClubsPlanHasIt() {
        backend.setSubscription("morning-monitoring");
        try {
            Activity calendar = athletesCalendar();
            Drive.tapBottomTab(calendar, 2);
            View monitoring = calendar.findViewById(rs.rowe.viewscommon.R.id.newMorningMonitoring);
            Drive.waitFor("the monitoring button", () -> monitoring.getVisibility() == View.VISIBLE);
        } finally {
            backend.setSubscription();
        }
    }

    private static Activity athletesCalendar() {
        Activity calendar = Drive.openTab(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), 1, CalendarActivity.class, "Steady state");
        // The club's plan has reached the screen once an athlete's bar offers recording.
        AHBottomNavigation bar = calendar.findViewById(rs.rowe.viewscommon.R.id.aHBottomNavigation);
        String record = calendar.getString(rs.rowe.viewscommon.R.string.home_record);
        Drive.waitFor("the club's plan", () -> bar.getChildCount() > 3 && record.contentEquals(bar.getChildAt(3).getContentDescription()));
        return calendar;
    }

    @Test
    public void anEventRunningPastMidnightIsListedUnderTheDayItStarts() throws IOException {
        // A club dinner ten days ago, from eight in the evening to one at night.
        LocalDate day = LocalDate.now().minusDays(10);
        Drive.post(backend, "fiona@rowingclub.example", "coach-pass-6", "create-event", "{\"club_id\":2,\"name\":\"Club dinner\",\"start_date\":\""
                + day + "T20:00:00\",\"end_date\":\"" + day.plusDays(1) + "T01:00:00\"}");
        Activity calendar = Drive.openTab(Drive.signIn("fiona@rowingclub.example", "coach-pass-6", "Lake Rowing Club"), 1, CalendarActivity.class, "Club dinner");
        String header = DateTimeFormat.forPattern("EEEEEEEEEE dd MMM").print(day);
        assertTrue(Drive.texts(calendar).toString(), Drive.texts(calendar).contains(header));
    }
}
