/*
 * Drives the monitoring feature end to end against a stubbed backend: each test signs in, opens
 * today's monitoring form through the feed's add menu, fills it in and saves, then checks either
 * what the backend received or what the app shows afterwards. The backend starts with the
 * morning-monitoring subscription before every test, and after each test all screens are closed
 * and the backend is stopped. The form-opening helper returns only once the form's health section
 * is on screen, so callers can tap into it straight away. Traffic lights are read back as the
 * drawable resource each cell's dot was created from.
 */
package rs.rowe.featuremonitoring.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.LocalDate;

import rs.rowe.android.AppRunner;
import rs.rowe.android.jobs.Drive;
import rs.rowe.featurefeed.ui.TodayActivity;
import rs.rowe.featuremonitoring.R;
import rs.rowe.featuremonitoring.ui.MorningMonitoringActivity;
import stubs.backend.BackendStub;

/**
 * The athlete enters this morning's monitoring as ill with a cold, and reopening the day's form
 * shows that entry again; Today's traffic lights compare the day's entry with her earlier days'.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MonitoringEntryJobsTest {

    /**
     * A fresh stub for each test; its request log is what the illness test polls to know the save
     * reached the server.
     */
    private BackendStub backend;

    @Before
    public void startBackend() {
        backend = Drive.startBackend();
        // Without this subscription the feed's add menu hides the monitoring entry (see the
        // unpaid-plan test), so todaysForm would find nothing to tap.
        backend.setSubscription("morning-monitoring");
    }

    @After
    public void leaveTheApp() {
        Drive.closeAll();
        Drive.stopBackend(backend);
    }

    /** Opens today's form from the feed's add menu. */
    private static Activity todaysForm(Activity feed) {
        Drive.openAddMenu(feed);
        Drive.tap(feed, "Monitoring");
        Activity form = Drive.waitForScreen(feed, MorningMonitoringActivity.class);
        // The label being shown means the form is ready for the taps and typing that every caller
        // does next.
        Drive.waitForText(form, "Health status");
        return form;
    }

    @Test
    public void theAthleteReopensAnIllnessEntry() {
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Activity form = todaysForm(feed);
        // The illness choices appear only after this click, which is why the test waits for "Cold"
        // before tapping it.
        form.findViewById(R.id.checkIll).performClick();
        Drive.waitForText(form, "Cold");
        Drive.tap(form, "Cold");
        Drive.tap(form, "Save");
        Activity back = Drive.waitForScreen(form, feed.getClass());
        // The form is reopened only after a request to the user-stats path has been recorded, so
        // the second form loads an entry the backend already holds.
        Drive.waitFor("the entry sent", () -> backend.requests().stream().anyMatch(r -> r.path.startsWith("/user-stats/2/")));

        Activity again = todaysForm(back);
        CheckBox ill = again.findViewById(R.id.checkIll);
        // The checkbox fills in only once the stored entry has loaded, hence a wait rather than an
        // immediate assert.
        Drive.waitFor("the entry shown", ill::isChecked);
        // "Cold" is looked up inside the illness layout only, so a "Cold" text elsewhere on the
        // form cannot satisfy the check.
        assertTrue(((CheckBox) Drive.find(again.findViewById(R.id.layoutIll), "Cold")).isChecked());
    }

    @Test
    public void todaysLightsCompareTheEntryWithTheEarlierDays() throws IOException {
        // Yesterday's seeded entry (waking HR 48, standing 72, 70.5 kg, well hydrated) and one of the day before.
        Drive.post(backend, "anna@rowingclub.example", "athlete-pass-2", "user-stats/2/" + LocalDate.now().minusDays(2),
                "{\"waking_hr\": 52, \"standing_hr\": 76, \"weight\": 71.5}");
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Activity form = todaysForm(feed);
        Drive.type(form, R.id.editWalkingHr, "60");
        Drive.type(form, R.id.editStandingHr, "62");
        Drive.type(form, R.id.editBodyMass, "68");
        Drive.tap(form, "Save");
        Activity back = Drive.waitForScreen(form, feed.getClass());
        Drive.tap(back, "Today");
        Activity today = Drive.waitForScreen(back, TodayActivity.class);
        // The Today cells fill in asynchronously; seeing 60 in the waking cell means today's entry
        // has arrived, so the lights checked below are settled.
        Drive.waitFor("the day's waking HR", () -> Drive.texts(today.findViewById(R.id.monitoringStatWhr)).contains("60"));
        // Against the earlier averages (waking HR 50, 24 beats from waking to standing, 71 kg, hydration 7/7):
        assertEquals(R.drawable.ic_morning_monitoring_up, light(today, R.id.monitoringStatWhr));
        // Worked out: waking (48+52)/2 = 50 and today's 60 is higher, so the waking light points
        // up; standing minus waking was 72-48 = 24 and 76-52 = 24, but today it is only 62-60 = 2,
        // shown as a red down.
        assertEquals(R.drawable.ic_morning_monitoring_down_red, light(today, R.id.monitoringStatShr));
        // Weight (70.5+71.5)/2 = 71 against today's 68 gives a yellow down.
        assertEquals(R.drawable.ic_morning_monitoring_down_yellow, light(today, R.id.monitoringStatWeight));
        // Unlike the temperature below, hydration still gets a light although today's form left it
        // untouched: no change.
        assertEquals(R.drawable.ic_morning_monitoring_no_changes, light(today, R.id.monitoringStatHydration));
        // No temperature entered today: no data, no light.
        assertNull(((ImageView) today.findViewById(R.id.monitoringStatTemperature).findViewById(R.id.trafficLightDot)).getDrawable());
    }

    @Test
    public void theAthleteEntersAnEarlierDaysMonitoring() throws IOException {
        LocalDate day = LocalDate.now().minusDays(3);
        Activity feed = Drive.signIn("anna@rowingclub.example", "athlete-pass-2");
        Activity form = todaysForm(feed);
        Drive.tap(form, R.id.btnChangeDate);
        // The picker is fetched from the fragment manager by the tag it was shown with, and the
        // day is set on it directly instead of through its calendar view.
        DatePickerDialog picker = (DatePickerDialog) ((AppCompatActivity) form).getSupportFragmentManager().findFragmentByTag("");
        // The picker counts months from zero, as java.util.Calendar does, so the month value is
        // lowered by one: March is passed as 2.
        picker.onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        Drive.tapInDialog("OK");
        // Waiting for the submit button makes sure the form for the picked day is shown before
        // anything is typed.
        Drive.waitFor("the day's form", () -> form.findViewById(R.id.btnSubmit).isShown());
        Drive.type(form, R.id.editWalkingHr, "58");
        Drive.tap(form, "Save");
        Drive.waitForScreen(form, feed.getClass());

        // The entry is stored for the picked day.
        JsonObject entry = Drive.get(backend, "anna@rowingclub.example", "athlete-pass-2", "user-stats-averages/2?date=" + day)
                .getAsJsonObject("user_stats");
        // The date element's JSON text keeps its quotes and may carry a time part, so only
        // containment of the ISO day is checked.
        assertTrue(String.valueOf(entry.get("date")).contains(day.toString()));
        // String.valueOf of a JSON number prints 58 without quotes, so this also requires the
        // value to be stored as a number, not a string.
        assertEquals("58", String.valueOf(entry.get("waking_hr")));
    }

    /** The drawable of one of Today's monitoring cells' light. */
    private static int light(Activity today, int cell) {
        ImageView dot = today.findViewById(cell).findViewById(R.id.trafficLightDot);
        // Robolectric's shadow keeps the resource id the drawable was created from, which is what
        // the tests compare with the R.drawable constants.
        return shadowOf(dot.getDrawable()).getCreatedFromResId();
    }
}
