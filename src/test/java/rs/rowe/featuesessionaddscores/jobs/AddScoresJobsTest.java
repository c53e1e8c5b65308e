package rs.rowe.featuesessionaddscores.jobs;

import android.app.Activity;
import android.view.ViewGroup;

import com.github.clans.fab.FloatingActionButton;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featuesessionaddscores.ui.AddResultsActivity;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.featuresession.ui.SessionActivity;
import stubs.backend.BackendStub;

/**
 * Adding scores from the program's start: the coach opens the 2k test, taps "Add scores" in its
 * button menu, sees the athletes of the session and, by pieces, the session's piece.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddScoresJobsTest {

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
    public void theCoachSeesWhomAndWhatToScore() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        Drive.tapBottomTab(feed, 1);
        Activity calendar = Drive.waitForScreen(feed, CalendarActivity.class);
        Drive.waitForText(calendar, "2k test");
        Drive.tap(calendar, "2k test");
        Activity session = Drive.waitForScreen(calendar, SessionActivity.class);
        Drive.waitForText(session, "Work structure");
        tapMenuButton(session, "Add scores");

        Activity scores = Drive.waitForScreen(session, AddResultsActivity.class);
        Drive.waitForText(scores, "Anna Bow");
        Drive.waitForText(scores, "Cleo Seat");
        Drive.tap(scores, "By pieces");
        Drive.waitForText(scores, "Piece 1");
        Drive.waitForText(scores, "Overall");
    }

    /** Opens the session's button menu and taps the button of the label, as the user does. */
    private static void tapMenuButton(Activity session, String label) {
        ViewGroup menu = session.findViewById(rs.rowe.featuresession.R.id.menuFloating);
        Drive.waitFor("the \"" + label + "\" button", () -> button(menu, label) != null);
        button(menu, null).performClick();
        Drive.idleFor(1000);
        Drive.waitForText(session, label);
        button(menu, label).performClick();
        Drive.idleFor(100);
    }

    private static FloatingActionButton button(ViewGroup menu, String label) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof FloatingActionButton
                    && java.util.Objects.equals(label, ((FloatingActionButton) menu.getChildAt(i)).getLabelText())) {
                return (FloatingActionButton) menu.getChildAt(i);
            }
        }
        return null;
    }
}
