package rs.rowe.featurecreatesession.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featurecreatesession.R;
import rs.rowe.featurecreatesession.ui.CreateSesionActivity;
import rs.rowe.featurecreatesession.ui.CreateSesionWorkstructureActivity;
import rs.rowe.featurecreatesession.ui.PickSessionTypeActivity;
import rs.rowe.featurecreatesession.ui.additionaldetails.PickExerciseActivity;
import rs.rowe.featuresession.ui.scstructure.SCGroupStructureActivity;

/**
 * The work structure of a strength and conditioning session, from the program's start: the coach
 * picks S&C as the type of a new session, opens the work structure and adds a group of exercises
 * (and removes it and takes it back);
 * on a session's overview the coach opens a group's athletes and exercises.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScStructureJobsTest extends BackendJobs {

    @Test
    public void theCoachBuildsTheGroupsOfAnScSession() {
        Activity structure = aNewScGroup();
        assertEquals("1", ((TextView) structure.findViewById(rs.rowe.viewscommon.R.id.textNoGroups)).getText().toString());
        assertTrue(Drive.texts(structure).toString(), structure.findViewById(rs.rowe.viewscommon.R.id.scGroupsContainer).isShown());
    }

    @Test
    public void theCoachRemovesAGroupAndTakesItBack() {
        Activity structure = aNewScGroup();
        Drive.tap(structure, rs.rowe.viewscommon.R.id.btnRemoveGroup);
        TextView count = structure.findViewById(rs.rowe.viewscommon.R.id.textNoGroups);
        assertEquals("0", count.getText().toString());
        Drive.waitForText(structure, "Undo");
        Drive.tap(structure, "Undo");
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void theNewExerciseDialogShowsItsButtons() {
        Activity structure = aNewScGroup();
        Drive.tap(structure, rs.rowe.viewscommon.R.id.btnAddExcercise);
        Drive.tap(structure, rs.rowe.viewscommon.R.id.clickToSelectExcercise);
        Activity picker = Drive.waitForScreen(structure, PickExerciseActivity.class);
        Drive.waitForText(picker, "New exercise");
        Drive.tap(picker, "New exercise");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The borderless buttons are readable on the dialog's white background.
        for (String label : new String[]{"Cancel", "Create"}) {
            int colour = ((TextView) Drive.find(dialog, label)).getCurrentTextColor();
            assertNotEquals(label, Color.WHITE, colour);
        }
    }

    @Test
    public void theCoachReadsAGroupOfAnScSession() {
        Activity session = Drive.openSession(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Strength circuit");
        Drive.waitForText(session, "Legs");
        Drive.tap(session, "Legs");
        Activity group = Drive.waitForScreen(session, SCGroupStructureActivity.class);
        Drive.waitForText(group, "Squat");
        // The exercise shows beside the athletes, not in a table squeezed to nothing at the right edge.
        View squat = Drive.find(group.findViewById(rs.rowe.featuresession.R.id.sCGroupStructureTableView), "Squat");
        assertTrue(Drive.texts(group).toString(), squat.getGlobalVisibleRect(new Rect()));
    }

    /** Signs the coach in, picks S&C as a new session's type, opens its work structure and adds a group. */
    private static Activity aNewScGroup() {
        Activity create = aNewScSession();
        create.findViewById(R.id.sessionWorkstructureView).performClick();
        Activity structure = Drive.waitForScreen(create, CreateSesionWorkstructureActivity.class);
        Drive.tap(structure, "+");
        return structure;
    }

    /** Signs the coach in and picks S&C as a new session's type; returns the create screen. */
    static Activity aNewScSession() {
        return aNewSession("S&C");
    }

    /** Signs the coach in and picks the type of a new session; returns the create screen. */
    static Activity aNewSession(String type) {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        Drive.tapAddMenu(feed, rs.rowe.viewscommon.R.id.newSessionBtn);
        Activity create = Drive.waitForScreen(feed, CreateSesionActivity.class);
        create.findViewById(R.id.sessionTypeView).performClick();
        Activity types = Drive.waitForScreen(create, PickSessionTypeActivity.class);
        Drive.waitForText(types, type);
        Drive.tap(types, type);
        assertEquals(create, Drive.follow(types));
        return create;
    }
}
