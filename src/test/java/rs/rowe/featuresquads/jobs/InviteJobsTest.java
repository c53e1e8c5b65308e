/*
 * Runs the app under AppRunner against a stub backend started before each test. The backend is
 * stopped only after Drive has closed every screen. The test signs in as the coach, opens the
 * senior squad's members, and opens the invite screen from the wall's menu. It fills in only the
 * first and last name, so the invitation goes out with no email address.
 */
package rs.rowe.featuresquads.jobs;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featuresquads.R;
import rs.rowe.featuresquads.ui.invite.InviteToClubActivity;
import stubs.backend.BackendStub;

/** The coach invites someone to the club from a squad's members, and an empty address is refused. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InviteJobsTest {

    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = Drive.startBackend();
    }

    @After
    public void leaveTheApp() {
        // Screens are closed before the backend stops, so no open screen is left calling a stopped
        // server.
        Drive.closeAll();
        Drive.stopBackend(backend);
    }

    @Test
    public void anInviteWithoutAnAddressIsRefused() {
        Activity wall = Drive.openWall(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "Senior squad");
        Drive.waitForText(wall, "Members");
        Drive.tap(wall, "Members");
        // Waiting for a member's name means the members list has loaded before the menu is used.
        Drive.waitForText(wall, "Anna Bow");
        Activity invite = Drive.openFromMenu(wall, R.id.addMembers, InviteToClubActivity.class);
        Drive.type(invite, R.id.editFirstname, "Eve");
        Drive.type(invite, R.id.editLastName, "Oar");
        Drive.tap(invite, "Invite");
        // The refusal is awaited on the invite screen itself, which therefore stays open.
        Drive.waitForText(invite, "The email address field is required.");
    }
}
