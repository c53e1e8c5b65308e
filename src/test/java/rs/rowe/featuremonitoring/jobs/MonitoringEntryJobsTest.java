package rs.rowe.featuremonitoring.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.core.http.ClientFactory;
import rs.rowe.featuremonitoring.R;
import rs.rowe.featuremonitoring.ui.MorningMonitoringActivity;
import stubs.backend.BackendStub;

/**
 * The athlete enters this morning's monitoring as ill with a cold, and reopening the day's form
 * shows that entry again.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MonitoringEntryJobsTest {

    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = BackendStub.start();
        System.setProperty(ClientFactory.API_URL_PROPERTY, backend.baseUrl());
        backend.setSubscription("morning-monitoring");
    }

    @After
    public void leaveTheApp() {
        Drive.closeAll();
        System.clearProperty(ClientFactory.API_URL_PROPERTY);
        backend.stop();
    }

    /** Opens today's form from the feed's add menu, once the bar is drawn. */
    private static Activity todaysForm(Activity feed) {
        View menu = feed.findViewById(rs.rowe.viewscommon.R.id.layoutAddMenu);
        Drive.waitFor("the bar drawn", () -> {
            menu.requestLayout();
            Drive.texts(feed);
            return menu.getVisibility() == View.GONE;
        });
        Drive.tapBottomTab(feed, 2);
        Drive.tap(feed, "Monitoring");
        Activity form = Drive.waitForScreen(feed, MorningMonitoringActivity.class);
        Drive.waitForText(form, "Health status");
        return form;
    }

    @Test
    public void theAthleteReopensAnIllnessEntry() {
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Activity form = todaysForm(feed);
        form.findViewById(R.id.checkIll).performClick();
        Drive.waitForText(form, "Cold");
        Drive.tap(form, "Cold");
        Drive.tap(form, "Save");
        Activity back = Drive.waitForScreen(form, feed.getClass());
        Drive.waitFor("the entry sent", () -> backend.requests().stream().anyMatch(r -> r.path.startsWith("/user-stats/2/")));

        Activity again = todaysForm(back);
        CheckBox ill = again.findViewById(R.id.checkIll);
        Drive.waitFor("the entry shown", ill::isChecked);
        assertTrue(((CheckBox) shown(again.findViewById(R.id.layoutIll), "Cold")).isChecked());
    }

    private static View shown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
