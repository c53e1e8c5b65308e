package rs.rowe.featurecreatesession.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featurecreatesession.R;
import rs.rowe.featurecreatesession.ui.CreateSesionActivity;
import rs.rowe.featurecreatesession.ui.CreateSesionWorkstructureActivity;
import rs.rowe.featurecreatesession.ui.PickSessionTypeActivity;
import stubs.backend.BackendStub;

/**
 * The work structure of a new strength and conditioning session, from the program's start: the
 * coach picks S&C as the type, opens the work structure and adds a group of exercises.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScStructureJobsTest {

    private static BackendStub backend;

    @BeforeClass
    public static void startBackend() {
        backend = Drive.startBackend();
    }

    @After
    public void leaveTheApp() {
        Drive.closeAll();
    }

    @AfterClass
    public static void stopBackend() {
        Drive.stopBackend(backend);
    }

    @Test
    public void theCoachBuildsTheGroupsOfAnScSession() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        Drive.tapAddMenu(feed, rs.rowe.viewscommon.R.id.newSessionBtn);
        Activity create = Drive.waitForScreen(feed, CreateSesionActivity.class);

        create.findViewById(R.id.sessionTypeView).performClick();
        Activity types = Drive.waitForScreen(create, PickSessionTypeActivity.class);
        Drive.waitForText(types, "S&C");
        Drive.tap(types, "S&C");
        assertEquals(create, Drive.follow(types));

        create.findViewById(R.id.sessionWorkstructureView).performClick();
        Activity structure = Drive.waitForScreen(create, CreateSesionWorkstructureActivity.class);
        Drive.tap(structure, "+");
        assertEquals("1", ((TextView) structure.findViewById(rs.rowe.viewscommon.R.id.textNoGroups)).getText().toString());
        assertTrue(Drive.texts(structure).toString(), structure.findViewById(rs.rowe.viewscommon.R.id.scGroupsContainer).isShown());
    }
}
