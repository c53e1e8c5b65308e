package rs.rowe.strokedetectionlibrary.datautil;

/**
 * Simple data structure to hold a pair of values: a time stamp (long) and an acceleration value (double)
 */
public class AccelerationData implements TimedItem
{
    /**
     * Nanoseconds; TimedBuffer compares it against its time window.
     */
    private long longTime;
    private double doubleValue;

    /**
     * Construct an instance of acceleration data from a timestamp (long) and an acceleration (double)
     * @param time
     * @param acceleration
     */
    public AccelerationData(long time, double acceleration) {
        doubleValue = acceleration;
        longTime = time;
    }

    /**
     * Construct an instance of acceleration data from a timestamp and an acceleration (convert acceleration to double)
     * @param time
     * @param acceleration
     */
    public AccelerationData(long time, float acceleration) {
        // Widening float to double is exact, so values from this constructor carry only float
        // precision.
        this(time, (double) acceleration);
    }

    /**
     * Return the timestamp of the pair (in ns)
     * @return the timestamp of the pair
     */
    public long getTime() {
        return longTime;
    }

    /**
     * Return the second value of the pair (acceleration value)
     * @return the second value of the pair (acceleration value)
     */
    public double getValue() {
        return doubleValue;
    }
}
