package rs.rowe.featuresubcomments.jobs;

import android.app.Activity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featuresquads.jobs.Ui;
import rs.rowe.featuresquads.ui.SquadsActivity;
import rs.rowe.featuresquads.ui.details.SquadWallActivity;
import rs.rowe.featuresubcomments.R;
import rs.rowe.featuresubcomments.ui.SubcommentActivity;
import rs.rowe.featuresubcomments.ui.commentcontroll.PostControllActivity;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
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
        Ui.closeAll();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ClientFactory.API_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void theCoachRepliesToAClubPostAndReadsTheThread() {
        Activity feed = Ui.signIn("coach@rowingclub.example", "coach-pass-1");
        Ui.tab(feed, 3);
        Activity squads = Ui.waitForScreen(feed, SquadsActivity.class);
        Ui.waitForText(squads, "River Rowing Club");
        Ui.tap(squads, "River Rowing Club");
        Activity wall = Ui.waitForScreen(squads, SquadWallActivity.class);
        Ui.waitForText(wall, "Welcome to the club wall!");

        Ui.tap(wall, "Reply");
        Activity reply = Ui.waitForScreen(wall, PostControllActivity.class);
        ((BoxInputField) reply.findViewById(R.id.editPostText)).setText("See you at the boathouse");
        Ui.tap(reply, "Post");

        Activity back = Ui.back(reply);
        Ui.waitForText(back, "1 reply");
        Ui.tap(back, "1 reply");
        Activity thread = Ui.waitForScreen(back, SubcommentActivity.class);
        Ui.waitForText(thread, "See you at the boathouse");
    }
}
