/*
 * Checks how AddScoresRoot turns an agenda's stored results into score forms, and how those forms
 * become the JSON body sent on save. Some tests serialise the root directly with toJsonObject.
 * Others pass it to an AddScoresView, type into its EditText rows and click the save button, whose
 * callback drops the body into a one-element array for the asserts. Agendas, sessions, athletes,
 * pieces and crews are all built in memory by the static helpers at the end. Each test makes its
 * own agenda and form, so no state is shared between tests.
 */
package rs.rowe.featuesessionaddscores.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import io.realm.RealmList;
import rs.rowe.coremodels.model.realm.session.Agenda;
import rs.rowe.coremodels.model.realm.session.Session;
import rs.rowe.coremodels.model.realm.session.Sport;
import rs.rowe.coremodels.model.realm.session.results.ResultPiece;
import rs.rowe.coremodels.model.realm.session.sporusertresults.OverallResults;
import rs.rowe.coremodels.model.realm.session.sporusertresults.ResultUser;
import rs.rowe.coremodels.model.realm.session.sporusertresults.SportResult;
import rs.rowe.coremodels.model.realm.session.structure.PieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.SessionStructure;
import rs.rowe.coremodels.model.realm.session.structure.WaterPieceStructure;
import rs.rowe.coremodels.model.realm.session.structure.crew.Crew;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResult;
import rs.rowe.coremodels.model.realm.session.structure.crew.CrewResultInterval;
import rs.rowe.featuesessionaddscores.R;
import rs.rowe.featuesessionaddscores.views.lists.form.AddScoresView;

/**
 * The score forms of a session are built from its agenda, and what the coach enters goes to the server
 * as one "add-scores" body: athlete_results keyed by user id, crew_results per crew piece.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddScoresFormsTest {

    /**
     * Wraps the Robolectric application in the module's AppTheme, so every AddScoresView below is
     * inflated under that theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void overallFormListsAthletesByNameAndSendsTheirOverallResults() {
        // The athletes are expected to appear under this sport id in their sport entries.
        Agenda agenda = agenda(Sport.INDOOR_ROWING);
        // Ben is added first and has the higher id; his 1999.6 m distance checks how a fractional
        // distance is written out.
        ResultUser ben = user(7, "Ben Rower", overall(70, 1999.6f, 420f));
        ResultUser anna = user(3, "Anna Rower", overall(30, 5000f, 1200f));
        agenda.setSportUserResults(list(sportResult(ben, anna)));

        AddScoresRoot root = AddScoresRoot.createFromOverall(agenda);

        assertEquals(R.string.add_scores_title_overall, root.getResId());
        // Anna (3) is expected before Ben (7) although she was added second, so the form reorders
        // the athletes rather than keeping input order.
        assertEquals(Arrays.asList(3, 7), userIds(root));
        JsonObject body = root.toJsonObject();
        // Only athlete results exist, so the body must have no crew_results key at all, not an
        // empty one.
        assertFalse(body.has("crew_results"));
        JsonObject benSport = sportOf(body, "7");
        assertEquals(70, benSport.get("id").getAsInt());
        assertEquals(Sport.INDOOR_ROWING, benSport.get("sport").getAsInt());
        // getAsInt on a stored 1999.6 would give 1999, so expecting 2000 means the distance is
        // rounded before it goes into the body.
        assertEquals(2000, benSport.getAsJsonObject("overall").get("total_distance").getAsInt());
        assertEquals(420f, benSport.getAsJsonObject("overall").get("total_time").getAsFloat(), 0f);
        // Ben was built without pieces, so his pieces array is present but empty.
        assertEquals(0, benSport.getAsJsonArray("pieces").size());

        // A sport result with no users must give an entirely empty body, not an empty
        // athlete_results object.
        agenda.setSportUserResults(list(sportResult()));
        assertEquals("{}", AddScoresRoot.createFromOverall(agenda).toJsonObject().toString());
    }

    @Test
    public void strengthSessionMergesAnAthletesPiecesFromEverySportIntoOneEntry() {
        Agenda agenda = agenda(Sport.S_C);
        // Cleo (user 5) appears in the first and third sport results with one piece each: 51 with
        // value 12, and 52 with value 8; Dan sits alone in the second.
        ResultUser inFirstSport = user(5, "Cleo Rower", overall(50, null, null), piece(51, 12f));
        ResultUser inSecondSport = user(5, "Cleo Rower", overall(50, null, null), piece(52, 8f));
        agenda.setSportUserResults(list(sportResult(inFirstSport), sportResult(user(6, "Dan Rower", overall(60, null, null))),
                sportResult(inSecondSport)));

        // The form is built from Cleo's entry in the first sport only, so her entry in the other
        // sport has to be found by her user id.
        AddScoresRoot root = AddScoresRoot.createFromUserSC(agenda, inFirstSport);

        // Two sport entries are expected, one for each sport result that holds user 5; Dan's sport
        // is not included.
        assertEquals(2, root.getSports().size());
        JsonObject athletes = root.toJsonObject().getAsJsonObject("athlete_results");
        // Both sports still end up under the single athlete key "5".
        assertEquals(1, athletes.size());
        JsonArray pieces = sportOf(root.toJsonObject(), "5").getAsJsonArray("pieces");
        assertEquals(2, pieces.size());
        // Pieces keep the order of the sport results, 51 before 52, and a piece's stored value is
        // sent as overall_value.
        assertEquals(51, pieces.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(12f, pieces.get(0).getAsJsonObject().get("overall_value").getAsFloat(), 0f);
        assertEquals(52, pieces.get(1).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void crewFormShowsTheStoredMarksAndSendsOnlyTheOnesTyped() {
        Agenda agenda = agenda(Sport.ROWING);
        // The structure lists pieces 100 and 101; the crew has marks only for 101, so one piece is
        // shown, numbered by its position in the structure.
        agenda.setSession(session(structurePiece(100), structurePiece(101)));
        Crew crew = new Crew();
        crew.setId(900);
        crew.setName("Men's eight");
        // Piece 101, crew id 9, with three stored intervals of 100, 200 and 300 and a start value
        // of 0.
        crew.setPieces(list(waterPiece(101, 9, 3)));
        JsonObject[] saved = new JsonObject[1];
        AddScoresView form = new AddScoresView(context);
        // The lambda cannot assign a local variable, so the body is stored in the array slot.
        form.setCalback(body -> saved[0] = body);

        form.setData(AddScoresRoot.createFromCrew(agenda, crew));

        LinearLayout marks = form.findViewById(R.id.piecesContainer).findViewById(R.id.layoutContainer);
        // One row for the start value plus one per stored interval: 1 + 3 = 4.
        assertEquals(4, marks.getChildCount());
        // 101 is the second piece in the structure, hence "Piece 2" and not its id.
        assertEquals("Piece 2", ((TextView) form.findViewById(R.id.textPieceNumber)).getText().toString());
        // Rows are pre-filled from the stored marks: the start value, then each interval in order.
        assertEquals(Arrays.asList("0", "100", "200", "300"), Arrays.asList(typed(marks, 0), typed(marks, 1), typed(marks, 2), typed(marks, 3)));

        // Row 0 is the start value and row 2 is the second interval; rows 1 and 3 keep their
        // stored values.
        type(marks, 0, "5");
        type(marks, 2, "250");
        form.findViewById(R.id.btnSave).findViewById(R.id.button).performClick();

        assertFalse(saved[0].has("athlete_results"));
        // Only changed values are expected: start 5 and the second interval 250, with untouched
        // intervals sent as empty objects so that positions still line up. crew_id is 9, the water
        // piece's crew id, not the Crew's own id 900.
        assertEquals(JsonParser.parseString("{\"start_value\":5.0,\"intervals\":[{},{\"interval_value\":250.0},{}],\"crew_id\":9,\"piece_id\":101}"),
                saved[0].getAsJsonArray("crew_results").get(0));
    }

    @Test
    public void runOverallDistanceAddsUpOnlyTheDistancesRunInTimedPieces() {
        Agenda agenda = agenda(Sport.RUN);
        // Piece 81 is planned as 1000 m and already holds 240 s; piece 82 is planned as 600 s and
        // has no value yet.
        ResultPiece kilometre = piece(81, 240f);
        kilometre.setPlannedDistance(1000);
        ResultPiece tenMinutes = new ResultPiece();
        tenMinutes.setId(82);
        tenMinutes.setPlannedTime(600);
        JsonObject[] saved = new JsonObject[1];
        AddScoresView form = new AddScoresView(context);
        form.setCalback(body -> saved[0] = body);
        form.setData(AddScoresRoot.createFromUser(agenda, user(8, "Eve Runner", overall(80, null, null), kilometre, tenMinutes)));

        // the 1000 m piece holds its time (240 s); the 10 min piece is given the 2500 m run
        View timedPiece = ((LinearLayout) form.findViewById(R.id.piecesContainer)).getChildAt(1);
        ((EditText) timedPiece.findViewById(R.id.overallDistanceDurationInput).findViewById(R.id.textView)).setText("2500");
        // Saving with 2500 typed into the timed piece.
        form.findViewById(R.id.btnSave).findViewById(R.id.button).performClick();

        // 2500 and not 1000 + 2500 = 3500: the planned distance of the distance piece is not added
        // to the overall total.
        assertEquals(2500, sportOf(saved[0], "8").getAsJsonObject("overall").get("total_distance").getAsInt());
    }

    @Test
    public void bikeErgAndOtherOverallDistancesAddUpOnlyTheDistancesCoveredInTimedPieces() {
        // The same expectation is checked for bike, indoor rowing and other sports, with a fresh
        // agenda, pieces and form on each pass.
        for (int sportId : new int[]{Sport.BIKE, Sport.INDOOR_ROWING, Sport.OTHER}) {
            Agenda agenda = agenda(sportId);
            ResultPiece kilometre = piece(81, 240f);
            kilometre.setPlannedDistance(1000);
            kilometre.setSport(agenda.getSport());
            ResultPiece tenMinutes = new ResultPiece();
            tenMinutes.setId(82);
            tenMinutes.setPlannedTime(600);
            tenMinutes.setSport(agenda.getSport());
            JsonObject[] saved = new JsonObject[1];
            AddScoresView form = new AddScoresView(context);
            form.setCalback(body -> saved[0] = body);
            form.setData(AddScoresRoot.createFromUser(agenda, user(8, "Eve Rower", overall(80, null, null), kilometre, tenMinutes)));

            // the 1000 m piece holds its time (240 s); the 10 min piece covers 2500 m, typed, or on the erg
            // worked out from a 2:00.0 split
            boolean erg = sportId == Sport.INDOOR_ROWING;
            // Child 1 of piecesContainer is the second piece, the 600 s one.
            View timedPiece = ((LinearLayout) form.findViewById(R.id.piecesContainer)).getChildAt(1);
            ((EditText) timedPiece.findViewById(erg ? R.id.split : R.id.overallDistanceDurationInput).findViewById(R.id.textView))
                    .setText(erg ? "2:00.0" : "2500");
            form.findViewById(R.id.btnSave).findViewById(R.id.button).performClick();

            // On the erg, a 2:00.0 split is 120 s per 500 m, so 600 s covers 600 / 120 × 500 =
            // 2500 m, the same total that is typed for the other sports. The message names the
            // sport of a failing pass.
            assertEquals("sport " + sportId, 2500, sportOf(saved[0], "8").getAsJsonObject("overall").get("total_distance").getAsInt());
        }
    }

    /**
     * Each mark row keeps its input under R.id.textView; this reads the text of the row at the
     * given index.
     */
    private static String typed(LinearLayout marks, int index) {
        return ((EditText) marks.getChildAt(index).findViewById(R.id.textView)).getText().toString();
    }

    /**
     * Sets a row's text the way a user would, before save is clicked.
     */
    private static void type(LinearLayout marks, int index, String text) {
        ((EditText) marks.getChildAt(index).findViewById(R.id.textView)).setText(text);
    }

    /**
     * An agenda with an empty participant list and a session that has no structure pieces; the
     * crew test replaces the session when it needs pieces.
     */
    private static Agenda agenda(int sportId) {
        Sport sport = new Sport();
        sport.setId(sportId);
        Agenda agenda = new Agenda();
        agenda.setId(1);
        agenda.setSessionId(2);
        agenda.setSport(sport);
        agenda.setParticipants(new RealmList<>());
        agenda.setSession(session());
        return agenda;
    }

    /**
     * All pieces go into one SessionStructure, so a piece's place in the varargs is its number in
     * the session.
     */
    private static Session session(PieceStructure... pieces) {
        SessionStructure structure = new SessionStructure();
        structure.setPieces(list(pieces));
        Session session = new Session();
        session.setId(2);
        session.setSessionStructures(list(structure));
        return session;
    }

    private static PieceStructure structurePiece(int id) {
        PieceStructure piece = new PieceStructure();
        piece.setId(id);
        return piece;
    }

    /**
     * Interval i gets id id*10+i and value 100*i; for piece 101 with 3 intervals that is ids 1011
     * to 1013 and values 100, 200 and 300, with a start value of 0.
     */
    private static WaterPieceStructure waterPiece(int id, int crewId, int intervals) {
        RealmList<CrewResultInterval> stored = new RealmList<>();
        for (int i = 1; i <= intervals; i++) {
            CrewResultInterval interval = new CrewResultInterval();
            interval.setId(id * 10 + i);
            interval.setIntervalValue(100f * i);
            stored.add(interval);
        }
        CrewResult result = new CrewResult();
        result.setIntervals(stored);
        result.setStartValue(0f);
        result.setUpdatedAt(new Date(1000));
        WaterPieceStructure piece = new WaterPieceStructure();
        piece.setId(id);
        piece.setCrewId(crewId);
        piece.setCrewResults(result);
        return piece;
    }

    /**
     * Distance and time are Floats, so null can stand for an overall value that was never stored.
     */
    private static OverallResults overall(int id, Float distance, Float time) {
        OverallResults overall = new OverallResults();
        overall.setId(id);
        overall.setTotalDistance(distance);
        overall.setTotalTime(time);
        return overall;
    }

    /**
     * The value is the piece's recorded result: 240 s in the run tests, and 12 or 8 in the S&C
     * test.
     */
    private static ResultPiece piece(int id, float value) {
        ResultPiece piece = new ResultPiece();
        piece.setId(id);
        piece.setValue(value);
        return piece;
    }

    private static ResultUser user(int id, String name, OverallResults overall, ResultPiece... pieces) {
        ResultUser user = new ResultUser();
        user.setUserId(id);
        user.setFullName(name);
        user.setOverallResults(overall);
        user.setPieces(list(pieces));
        return user;
    }

    /**
     * Copies the users into an ArrayList so the sport result does not hold the fixed-size
     * Arrays.asList view.
     */
    private static SportResult sportResult(ResultUser... users) {
        SportResult result = new SportResult();
        result.setUsers(new ArrayList<>(Arrays.asList(users)));
        return result;
    }

    /**
     * Returns the first sport entry under the given user key in athlete_results.
     */
    private static JsonObject sportOf(JsonObject body, String userId) {
        return body.getAsJsonObject("athlete_results").getAsJsonObject(userId).getAsJsonArray("sports").get(0).getAsJsonObject();
    }

    /**
     * Collects each sport entry's user id in the order the form holds them.
     */
    private static List<Integer> userIds(AddScoresRoot root) {
        List<Integer> ids = new ArrayList<>();
        for (AddScoresSport sport : root.getSports()) ids.add(sport.getUserId());
        return ids;
    }

    @SafeVarargs
    private static <T> RealmList<T> list(T... items) {
        RealmList<T> list = new RealmList<>();
        list.addAll(Arrays.asList(items));
        return list;
    }
}
