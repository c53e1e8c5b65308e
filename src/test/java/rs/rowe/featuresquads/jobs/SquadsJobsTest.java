package rs.rowe.featuresquads.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featuresquads.R;
import rs.rowe.featuresquads.ui.SquadsActivity;
import rs.rowe.featuresquads.ui.create.SquadCreateActivity;
import rs.rowe.featuresquads.ui.details.SquadWallActivity;
import rs.rowe.featuresubcomments.ui.commentcontroll.PostControllActivity;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;
import stubs.backend.BackendStub;

/**
 * The squads jobs from the program's start: the coach opens Squads from the bottom bar, creates a
 * squad with a member and sees it listed; opens a squad's wall, writes a post and sees it there;
 * deletes a squad.
 */
@RunWith(AppRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the squad is deleted last: the backend is shared by the class
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SquadsJobsTest {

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

    private static Activity squads() {
        Activity feed = Ui.signIn("coach@rowingclub.example", "coach-pass-1");
        Ui.tab(feed, 3);
        Activity squads = Ui.waitForScreen(feed, SquadsActivity.class);
        Ui.waitForText(squads, "Senior squad");
        return squads;
    }

    @Test
    public void theCoachCreatesASquadWithAMemberAndSeesItListed() {
        Activity squads = squads();
        assertTrue(Ui.texts(squads).contains("3 athletes, 1 coaches"));

        Ui.tap(squads, "Create a squad");
        Activity create = Ui.waitForScreen(squads, SquadCreateActivity.class);
        ((BoxInputField) create.findViewById(R.id.inputName)).setText("Junior squad");
        Ui.waitForText(create, "Ben Stroke");
        Ui.tap(create, "Ben Stroke");
        Ui.tap(create, "Save squad");

        Activity back = Ui.back(create);
        Ui.waitForText(back, "Junior squad");
        assertTrue(Ui.texts(back).contains("1 athletes, 0 coaches"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.contains("create-squad")));
    }

    @Test
    public void theCoachWritesAPostOnTheSquadWallAndReadsItThere() {
        Activity squads = squads();
        Ui.tap(squads, "Senior squad");
        Activity wall = Ui.waitForScreen(squads, SquadWallActivity.class);
        Ui.waitForText(wall, "Write a comment");

        Ui.tap(wall, "Write a comment");
        Activity post = Ui.waitForScreen(wall, PostControllActivity.class);
        ((BoxInputField) post.findViewById(rs.rowe.featuresubcomments.R.id.editPostText)).setText("Race plan for Saturday");
        Ui.tap(post, "Post");

        Activity back = Ui.back(post);
        Ui.waitForText(back, "Race plan for Saturday");

        Ui.tap(back, "Members");
        Ui.waitForText(back, "Anna Bow");
    }

    @Test
    public void theSquadIsDeletedByTheCoach() {
        Activity squads = squads();
        Ui.tap(squads, "Senior squad");
        Activity wall = Ui.waitForScreen(squads, SquadWallActivity.class);
        Ui.waitForText(wall, "Write a comment");

        Ui.menu(wall, R.id.deleteSquad);
        Ui.tapInDialog("Yes");

        Activity back = Ui.back(wall);
        Ui.waitFor("the squad gone from the list", () -> !Ui.texts(back).contains("Senior squad"));
        assertFalse(Ui.texts(back).contains("3 athletes, 1 coaches"));
    }
}
