package rs.rowe.utility.utils;

/**
 * Splits a number of seconds into hours, minutes within the hour, seconds within the minute and
 * tenths of a second, for the TimeUtils formatters.
 */
public class TimeKeeper {

    private final int hr;
    private final int min;
    private final int sec;
    private final int tenths;

    private TimeKeeper(int hr, int min, int sec, int tenths) {
        this.hr = hr;
        this.min = min;
        this.sec = sec;
        this.tenths = tenths;
    }

    /**
     * Hours are not wrapped at 24. The value is first rounded to milliseconds so float noise does
     * not lose a tenth, then truncated to tenths. For example, 3725.37 gives 1 h 2 min 5 s 3 tenths.
     */
    public static TimeKeeper createFromSeconds(float seconds) {
        long millis = Math.round((double) seconds * 1000);
        long totalTenths = millis / 100;
        long totalSeconds = totalTenths / 10;
        return new TimeKeeper(
                (int) (totalSeconds / 3600),
                (int) (totalSeconds / 60 % 60),
                (int) (totalSeconds % 60),
                (int) (totalTenths % 10));
    }

    public int getHr() {
        return hr;
    }

    public int getMin() {
        return min;
    }

    public int getSec() {
        return sec;
    }

    public int getTenths() {
        return tenths;
    }
}
