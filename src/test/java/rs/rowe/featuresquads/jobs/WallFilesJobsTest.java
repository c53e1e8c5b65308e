package rs.rowe.featuresquads.jobs;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuresquads.ui.details.SquadWallActivity;

/**
 * The files posted on a wall, from the program's start: the coach opens the club wall's files and
 * then a squad's, each listing the document posted there.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WallFilesJobsTest extends BackendJobs {

    @Test
    public void theCoachBrowsesTheFilesOfTheClubWallAndOfASquad() {
        Activity club = Drive.openWall(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "River Rowing Club");
        Drive.waitForText(club, "Welcome to the club wall!");
        Drive.tap(club, "Files");
        Drive.waitForText(club, "club-handbook.pdf");

        club.finish();
        Activity squads = Drive.follow(club);
        Drive.tap(squads, "Senior squad");
        Activity squad = Drive.waitForScreen(squads, SquadWallActivity.class);
        Drive.waitForText(squad, "This month's training plan");
        Drive.tap(squad, "Files");
        Drive.waitForText(squad, "senior-training-plan.pdf");
    }
}
