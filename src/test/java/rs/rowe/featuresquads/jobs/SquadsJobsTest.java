/*
 * Each test signs in as the coach and drives the real screens through Drive against the backend
 * that BackendJobs provides. The class shares one backend, and the tests run in name order: the
 * two "aTurned" tests first, then "theCoach" tests, and "theSquadIsDeleted" last. So every earlier
 * test still finds the senior squad. The turned tests use Drive.turn to rebuild the screen and
 * check the rebuilt one.
 */
package rs.rowe.featuresquads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Collections;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuresquads.R;
import rs.rowe.featuresquads.ui.SquadsActivity;
import rs.rowe.featuresquads.ui.create.SquadCreateActivity;
import rs.rowe.featuresubcomments.ui.commentcontroll.PostControllActivity;

/**
 * The squads jobs from the program's start: the coach opens Squads from the bottom bar, creates a
 * squad with a member and sees it listed; opens a squad's wall, writes a post and sees it there;
 * deletes a squad. A turned screen is built once again from its saved state.
 */
@RunWith(AppRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the squad is deleted last: the backend is shared by the class
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SquadsJobsTest extends BackendJobs {

    @Test
    public void aTurnedSquadsScreenListsEachSquadOnce() {
        // Tab 3 of the bottom bar opens Squads. The call waits until the senior squad is shown.
        Activity squads = Drive.openTab(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), 3, SquadsActivity.class, "Senior squad");

        Activity turned = Drive.turn(squads);
        Drive.waitForText(turned, "Senior squad");
        // Exactly one copy counts: a restored screen that added its rows again would show the
        // squad twice.
        assertEquals(1, Collections.frequency(Drive.texts(turned), "Senior squad"));
    }

    @Test
    public void aTurnedSquadWallStillShowsItsPostsAndMembers() {
        Activity wall = Drive.openWall(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Senior squad");
        Drive.waitForText(wall, "This month's training plan");

        // The wall is checked after rebuilding, for both its posts and its members tab.
        Activity turned = Drive.turn(wall);
        Drive.waitForText(turned, "This month's training plan");
        Drive.tap(turned, "Members");
        Drive.waitForText(turned, "Anna Bow");
    }

    @Test
    public void theCoachCreatesASquadWithAMemberAndSeesItListed() {
        Activity squads = Drive.openTab(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), 3, SquadsActivity.class, "Senior squad");
        // The backend's senior squad is listed with three athletes and one coach.
        assertTrue(Drive.texts(squads).contains("3 athletes, 1 coaches"));

        Drive.tap(squads, "Create a squad");
        Activity create = Drive.waitForScreen(squads, SquadCreateActivity.class);
        Drive.type(create, R.id.inputName, "Junior squad");
        // Members load after the screen opens, so the test waits for one before selecting it.
        Drive.waitForText(create, "Ben Stroke");
        Drive.tap(create, "Ben Stroke");
        Drive.tap(create, "Save squad");

        Activity back = Drive.back(create);
        Drive.waitForText(back, "Junior squad");
        // The new squad has the one member picked above, counted as an athlete.
        assertTrue(Drive.texts(back).contains("1 athletes, 0 coaches"));
        // Only the backend's recorded requests show that the create call reached the server rather
        // than just the list.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.contains("create-squad")));
    }

    @Test
    public void theCoachWritesAPostOnTheSquadWallAndReadsItThere() {
        Activity wall = Drive.openWall(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Senior squad");
        Drive.waitForText(wall, "Write a comment");

        Drive.tap(wall, "Write a comment");
        Activity post = Drive.waitForScreen(wall, PostControllActivity.class);
        Drive.type(post, rs.rowe.featuresubcomments.R.id.editPostText, "Race plan for Saturday");
        Drive.tap(post, "Post");

        // The post appears on the wall the test returns to. The members tab still works
        // afterwards.
        Activity back = Drive.back(post);
        Drive.waitForText(back, "Race plan for Saturday");

        Drive.tap(back, "Members");
        Drive.waitForText(back, "Anna Bow");
    }

    @Test
    public void theSquadIsDeletedByTheCoach() {
        Activity wall = Drive.openWall(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Senior squad");
        Drive.waitForText(wall, "Write a comment");

        Drive.menu(wall, R.id.deleteSquad);
        // Deletion waits for a "Yes" in the confirmation dialog.
        Drive.tapInDialog("Yes");

        Activity back = Drive.back(wall);
        // waitFor keeps checking until the squad's row is gone, since the list updates after the
        // server answers.
        Drive.waitFor("the squad gone from the list", () -> !Drive.texts(back).contains("Senior squad"));
        // Its member counts are gone from the list as well.
        assertFalse(Drive.texts(back).contains("3 athletes, 1 coaches"));
    }
}
