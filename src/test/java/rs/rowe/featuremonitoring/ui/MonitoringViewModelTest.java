/*
 * Tests MonitoringViewModel on its own by handing it a hand-written use case whose three methods
 * record their arguments and return whatever Maybe the test stored in a field just before the
 * call. Both Rx schedulers are swapped for the trampoline, so each reloadData or postResults call
 * runs to completion before it returns, and its LiveData values can be asserted at once.
 * Reassigning an answer field between calls turns the next call into a success or a chosen
 * failure, which is how one test walks through several kinds of error in turn.
 */
package rs.rowe.featuremonitoring.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import rs.rowe.core.utils.LoginPreferences;
import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.model.realm.monitoringmeta.MonitoringMetadata;
import rs.rowe.featuremonitoring.R;
import rs.rowe.featuremonitoring.domain.IMorningMonitoringUseCase;

/**
 * Morning monitoring: the form loads the chosen day's entries together with the form's metadata,
 * saves the entry for the chosen day, and tells the user why a load or a save failed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MonitoringViewModelTest {

    /**
     * One entry per getUserStats call: athlete id, then the start and end of the asked range.
     */
    private final List<Object[]> statsAsked = new ArrayList<>();
    /**
     * One entry per addResults call: athlete id, date string and the exact JSON object passed in.
     */
    private final List<Object[]> posted = new ArrayList<>();
    /**
     * These answer fields are read by the fake at call time, so a test must set them before
     * calling the model.
     */
    private Maybe<List<MorningMonitoring>> stats;
    private Maybe<MonitoringMetadata> metadata;
    private Maybe<ResponseBody> postAnswer;
    private MonitoringViewModel model;

    @Before
    public void setUp() {
        // The trampoline runs subscribeOn and observeOn work on the test thread; tearDown resets
        // the plugins so later tests get the real schedulers.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        IMorningMonitoringUseCase useCase = new IMorningMonitoringUseCase() {
            @Override
            public Maybe<List<MorningMonitoring>> getUserStats(int athleteId, DateTime startDate, DateTime endDate) {
                statsAsked.add(new Object[]{athleteId, startDate, endDate});
                return stats;
            }

            @Override
            public Maybe<ResponseBody> addResults(int athleteId, String dateOfEntry, JsonObject jsonBody) {
                posted.add(new Object[]{athleteId, dateOfEntry, jsonBody});
                return postAnswer;
            }

            @Override
            public Maybe<MonitoringMetadata> getMonitoringMetadata() {
                return metadata;
            }
        };
        model = new MonitoringViewModel(useCase, new LoginPreferences(app), DateFormat.getDateInstance());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void theChosenDaysEntriesLoadWithTheFormAndOnlyALostConnectionShowsTheNetworkError() {
        MorningMonitoring entry = new MorningMonitoring();
        MonitoringMetadata fields = new MonitoringMetadata();
        stats = Maybe.just(Collections.singletonList(entry));
        metadata = Maybe.just(fields);

        // The time of day is 14:20:05 so the assertions below show it being dropped: the asked
        // range runs from 00:00:00 to 23:59:59 of the same day.
        model.getSelectedDate().setValue(new DateTime(2024, 3, 5, 14, 20, 5));
        model.reloadData(12);

        assertEquals(12, statsAsked.get(0)[0]);
        assertEquals(new DateTime(2024, 3, 5, 0, 0, 0), statsAsked.get(0)[1]);
        assertEquals(new DateTime(2024, 3, 5, 23, 59, 59), statsAsked.get(0)[2]);
        // Same instances, not copies: the model exposes exactly what the use case returned.
        assertSame(fields, model.getMetadatas().getValue());
        assertSame(entry, model.getMorningMonitoring().getValue().get(0));
        assertFalse(model.getIsLoadingMonitoring().getValue());
        assertFalse(model.getHasConnectivityError().getValue());

        // Only the metadata fails here, yet the entries are cleared too, although getUserStats
        // still answers with one entry.
        metadata = Maybe.error(new IOException("no route"));
        model.reloadData(12);
        assertTrue(model.getHasConnectivityError().getValue());
        assertNull(model.getMetadatas().getValue());
        assertNull(model.getMorningMonitoring().getValue());
        assertFalse(model.getIsLoadingMonitoring().getValue());

        // An HTTP 500 is a server answer, not a lost connection, so the connectivity flag goes
        // back to false.
        metadata = Maybe.error(new HttpException(Response.error(500, body("{}"))));
        model.reloadData(12);
        assertFalse(model.getHasConnectivityError().getValue());
    }

    @Test
    public void anEntryIsSavedForTheChosenDayAndAFailureSaysWhy() {
        JsonObject form = new JsonObject();
        form.addProperty("waking_hr", 48);
        // This time the hour is kept: the entry date is sent as an ISO local date-time without
        // zone or milliseconds.
        model.getSelectedDate().setValue(new DateTime(2024, 3, 4, 7, 30, 0));

        postAnswer = Maybe.just(body("{}"));
        model.postResults(form, 12);
        assertEquals(12, posted.get(0)[0]);
        assertEquals("2024-03-04T07:30:00", posted.get(0)[1]);
        assertSame(form, posted.get(0)[2]);
        assertEquals(Integer.valueOf(R.string.morning_monitoring_post_success), model.getPostSucess().getValue());

        // An IOException maps to the no-connection message, and it must also end the posting
        // state.
        postAnswer = Maybe.error(new IOException("timeout"));
        model.postResults(form, 12);
        assertFalse(model.getIsPostingData().getValue());
        assertEquals(Integer.valueOf(R.string.morning_monitoring_post_failed_no_conn), model.getPostError().getValue());

        // A 422 whose body carries a JSON message passes the server's text through unchanged.
        postAnswer = Maybe.error(new HttpException(Response.error(422, body("{\"message\":\"The waking hr must be at least 30.\"}"))));
        model.postResults(form, 12);
        assertEquals("The waking hr must be at least 30.", model.getPostErrorString().getValue());

        // Cleared first, so the check below proves the 500 case sets the message again rather than
        // leaving the one from the IOException case.
        model.getPostError().setValue(null);
        // The body is not JSON, so no server message can be read, and the expected result is the
        // same no-connection text as for a lost connection.
        postAnswer = Maybe.error(new HttpException(Response.error(500, body("Server Error"))));
        model.postResults(form, 12);
        assertEquals(Integer.valueOf(R.string.morning_monitoring_post_failed_no_conn), model.getPostError().getValue());
    }

    /**
     * Serves both as a successful answer body and as the body of error responses.
     */
    private static ResponseBody body(String text) {
        return ResponseBody.create(MediaType.get("application/json"), text);
    }
}
