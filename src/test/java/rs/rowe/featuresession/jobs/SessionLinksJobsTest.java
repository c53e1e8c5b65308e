package rs.rowe.featuresession.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featuesessionresults.ui.ResultsWebViewActivity;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.featuresession.R;
import rs.rowe.featuresession.ui.SessionActivity;
import stubs.backend.BackendStub;

/**
 * From the session screen, from the program's start: the coach opens the session's results page
 * from the menu; an athlete opens the button menu, reads its buttons and picks the service to
 * import from by its name.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SessionLinksJobsTest {

    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start();
        System.setProperty(ClientFactory.API_URL_PROPERTY, backend.baseUrl());
    }

    @After
    public void leaveTheApp() {
        backend.setSubscription();
        Drive.closeAll();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ClientFactory.API_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void theCoachOpensTheResultsPageOnTheSetBackend() {
        Activity session = openSession(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Steady state");
        shadowOf(session).clickMenuItem(R.id.sessionResultsWeb);
        Activity page = Drive.waitForScreen(session, ResultsWebViewActivity.class);
        String url = shadowOf((WebView) page.findViewById(rs.rowe.featuesessionresults.R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.equals(backend.baseUrl() + "session/1/results"));
    }

    @Test
    public void anAthleteReadsTheButtonsAndPicksTheServiceToImportFrom() throws IOException {
        backend.setSubscription("imports");
        athletePosts("third-party/suunto/connect", "{\"username\":\"anna\"}");
        Activity session = openSession(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), "2k test");
        ViewGroup menu = session.findViewById(R.id.menuFloating);
        Drive.waitFor("the import button", () -> button(menu, "Import data") != null);

        button(menu, null).performClick();
        Drive.idleFor(1000);
        Drive.waitForText(session, "Record session");
        Drive.waitForText(session, "Import data");
        button(menu, "Import data").performClick();
        Drive.idle();

        Dialog services = ShadowDialog.getLatestDialog();
        assertTrue(services.isShowing());
        View row = find(services.getWindow().getDecorView(), "Suunto");
        assertTrue("no Suunto row", row != null && row.isShown());
    }

    private static Activity openSession(Activity feed, String name) {
        Drive.tapBottomTab(feed, 1);
        Activity calendar = Drive.waitForScreen(feed, CalendarActivity.class);
        Drive.waitForText(calendar, name);
        Drive.tap(calendar, name);
        Activity session = Drive.waitForScreen(calendar, SessionActivity.class);
        Drive.waitForText(session, "Work structure");
        return session;
    }

    /** The button of the session's button menu with the label (null: the button that opens the menu). */
    private static FloatingActionButton button(ViewGroup menu, String label) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof FloatingActionButton
                    && Objects.equals(label, ((FloatingActionButton) menu.getChildAt(i)).getLabelText())) {
                return (FloatingActionButton) menu.getChildAt(i);
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The athlete's input, sent to the backend as her app would. */
    private static void athletePosts(String path, String json) throws IOException {
        String token = backend.login("anna@rowingclub.example", "athlete-pass-2").getAsJsonObject("accessToken").get("access_token").getAsString();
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
