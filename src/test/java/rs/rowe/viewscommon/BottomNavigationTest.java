/*
 * Builds the bottom bar in a themed context and swaps its router and logger for dynamic proxies
 * that record each call, so every tap can be checked as two lists: the router methods called and
 * the events logged. Tabs are selected on the inner AHBottomNavigation, and the main looper is
 * idled where the bar's reaction runs later. The host flags showRecordSession and
 * showMorningMonitoring are set before the taps that depend on them.
 */
package rs.rowe.viewscommon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rs.rowe.core.analyticslogger.IAnalyticsLogger;
import rs.rowe.core.ui.INavigationRouter;
import rs.rowe.viewscommon.bottomnav.MainBottomNavigation;

/**
 * The app's bottom bar: its fourth tab opens recording for clubs that may record and the squads
 * otherwise, the add menu offers recording and morning monitoring only where the host allows
 * them, and each add action opens its screen and is logged.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BottomNavigationTest {

    private final Context context = new ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), R.style.AppTheme);
    /**
     * Router method names in call order; the assertions compare the whole list, so an extra or
     * repeated navigation fails.
     */
    private final List<String> opened = new ArrayList<>();
    private final List<Object> logged = new ArrayList<>();
    private MainBottomNavigation navigation;
    private AHBottomNavigation tabs;

    @Before
    public void setUp() {
        navigation = new MainBottomNavigation(context);
        // Every router method is recorded by name and returns null, so no screen really opens.
        navigation.setNavigationRouter((INavigationRouter) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{INavigationRouter.class},
                (proxy, method, args) -> {
                    opened.add(method.getName());
                    return null;
                }));
        navigation.setLogger((IAnalyticsLogger) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{IAnalyticsLogger.class},
                (proxy, method, args) -> {
                    // Only the first argument is kept, which is the event name in the calls these
                    // tests expect.
                    logged.add(args[0]);
                    return null;
                }));
        tabs = navigation.findViewById(R.id.aHBottomNavigation);
        // Each test starts from tab 1, so the selections of tabs 2 and 3 that follow are moves
        // away from it.
        navigation.setCurrentItem(1, false);
    }

    @Test
    public void theFourthTabOpensRecordingOnlyWhereTheClubMayRecord() {
        navigation.showRecordSession(false);
        tabs.setCurrentItem(3, true);
        // Runs what the selection posted to the main looper within 200 ms, before the flag
        // changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        navigation.showRecordSession(true);
        tabs.setCurrentItem(3, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // The same tab gave squads first and pick-sport second, so the bar reads the record flag
        // at tap time, not when it is built.
        assertEquals(Arrays.asList("goToSquadsActivity", "goToPickSportActivity"), opened);
        assertEquals(Arrays.asList("bottom_bar_squads_clicked", "bottom_bar_record_clicked"), logged);
    }

    @Test
    public void theAddMenuOffersWhatTheHostAllows() {
        View recording = navigation.findViewById(R.id.newRecording);
        View monitoring = navigation.findViewById(R.id.newMorningMonitoring);
        View addMenu = navigation.findViewById(R.id.layoutAddMenu);

        navigation.showRecordSession(false);
        navigation.showMorningMonitoring(false);
        assertEquals(View.GONE, recording.getVisibility());
        assertEquals(View.GONE, monitoring.getVisibility());

        navigation.showRecordSession(true);
        navigation.showMorningMonitoring(true);
        assertEquals(View.VISIBLE, recording.getVisibility());
        assertEquals(View.VISIBLE, monitoring.getVisibility());

        tabs.setCurrentItem(2, true);
        assertEquals(View.VISIBLE, addMenu.getVisibility());
        // The menu button takes clicks on its inner layout.
        navigation.findViewById(R.id.newSessionBtn).findViewById(R.id.clickableLayout).performClick();
        // Choosing an entry closes the menu as well as routing and logging once.
        assertEquals(View.GONE, addMenu.getVisibility());
        assertEquals(Arrays.asList("goToCreateSesionActivity"), opened);
        assertEquals(Arrays.asList("bottom_bar_plus_session_clicked"), logged);
    }
}
