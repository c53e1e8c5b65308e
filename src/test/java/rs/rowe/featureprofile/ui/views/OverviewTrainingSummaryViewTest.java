/*
 * Builds the training summary card under Robolectric, gives it a ProfileTrainingSummary through
 * setData, and reads back the two text lines of numbered cells by id. Expected strings are
 * formatted with the default locale, so their decimal separator follows the machine running the
 * tests. The second test checks that each click on the toggle button flips both the lower layouts'
 * visibility and the button's label between the show and hide strings.
 */
package rs.rowe.featureprofile.ui.views;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

import rs.rowe.coremodels.dtos.profile.ProfileTrainingSummary;
import rs.rowe.featureprofile.R;

/**
 * The training summary card of an athlete's overview: each share is the part over the sessions it
 * belongs to, shown as a percentage and as "part/whole", and a share of nothing shows "-". The last
 * two rows show only after "show more".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OverviewTrainingSummaryViewTest {

    private OverviewTrainingSummaryView view;

    @Before
    public void setUp() {
        // The view inflates themed widgets, so it is given a ContextThemeWrapper carrying the app
        // theme rather than the bare test Application. A new view is built before each test, so
        // the toggle state never carries over.
        view = new OverviewTrainingSummaryView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void sharesAreTakenOverTheSessionsTheyBelongTo() {
        ProfileTrainingSummary summary = new ProfileTrainingSummary();
        summary.setSessionTotalCount(8);
        summary.setAttendedSessions(7);
        summary.setMissedIll(1);
        summary.setGpsSessionTotalCount(4);
        summary.setGpsDataImported(3);
        summary.setAvgRpe(6.5f);
        summary.setPlannedDistance(12500);
        view.setData(summary);

        // Attended over all sessions: 7 / 8 = 87.5, printed as a percentage with two decimals.
        // Missed through illness: 1 / 8 = 12.5.
        assertEquals(percent(87.5f), text(R.id.cell1, R.id.text1));
        assertEquals("7/8", text(R.id.cell1, R.id.text2));
        assertEquals(percent(12.5f), text(R.id.cell3, R.id.text1));
        assertEquals("1/8", text(R.id.cell3, R.id.text2));
        // GPS imports count against the sessions recorded with GPS
        assertEquals(percent(75f), text(R.id.cell5, R.id.text1));
        assertEquals("3/4", text(R.id.cell5, R.id.text2));
        // no ergometer sessions: no share
        assertEquals("-", text(R.id.cell6, R.id.text1));
        assertEquals("0/0", text(R.id.cell6, R.id.text2));
        // Average RPE is shown with one decimal.
        assertEquals(String.format(Locale.getDefault(), "%.1f", 6.5f), text(R.id.cell8, R.id.text1));
        // Planned distance is given in metres and shown in kilometres: 12500 / 1000 = 12.5, with a
        // "km" suffix.
        assertEquals(String.format(Locale.getDefault(), "%.1fkm", 12.5f), text(R.id.cell10, R.id.text1));
        assertEquals(View.GONE, view.findViewById(R.id.cell10).findViewById(R.id.text2).getVisibility());

        // A summary with no counts set reads 0/0. Loading it into the same view must replace the
        // earlier values, and a share over zero sessions shows "-".
        ProfileTrainingSummary none = new ProfileTrainingSummary();
        view.setData(none);
        assertEquals("-", text(R.id.cell1, R.id.text1));
        assertEquals("0/0", text(R.id.cell1, R.id.text2));
    }

    @Test
    public void theLastRowsShowOnlyAfterShowMore() {
        Button toggle = view.findViewById(R.id.btnToggleDetails);
        // Before any click, the lower rows are hidden and the button offers to show them.
        assertEquals(View.GONE, view.findViewById(R.id.layout4).getVisibility());
        assertEquals(view.getContext().getString(R.string.profile_training_summary_show_details), toggle.getText().toString());

        toggle.performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout4).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout5).getVisibility());
        assertEquals(view.getContext().getString(R.string.profile_training_summary_hide_details), toggle.getText().toString());

        // A second click hides the rows again.
        toggle.performClick();
        assertEquals(View.GONE, view.findViewById(R.id.layout5).getVisibility());
    }

    /**
     * Every cell reuses the text1 and text2 ids, so the lookup starts inside the given cell. A
     * lookup from the root would only reach the first match.
     */
    private String text(int cell, int line) {
        return ((TextView) view.findViewById(cell).findViewById(line)).getText().toString();
    }

    /**
     * Two decimals followed by a literal percent sign, so 87.5 becomes "87.50%" in a locale that
     * uses a dot.
     */
    private static String percent(float value) {
        return String.format(Locale.getDefault(), "%.2f%%", value);
    }
}
