/*
 * Checks that LoginPreferences and ClubPreferences keep their values in storage shared by all
 * instances. Each test writes through one instance and reads through a fresh one built on the same
 * Robolectric application context. It then clears through either instance and expects the other to
 * see the result. Robolectric gives each test a fresh application, so each test starts logged out
 * with no club.
 */
package rs.rowe.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The stored login and chosen club that the start screen, the API calls and the club screens
 * rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferencesTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aLoginIsKeptUntilLogout() {
        LoginPreferences preferences = new LoginPreferences(context);
        assertFalse(preferences.isLoggedIn());

        // The login takes the token answer as a parsed JsonObject.
        preferences.login(JsonParser.parseString(
                "{\"access_token\":\"abc\",\"token_type\":\"Bearer\",\"refresh_token\":\"r1\"}").getAsJsonObject());
        // The user is stored from its JSON text; its id and first and last names are read back
        // below.
        preferences.setUser("{\"id\":12,\"email\":\"ana@club.example\",\"first_name\":\"Ana\",\"last_name\":\"Ilic\"}");

        // A second instance sees the values, so they are not held in the first instance alone.
        LoginPreferences later = new LoginPreferences(context);
        assertTrue(later.isLoggedIn());
        assertEquals("Bearer abc", later.getTokenString());
        assertEquals("r1", later.getRefreshToken());
        assertEquals(12, later.getUserId());
        // First and last names joined with one space.
        assertEquals("Ana Ilic", later.getFullName());

        // Logging out through later also clears what preferences reads.
        later.logout();

        assertFalse(preferences.isLoggedIn());
        // After logout the token string is not null; the test expects a single space.
        assertEquals(" ", preferences.getTokenString());
        // -1 stands for no stored user.
        assertEquals(-1, preferences.getUserId());
    }

    @Test
    public void aChosenClubIsKeptUntilCleared() {
        ClubPreferences preferences = new ClubPreferences(context);
        assertFalse(preferences.hasChosenClub());
        // -1 stands for no chosen club.
        assertEquals(-1, preferences.getClubId());

        // as setClub stores it (setClub also reports to Crashlytics, which needs a configured
        // FirebaseApp)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("clubId", 7).commit();

        assertTrue(new ClubPreferences(context).hasChosenClub());
        assertEquals(7, new ClubPreferences(context).getClubId());

        // Cleared through the instance built before the club was stored, which then reads the
        // cleared state at once.
        preferences.clearClub();

        assertFalse(preferences.hasChosenClub());
        assertEquals(-1, preferences.getClubId());
    }
}
