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
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featurenotes.R;
import rs.rowe.featurenotes.ui.details.create.CreateNoteActivity;
import rs.rowe.featuresquads.jobs.Ui;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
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
        Ui.closeAll();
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
        Activity feed = Ui.signIn("anna@rowingclub.example", "athlete-pass-2");
        Ui.tap(feed, "Note");
        Activity create = Ui.waitForScreen(feed, CreateNoteActivity.class);
        ((BoxInputField) create.findViewById(R.id.editPostText)).setText("Felt strong on the last 500");
        Ui.tap(create, "Save");

        Ui.back(create);
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.contains("notes/post") && decode(r.body).contains("Felt strong on the last 500")));
    }
}
