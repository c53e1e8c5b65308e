/*
 * Drives the whole app from sign-in against the test backend supplied by BackendJobs, through the
 * Drive helpers, on a fixed 360 by 640 dp screen. The first test replies to a wall post, returns
 * to the wall and follows the reply counter into the post's thread to find the new text there. The
 * second opens a file's thread from the Files tab and asks for a download, then checks that the
 * platform's download manager received one request.
 */
package rs.rowe.featuresubcomments.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuresubcomments.R;
import rs.rowe.featuresubcomments.ui.SubcommentActivity;
import rs.rowe.featuresubcomments.ui.commentcontroll.PostControllActivity;

/**
 * The wall-post thread jobs from the program's start: the coach replies to a post on the club
 * wall, then opens the post's thread and reads the reply there; a file's thread downloads it.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ThreadJobsTest extends BackendJobs {

    @Test
    public void theCoachRepliesToAClubPostAndReadsTheThread() {
        Activity wall = Drive.openWall(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "River Rowing Club");
        Drive.waitForText(wall, "Welcome to the club wall!");

        // Opens the reply screen for the welcome post found on the line above.
        Drive.tap(wall, "Reply");
        Activity reply = Drive.waitForScreen(wall, PostControllActivity.class);
        Drive.type(reply, R.id.editPostText, "See you at the boathouse");
        Drive.tap(reply, "Post");

        // Back on the wall, the post's counter reads "1 reply" only once the reply has been posted
        // and the wall shows the new count.
        Activity back = Drive.back(reply);
        Drive.waitForText(back, "1 reply");
        Drive.tap(back, "1 reply");
        Activity thread = Drive.waitForScreen(back, SubcommentActivity.class);
        Drive.waitForText(thread, "See you at the boathouse");
    }

    @Test
    public void theCoachDownloadsAFileFromItsThread() throws Exception {
        Activity wall = Drive.openWall(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "River Rowing Club");
        Drive.waitForText(wall, "Welcome to the club wall!");
        Drive.tap(wall, "Files");
        Drive.waitForText(wall, "club-handbook.pdf");
        Drive.tap(wall, "club-handbook.pdf");
        // Tapping the file shows a popup menu; the test calls its click listener directly with the
        // preview item, which is declared in the squads feature's resources.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(rs.rowe.featuresquads.R.id.previewFile));
        Activity thread = Drive.waitForScreen(wall, SubcommentActivity.class);

        Drive.menu(thread, R.id.mnuDownload);
        // The download count is read only after the permission step, as the request is sent after
        // the screen's permission request is answered.
        Drive.allowAskedPermissions(thread);
        DownloadManager downloads = (DownloadManager) thread.getSystemService(Activity.DOWNLOAD_SERVICE);
        // The shadow download manager counts enqueued requests, so exactly one download was asked
        // for.
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }
}
