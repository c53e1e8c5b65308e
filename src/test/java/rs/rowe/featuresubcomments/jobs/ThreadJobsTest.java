package rs.rowe.featuresubcomments.jobs;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuresubcomments.R;
import rs.rowe.featuresubcomments.ui.SubcommentActivity;
import rs.rowe.featuresubcomments.ui.commentcontroll.PostControllActivity;

/**
 * The wall-post thread jobs from the program's start: the coach replies to a post on the club
 * wall, then opens the post's thread and reads the reply there.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ThreadJobsTest extends BackendJobs {

    @Test
    public void theCoachRepliesToAClubPostAndReadsTheThread() {
        Activity wall = Drive.openWall(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "River Rowing Club");
        Drive.waitForText(wall, "Welcome to the club wall!");

        Drive.tap(wall, "Reply");
        Activity reply = Drive.waitForScreen(wall, PostControllActivity.class);
        Drive.type(reply, R.id.editPostText, "See you at the boathouse");
        Drive.tap(reply, "Post");

        Activity back = Drive.back(reply);
        Drive.waitForText(back, "1 reply");
        Drive.tap(back, "1 reply");
        Activity thread = Drive.waitForScreen(back, SubcommentActivity.class);
        Drive.waitForText(thread, "See you at the boathouse");
    }
}
