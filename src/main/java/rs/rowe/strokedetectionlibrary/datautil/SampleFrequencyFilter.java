package rs.rowe.strokedetectionlibrary.datautil;

import java.util.Hashtable;

/**
 * Filter that limits sampling frequency of data. Useful when data arrives
 * faster than required and a lower data rate is needed. Note that this filter
 * computes a frequency based on a nanosecond value which can result in slight
 * inaccuracies.
 */
public class SampleFrequencyFilter implements BaseFilterInterface {

    private long sampleInterval;
    private long endtime;
    private float totals[];
    private int size;
    private int count;

    /**
     * Construct a filter, supply the size and desired sample rate (Hz)
     * @param size
     * @param sampleHz
     */
    public SampleFrequencyFilter(int size, double sampleHz) {
        // Every array later passed to filter must hold at least size entries.
        totals = new float[size];
        setSampleRate(sampleHz);
        this.size = size;
        reset();
    }

    /**
     * Set new sample rate (Hz)
     * @param sampleHz
     */
    public void setSampleRate(double sampleHz) {
        sampleInterval = hertzToNano(sampleHz);
    }

    /**
     * Zero internal buffer and count
     */
    public void zero() {
        for (int i=0; i<size; i++) {
            totals[i] = 0;
        }
        count = 0;
    }

    /**
     * Reset the filter
     */
    public void reset() {
        zero();
        endtime = 0;
    }


    /**
     * Accumulate values and return their average once the sample interval has elapsed
     *
     * @param timestamp
     * @param values
     * @return
     */
    public Filtered filter(long timestamp, float[] values) {
        Filtered filtered = new Filtered();
        // An endtime of 0 means no sample yet, so the first window closes one interval after the
        // first sample.
        if (endtime == 0)
            endtime = timestamp + sampleInterval;

        // A sample exactly at endtime is both counted and closes the window. A sample after
        // endtime is not counted; it only closes the window.
        if (timestamp <= endtime) {
            count++;
            for (int i=0; i<size; i++) {
                totals[i] += values[i];
            }
        }

        if (timestamp >= endtime) {
            if (count > 0) {
                filtered.valueReturned = true;
                filtered.timestamp = timestamp;
                filtered.values = new float[size];
                for (int i=0; i< size; i++) {
                    // Mean of the samples in this window, e.g. x readings 1, 2 and 6 give 3.
                    filtered.values[i] = totals[i] / count;
                }
                zero();
            } else {
                filtered.valueReturned = false;
            }
            // Advances by one interval per call, so after a gap several calls may close empty
            // windows and return no value.
            endtime += sampleInterval;
        } else {
            filtered.valueReturned = false;
        }
        return filtered;
    }


    /**
     * Get filter values for debugging
     * @param values
     * @return
     */
    public Hashtable<String, Object> getFilterValues(float[] values) {

        Hashtable<String, Object> timestampCalculations = new Hashtable<String, Object>();
        timestampCalculations.put("x", values[0]);
        timestampCalculations.put("y", values[1]);
        timestampCalculations.put("z", values[2]);
        return timestampCalculations;
    }

    /**
     * Translate frequency to interval in ns
     * @param sampleHz
     * @return
     */
    public static long hertzToNano(double sampleHz) {
        // Truncated to whole nanoseconds, e.g. 50 Hz gives 20,000,000 ns.
        return (long)((1d / sampleHz) * 1000000000);
    }

}
