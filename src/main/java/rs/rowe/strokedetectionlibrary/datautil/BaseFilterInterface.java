package rs.rowe.strokedetectionlibrary.datautil;

import java.util.Hashtable;

/**
 * Filter interface. Filters take a value and time stamp, filter the data
 * and optionally return a result (not all filters would return data after every invocation).
 */
public interface BaseFilterInterface {

    /**
     * Result of a filter. Contains values, if returned,
     * time stamp and flag indicating whether valid results of the
     * filter are returned.
     */
    class Filtered {
        /**
         * Package-private, so only filters in this package fill a result. Without a value,
         * timestamp stays 0 and values stays null.
         */
        long timestamp;
        boolean valueReturned;
        float[] values;

        public boolean hasValue() {
            return valueReturned;
        }

        /**
         * Null unless hasValue() is true.
         */
        public float[] values() {
            return values;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    /**
     * Filter method, take a time stamp and values and optionally return filtered results
     * @param timestamp
     * @param values
     * @return Filtered object containing results
     */
    Filtered filter(long timestamp, float[] values);

    /**
     * Get filter values, optionally overridden to return a collection of internal
     * filter values for debugging.
     * @param values
     * @return
     */
    Hashtable<String, Object> getFilterValues(float[] values);

    /**
     * Reset filter
     */
    void reset();
}
