package rs.rowe.featuresessionparticipants.jobs;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuresessionparticipants.ui.SessionParticipantsActivity;

/**
 * The session's participants, from the program's start: the coach opens them from the session's
 * menu and reads the athletes and the coach the session has.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ParticipantsJobsTest extends BackendJobs {

    @Test
    public void theCoachReadsTheSessionsParticipants() {
        Activity participants = Drive.openFromSessionMenu(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Steady state",
                rs.rowe.featuresession.R.id.sessionParticipants, SessionParticipantsActivity.class);
        Drive.waitForText(participants, "Anna Bow");
        Drive.waitForText(participants, "Ben Stroke");
        Drive.waitForText(participants, "Clara Coach");
    }
}
