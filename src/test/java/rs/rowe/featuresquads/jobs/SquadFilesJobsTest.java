package rs.rowe.featuresquads.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.PopupMenu;

import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featurefilepreview.ui.FilesPreviewActivity;
import rs.rowe.featuresquads.R;
import rs.rowe.featuresquads.ui.details.SquadWallActivity;
import rs.rowe.featuresubcomments.ui.commentcontroll.PostControllActivity;

/**
 * The files of a squad wall from the program's start: the coach posts files on the squad's wall,
 * downloads one from the Files tab, and opens a post's files in the preview, where each file's
 * replies can be read.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SquadFilesJobsTest extends BackendJobs {

    /** Signs the coach in, posts the named files on the senior squad's wall and returns the wall. */
    private static Activity wallWithPost(String text, String... files) throws Exception {
        Activity wall = Drive.openWall(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Senior squad");
        Drive.waitForText(wall, "Write a comment");
        Drive.tap(wall, "Write a comment");
        Activity post = Drive.waitForScreen(wall, PostControllActivity.class);
        Drive.type(post, rs.rowe.featuresubcomments.R.id.editPostText, text);
        for (String name : files) {
            Drive.attachFile(post, name);
        }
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
        Drive.allowAskedPermissions(wall);

        DownloadManager downloads = (DownloadManager) wall.getSystemService(Activity.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // What downloads is the file as posted: its bytes (its name, as attached) and its type.
        URLConnection file = new URL(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString()).openConnection();
        assertEquals("application/octet-stream", file.getContentType());
        assertEquals("race-plan.pdf", new String(file.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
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
}
