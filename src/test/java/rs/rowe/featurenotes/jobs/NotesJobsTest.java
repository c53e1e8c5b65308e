package rs.rowe.featurenotes.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featurenotes.R;
import rs.rowe.featurenotes.ui.details.create.CreateNoteActivity;
import stubs.backend.BackendStub;

/**
 * The diary job from the program's start: an athlete opens the bottom bar's "+" menu, picks a
 * private note, writes it and saves it; the screen closes and the server holds the note.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotesJobsTest {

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

    private static String decode(String body) {
        return URLDecoder.decode(body, StandardCharsets.UTF_8);
    }

    @Test
    public void theAthleteWritesAPrivateNote() {
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Drive.tap(feed, "Note");
        Activity create = Drive.waitForScreen(feed, CreateNoteActivity.class);
        Drive.type(create, R.id.editPostText, "Felt strong on the last 500");
        Drive.tap(create, "Save");

        Drive.back(create);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.contains("notes/post") && decode(r.body).contains("Felt strong on the last 500")));
    }
}
