/*
 * Reads API answers with Gson instances that each register a single deserializer, checking that
 * the deserializer unwraps the "data" envelopes down to model objects. The subscription test walks
 * a plan nested several envelopes deep down to its feature slugs. The monitoring test reads a list
 * registered under its generic type and two date formats.
 */
package rs.rowe.core.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rs.rowe.coremodels.dtos.monitoring.MorningMonitoring;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;

/**
 * API answers, with their "data" envelopes, read by the deserializers the endpoints register.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeserializersTest {

    @Test
    public void aSubscriptionGrantsExactlyThePlanFeatures() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(SubscriptionInfo.class, new SubscriptionInfoDeserializer())
                .create();
        // Each feature sits in its own subscription_feature.data envelope, inside features.data,
        // inside subscription_plan.data, inside the outer data.
        String json = "{\"data\":{\"subscription_plan\":{\"data\":{\"id\":2,\"name\":\"Club\",\"features\":{\"data\":["
                + "{\"subscription_feature\":{\"data\":{\"id\":1,\"name\":\"Morning monitoring\",\"slug\":\"morning-monitoring\"}}},"
                + "{\"subscription_feature\":{\"data\":{\"id\":3,\"name\":\"Imports\",\"slug\":\"imports\"}}}]}}}}}";

        SubscriptionInfo info = gson.fromJson(json, SubscriptionInfo.class);

        assertEquals("Club", info.getSubscriptionPlan().getName());
        // hasFeature matches the slug, not the display name "Morning monitoring".
        assertTrue(info.hasFeature("morning-monitoring"));
        assertTrue(info.hasFeature("imports"));
        // A slug that the plan does not list gives false.
        assertFalse(info.hasFeature("training-score"));
    }

    @Test
    public void morningMonitoringsAreReadWithTheirDates() {
        // The anonymous TypeToken subclass keeps the List<MorningMonitoring> type argument, and
        // the deserializer is registered for exactly that type.
        Type type = new TypeToken<List<MorningMonitoring>>() {
        }.getType();
        Gson gson = new GsonBuilder().registerTypeAdapter(type, new MorningMonitoringsDeserializer()).create();
        // The first entry has a date and time, the second a date only and no waking_hr.
        String json = "{\"data\":[{\"id\":5,\"date\":\"2024-03-12T07:30:00\",\"healthy\":true,\"waking_hr\":52},"
                + "{\"id\":6,\"date\":\"2024-03-13\",\"ill\":true,\"sleep_quality\":2}]}";

        List<MorningMonitoring> monitorings = gson.fromJson(json, type);

        assertEquals(2, monitorings.size());
        // Both dates are expected as local times in the JVM's default zone; the date-only value
        // becomes midnight of that day.
        assertEquals(new DateTime(2024, 3, 12, 7, 30).toDate(), monitorings.get(0).getDate());
        assertEquals(Integer.valueOf(52), monitorings.get(0).getWakingHr());
        assertTrue(monitorings.get(0).isHealthy());
        assertEquals(new DateTime(2024, 3, 13, 0, 0).toDate(), monitorings.get(1).getDate());
        assertTrue(monitorings.get(1).isIll());
    }
}
