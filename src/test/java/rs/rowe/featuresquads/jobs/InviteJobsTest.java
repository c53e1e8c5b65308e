package rs.rowe.featuresquads.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featuresquads.R;
import rs.rowe.featuresquads.ui.SquadsActivity;
import rs.rowe.featuresquads.ui.details.SquadWallActivity;
import rs.rowe.featuresquads.ui.invite.InviteToClubActivity;
import stubs.backend.BackendStub;

/** The coach invites someone to the club from a squad's members, and an empty address is refused. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InviteJobsTest {

    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start();
        System.setProperty(ClientFactory.API_URL_PROPERTY, backend.baseUrl());
    }

    @After
    public void leaveTheApp() {
        Drive.closeAll();
        System.clearProperty(ClientFactory.API_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void anInviteWithoutAnAddressIsRefused() {
        Activity feed = Drive.signIn("coach@rowingclub.example", "coach-pass-1");
        Drive.tapBottomTab(feed, 3);
        Activity squads = Drive.waitForScreen(feed, SquadsActivity.class);
        Drive.waitForText(squads, "Senior squad");
        Drive.tap(squads, "Senior squad");
        Activity wall = Drive.waitForScreen(squads, SquadWallActivity.class);
        Drive.waitForText(wall, "Members");
        Drive.tap(wall, "Members");
        Drive.waitForText(wall, "Anna Bow");
        wall.invalidateOptionsMenu();
        Drive.idle();
        shadowOf(wall).clickMenuItem(R.id.addMembers);
        Activity invite = Drive.waitForScreen(wall, InviteToClubActivity.class);
        Drive.type(invite, R.id.editFirstname, "Eve");
        Drive.type(invite, R.id.editLastName, "Oar");
        Drive.tap(invite, "Invite");
        Drive.waitForText(invite, "The email address field is required.");
    }
}
