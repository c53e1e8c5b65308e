/*
 * Runs login flows end to end through Drive, using the backend recorder inherited from
 * BackendJobs. The test types into the real login screens, then checks both what the screens show
 * and the requests the backend received. Each test starts from Drive.launch or Drive.signIn and
 * waits for text or a screen instead of expecting the UI to change at once.
 */
package rs.rowe.featurelogin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featurecalendars.ui.CalendarActivity;
import rs.rowe.featurelogin.R;
import rs.rowe.featurelogin.ui.ForgotPasswordActivity;
import rs.rowe.featurelogin.ui.LoginActivity;

/**
 * Sign in with a wrong password, pick one of two clubs after signing in, and ask for a password
 * reset link from the login screen.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginJobsTest extends BackendJobs {

    @Test
    public void aWrongPasswordIsRefusedAndKeepsTheForm() {
        Activity login = Drive.launch();
        Drive.type(login, R.id.email, "coach@rowingclub.example");
        Drive.type(login, R.id.password, "not-the-password");
        Drive.tap(login, "Sign in");

        // The app shows the server's HTTP status text.
        Drive.waitForText(login, "Unauthorized");
        // Drive.follow gives the screen now shown; LoginActivity means no navigation happened.
        assertEquals(LoginActivity.class, Drive.follow(login).getClass());
        assertTrue(Drive.texts(login).contains("Sign in"));
    }

    @Test
    public void anEmailWithoutAtIsRefusedBeforeAnythingIsSent() {
        Activity login = Drive.launch();
        Drive.type(login, R.id.email, "coach");
        Drive.type(login, R.id.password, "coach-pass-1");
        Drive.tap(login, "Sign in");

        Drive.waitForText(login, "This email address is not valid");
        // No request body holds "username=coach&", so the address that fails the check was never
        // sent as a login.
        assertTrue(backend.requests().stream().noneMatch(r -> r.body.contains("username=coach&")));
    }

    @Test
    public void aMemberOfTwoClubsPicksTheSecondAndSeesItsSessions() {
        Activity feed = Drive.signIn("fiona@rowingclub.example", "coach-pass-6", "Lake Rowing Club");
        // Tab 1 opens the calendar, which must list a session of the picked club.
        Drive.openTab(feed, 1, CalendarActivity.class, "Lake sprints");
        // An agenda request with club_id=2 shows that later requests use the club picked after
        // sign-in.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.startsWith("/agenda") && r.body.contains("club_id=2")));
    }

    @Test
    public void aResetLinkIsAskedForAndLoginConfirmsIt() {
        Activity login = Drive.launch();
        Drive.tap(login, "Forgot your password?");
        Activity forgot = Drive.waitForScreen(login, ForgotPasswordActivity.class);
        Drive.type(forgot, R.id.editEmail, "anna@rowingclub.example");
        Drive.tap(forgot, "Send reset link");

        Activity back = Drive.waitForScreen(forgot, LoginActivity.class);
        Drive.waitForText(back, "We sent you an email with a link to reset your password.");
        // The email is form-encoded, so its @ is sent as %40.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.contains("forgot-password") && r.body.contains("anna%40rowingclub.example")));
    }
}
