package rs.rowe.featurenotes.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.io.File;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featurenotes.R;
import rs.rowe.featurefeed.ui.FeedActivity;
import rs.rowe.featurenotes.ui.NotesActivity;
import rs.rowe.featurenotes.ui.details.NotesDetailsActivity;
import rs.rowe.featurenotes.ui.details.create.CreateNoteActivity;
import stubs.backend.BackendStub;

/**
 * The diary jobs from the program's start: an athlete opens the bottom bar's "+" menu, picks a
 * private note, writes it and saves it; the screen closes and the server holds the note. A note's
 * attached file is downloaded from the note's details.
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

    @Test
    public void theAthleteDownloadsTheFileOfANote() throws Exception {
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Drive.tap(feed, "Note");
        Activity create = Drive.waitForScreen(feed, CreateNoteActivity.class);
        Drive.type(create, R.id.editPostText, "Race plan for Saturday");
        File plan = new File(create.getCacheDir(), "race-plan.pdf");
        Files.write(plan.toPath(), "plan".getBytes(StandardCharsets.UTF_8));
        attachFile(create, plan);
        Drive.waitForText(create, "race-plan.pdf");
        Drive.waitFor("the file uploaded", () -> !uploading(create.findViewById(R.id.layoutAttachmentsContainer)));
        Drive.tap(create, "Save");
        feed = Drive.waitForScreen(create, FeedActivity.class);

        Drive.tap(feed, "Notes");
        Activity notes = Drive.waitForScreen(feed, NotesActivity.class);
        Drive.waitForText(notes, "Race plan for Saturday");
        Drive.tap(notes, "Race plan for Saturday");
        Activity details = Drive.waitForScreen(notes, NotesDetailsActivity.class);
        Drive.waitForText(details, "race-plan.pdf");
        Button download = details.findViewById(R.id.btnDownload);
        assertEquals(details.getColor(R.color.main), download.getCurrentTextColor());

        Drive.tap(details, "Download");
        allowAskedPermissions(details);
        DownloadManager downloads = (DownloadManager) details.getSystemService(Activity.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    /** Whether an attachment still shows its upload progress. */
    private static boolean uploading(View view) {
        if (view instanceof CircularProgressView) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (uploading(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Attaches a file through the "Attach" menu's "Other" entry, the system's picker answering with the file. */
    private static void attachFile(Activity screen, File file) {
        screen.findViewById(R.id.btnAttach).performClick();
        Drive.idle();
        ListView entries = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        entries.performItemClick(null, 2, 2);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Drive.idle();
    }

    /** Answers the system's permission dialog as a user who allows: it grants only what the manifest declares. */
    private static void allowAskedPermissions(Activity activity) throws Exception {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        List<String> declared = Arrays.asList(activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            boolean declaredHere = declared.contains(asked.requestedPermissions[i]);
            if (declaredHere) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions[i]);
            }
            results[i] = declaredHere ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        Drive.idle();
    }
}
