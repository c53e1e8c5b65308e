/*
 * Drives the OkHttp client that ClientFactory builds against a MockWebServer. setUp starts the
 * server and publishes its base URL through the API URL system property. It then stores a login
 * with access token "old" and refresh token "r1" and club 7, and only then builds the client. Each
 * test queues canned responses in the order the client will consume them and makes synchronous
 * calls to the fixed API address. It then reads the recorded requests back in arrival order to
 * check headers, paths, bodies and the stored login; tearDown clears the property and stops the
 * server.
 */
package rs.rowe.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.JsonParser;
import com.michaelflisar.rxbus2.RxBusBuilder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rs.rowe.busevents.auth.LoginExpiredEvent;
import rs.rowe.busevents.auth.SubscriptionExpiredEvent;
import rs.rowe.core.utils.LoginPreferences;

/**
 * The API clients of ClientFactory against a local server that the rowing.api.url setting points
 * them at: the login token and club on every call, the refresh of an expired login, and failures
 * reported by the API.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterceptorsTest {
    /**
     * Requests name this address, yet the tests expect them to reach the local server with the
     * same path (/api/v2/...), so the client is expected to swap this host for the one in the
     * property.
     */
    private static final String API = "https://api.rowingapp.example/api/v2/";

    /**
     * A new server for each test; each enqueued MockResponse answers exactly one incoming request,
     * first in, first out, so a test enqueues one answer per request it expects.
     */
    private MockWebServer server;
    private Context context;
    /**
     * Kept so tests can read what the client wrote back after a token refresh or a forced logout.
     */
    private LoginPreferences loginPreferences;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // server.url("/") gives the base with the port picked at start, so the property can only
        // be set after start().
        System.setProperty(ClientFactory.API_URL_PROPERTY, server.url("/").toString());

        context = RuntimeEnvironment.getApplication();
        loginPreferences = new LoginPreferences(context);
        // Stored as token type plus token, which the tests expect back as the header "Bearer old";
        // "r1" is the refresh token that the refresh form must carry.
        loginPreferences.login(JsonParser.parseString(
                "{\"access_token\":\"old\",\"token_type\":\"Bearer\",\"refresh_token\":\"r1\"}").getAsJsonObject());
        // the chosen club, as ClubPreferences.setClub stores it (setClub also reports to Crashlytics,
        // which needs a configured FirebaseApp)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("clubId", 7).commit();
        // Built last, once the property, the login and the club are all in place.
        client = new ClientFactory(context).getRetrofitClient();
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so a later test in the same JVM does not send calls to this stopped server.
        System.clearProperty(ClientFactory.API_URL_PROPERTY);
        server.shutdown();
    }

    /**
     * Runs the call synchronously on the test thread; callers either close the response or only
     * read its code and message.
     */
    private Response get(Request request) throws Exception {
        return client.newCall(request).execute();
    }

    @Test
    public void everyApiCallCarriesTheLoginAndTheClubUnlessItNamesItsOwnClub() throws Exception {
        // Two answers for the two calls below, consumed in that order.
        server.enqueue(new MockResponse().setBody("{\"data\":{}}"));
        server.enqueue(new MockResponse().setBody("{\"data\":{}}"));

        get(new Request.Builder().url(API + "me?include=user_clubs").build()).close();
        get(new Request.Builder().url(API + "squads").header("Club-Id", "3").build()).close();

        RecordedRequest first = server.takeRequest();
        assertEquals("/api/v2/me?include=user_clubs", first.getPath());
        assertEquals("Bearer old", first.getHeader("Authorization"));
        // The stored club 7 is added as a header string, just as the login from setUp is added as
        // the Authorization header.
        assertEquals("7", first.getHeader("Club-Id"));

        RecordedRequest second = server.takeRequest();
        assertEquals("3", second.getHeader("Club-Id"));
        // Exactly one Club-Id header: a request that names its own club keeps the value 3 and gets
        // no second header with the stored 7.
        assertEquals(1, second.getHeaders().values("Club-Id").size());
    }

    @Test
    public void anExpiredLoginIsRefreshedOnceAndTheCallRetriedOnce() throws Exception {
        // Queue for one call: 401 for the call, the token answer for the refresh, then 401 for the
        // retried call.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setBody(
                "{\"access_token\":\"new\",\"token_type\":\"Bearer\",\"refresh_token\":\"r2\"}"));
        server.enqueue(new MockResponse().setResponseCode(401));

        Response response = get(new Request.Builder().url(API + "me").build());

        // the retry is not refreshed again: its 401 is the answer
        assertEquals(401, response.code());
        // Three requests in all: the original call, the refresh and one retry; a second refresh
        // would have made a fourth.
        assertEquals(3, server.getRequestCount());
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"));
        RecordedRequest refresh = server.takeRequest();
        // The refresh posts to the login endpoint under the same API path.
        assertEquals("/api/v2/login", refresh.getPath());
        // readUtf8 consumes the buffered body, so it is read once into form.
        String form = refresh.getBody().readUtf8();
        // The form must ask for the refresh_token grant with the stored refresh token r1; the form
        // text doubles as the failure message.
        assertTrue(form, form.contains("grant_type=refresh_token") && form.contains("refresh_token=r1"));
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"));
        // The new token from the refresh answer is stored, so later calls start with it.
        assertEquals("Bearer new", loginPreferences.getTokenString());
    }

    @Test
    public void aRefusedRefreshLogsOutAndAnnouncesTheExpiredLogin() throws Exception {
        List<LoginExpiredEvent> events = new ArrayList<>();
        // Subscribed before the call; the size check after dispose relies on the event reaching
        // the list while the call runs.
        Disposable subscription = RxBusBuilder.create(LoginExpiredEvent.class).build().subscribe(events::add);
        server.enqueue(new MockResponse().setResponseCode(401));
        // This second 401 answers the refresh request itself.
        server.enqueue(new MockResponse().setResponseCode(401));

        Response response = get(new Request.Builder().url(API + "me").build());
        subscription.dispose();

        assertEquals(401, response.code());
        // Only the call and the refresh reach the server: a refused refresh leads to no retry.
        assertEquals(2, server.getRequestCount());
        assertFalse(loginPreferences.isLoggedIn());
        // Exactly one event for the one refused refresh.
        assertEquals(1, events.size());
    }

    @Test
    public void aFailureReportedInASuccessfulAnswerBecomesAnError() throws Exception {
        // No response code is set, so MockResponse answers 200; the failure exists only in the
        // body's status_code and message.
        server.enqueue(new MockResponse().setBody("{\"status_code\":422,\"message\":\"The name is required\"}"));

        Response response = get(new Request.Builder().url(API + "squads").build());

        assertFalse(response.isSuccessful());
        assertEquals(422, response.code());
        // The body's message takes the place of the HTTP reason phrase.
        assertEquals("The name is required", response.message());
    }

    @Test
    public void paymentRequiredAnnouncesTheExpiredSubscription() throws Exception {
        List<SubscriptionExpiredEvent> events = new ArrayList<>();
        Disposable subscription = RxBusBuilder.create(SubscriptionExpiredEvent.class).build().subscribe(events::add);
        server.enqueue(new MockResponse().setResponseCode(402).setBody("{\"message\":\"Subscription expired\"}"));

        Response response = get(new Request.Builder().url(API + "my-clubs").build());
        subscription.dispose();

        // The 402 is passed on unchanged, besides the one event on the bus.
        assertEquals(402, response.code());
        assertEquals(1, events.size());
    }
}
