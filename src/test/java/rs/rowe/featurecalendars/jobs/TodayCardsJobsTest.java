package rs.rowe.featurecalendars.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.viewscommon.AgendaTodayViewpager;

/**
 * The agenda's "today" cards from the program's start: the coach has put the athlete in a session
 * today; the athlete sees its card in the calendar and answers on it that she will attend.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TodayCardsJobsTest extends BackendJobs {

    @Test
    public void anAthleteAnswersOnTodaysCard() throws IOException {
        String today = LocalDate.now().toString();
        // The coach's input, as the coach's app sends it.
        Drive.post(backend, "coach@rowingclub.example", "coach-pass-1", "create-session", "{\"club_id\":1,\"name\":\"Evening paddle\",\"sport\":1,"
                + "\"start_date\":\"" + today + "T00:05:00\",\"end_date\":\"" + today + "T23:55:00\",\"participants\":[2]}");

        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Activity calendar = Drive.openTab(feed, 1, CalendarActivity.class, "Evening paddle");

        // The card is laid out with room to see and tap.
        Drive.texts(calendar);
        View cards = Drive.find(calendar.getWindow().getDecorView(), AgendaTodayViewpager.class);
        assertTrue("the today cards are " + cards.getHeight() + " px high", cards.getHeight() > 100);

        cards.findViewById(rs.rowe.viewscommon.R.id.statusAttending).performClick();
        Drive.waitFor("the answer sent", () -> backend.requests().stream().anyMatch(r -> r.method.equals("POST")
                && r.path.startsWith("/session-attendance")));
    }

    @Test
    public void theCardsShowASessionAddedMeanwhileOnceTheAnswerIsSent() throws IOException {
        String today = LocalDate.now().toString();
        Drive.post(backend, "coach@rowingclub.example", "coach-pass-1", "create-session", "{\"club_id\":1,\"name\":\"Late paddle\",\"sport\":1,"
                + "\"start_date\":\"" + today + "T00:03:00\",\"end_date\":\"" + today + "T23:58:00\",\"participants\":[2]}");
        Activity calendar = Drive.openTab(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), 1, CalendarActivity.class, "Late paddle");

        // Meanwhile the coach adds an earlier session; the answer brings the day's sessions anew.
        Drive.post(backend, "coach@rowingclub.example", "coach-pass-1", "create-session", "{\"club_id\":1,\"name\":\"Dawn row\",\"sport\":1,"
                + "\"start_date\":\"" + today + "T00:01:00\",\"end_date\":\"" + today + "T23:50:00\",\"participants\":[2]}");
        View cards = Drive.find(calendar.getWindow().getDecorView(), AgendaTodayViewpager.class);
        cards.findViewById(rs.rowe.viewscommon.R.id.statusAttending).performClick();
        // Each card shows its own session.
        Drive.waitFor("both sessions on the cards", () -> Drive.texts(calendar).containsAll(Arrays.asList("Dawn row", "Late paddle")));
    }
}
