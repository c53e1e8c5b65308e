/*
 * Runs each settings job end to end against the test backend: it signs in as one of the club's
 * people and drives the screens through Drive. It then checks both what the screens show and what
 * the backend received, through backend.requests() or a direct read of the stored data. Every test
 * starts from its own sign-in. Helpers at the end open the club's edit menu and the Rowing details
 * screen as the coach, read the intensity bar's bands as a name and a range, and sample the centre
 * pixel of a drawn view.
 */
package rs.rowe.featuresettings.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import rs.rowe.android.AppRunner;
import rs.rowe.android.app.main.MainActivity;
import rs.rowe.android.jobs.BackendJobs;
import rs.rowe.android.jobs.Drive;
import rs.rowe.coremodels.model.domain.createsession.intensity.IntensityViewModel;
import rs.rowe.featuresettings.R;
import rs.rowe.featuresettings.ui.clubs.ClubsActivity;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubBasicInfoActivity;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubContactInfoActivity;
import rs.rowe.featuresettings.ui.clubs.edit.forms.EditClubGmtsActivity;
import rs.rowe.featuresettings.ui.clubs.edit.menu.EditClubMenuActivity;
import rs.rowe.featuresettings.ui.clubs.join.JoinClubActivity;
import rs.rowe.featuresettings.ui.clubs.profile.ClubProfileActivity;
import rs.rowe.featuresettings.ui.integrations.IntegrationsActivity;
import rs.rowe.featuresettings.ui.integrations.login.LoginIntegrationsActivity;
import rs.rowe.featuresettings.ui.password.ChangePasswordActivity;
import rs.rowe.featuresettings.ui.profile.SettingsActivity;
import rs.rowe.featuresquads.ui.SquadsActivity;
import rs.rowe.viewscommon.createsession.intensity.IntensityBarItemWrapper;

/**
 * Settings reached from the "More" tab: change the password (the server checks the current one),
 * save my details and other details, pick a sweep side in rowing details, see my clubs, open a
 * club's profile and leave the club, edit the club's basic details, search for a club to join, and
 * see the club's gold medal time bands of each intensity and save them changed; the integrations
 * list reached from a session's import.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsJobsTest extends BackendJobs {

    @Test
    public void aWrongCurrentPasswordIsRefusedAndTheRightOneChangesIt() {
        // Tab 4 is the More tab; the call waits until "Account settings" is shown there.
        Activity more = Drive.openTab(Drive.signIn("ben@rowingclub.example", "athlete-pass-3"), 4, MainActivity.class, "Account settings");
        Drive.tap(more, "Account settings");
        Drive.waitForText(more, "Password");
        Drive.tap(more, "Password");
        Activity screen = Drive.waitForScreen(more, ChangePasswordActivity.class);

        Drive.type(screen, R.id.editOldPassword, "athlete-pass-3");
        Drive.type(screen, R.id.editChangePassword, "new-pass-3");
        // The repeat differs from the new password, so the form has to stop before any request is
        // made, as the check below shows.
        Drive.type(screen, R.id.editChangePasswordRepeat, "other-pass-3");
        Drive.tap(screen, R.id.btnSubmit, "Change password");
        // The repeat differs: nothing is sent.
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.contains("change-password")));

        // Only the current password and the repeat are typed again, while the new-password field
        // still holds new-pass-3. Both new fields now match, so the request reaches the server
        // with a wrong current password.
        Drive.type(screen, R.id.editOldPassword, "wrong");
        Drive.type(screen, R.id.editChangePasswordRepeat, "new-pass-3");
        Drive.tap(screen, R.id.btnSubmit, "Change password");
        // The server refuses with HTTP 422, whose reason phrase is shown on the screen, and the
        // screen stays open.
        Drive.waitForText(screen, "Unprocessable Entity");
        assertEquals(ChangePasswordActivity.class, Drive.follow(screen).getClass());

        // All three fields are now right, so the change goes through and the screen finishes.
        Drive.type(screen, R.id.editOldPassword, "athlete-pass-3");
        Drive.tap(screen, R.id.btnSubmit, "Change password");
        Drive.waitFor("the screen to close", screen::isFinishing);
        // Signing in on the backend with the new password proves that the server stored it, not
        // only that the screen closed.
        assertTrue(backend.login("ben@rowingclub.example", "new-pass-3") != null);
    }

    @Test
    public void myClubsOpenTheClubProfileAndLeavingTheClubIsSent() {
        Activity profile = Drive.openClubProfile(Drive.signIn("cleo@rowingclub.example", "athlete-pass-4"), "River Rowing Club");
        Drive.waitForText(profile, "info@rowingclub.example");
        // The club's country is shown by name.
        assertTrue(Drive.texts(profile).contains("United Kingdom"));

        Drive.menu(profile, R.id.leaveClub);
        Drive.tapInDialog("Yes");
        Drive.waitFor("the profile to close", profile::isFinishing);
        // The club has id 1, so the path of the leave request holds leave-club/1.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.contains("leave-club/1")));
    }

    @Test
    public void aClubSearchFindsTheClubAndItsRowOpensTheProfile() {
        Activity more = Drive.openTab(Drive.signIn("dan@rowingclub.example", "athlete-pass-5"), 4, MainActivity.class, "Account settings");
        Drive.tap(more, "Clubs");
        Activity clubs = Drive.waitForScreen(more, ClubsActivity.class);
        Drive.waitForText(clubs, "Join a club");
        Drive.tap(clubs, "Join a club");
        Activity join = Drive.waitForScreen(clubs, JoinClubActivity.class);
        Drive.waitForText(join, "Search");

        Drive.type(join, R.id.editSearchClub, "river");
        Drive.tap(join, "Search");
        Drive.waitForText(join, "River Rowing Club");
        // The search goes out as a /clubs query that carries the typed term.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.startsWith("/clubs?") && r.path.contains("river")));

        ListView results = join.findViewById(R.id.clubsResultsList);
        // Clicking the first result row, at position 0, opens that club's profile.
        results.performItemClick(results.getChildAt(0), 0, 0);
        Drive.waitForScreen(join, ClubProfileActivity.class);
    }

    @Test
    public void theCoachSavesTheClubsGoldMedalTimeBands() {
        Activity menu = clubEditMenu();
        Drive.waitForText(menu, "Gold medal times");
        Drive.tap(menu, "Gold medal times");
        Activity gmts = Drive.waitForScreen(menu, EditClubGmtsActivity.class);

        // The bar runs from 50 to 120 % of gold medal pace, one band per intensity, left to right.
        assertEquals(List.of("UT2 50-69", "UT1 70-79", "AT 80-87", "TR 88-94", "AN 95-120"), bands(gmts));

        // AN is moved to start at 92 (TR ends below it) and saved; the screen opened again shows the saved bands.
        ViewGroup bar = gmts.findViewById(R.id.intensityBarView);
        // Child 4 is the fifth band, AN; clicking it opens a dialog whose range picker sets that
        // band's bounds.
        bar.getChildAt(4).performClick();
        Drive.idle();
        ((CrystalRangeSeekbar) ShadowDialog.getLatestDialog().findViewById(rs.rowe.viewscommon.R.id.picker)).setMinStartValue(92).apply();
        Drive.tapInDialog("OK");
        Drive.tap(gmts, "Save");
        // The save is only seen through the backend: the wait ends once the distribution update
        // request has arrived.
        Drive.waitFor("the bands to be saved", () -> backend.requests().stream().anyMatch(r -> r.path.equals("/update-gmt-distribution")));
        // Going back and opening the screen again reloads the bands, so the last check shows what
        // was stored rather than what was typed: TR now ends at 91, one below AN's new start of
        // 92.
        gmts.onBackPressed();
        Activity back = Drive.back(gmts);
        Drive.tap(back, "Gold medal times");
        Activity again = Drive.waitForScreen(back, EditClubGmtsActivity.class);
        assertEquals(List.of("UT2 50-69", "UT1 70-79", "AT 80-87", "TR 88-91", "AN 92-120"), bands(again));
    }

    private static List<String> bands(Activity gmts) {
        ViewGroup bar = gmts.findViewById(R.id.intensityBarView);
        // The bar is read only once it holds five children and the first of them is a band item,
        // since each child below is cast to IntensityBarItemWrapper.
        Drive.waitFor("the club's bands", () -> bar.getChildCount() == 5 && bar.getChildAt(0) instanceof IntensityBarItemWrapper);
        List<String> bands = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            IntensityViewModel band = ((IntensityBarItemWrapper) bar.getChildAt(i)).getIntensity();
            // Each band reads as its name and its start-end range, for example UT2 50-69.
            bands.add(band.getName() + " " + band.getStart() + "-" + band.getEnd());
        }
        return bands;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myDetailsAndOtherDetailsAreSavedAgainUnderAShownAvatar() {
        Activity more = Drive.openTab(Drive.signIn("dan@rowingclub.example", "athlete-pass-5"), 4, MainActivity.class, "Account settings");
        Drive.tap(more, "Account settings");
        Drive.waitForText(more, "My details");
        Drive.tap(more, "My details");
        Activity details = Drive.waitForScreen(more, SettingsActivity.class);
        Drive.waitFor("dan's details", () -> Drive.texts(details).contains("Dan"));
        // Dan has no picture: the avatar shows its plain placeholder.
        assertEquals(details.getColor(R.color.silver), centre(details.findViewById(R.id.userImage)));

        // The stored user is read back on every save, its dates too.
        for (int saves = 1; saves <= 2; saves++) {
            Drive.tap(details, "Save");
            // The loop counter is copied to an effectively final local so that the lambda can use
            // it. Waiting for exactly that many account-details requests makes each save wait for
            // its own request.
            int sent = saves;
            Drive.waitFor("save " + saves, () -> backend.requests().stream().filter(r -> r.path.contains("account-details")).count() == sent);
            // The form shows again once the answer is taken in.
            Drive.waitForText(details, "Save");
        }
        Drive.waitForText(details, "Your details are saved");
        // Finishing the details screen and following it returns to the More tab for the second
        // form.
        details.finish();
        Drive.follow(details);

        Drive.tap(more, "Other details");
        Activity other = Drive.waitForScreen(more, SettingsActivity.class);
        Drive.waitForText(other, "Save");
        Drive.tap(other, "Save");
        // Other details are sent to account-details too, so the count reaches three: two saves of
        // My details and this one.
        Drive.waitFor("the other details sent", () -> backend.requests().stream().filter(r -> r.path.contains("account-details")).count() == 3);
        Drive.waitForText(other, "Your details are saved");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCoachEditsTheClubsBasicDetailsUnderItsLogo() {
        Activity menu = clubEditMenu();
        Drive.tap(menu, "Basic details");
        Activity basic = Drive.waitForScreen(menu, EditClubBasicInfoActivity.class);
        // Both the name and the country have to be shown before the form counts as loaded.
        Drive.waitFor("the club's details", () -> Drive.texts(basic).containsAll(List.of("River Rowing Club", "United Kingdom")));
        // The club has no logo: its plain placeholder shows.
        assertEquals(0xFFB0B8C4, centre(basic.findViewById(R.id.clubImage)));

        Drive.type(basic, R.id.editDescription, "Rowing on the river since 1890");
        Drive.tap(basic, "Save");
        // The typed description has to reach the server inside the body of the /edit-club/1
        // request.
        Drive.waitFor("the details sent", () -> backend.requests().stream()
                .anyMatch(r -> r.path.startsWith("/edit-club/1") && r.body.contains("since 1890")));
    }

    @Test
    public void theClubsAddressStaysWhenItsContactDetailsAreSaved() throws IOException {
        // The address is stored on the server first, through a direct request as the coach, so the
        // contact form has an address to keep.
        Drive.post(backend, "coach@rowingclub.example", "coach-pass-1", "edit-club/1", "{\"address\": \"1 River Road\"}");
        Activity menu = clubEditMenu();
        Drive.tap(menu, "Contact details");
        Activity contact = Drive.waitForScreen(menu, EditClubContactInfoActivity.class);
        Drive.waitForText(contact, "1 River Road");

        // Only the phone number is changed on the form.
        Drive.type(contact, R.id.editClubPhoneNumber, "+44 20 0000 0009");
        Drive.tap(contact, "Save");
        Drive.waitFor("the contact details sent", () -> backend.requests().stream()
                .anyMatch(r -> r.path.startsWith("/edit-club/1") && r.body.contains("0000 0009")));
        // Reading the club back from the server shows that the contact save kept the address
        // stored earlier.
        assertEquals("1 River Road", Drive.get(backend, "coach@rowingclub.example", "coach-pass-1", "clubs/1").get("address").getAsString());
    }

    @Test
    public void theCoachKeepsEquipmentAndCreateASquadAfterRowingDetails() {
        Activity rowing = rowingDetails();
        // The screen's clubs come from my-clubs, whose answer is stored again.
        Drive.waitForText(rowing, "River Rowing Club");
        // From Rowing details the test goes back to More and then presses back once more; More has
        // to show the club's entries again.
        rowing.finish();
        Activity more = Drive.back(rowing);
        more.onBackPressed();
        Drive.waitForText(more, "Your clubs");
        // Equipment, and Create a squad on the squads tab at index 3, are still offered to the
        // coach after Rowing details has stored the clubs again.
        assertTrue(Drive.texts(more).contains("Equipment"));
        Activity squads = Drive.openTab(more, 3, SquadsActivity.class, "Senior squad");
        assertTrue(Drive.texts(squads).contains("Create a squad"));
    }

    @Test
    public void aSweepRowerWithNoSideStoredPicksOneInRowingDetails() {
        Activity rowing = rowingDetails();
        // The coach rows sweep in the club and has no side stored yet, so the sides are offered.
        Drive.waitForText(rowing, "Bow side");
        Drive.tap(rowing, "Bow side");
        Drive.tap(rowing, "Save");
        // Bow side goes out as "stroke":1 in the athlete-details body.
        Drive.waitFor("the side saved", () -> backend.requests().stream()
                .anyMatch(r -> r.path.contains("athlete-details") && r.body.contains("\"stroke\":1")));
    }

    @Test
    public void theIntegrationsListNamesEachServiceAndFloatIsNotConnected() {
        // The imports subscription is set before signing in; the test waits for the import button
        // rather than assuming it is there.
        backend.setSubscription("imports");
        Activity session = Drive.openSession(Drive.signIn("anna@rowingclub.example", "athlete-pass-2"), "2k test");
        Drive.waitFor("the import button", () -> Drive.fabLabels(session).contains("Import data"));
        Drive.tapFab(session, "Import data");
        Drive.tapInDialog("Add integration");
        Activity integrations = Drive.waitForScreen(session, IntegrationsActivity.class);
        // All five services have to be listed before Float is tapped.
        Drive.waitFor("the services", () -> Drive.texts(integrations).containsAll(List.of("Polar", "Suunto", "Float", "Garmin Push", "Strava")));

        Drive.tap(integrations, "Float");
        Activity login = Drive.waitForScreen(integrations, LoginIntegrationsActivity.class);
        Drive.waitForText(login, "Connect Float");
        SwitchCompat connection = login.findViewById(R.id.switchConnection);
        assertEquals("Connection", connection.getText().toString());
        // Float is not connected, so its Connection switch starts off.
        assertTrue(!connection.isChecked());
    }

    /** Signs the coach in and opens the club's edit menu from its profile. */
    private static Activity clubEditMenu() {
        Activity profile = Drive.openClubProfile(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), "River Rowing Club");
        Drive.waitForText(profile, "info@rowingclub.example");
        // The edit menu is opened only after the profile shows the club's email.
        return Drive.openFromMenu(profile, R.id.editClub, EditClubMenuActivity.class);
    }

    /** Signs the coach in and opens Rowing details from the More tab's account settings. */
    private static Activity rowingDetails() {
        Activity more = Drive.openTab(Drive.signIn("coach@rowingclub.example", "coach-pass-1"), 4, MainActivity.class, "Account settings");
        Drive.tap(more, "Account settings");
        Drive.waitForText(more, "Rowing details");
        Drive.tap(more, "Rowing details");
        return Drive.waitForScreen(more, SettingsActivity.class);
    }

    /** The colour the view shows at its centre. */
    private static int centre(View view) {
        // Bitmap.createBitmap fails on a zero width or height, so the view has to be laid out
        // already. The tests that call this run in native graphics mode, where drawing writes real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }
}
