/*
 * Checks that the today fragment and the feed activity show athlete items when they are given a
 * null club user. Neither screen runs its normal setup. Instead, inflated view bindings and a
 * subscription plan are written into their fields by reflection, onNewSubscriptionInfo(null) is
 * called on each, and the test reads the visibility of the views that result. plan turns feature
 * slugs into the subscription model the screens read, and set looks for each field up the class
 * hierarchy.
 */
package rs.rowe.featurefeed.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import io.realm.Realm;
import io.realm.RealmList;
import rs.rowe.coremodels.model.realm.club.subscription.Feature;
import rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan;
import rs.rowe.featurefeed.R;
import rs.rowe.featurefeed.databinding.ActivityFeedBinding;
import rs.rowe.featurefeed.databinding.FragmentFeedBinding;

/**
 * A user with no membership record in the chosen club (the base screens then hand over no club
 * user) gets the feed of an athlete: the plan's imports and morning monitoring on the today page,
 * and recording and morning monitoring in the bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoClubRecordTest {

    /**
     * Wrapping the application context in the app theme lets the bindings below inflate views that
     * resolve the theme's attributes.
     */
    private final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);

    @Test
    public void theFeedShowsTheAthletesItems() throws Exception {
        Realm.init(context);
        // The fragment is created directly and never attached, so none of its lifecycle runs; its
        // binding and subscription info come only from the two set calls below.
        TodayFragment today = new TodayFragment();
        FragmentFeedBinding todayViews = FragmentFeedBinding.inflate(LayoutInflater.from(context));
        set(today, "binding", todayViews);
        set(today, "subscriptionInfo", plan("imports", "morning-monitoring"));

        // With the plan holding both imports and morning-monitoring, a null club user must leave
        // the third-party card and the morning-monitoring card visible.
        today.onNewSubscriptionInfo(null);

        assertEquals(View.VISIBLE, todayViews.feedThirdParty.getVisibility());
        assertEquals(View.VISIBLE, todayViews.feedTodayMMView.getVisibility());

        // buildActivity(...).get() only constructs the activity and does not call onCreate, so,
        // like the fragment, it works on the injected binding alone.
        FeedActivity feed = Robolectric.buildActivity(FeedActivity.class).get();
        ActivityFeedBinding feedViews = ActivityFeedBinding.inflate(LayoutInflater.from(context));
        set(feed, "binding", feedViews);
        set(feed, "subscriptionInfo", plan("morning-monitoring"));

        feed.onNewSubscriptionInfo(null);

        // The bottom bar's item ids belong to the shared views module's R class, not to this
        // module's R.
        assertEquals(View.VISIBLE, feedViews.bottomNavigation.findViewById(rs.rowe.viewscommon.R.id.newMorningMonitoring).getVisibility());
        assertEquals(View.VISIBLE, feedViews.bottomNavigation.findViewById(rs.rowe.viewscommon.R.id.newRecording).getVisibility());
    }

    /**
     * Builds unmanaged subscription info whose plan holds one feature assignment per slug, in
     * argument order; with no slugs the feature list is empty. For example,
     * plan("morning-monitoring") gives a plan with one assignment whose feature slug is
     * morning-monitoring.
     */
    private static SubscriptionInfo plan(String... slugs) {
        RealmList<PlanFeatureAssignment> features = new RealmList<>();
        for (String slug : slugs) {
            Feature feature = new Feature();
            feature.setSlug(slug);
            PlanFeatureAssignment assignment = new PlanFeatureAssignment();
            assignment.setSubscriptionFeature(feature);
            features.add(assignment);
        }
        SubscriptionPlan plan = new SubscriptionPlan();
        plan.setFeatures(features);
        SubscriptionInfo info = new SubscriptionInfo();
        info.setSubscriptionPlan(plan);
        return info;
    }

    /**
     * Writes a field by name, looking first in the target's own class and then in each superclass,
     * so a field declared in a base class is also found; the first class that declares the name
     * wins. If no class up to Object declares it, NoSuchFieldException is thrown after the loop.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                // setAccessible lets the field be written even when it is private or protected.
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
        throw new NoSuchFieldException(name);
    }
}
