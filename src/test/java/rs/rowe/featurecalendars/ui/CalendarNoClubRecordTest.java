/*
 * Sets the bottom bar and subscription info by hand on an activity that is built but never
 * created. It then calls onNewSubscriptionInfo with a null user and expects both athlete items to
 * be visible. Private fields are written through reflection because no lifecycle call sets them.
 */
package rs.rowe.featurecalendars.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import io.realm.RealmList;
import rs.rowe.coremodels.model.realm.club.subscription.Feature;
import rs.rowe.coremodels.model.realm.club.subscription.PlanFeatureAssignment;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionInfo;
import rs.rowe.coremodels.model.realm.club.subscription.SubscriptionPlan;
import rs.rowe.featurecalendars.R;
import rs.rowe.viewscommon.bottomnav.MainBottomNavigation;

/**
 * A user with no membership record in the chosen club (the base screen then hands over no club
 * user) gets the calendar's bottom bar of an athlete: recording, and morning monitoring where the
 * plan has it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarNoClubRecordTest {

    @Test
    public void theBottomBarOffersTheAthletesItems() throws Exception {
        // Wraps the application context in AppTheme so the bar is built with the theme's
        // attributes.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        // get() without create() means onCreate never runs, so the fields read by
        // onNewSubscriptionInfo must be injected below.
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).get();
        calendar.setTheme(R.style.AppTheme);
        MainBottomNavigation bar = new MainBottomNavigation(context);
        set(calendar, "bottomNavigation", bar);
        set(calendar, "subscriptionInfo", plan("morning-monitoring"));

        // Null stands for the missing club user; this call alone decides which items the bar
        // shows.
        calendar.onNewSubscriptionInfo(null);

        assertEquals(View.VISIBLE, bar.findViewById(rs.rowe.viewscommon.R.id.newMorningMonitoring).getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(rs.rowe.viewscommon.R.id.newRecording).getVisibility());
    }

    /**
     * Builds a plan whose only feature assignment carries the given slug.
     */
    private static SubscriptionInfo plan(String slug) {
        Feature feature = new Feature();
        feature.setSlug(slug);
        PlanFeatureAssignment assignment = new PlanFeatureAssignment();
        assignment.setSubscriptionFeature(feature);
        SubscriptionPlan plan = new SubscriptionPlan();
        plan.setFeatures(new RealmList<>());
        plan.getFeatures().add(assignment);
        SubscriptionInfo info = new SubscriptionInfo();
        info.setSubscriptionPlan(plan);
        return info;
    }

    /**
     * Walks from the object's class up through its superclasses, because getDeclaredField sees
     * only fields declared on that exact class. It sets the first match, even a private one, and
     * throws NoSuchFieldException if no class up to Object declares the name.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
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
