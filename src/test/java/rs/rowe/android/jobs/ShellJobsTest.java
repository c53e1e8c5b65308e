/*
 * Robolectric tests that drive the app shell on a fixed 360 by 640 dp xhdpi screen, signing in
 * with seeded accounts or launching signed out. Each test works through Drive helpers, waiting for
 * visible text or a new screen rather than asserting straight away. Checks then read view state or
 * the requests recorded by backend.
 */
package rs.rowe.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.R;
import rs.rowe.android.app.main.MainActivity;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.featurecreatesession.ui.CreateEventActivity;
import rs.rowe.featurelogin.ui.LoginActivity;
import rs.rowe.featuresettings.ui.profile.SettingsActivity;

/**
 * The app shell: the launcher leads a signed-out user to login, and the "More" tab lists the
 * user's clubs, opens the account settings menu, whose rows open the settings screens, and switches
 * to the dark theme.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShellJobsTest extends BackendJobs {

    @Test
    public void theMoreTabListsTheClubsAndOpensMyDetailsFromAccountSettings() {
        // Tab 4 is the More tab; anAthleteSeesNoEquipmentRow reaches the same screen step by step.
        Activity more = Drive.openTab(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), 4, MainActivity.class, "River Rowing Club");
        // The head coach may manage the club's inventory.
        Drive.waitForText(more, "Equipment");

        // Account settings opens in place, so its rows are awaited on the same activity; only My
        // details starts a new screen.
        Drive.tap(more, "Account settings");
        Drive.waitForText(more, "Rowing details");
        Drive.tap(more, "My details");
        Activity settings = Drive.waitForScreen(more, SettingsActivity.class);
        // My details loads the signed-in user from the server.
        Drive.waitFor("the coach's details", () -> Drive.texts(settings).contains("Clara"));
        // The gender gets its own wait, so the name showing alone does not pass.
        Drive.waitFor("the coach's gender picked", () -> Drive.texts(settings).contains("Female"));
        // Requires that the details came from a GET whose path contains /me.
        assertTrue(backend.requests().stream().anyMatch(r -> r.method.equals("GET") && r.path.contains("/me")));

        // Back on the account settings menu, back returns to the More page.
        settings.finish();
        // more is reassigned to what Drive.follow returns for the finished settings screen, and
        // back is pressed on that.
        more = Drive.follow(settings);
        more.onBackPressed();
        Drive.idle();
        Drive.waitForText(more, "Your clubs");
    }

    @Test
    public void theAddMenuIsClosedOnTheFeedAndPlusOpensAndClosesIt() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        View menu = feed.findViewById(rs.rowe.viewscommon.R.id.layoutAddMenu);
        // Waiting 1000 ms first means a menu that shows up late on the feed would still fail the
        // check.
        Drive.idleFor(1000);
        assertFalse(menu.isShown());

        // Tab 2 is the plus button; tapping it again closes the menu.
        Drive.tapBottomTab(feed, 2);
        assertTrue(menu.isShown());
        Drive.tapBottomTab(feed, 2);
        assertFalse(menu.isShown());
    }

    @Test
    public void anAthleteSeesNoEquipmentRow() {
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");

        Drive.tapBottomTab(feed, 4);
        Activity more = Drive.waitForScreen(feed, MainActivity.class);
        Drive.waitForText(more, "River Rowing Club");
        // Checked only after the club name shows, so the missing row is not just a list still
        // loading.
        assertTrue(!Drive.texts(more).contains("Equipment"));
    }

    @Test
    public void theDarkThemeIsChosenOnTheMoreTab() {
        Activity feed = Drive.signIn("ben@rowingclub.example", "athlete-pass-3");
        Drive.tapBottomTab(feed, 4);
        Activity more = Drive.waitForScreen(feed, MainActivity.class);
        Drive.waitForText(more, "Dark theme");
        // Before switching, the container uses the app's background colour resource.
        assertEquals(more.getColor(R.color.background), background(more));

        // The screen is built again in the chosen theme.
        Activity[] rebuilt = {null};
        Application app = RuntimeEnvironment.getApplication();
        // Records each newly created activity, because switching the theme builds the screen again
        // and the old more reference no longer shows the result.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { rebuilt[0] = activity; }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        Drive.tap(more, "Dark theme");
        // Waits until the captured activity is a MainActivity before reading its views.
        Drive.waitFor("the More tab built again", () -> rebuilt[0] instanceof MainActivity);
        Activity dark = rebuilt[0];
        Drive.waitForText(dark, "Dark theme");
        assertTrue(((SwitchCompat) dark.findViewById(R.id.switchDarkTheme)).isChecked());
        assertEquals(Color.BLACK, background(dark));
    }

    /**
     * Expects the container background to be a ColorDrawable; any other drawable throws
     * ClassCastException.
     */
    private static int background(Activity more) {
        return ((ColorDrawable) more.findViewById(R.id.container).getBackground()).getColor();
    }

    @Test
    public void aSignedOutUserIsSentToLogin() {
        // With no sign-in, the launcher ends on the login screen.
        assertEquals(LoginActivity.class, Drive.launch().getClass());
    }

    @Test
    public void theLoginScreenHidesThePassword() {
        Activity login = Drive.launch();
        Drive.type(login, R.id.password, "coach-pass-1");
        // R.id.password is a wrapper view; the text field itself is its editText child.
        TextView password = login.findViewById(R.id.password).findViewById(rs.rowe.viewscommon.R.id.editText);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void theTodayButtonComesBackAfterAnAddMenuAction() {
        Activity calendar = Drive.openTab(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), 1, CalendarActivity.class, "Steady state");
        View today = calendar.findViewById(rs.rowe.featurecalendars.R.id.fabToday);
        // The button must be visible before the add action for its return to mean anything.
        Drive.waitFor("the today button", today::isShown);

        Drive.tapAddMenu(calendar, rs.rowe.viewscommon.R.id.newEventBtn);
        Activity create = Drive.waitForScreen(calendar, CreateEventActivity.class);
        create.finish();
        // Back from the finished create screen returns the same calendar instance, so today still
        // refers to a live view.
        assertEquals(calendar, Drive.back(create));
        // A 500 ms idle gives the button time to show again.
        Drive.idleFor(500);
        assertTrue(today.isShown());
    }
}
