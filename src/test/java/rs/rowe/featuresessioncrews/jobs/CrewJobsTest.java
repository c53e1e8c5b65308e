package rs.rowe.featuresessioncrews.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuresession.ui.SessionActivity;
import rs.rowe.featuresessioncrews.R;
import rs.rowe.featuresessioncrews.ui.equipment.AssignEquipmentActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.allcrews.AllCrewActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.allcrews.AllCrewChooseTypeActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.assign.AssignCrewActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.athletes.CrewPreviewActivity;
import rs.rowe.featuresessioncrews.ui.newcrew.newcrew.NewCrewActivity;
import rs.rowe.viewscommon.crews.CrewMemberEmptyItem;
import stubs.backend.BackendStub;

/**
 * A session's crews: the coach adds a double to the rowing session (it sits on the session's piece,
 * in the Crews tab and the crews' results), gives it a boat, and puts a recent crew of another session
 * on it (a copy: the crew stays where it was) and publishes the crews.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CrewJobsTest {

    private static final String DOUBLE = "2x / Senior / Male / Heavyweight";

    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = Drive.startBackend();
    }

    @After
    public void leaveTheApp() {
        Drive.closeAll();
        Drive.stopBackend(backend);
    }

    private boolean sent(String path, String text) {
        return backend.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.startsWith(path) && r.body.contains(text));
    }

    /** Signs the coach in and opens "Steady state" from the calendar, on its Crews tab. */
    private static Activity crewsOfTheRowingSession() {
        Activity session = Drive.openSession(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Steady state");
        Drive.waitForText(session, "Add crew");
        Drive.tap(session, "Crews");
        return session;
    }

    /** Adds a double of Anna and Ben through the crew screens; returns the session showing it. */
    private static Activity addTheDouble(Activity session) {
        Activity athletes = Drive.openCrewAthletes(session, "2x");
        Drive.waitForText(athletes, "Ben Stroke");
        Drive.tap(athletes, "Anna Bow");
        Drive.tap(athletes, "Ben Stroke");
        Drive.tap(athletes, "Next");
        Activity preview = Drive.waitForScreen(athletes, CrewPreviewActivity.class);
        Drive.waitForText(preview, DOUBLE);
        Drive.tap(preview, "Save crew");
        Activity back = Drive.waitForScreen(preview, SessionActivity.class);
        Drive.waitForText(back, DOUBLE);
        return back;
    }

    @Test
    public void theCoachPutsANewCrewOnTheSessionsPiece() {
        Activity session = addTheDouble(crewsOfTheRowingSession());
        assertTrue(sent("/create-crew", "\"boat_type\":9"));
        assertTrue(sent("/assign-crews-to-sessions", "\"event_id\":1"));
        // The results list the crew with its piece (a piece of 18000 m).
        session.findViewById(rs.rowe.featuesessionresults.R.id.pillCrews).performClick();
        Drive.waitForText(session, "18000.0m");
    }

    @Test
    public void theCoachGivesTheCrewABoat() {
        Activity session = addTheDouble(crewsOfTheRowingSession());
        Drive.tap(session, "Assign equipment");
        Activity equipment = Drive.waitForScreen(session, AssignEquipmentActivity.class);
        Drive.waitForText(equipment, "Boats");
        Drive.tap(equipment, "Boats");
        Drive.waitForText(equipment, "Thames 8+");
        Drive.tap(equipment, "Thames 8+");
        // the list marks the tapped item a moment after the tap
        Drive.idleFor(100);
        Drive.waitForText(equipment, "Assign to crew");
        Drive.tap(equipment, "Assign to crew");
        Activity back = Drive.waitForScreen(equipment, SessionActivity.class);
        Drive.waitForText(back, "Thames 8+");
    }

    @Test
    public void theCoachPutsACrewOfAnotherSessionOnThisOneAndPublishes() {
        Activity session = crewsOfTheRowingSession();
        Drive.tap(session, "Add crew");
        Activity crews = Drive.waitForScreen(session, NewCrewActivity.class);
        Drive.tap(crews, "Recent");
        Drive.waitForText(crews, "Boat 1");
        // the last of the recent crews: Boat 1 of the seat racing session, Anna and Ben in a four
        View row = crews.findViewById(R.id.chkCrew);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        RecyclerView list = (RecyclerView) row.getParent();
        CheckBox pick = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.chkCrew);
        pick.performClick();
        // every tab of the pager has its own add button: the one on the recent crews' page
        Drive.find(nearest(pick, R.id.btnAddCrew), Button.class).performClick();
        Drive.waitFor("the crew screen closed", crews::isFinishing);
        session = Drive.follow(crews);
        Drive.waitForText(session, "4+ / Junior / Male / Heavyweight");
        shadowOf(session).clickMenuItem(R.id.publishCrews);
        Drive.waitFor("the crews published", () -> sent("/update-session", "crews_published=true"));
        // Boat 1 stays on the seat racing session: its race, Ben against Cleo, still counts
        session.finish();
        Activity calendar = Drive.back(session);
        Drive.tap(calendar, "Seat racing pairs");
        Activity seatRacing = Drive.waitForScreen(calendar, SessionActivity.class);
        Drive.waitForText(seatRacing, "Seat racing");
        Drive.tap(seatRacing, "Seat racing");
        Drive.waitForText(seatRacing, "-1.6");
    }

    @Test
    public void theCoachPutsAFavouriteCrewOfAnotherSessionOnThisOneUnderItsName() throws Exception {
        // a favourite double of the seat racing session (crew 7: the seed has six)
        Drive.post(backend, "coach@rowingclub.example", "coach-pass-1", "create-crew",
                "{\"club_id\":1,\"name\":\"Double U23\",\"favourite\":true,\"boat_type\":9,\"gender\":1,\"age\":3,\"weight\":1}");
        Drive.post(backend, "coach@rowingclub.example", "coach-pass-1", "assign-crews-to-sessions", "{\"crews_on_events\":[{\"crew_id\":7,\"event_id\":4}]}");
        Activity session = crewsOfTheRowingSession();
        Drive.tap(session, "Add crew");
        Activity crews = Drive.waitForScreen(session, NewCrewActivity.class);
        Drive.tap(crews, "Favourites");
        Drive.waitForText(crews, "Double U23");
        View pick = nearest(Drive.find(crews.getWindow().getDecorView(), "Double U23"), R.id.chkCrew);
        pick.performClick();
        Drive.find(nearest(pick, R.id.btnAddCrew), Button.class).performClick();
        Drive.waitFor("the crew screen closed", crews::isFinishing);
        // its copy on this session keeps its name
        Drive.waitForText(Drive.follow(crews), "Double U23");
    }

    @Test
    public void theCoachDeletesACrewAndTheOthersStayOnTheCrewsPage() throws Exception {
        // a coxed four on the session besides the double the coach adds (crew 7: the seed has six)
        Drive.post(backend, "coach@rowingclub.example", "coach-pass-1", "create-crew",
                "{\"club_id\":1,\"name\":\"Bow four\",\"boat_type\":3,\"gender\":1,\"age\":3,\"weight\":1}");
        Drive.post(backend, "coach@rowingclub.example", "coach-pass-1", "assign-crews-to-sessions", "{\"crews_on_events\":[{\"crew_id\":7,\"event_id\":1}]}");
        Activity session = addTheDouble(crewsOfTheRowingSession());
        Drive.waitForText(session, "Bow four");
        nearest(Drive.find(session.getWindow().getDecorView(), DOUBLE), R.id.btnCrewMore).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.deleteCrew));
        Drive.tapInDialog("Yes");
        // without tapping the tab again: the page reloads and shows the crews left
        Drive.waitFor("the four listed without the double", () -> Drive.find(session.getWindow().getDecorView(), "Bow four") != null
                && Drive.find(session.getWindow().getDecorView(), DOUBLE) == null);
        assertTrue(sent("/delete-crew", "crew_id"));
        assertEquals(View.VISIBLE, session.findViewById(R.id.layoutContentContainer).getVisibility());
    }

    @Test
    public void theCoachFiltersTheRecentCrewsWhileAssigningAndPicksOne() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        Drive.tapAddMenu(feed, rs.rowe.viewscommon.R.id.newCrewBtn);
        Activity choose = Drive.waitForScreen(feed, AllCrewChooseTypeActivity.class);
        Drive.tap(choose, "Rowing crews");
        Activity crews = Drive.waitForScreen(choose, AllCrewActivity.class);
        Drive.tap(crews, "Recent");
        Drive.waitForText(crews, "Boat 1");
        Drive.menu(crews, R.id.menuAssign);
        // only the coxed fours: the list loads again, still in assign mode
        RecyclerView list = (RecyclerView) nearest(Drive.find(crews.getWindow().getDecorView(), "Boat 1"), R.id.listView);
        RecyclerView.Adapter<?> before = list.getAdapter();
        Drive.menu(crews, R.id.menuFilter);
        crews.findViewById(R.id.boatType4Plus).performClick();
        Drive.tap(crews, "Apply filter");
        Drive.waitFor("the fours listed again", () -> list.getAdapter() != before);
        Drive.waitForText(crews, "Boat 1");
        View pick = nearest(Drive.find(crews.getWindow().getDecorView(), "Boat 1"), R.id.chkCrew);
        assertTrue(pick.isShown());
        pick.performClick();
        Drive.find(nearest(pick, R.id.btnAddCrew), Button.class).performClick();
        Drive.waitForScreen(crews, AssignCrewActivity.class);
    }

    @Test
    public void theCoachSwipesAnAthleteOutOfTheCrewAndTheSeatShowsEmpty() {
        Activity athletes = Drive.openCrewAthletes(crewsOfTheRowingSession(), "2x");
        Drive.waitForText(athletes, "Ben Stroke");
        Drive.tap(athletes, "Anna Bow");
        Drive.tap(athletes, "Ben Stroke");
        Drive.tap(athletes, "Next");
        Activity preview = Drive.waitForScreen(athletes, CrewPreviewActivity.class);
        Drive.waitForText(preview, "Anna Bow");
        RecyclerView seats = preview.findViewById(R.id.listCrewPreview);
        View row = Drive.find(seats, "Anna Bow");
        while (row.getParent() != seats) {
            row = (View) row.getParent();
        }
        // the user drags the row sideways across most of the list and lets go
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        float step = seats.getWidth() / 12f;
        seats.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, step, y, 0));
        for (int i = 2; i <= 10; i++) {
            seats.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, step * i, y, 0));
        }
        seats.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, step * 10, y, 0));
        Drive.waitFor("Anna's seat shown empty", () -> Drive.find(seats, "Anna Bow") == null
                && Drive.find(seats, CrewMemberEmptyItem.class) != null);
        Drive.waitForText(preview, "Ben Stroke");
    }

    /** The view of the given id in the nearest of the view and its parents that holds one. */
    private static View nearest(View view, int id) {
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(id);
    }
}
