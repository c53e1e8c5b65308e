package rs.rowe.featurecalendars.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.viewscommon.AgendaTodayViewpager;
import stubs.backend.BackendStub;

/**
 * The agenda's "today" cards from the program's start: the coach has put the athlete in a session
 * today; the athlete sees its card in the calendar and answers on it that she will attend.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TodayCardsJobsTest {

    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start();
        System.setProperty(ClientFactory.API_URL_PROPERTY, backend.baseUrl());
    }

    @After
    public void leaveTheApp() {
        Drive.closeAll();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ClientFactory.API_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void anAthleteAnswersOnTodaysCard() throws IOException {
        String today = LocalDate.now().toString();
        coachPosts("create-session", "{\"club_id\":1,\"name\":\"Evening paddle\",\"sport\":1,\"start_date\":\"" + today
                + "T00:05:00\",\"end_date\":\"" + today + "T23:55:00\",\"participants\":[2]}");

        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Drive.tapBottomTab(feed, 1);
        Activity calendar = Drive.waitForScreen(feed, CalendarActivity.class);
        Drive.waitForText(calendar, "Evening paddle");

        // The card is laid out with room to see and tap.
        Drive.texts(calendar);
        View cards = find(calendar.getWindow().getDecorView(), AgendaTodayViewpager.class);
        assertTrue("the today cards are " + cards.getHeight() + " px high", cards.getHeight() > 100);

        cards.findViewById(rs.rowe.viewscommon.R.id.statusAttending).performClick();
        Drive.waitFor("the answer sent", () -> backend.requests().stream().anyMatch(r -> r.method.equals("POST")
                && r.path.startsWith("/session-attendance")));
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The coach's input, sent to the backend as the coach's app would. */
    private static void coachPosts(String path, String json) throws IOException {
        String token = backend.login("coach@rowingclub.example", "coach-pass-1").getAsJsonObject("accessToken").get("access_token").getAsString();
        HttpURLConnection post = (HttpURLConnection) new URL(backend.baseUrl() + "api/v2/" + path).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "Bearer " + token);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (Reader answer = new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8)) {
            JsonParser.parseReader(answer);
        }
    }
}
