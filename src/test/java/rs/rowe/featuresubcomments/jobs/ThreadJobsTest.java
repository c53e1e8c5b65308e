package rs.rowe.featuresubcomments.jobs;

import android.app.Activity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featuresquads.ui.SquadsActivity;
import rs.rowe.featuresquads.ui.details.SquadWallActivity;
import rs.rowe.featuresubcomments.R;
import rs.rowe.featuresubcomments.ui.SubcommentActivity;
import rs.rowe.featuresubcomments.ui.commentcontroll.PostControllActivity;
import stubs.backend.BackendStub;

/**
 * The wall-post thread jobs from the program's start: the coach replies to a post on the club
 * wall, then opens the post's thread and reads the reply there.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ThreadJobsTest {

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

    @Test
    public void theCoachRepliesToAClubPostAndReadsTheThread() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        Drive.tapBottomTab(feed, 3);
        Activity squads = Drive.waitForScreen(feed, SquadsActivity.class);
        Drive.waitForText(squads, "River Rowing Club");
        Drive.tap(squads, "River Rowing Club");
        Activity wall = Drive.waitForScreen(squads, SquadWallActivity.class);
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
