package rs.rowe.featuresquads.jobs;

import static org.junit.Assert.assertEquals;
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
import android.widget.TextView;
import android.widget.PopupMenu;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featurefilepreview.ui.FilesPreviewActivity;
import rs.rowe.featuresquads.R;
import rs.rowe.featuresquads.ui.SquadsActivity;
import rs.rowe.featuresquads.ui.details.SquadWallActivity;
import rs.rowe.featuresubcomments.ui.commentcontroll.PostControllActivity;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import stubs.backend.BackendStub;

/**
 * The files of a squad wall from the program's start: the coach posts files on the squad's wall,
 * downloads one from the Files tab, and opens a post's files in the preview, where each file's
 * replies can be read.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SquadFilesJobsTest {

    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendStub.start();
        System.setProperty(ClientFactory.API_URL_PROPERTY, backend.baseUrl());
    }

    @Before
    public void realSchedulers() {
        // A unit test run earlier in this JVM may have left its immediate schedulers installed.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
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

    /** Signs the coach in, posts the named files on the senior squad's wall and returns the wall. */
    private static Activity wallWithPost(String text, String... files) throws Exception {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        Drive.tapBottomTab(feed, 3);
        Activity squads = Drive.waitForScreen(feed, SquadsActivity.class);
        Drive.waitForText(squads, "Senior squad");
        Drive.tap(squads, "Senior squad");
        Activity wall = Drive.waitForScreen(squads, SquadWallActivity.class);
        Drive.waitForText(wall, "Write a comment");
        Drive.tap(wall, "Write a comment");
        Activity post = Drive.waitForScreen(wall, PostControllActivity.class);
        ((BoxInputField) post.findViewById(rs.rowe.featuresubcomments.R.id.editPostText)).setText(text);
        for (String name : files) {
            File file = new File(post.getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
            attachFile(post, file);
            Drive.waitForText(post, name);
        }
        Drive.waitFor("the files uploaded", () -> !uploading(post.findViewById(rs.rowe.featuresubcomments.R.id.layoutAttachmentsContainer)));
        Drive.tap(post, "Post");
        wall = Drive.waitForScreen(post, SquadWallActivity.class);
        Drive.waitForText(wall, text);
        return wall;
    }

    @Test
    public void theCoachDownloadsAFileOfTheSquad() throws Exception {
        Activity wall = wallWithPost("Race plan", "race-plan.pdf");
        Drive.tap(wall, "Files");
        // The list was loaded with the wall: the documents filter loads it again.
        Drive.tap(wall, R.id.checkDocuments, "Files");
        Drive.waitForText(wall, "race-plan.pdf");
        Drive.tap(wall, "race-plan.pdf");
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.downloadFile));
        allowAskedPermissions(wall);

        DownloadManager downloads = (DownloadManager) wall.getSystemService(Activity.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void aPostsFilesOpenInThePreviewWithReadableReplies() throws Exception {
        Activity wall = wallWithPost("Crew lists", "crew-1.pdf", "crew-2.pdf", "crew-3.pdf", "crew-4.pdf");
        // The fourth file hides behind "+1" on the third tile, which opens them all.
        Drive.tap(wall, "+1");
        Activity preview = Drive.waitForScreen(wall, FilesPreviewActivity.class);
        Drive.waitForText(preview, "crew-1.pdf");
        View file = fileRow(preview.findViewById(rs.rowe.featurefilepreview.R.id.filesList), "crew-1.pdf");
        Button replies = file.findViewById(rs.rowe.featurefilepreview.R.id.btnReplyCount);
        Button reply = file.findViewById(rs.rowe.featurefilepreview.R.id.btnReplyComment);
        assertEquals("0 replies", replies.getText().toString());
        assertEquals(preview.getColor(R.color.warm_grey), replies.getCurrentTextColor());
        assertEquals(preview.getColor(R.color.main), reply.getCurrentTextColor());
    }

    /** The list's row that shows the file name. */
    private static View fileRow(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(rs.rowe.featurefilepreview.R.id.textName);
            if (text != null && name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + name);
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
        screen.findViewById(rs.rowe.featuresubcomments.R.id.btnAttach).performClick();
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
