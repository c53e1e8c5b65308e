package rs.rowe.strokedetectionlibrary.datautil;

/**
 * A value stamped with a time, for TimedBuffer (for example a stroke duration in ms at the time
 * the stroke completed).
 */
public class TimedDataPoint implements TimedItem
{
    private final long time;
    private final double value;

    public TimedDataPoint(long time, double value) {
        this.time = time;
        this.value = value;
    }

    public long getTime() {
        return time;
    }

    public double getValue() {
        return value;
    }
}
