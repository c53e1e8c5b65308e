package rs.rowe.featuesessionaddscores.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuesessionaddscores.ui.AddResultsActivity;
import rs.rowe.featuesessionaddscores.views.lists.form.ergo.AddErgoOverallView;
import rs.rowe.featuesessionaddscores.views.lists.form.ergo.AddErgoPieceDetailsView;
import rs.rowe.featuesessionaddscores.views.lists.form.ergo.AddErgoPieceView;
import rs.rowe.featuesessionaddscores.views.lists.form.sc.AddSCResultItemView;
import rs.rowe.featuesessionresults.ui.SessionViewOthersResultsActivity;
import rs.rowe.featuesessionresults.ui.scgrops.SCGroupDetailActivity;
import rs.rowe.featuresession.ui.SessionActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.athletes.CrewPreviewActivity;
import rs.rowe.viewscommon.labeledspinner.LabeledSpinner;

/**
 * Adding scores from the program's start: the coach opens the 2k test, taps "Add scores" in its
 * button menu, sees the athletes of the session and, by pieces, the session's piece; scores an
 * athlete's S&C set and a new crew's piece, and finds them in the session's results (the crew's own
 * page totals its piece).
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddScoresJobsTest extends BackendJobs {

    @Test
    public void theCoachSeesWhomAndWhatToScore() {
        Activity session = Drive.openSession(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "2k test");
        Drive.waitForText(session, "Work structure");
        Drive.openFabMenu(session, "Add scores");
        Drive.tapFab(session, "Add scores");

        Activity scores = Drive.waitForScreen(session, AddResultsActivity.class);
        Drive.waitForText(scores, "Anna Bow");
        Drive.waitForText(scores, "Cleo Seat");
        Drive.tap(scores, "By pieces");
        Drive.waitForText(scores, "Piece 1");
        Drive.waitForText(scores, "Overall");
    }

    @Test
    public void theCoachScoresAnAthletesStrengthSetAndTheGroupShowsIt() {
        Activity scores = addScores("Strength circuit");
        Drive.waitForText(scores, "Anna Bow");
        Drive.tap(scores, "Anna Bow");
        // her first squat set: 70 kg instead of 60
        Drive.waitFor("Anna's sets", () -> Drive.find(scores.getWindow().getDecorView(), AddSCResultItemView.class) != null);
        EditText weight = Drive.find(scores.getWindow().getDecorView(), AddSCResultItemView.class).findViewById(rs.rowe.viewscommon.R.id.weight)
                .findViewById(rs.rowe.viewscommon.R.id.textView);
        weight.setText("70");
        Drive.tap(scores, "Save scores");
        Drive.waitFor("the scores saved", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/session/3/add-scores")));

        Activity results = resultsAgain(scores, "Strength circuit");
        Drive.waitForText(results, "Groups");
        Drive.tap(results, "Groups");
        Drive.waitForText(results, "Group");
        Drive.tap(results, rs.rowe.featuesessionresults.R.id.groupSCTableView, "Legs");
        Activity group = Drive.waitForScreen(results, SCGroupDetailActivity.class);
        Drive.waitForText(group, "Athletes in Legs");
        // squats 70 x 8 + 2 x 60 x 8; her deadlifts (3 x 5 at 80 kg) still under the deadlift
        List<String> shown = Drive.texts(group);
        assertTrue(shown.toString(), shown.containsAll(List.of("Squat", "1520.0", "Deadlift", "1200.0")));
    }

    @Test
    public void theCoachScoresACrewAndTheCrewsResultsShowIt() {
        Activity session = Drive.openSession(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Steady state");
        Drive.tap(session, "Crews");
        session = addADouble(session);
        Drive.tapFab(session, "Add scores");
        Activity scores = Drive.waitForScreen(session, AddResultsActivity.class);
        Drive.waitForText(scores, "By crew");
        // the double's row: its one piece
        Drive.tap(scores, "Piece 1");
        Drive.waitFor("the double's marks", () -> ((ViewGroup) scores.findViewById(rs.rowe.featuesessionaddscores.R.id.layoutContainer)).getChildCount() > 1);
        ViewGroup marks = scores.findViewById(rs.rowe.featuesessionaddscores.R.id.layoutContainer);
        // its finish, as the form asks it over the piece's 18000 m
        ((EditText) marks.getChildAt(marks.getChildCount() - 1).findViewById(rs.rowe.viewscommon.R.id.textView)).setText("01:12:30.0");
        Drive.tap(scores, "Save scores");
        Drive.waitFor("the scores saved", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/session/1/add-scores")));

        Activity results = resultsAgain(scores, "Steady state");
        // The results read the piece as one of distance: the crew's final mark as its time over 18000 m.
        results.findViewById(rs.rowe.featuesessionresults.R.id.pillCrews).performClick();
        Drive.waitForText(results, "1:12:30.0");
        // the crew's own page totals its piece
        Drive.tap(results, rs.rowe.featuesessionresults.R.id.crewResultsTableView, "1:12:30.0");
        Activity crew = Drive.waitForScreen(results, SessionViewOthersResultsActivity.class);
        Drive.waitForText(crew, "Training results");
        List<String> training = Drive.texts(crew.findViewById(rs.rowe.featuesessionresults.R.id.trainingResultsView));
        assertTrue(training.toString(), crew.findViewById(rs.rowe.featuesessionresults.R.id.trainingResultsView).isShown()
                && training.containsAll(List.of("1:12:30.0", "Time", "18000m", "Distance")));
    }

    /** Signs the coach in and opens the named session's Add scores screen from its button menu. */
    private static Activity addScores(String name) {
        Activity session = Drive.openSession(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), name);
        Drive.tapFab(session, "Add scores");
        return Drive.waitForScreen(session, AddResultsActivity.class);
    }

    /** Leaves the scores and the session for the calendar and opens the session's results anew. */
    private static Activity resultsAgain(Activity scores, String name) {
        scores.onBackPressed();
        Activity session = Drive.follow(scores);
        session.finish();
        Activity calendar = Drive.back(session);
        Drive.tap(calendar, name);
        Activity again = Drive.waitForScreen(calendar, SessionActivity.class);
        Drive.waitForText(again, "Results");
        Drive.tap(again, "Results");
        return again;
    }

    /** Puts a new double of Anna and Ben on the session through the crew screens, as the coach does. */
    private static Activity addADouble(Activity session) {
        Activity athletes = Drive.openCrewAthletes(session, "2x");
        Drive.waitForText(athletes, "Ben Stroke");
        Drive.tap(athletes, "Anna Bow");
        Drive.tap(athletes, "Ben Stroke");
        Drive.tap(athletes, "Next");
        Activity preview = Drive.waitForScreen(athletes, CrewPreviewActivity.class);
        Drive.waitForText(preview, "2x / Senior / Male / Heavyweight");
        Drive.tap(preview, "Save crew");
        Activity back = Drive.waitForScreen(preview, SessionActivity.class);
        Drive.waitForText(back, "2x / Senior / Male / Heavyweight");
        return back;
    }

    /** Opens the named athlete's form on an Add scores screen of ergometer pieces, by athlete. */
    private static View athletesForm(Activity scores, String athlete) {
        Drive.waitForText(scores, athlete);
        Drive.tap(scores, athlete);
        View forms = scores.findViewById(rs.rowe.featuesessionaddscores.R.id.addScoresView);
        Drive.waitFor(athlete + "'s piece", () -> Drive.find(forms, AddErgoPieceView.class) != null);
        return forms;
    }

    @Test
    public void eachFormOfThe2kTestShowsItsPieceOrItsAthlete() {
        Activity scores = addScores("2k test");
        // by athlete: her form is headed with its piece
        View forms = athletesForm(scores, "Anna Bow");
        List<String> shown = Drive.texts(forms);
        assertTrue(shown.toString(), Collections.indexOfSubList(shown, List.of("Piece", "1")) >= 0);

        scores.onBackPressed();
        Drive.tap(scores, "By pieces");
        Drive.waitForText(scores, "Piece 1");
        Drive.tap(scores, "Piece 1");
        // by pieces: each form is headed with its athlete
        Drive.waitFor("Anna's form", () -> Drive.find(forms, "Anna Bow") != null);
    }

    @Test
    public void theCoachScoresTheAthleteWithoutResultsByPiece() {
        Activity scores = addScores("2k test");
        Drive.waitForText(scores, "By pieces");
        Drive.tap(scores, "By pieces");
        Drive.waitForText(scores, "Piece 1");
        Drive.tap(scores, "Piece 1");
        // a form for each athlete, by name: Anna's, then Cleo's, who has no results yet
        ViewGroup forms = scores.findViewById(rs.rowe.featuesessionaddscores.R.id.piecesContainer);
        Drive.waitFor("both athletes' forms", () -> forms.getChildCount() == 2);
        // Cleo's split, 1:45.0 over the 2000 m (420 s) of the piece
        ((EditText) forms.getChildAt(1).findViewById(rs.rowe.featuesessionaddscores.R.id.split).findViewById(rs.rowe.viewscommon.R.id.textView)).setText("1:45.0");
        Drive.tap(scores, "Save scores");
        Drive.waitFor("the scores saved", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/session/2/add-scores")));

        Activity results = resultsAgain(scores, "2k test");
        Drive.waitForText(results, "Cleo Seat");
        // her row of the athletes' table: 7:00 over 2000 m, what the piece does not plan computed from her split
        List<String> shown = Drive.texts(results);
        assertTrue(shown.toString(), Collections.indexOfSubList(shown, List.of("Cleo Seat", "0:07:00.0", "2000m")) >= 0);
    }

    @Test
    public void savingAnAthletesFormKeepsTheStrokeLengthOfHerPiece() {
        Activity scores = addScores("2k test");
        View forms = athletesForm(scores, "Anna Bow");
        int before = backend.requests().size();
        Drive.tap(scores, "Save scores");
        Drive.waitFor("the scores saved", () -> backend.requests().stream().skip(before).anyMatch(r -> r.path.equals("/session/2/add-scores")));

        // her 2k piece goes back with the stroke length it was stored with, 1.45 m
        JsonObject sent = JsonParser.parseString(backend.requests().stream().skip(before)
                .filter(r -> r.path.equals("/session/2/add-scores")).findFirst().get().body).getAsJsonObject();
        JsonObject piece = sent.getAsJsonObject("athlete_results").getAsJsonObject("2").getAsJsonArray("sports").get(0).getAsJsonObject()
                .getAsJsonArray("pieces").get(0).getAsJsonObject();
        assertEquals("1.45", String.valueOf(piece.get("stroke_length")));
    }

    @Test
    public void theWattsTypedOnARowPerfectCountForTheAthletesOverall() {
        Activity scores = addScores("2k test");
        View forms = athletesForm(scores, "Cleo Seat");
        // her piece, without a split yet, rowed on a RowPerfect at 250 W
        ((LabeledSpinner) Drive.find(forms, AddErgoPieceView.class).findViewById(rs.rowe.featuesessionaddscores.R.id.spinnerErgoType))
                .getSpinner().setSelection(1);
        Drive.idle();
        ((EditText) Drive.find(forms, AddErgoPieceDetailsView.class).findViewById(rs.rowe.featuesessionaddscores.R.id.power)
                .findViewById(rs.rowe.viewscommon.R.id.textView)).setText("250");
        Drive.idle();

        EditText overallPower = Drive.find(forms, AddErgoOverallView.class).findViewById(rs.rowe.featuesessionaddscores.R.id.power)
                .findViewById(rs.rowe.viewscommon.R.id.textView);
        assertEquals("0250.0", overallPower.getText().toString());
    }
}
