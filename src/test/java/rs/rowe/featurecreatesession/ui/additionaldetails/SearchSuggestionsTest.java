package rs.rowe.featurecreatesession.ui.additionaldetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Filterable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import rs.rowe.android.jobs.Drive;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.model.domain.createsession.Address;
import stubs.backend.BackendStub;

/**
 * The location and tag fields of a session suggest what the server knows, asked for by what was
 * typed: addresses with their position, and the club's tags. The requests go to the server the
 * rowing.api.url setting names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchSuggestionsTest {

    private BackendStub backend;
    private Application app;

    @Before
    public void setUp() {
        backend = Drive.startBackend();
        app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("clubId", 1).commit();
        new LoginPreferences(app).login(backend.login("coach@rowingclub.example", "coach-pass-1").getAsJsonObject("accessToken"));
    }

    @After
    public void tearDown() {
        Drive.stopBackend(backend);
    }

    @Test
    public void addressesAndTheClubsTagsAreSuggestedFromWhatWasTyped() throws InterruptedException {
        LocationFilterAdapter locations = new LocationFilterAdapter(app);
        filter(locations, "boat");

        assertEquals(1, locations.getCount());
        Address address = locations.getItem(0);
        assertEquals("Boathouse, River Road, London", address.getFormattedAddress());
        assertEquals(51.4839f, address.getLat(), 0.0001f);
        assertEquals(-0.2243f, address.getLng(), 0.0001f);

        TagFilterAdapter tags = new TagFilterAdapter(app);
        filter(tags, "RI");

        assertEquals(1, tags.getCount());
        assertEquals("river", tags.getItem(0).get("tag_text").getAsString());

        assertTrue(backend.requests().toString(), backend.requests().stream()
                .anyMatch(r -> r.path.endsWith("location?query=boat")));
        assertTrue(backend.requests().toString(), backend.requests().stream()
                .anyMatch(r -> r.path.endsWith("event-tags?query=RI&club_id=1")));
    }

    /**
     * Runs the adapter's filter as the text field does (the search on a worker thread, the
     * results on the main thread) and waits for it.
     */
    private static void filter(Filterable adapter, String text) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        adapter.getFilter().filter(text, count -> done.set(true));
        for (int i = 0; i < 500 && !done.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no suggestions for " + text, done.get());
    }
}
