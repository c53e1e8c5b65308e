/*
 * Converts between time spans and display strings, and picks a time zone from a user identifier.
 * Most formatters split a float or long second count with TimeKeeper and print its hour, minute,
 * second and tenth values through String.format. Others format the span as a UTC time of day with
 * SimpleDateFormat, so their hour wraps at 24. The adaptive variants choose the widest unit needed
 * from the raw second count, and the minute and hour variants scale their input into seconds
 * first. The parsers at the end turn colon-separated text back into seconds.
 */
package rs.rowe.utility.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    /*###                Time Zone                 ###*/

    public static TimeZone getUserTimeZone(String timeZoneIdentifier) {
        // User has specified his own timezone by identifier
        if (timeZoneIdentifier != null) {
            // TimeZone.getTimeZone returns the GMT zone for an unknown ID rather than failing. A
            // GMT result from an identifier that does not start with "GMT" therefore marks it
            // invalid: "Mars/Base" falls back to the default, while "GMT+02:00" is kept.
            TimeZone userTimeZone = TimeZone.getTimeZone(timeZoneIdentifier);
            // Use default TimeZone if identifier is invalid
            if ("GMT".equals(userTimeZone.getID()) && !timeZoneIdentifier.startsWith("GMT")) {
                return TimeZone.getDefault();
            } else {
                return userTimeZone;
            }
            // Fall back to system defined timezone
        } else {
            return TimeZone.getDefault();
        }
    }


    /*###             Overall Position             ###*/

    public static String secondsToHHMMSSAdaptive(float position) {

        TimeKeeper time = TimeKeeper.createFromSeconds(position);
        // The branch is chosen on the raw seconds. 45 prints as "0:" plus two-digit seconds, 75
        // takes the minute branch, and 3600 and above add an hour field.
        if (position < 60) {
            // The first two branches use Locale.US, so their digits are always ASCII, while the
            // hour branch formats with the device locale.
            return String.format(Locale.US, "0:%02d", time.getSec());
        } else if (position < 60 * 60) {
            return String.format(Locale.US, "%d:%02d", time.getMin(), time.getSec());
        } else {
            return String.format(Locale.getDefault(),
                    "%d:%02d:%02d",
                    time.getHr(),
                    time.getMin(),
                    time.getSec());
        }
    }

    public static String secondsToHHMMSSmsecAdaptive(float position) {

        TimeKeeper time = TimeKeeper.createFromSeconds(position);
        // Uses the same thresholds as the whole-second version, with one tenths digit appended
        // after a dot in each branch.
        if (position < 60) {
            return String.format(Locale.getDefault(),
                    "0:%02d.%1d",
                    time.getSec(), time.getTenths());
        } else if (position < 60 * 60) {
            return String.format(Locale.getDefault(),
                    "%d:%02d.%1d",
                    time.getMin(),
                    time.getSec(),
                    time.getTenths());
        } else {
            return String.format(Locale.getDefault(),
                    "%d:%02d:%02d.%1d",
                    time.getHr(),
                    time.getMin(),
                    time.getSec(),
                    time.getTenths());
        }
    }

    public static String minutesToHHMMSSmsecAdaptive(float position) {

        // Scaling by 60 reuses the seconds formatter; 1.5 minutes becomes 90 seconds and takes its
        // minute branch.
        return secondsToHHMMSSmsecAdaptive(position * 60);
    }

    public static String hoursToHHMMSSmsecAdaptive(float position) {

        // Chains through the minute variant, so hours are multiplied by 3600 in total; 0.5 hours
        // becomes 1800 seconds.
        return minutesToHHMMSSmsecAdaptive(position * 60);
    }

    public static String secondsToHHMMSSAdaptivePrettyPrint(float position) {
        TimeKeeper time = TimeKeeper.createFromSeconds(position);

        // The branch is chosen on the float, but each helper gets the value truncated toward zero.
        // So 59.9 prints as 59 seconds, and 3599.5 goes to the minute helper as 3599.
        if (position < 60) { // Position less than a minute
            return secondsToSSPrettyPrint((long) position);
        } else if (position < 60 * 60) { // Position less than an hour
            return secondsToMMSSPrettyPrint((long) position);
        } else { // Position is in hours and minutes
            return secondsToHHMMPrettyPrint((long) position);
        }
    }

    /*###             Position and duration indicator             ###*/

    public static String secondsToMSSmsec(float duration) {
        TimeKeeper time = TimeKeeper.createFromSeconds(duration);
        // Prints minutes unpadded, then seconds padded to two digits, then one tenths digit, with
        // no hour field.
        return String.format(Locale.getDefault(),
                "%1d:%02d.%1d",
                time.getMin(), time.getSec(), time.getTenths());
    }

    /**
     * Like the M:SS.t form, but with minutes padded to at least two digits.
     */
    public static String secondsToMMSSmsec(float duration) {
        TimeKeeper time = TimeKeeper.createFromSeconds(duration);
        return String.format(Locale.getDefault(),
                "%02d:%02d.%1d",
                time.getMin(), time.getSec(), time.getTenths());
    }

    public static String secondsToMSS(float duration) {
        TimeKeeper time = TimeKeeper.createFromSeconds(duration);
        return String.format(Locale.getDefault(),
                "%01d:%02d",
                time.getMin(), time.getSec());
    }

    public static String secondsToHMMSSmsec(float duration) {
        TimeKeeper time = TimeKeeper.createFromSeconds(duration);
        // Always includes the hour field, even when it is zero.
        return String.format(Locale.getDefault(),
                "%1d:%02d:%02d.%1d",
                time.getHr(), time.getMin(), time.getSec(), time.getTenths());
    }


    /*###            Hour Minute Second (HHMMSS)             ###*/

    public static String secondsToHHMMSS(float argSeconds) {
        // Formatting the span as a date in UTC keeps any zone offset out of the hour. Because it
        // prints a time of day, the hour wraps every 24 hours: 90000 seconds prints as "01:00:00".
        TimeZone utcZone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(utcZone);
        // Fractional milliseconds are dropped when the product is cast to long.
        Date dt = new Date((long) (argSeconds * 1000));
        return sdf.format(dt);
    }

    /*###            Hour Minute Second Tenths (HHMMSSs)             ###*/
    public static String secondsToHHMMSSs(float position) {
        TimeKeeper time = TimeKeeper.createFromSeconds(position);

        // A fixed-width form with every field padded to two digits except the tenths.
        return String.format(Locale.getDefault(),
                "%02d:%02d:%02d.%d",
                time.getHr(), time.getMin(), time.getSec(), time.getTenths());
    }

    /*###            Hour Minute Second (HHMMSS)             ###*/

    public static String secondsToHHMMSS(long durationSeconds) {
        // An int or long argument selects this overload over the float one, because long is the
        // more specific widening target. Output and the 24-hour wrap are the same.
        TimeZone utcZone = TimeZone.getTimeZone("UTC");
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(utcZone);
        Date dt = new Date(durationSeconds * 1000);
        return sdf.format(dt);
    }

    /*###            Hour Minute Second (HMMSS)             ###*/

    public static String secondsToHMMSS(long durationSeconds) {
        TimeZone utcZone = TimeZone.getTimeZone("UTC");
        // H prints the hour without padding, so 3725 seconds gives "1:02:05".
        SimpleDateFormat sdf = new SimpleDateFormat("H:mm:ss");
        sdf.setTimeZone(utcZone);
        Date dt = new Date(durationSeconds * 1000);
        return sdf.format(dt);
    }

    /*###            Hour Minute (HMM)             ###*/

    public static String secondsToHMM(long durationSeconds) {
        TimeZone utcZone = TimeZone.getTimeZone("UTC");
        // Seconds are dropped, not rounded: 3659 seconds prints as "1:00".
        SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
        sdf.setTimeZone(utcZone);
        Date dt = new Date(durationSeconds * 1000);
        return sdf.format(dt);
    }

    /*###            Hour Minute (HHMM)             ###*/

    public static String secondsToHHMM(long durationSeconds) {
        // Exactly one day is special-cased because the formatter would wrap it to "00:00". Any
        // larger value still wraps, so 90000 seconds gives "01:00".
        if (durationSeconds == 24 * 60 * 60) {
            return "24:00";
        } else {
            TimeZone utcZone = TimeZone.getTimeZone("UTC");
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            sdf.setTimeZone(utcZone);
            Date dt = new Date(durationSeconds * 1000);
            return sdf.format(dt);
        }

    }

    public static String secondsToHHMMPrettyPrint(long position) {
        TimeKeeper time = TimeKeeper.createFromSeconds(position);

        // Both fields are zero-padded, so one hour and five minutes prints as "01h 05m"; seconds
        // are left out.
        return String.format(Locale.getDefault(),
                "%02dh %02dm",
                time.getHr(),
                time.getMin());
    }

    public static String secondsToHHMMSSPrettyPrint(long position) {
        TimeKeeper time = TimeKeeper.createFromSeconds(position);

        // Unlike the HHMM pretty print, the hour here is unpadded.
        return String.format(Locale.getDefault(),
                "%dh %02dm %02ds",
                time.getHr(),
                time.getMin(),
                time.getSec());
    }

    public static String secondsToMMSSPrettyPrint(long position) {
        TimeKeeper time = TimeKeeper.createFromSeconds(position);

        return String.format(Locale.getDefault(),
                "%02dm %02ds",
                time.getMin(),
                time.getSec());
    }

    public static String secondsToSSPrettyPrint(long position) {
        TimeKeeper time = TimeKeeper.createFromSeconds(position);

        return String.format(Locale.getDefault(),
                "%02ds",
                time.getSec());
    }

    /*###            Hour with 'h' Minute with 'm' (H'h' MM'm')             ###*/

    public static String secondsToHMMWithIndicators(long durationSeconds) {
        TimeZone utcZone = TimeZone.getTimeZone("UTC");
        // Quoted letters in the pattern are literal text, so 5400 seconds prints as "1h 30m". Like
        // the other formatter-based methods, this wraps after 24 hours.
        SimpleDateFormat sdf = new SimpleDateFormat("H'h' mm'm'");
        sdf.setTimeZone(utcZone);
        Date dt = new Date(durationSeconds * 1000);
        return sdf.format(dt);
    }

    /*###           Helpers                  ###*/

    public static int HHMMSStoSeconds(String unmaskedText) {
        int position = 0;
        // Null or empty text yields 0. Otherwise the text needs at least three colon-separated
        // integer fields, or indexing throws ArrayIndexOutOfBoundsException, and bad digits throw
        // NumberFormatException. "01:02:03" gives 3723, and fields past the third are ignored.
        if (unmaskedText != null && !unmaskedText.isEmpty()) {
            String[] time = unmaskedText.split(":");
            position = Integer.parseInt(time[0]) * 60 * 60 +
                    Integer.parseInt(time[1]) * 60 +
                    Integer.parseInt(time[2]);
        }
        return position;
    }

    public static int HMMtoSeconds(String unmaskedText) {
        int position = 0;
        // Same guards as HHMMSStoSeconds, with only hour and minute fields; "1:30" gives 5400.
        if (unmaskedText != null && !unmaskedText.isEmpty()) {
            String[] time = unmaskedText.split(":");
            position = Integer.parseInt(time[0]) * 60 * 60 +
                    Integer.parseInt(time[1]) * 60;
        }
        return position;
    }

    public static float HHMMSSsToSeconds(String unmaskedText) {
        // There is no null or empty guard here. The regex splits on either a colon or a dot, so
        // "00:01:05.3" yields four fields and 65.3 seconds, with the last field divided by 10 as
        // tenths.
        String[] time = unmaskedText.split(":|\\.");
        return Integer.parseInt(time[0]) * 60 * 60 +
                Integer.parseInt(time[1]) * 60 +
                Integer.parseInt(time[2]) +
                (float)Integer.parseInt(time[3]) / 10;
    }

    public static float MMSSoToSeconds(String unmaskedText) {
        // The fractional part is rebuilt as a decimal string, so it keeps all its digits:
        // "1:05.25" gives 60 + 5 + 0.25 = 65.25.
        String[] time = unmaskedText.split(":|\\.");
        return Integer.parseInt(time[0]) * 60 +
                Integer.parseInt(time[1]) +
                Float.parseFloat("0." + time[2]);
    }


}
