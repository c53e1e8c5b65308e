package rs.rowe.featurecalendars.ui.views.weekcalendar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rs.rowe.featurecalendars.R;

/**
 * The week calendar moves to the week of a day picked elsewhere (the month view, the date picker).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeekCalendarTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void aDayInTheSameWeekOfAnotherYearShowsThatYearsWeek() {
        WeekCalendar calendar = new WeekCalendar(context);
        calendar.setCurrentWeek(new DateTime(2024, 3, 6, 12, 0));

        // Wednesday of week 10 of 2025
        calendar.setCurrentWeekAnimated(new DateTime(2025, 3, 5, 12, 0));

        assertEquals(new DateTime(2025, 3, 3, 0, 0), calendar.getStartDate());
    }
}
