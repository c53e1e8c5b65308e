/*
 * Drives the whole app as an athlete who signs in and opens the "2k test" results against the fake
 * backend. Without a plan that offers "rpe", the rating view is expected to stay hidden. With the
 * "rpe" subscription set on the backend before sign-in, one key press on the rating bar must post
 * the score to /set-rpe-score. Each test signs in on its own.
 */
package rs.rowe.featuesessionresults.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;

/**
 * A session's results from the program's start: the athlete opens the erg test's results and rates
 * how hard it was (RPE), which only a plan with "rpe" offers.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SessionResultsJobsTest extends BackendJobs {

    @Test
    public void theAthleteOnTheUnpaidPlanCannotRate() {
        Activity session = Drive.openResults(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), "2k test");
        // Results arrive asynchronously, so the test waits for the view to exist before reading
        // it.
        Drive.waitFor("the results", () -> session.findViewById(rs.rowe.featuesessionresults.R.id.athleteRatingView) != null);
        // Lets pending main-thread work run, so a late change of visibility would be seen by the
        // assert.
        Drive.idle();
        assertEquals(View.GONE, session.findViewById(rs.rowe.featuesessionresults.R.id.athleteRatingView).getVisibility());
    }

    @Test
    public void theAthleteRatesTheSessionOnAPlanWithRpe() {
        backend.setSubscription("rpe");
        Activity paid = Drive.openResults(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), "2k test");
        Drive.waitFor("the rating bar", () -> {
            View rating = paid.findViewById(rs.rowe.featuesessionresults.R.id.athleteRatingView);
            return rating != null && rating.getVisibility() == View.VISIBLE;
        });
        RatingBar bar = paid.findViewById(rs.rowe.viewscommon.R.id.ratingSessionQuality);
        bar.requestFocus();
        // Focusing the bar and pressing D-pad right changes the rating as a user would, which is
        // expected to trigger the request.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        Drive.waitFor("the rating sent", () -> backend.requests().stream()
                .anyMatch(r -> r.method.equals("POST") && r.path.startsWith("/set-rpe-score")));
        // The first request to that path must carry user_id=2 in its body.
        assertTrue(backend.requests().stream().filter(r -> r.path.startsWith("/set-rpe-score")).findFirst().get().body.contains("user_id=2"));
    }
}
