package rs.rowe.featurecreatesession.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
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
        backend = BackendStub.start();
        System.setProperty(ClientFactory.API_URL_PROPERTY, backend.baseUrl());
    }

    @After
    public void leaveTheApp() {
        Drive.closeAll();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty(ClientFactory.API_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void theCoachBuildsTheGroupsOfAnScSession() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        Drive.texts(feed);
        Drive.tapBottomTab(feed, 2);
        feed.findViewById(rs.rowe.viewscommon.R.id.newSessionBtn).findViewById(rs.rowe.viewscommon.R.id.clickableLayout).performClick();
        Activity create = Drive.waitForScreen(feed, CreateSesionActivity.class);

        create.findViewById(R.id.sessionTypeView).performClick();
        Activity types = Drive.waitForScreen(create, PickSessionTypeActivity.class);
        Drive.waitForText(types, "S&C");
        tapListRow(types, "S&C");
        assertEquals(create, Drive.follow(types));

        create.findViewById(R.id.sessionWorkstructureView).performClick();
        Activity structure = Drive.waitForScreen(create, CreateSesionWorkstructureActivity.class);
        Drive.tap(structure, "+");
        assertEquals("1", ((TextView) structure.findViewById(rs.rowe.viewscommon.R.id.textNoGroups)).getText().toString());
        assertTrue(Drive.texts(structure).toString(), structure.findViewById(rs.rowe.viewscommon.R.id.scGroupsContainer).isShown());
    }

    /** Taps a row of a list view as the user does (a row's own click goes to its list). */
    private static void tapListRow(Activity activity, String text) {
        Drive.texts(activity);
        View row = find(activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof AbsListView)) {
            row = (View) row.getParent();
        }
        AbsListView list = (AbsListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        Drive.idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
