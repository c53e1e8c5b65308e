package rs.rowe.utility.utils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Date patterns shared by the API requests and the calendars, and calendar helpers. The patterns
 * are read both by Joda's DateTimeFormat and by SimpleDateFormat, so they use only letters that
 * mean the same in both.
 */
public class DateUtils {

    /**
     * Date and time as sent to the server, in ISO 8601 form without a zone (also valid in TCX
     * files): 2024-03-12T07:30:00.
     */
    public static final String ROWERS_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * A day without time: 2024-03-12.
     */
    public static final String JUST_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Title of the day calendar: Tuesday 12 March 2024.
     */
    public static final String DAY_CAL_FORMAT = "EEEE dd MMMM yyyy";

    private static final int MONTH_GRID_DAYS = 42;

    /**
     * The 42 days (six Monday-to-Sunday weeks) of a month grid, at the start of each day. The
     * first is the Monday on or before the 1st of the month.
     *
     * @param month zero-based month, 0 for January
     */
    public static List<DateTime> getDatesForMonth(int month, int year) {
        LocalDate first = new LocalDate(year, month + 1, 1);
        LocalDate day = first.withDayOfWeek(DateTimeConstants.MONDAY);
        List<DateTime> dates = new ArrayList<>(MONTH_GRID_DAYS);
        for (int i = 0; i < MONTH_GRID_DAYS; i++) {
            dates.add(day.toDateTimeAtStartOfDay());
            day = day.plusDays(1);
        }
        return dates;
    }

    /**
     * Short month name in the device language.
     *
     * @param month one-based month, 1 for January
     */
    public static String getMonth(int month) {
        return new DateFormatSymbols(Locale.getDefault()).getShortMonths()[month - 1];
    }

    public static boolean isToday(DateTime date) {
        return date.toLocalDate().isEqual(LocalDate.now(date.getZone()));
    }

    public static boolean isWeekend(DateTime date) {
        int dayOfWeek = date.getDayOfWeek();
        return dayOfWeek == DateTimeConstants.SATURDAY || dayOfWeek == DateTimeConstants.SUNDAY;
    }

    /**
     * Title of the week calendar: the Monday and Sunday of the date's week, e.g.
     * "11 Mar - 17 Mar 2024".
     */
    public static String printDateForWeekCal(DateTime date) {
        DateTime monday = date.withDayOfWeek(DateTimeConstants.MONDAY);
        DateTime sunday = monday.plusDays(6);
        return DateTimeFormat.forPattern("d MMM").print(monday)
                + " - " + DateTimeFormat.forPattern("d MMM yyyy").print(sunday);
    }
}
