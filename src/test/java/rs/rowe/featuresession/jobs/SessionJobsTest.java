package rs.rowe.featuresession.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import rs.rowe.android.AppRunner;
import rs.rowe.core.http.ClientFactory;
import stubs.backend.BackendStub;

/**
 * The session screen's jobs from the program's start: the coach opens a session from the calendar,
 * reads its overview, marks it favourite and deletes it; an athlete's import button follows the
 * club's plan.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SessionJobsTest {

    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start();
        System.setProperty(ClientFactory.API_URL_PROPERTY, backend.baseUrl());
    }

    @After
    public void leaveTheApp() {
        backend.setSubscription();
        SessionScreens.closeAll();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ClientFactory.API_URL_PROPERTY);
        backend.stop();
    }

    private static boolean sent(String method, String path) {
        return backend.requests().stream().anyMatch(r -> r.method.equals(method) && r.path.startsWith(path));
    }

    @Test
    public void theCoachReadsFavouritesAndDeletesASession() {
        Activity session = SessionScreens.openSession(SessionScreens.signIn("coach@rowingclub.example", "coach-pass-1"), "Steady state");
        List<String> texts = SessionScreens.texts(session);
        assertTrue(texts.toString(), texts.containsAll(List.of("Steady state", "Long steady row on the river", "Boathouse",
                "Overview", "Results", "Crews", "Attendance")));

        session.findViewById(rs.rowe.featuresession.R.id.imgFavorites).performClick();
        SessionScreens.waitFor("the favourite sent", () -> sent("POST", "/favorite-sessions/1/update"));

        shadowOf(session).clickMenuItem(rs.rowe.featuresession.R.id.deleteSession);
        Dialog confirm = ShadowDialog.getLatestDialog();
        SessionScreens.tapIn(confirm.getWindow().getDecorView(), "Yes");
        SessionScreens.waitFor("the session closed", session::isFinishing);
        assertTrue(sent("POST", "/delete-session"));
    }

    @Test
    public void anAthleteOnTheUnpaidPlanHasNoImport() {
        Activity session = SessionScreens.openSession(SessionScreens.signIn("anna@rowingclub.example", "athlete-pass-2"), "2k test");
        // Once the club's plan is known, the unpaid plan takes the import button away.
        SessionScreens.waitFor("the athlete's buttons without import", () -> {
            List<String> buttons = SessionScreens.fabLabels(session);
            return buttons.contains("Record session") && !buttons.contains("Import data");
        });
    }

    @Test
    public void anAthleteOnAPlanWithImportsOpensTheImport() {
        backend.setSubscription("imports");
        Activity paid = SessionScreens.openSession(SessionScreens.signIn("anna@rowingclub.example", "athlete-pass-2"), "2k test");
        SessionScreens.waitFor("the import button", () -> SessionScreens.fabLabels(paid).contains("Import data"));
        SessionScreens.tapFab(paid, "Import data");
        Dialog integrations = ShadowDialog.getLatestDialog();
        assertTrue(integrations.isShowing());
        assertTrue(SessionScreens.shows(integrations.getWindow().getDecorView(), "Import data from"));
    }
}
