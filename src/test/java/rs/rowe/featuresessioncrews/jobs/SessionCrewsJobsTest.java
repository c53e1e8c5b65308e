package rs.rowe.featuresessioncrews.jobs;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuresessioncrews.ui.SessionCrewsActivity;

/**
 * The session's crews, from the program's start: from the session's menu the coach opens its
 * crews, starts a new single and reaches the athletes to seat in it.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SessionCrewsJobsTest extends BackendJobs {

    @Test
    public void theCoachStartsACrewFromTheSessionsCrews() {
        Activity crews = Drive.openFromSessionMenu(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Steady state",
                rs.rowe.featuresession.R.id.sessionCrews, SessionCrewsActivity.class);
        Drive.waitForText(crews, "Crews: Steady state");
        Activity athletes = Drive.openCrewAthletes(crews, "1x");
        Drive.waitForText(athletes, "Anna Bow");
    }
}
