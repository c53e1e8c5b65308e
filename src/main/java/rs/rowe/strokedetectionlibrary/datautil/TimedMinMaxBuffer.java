/*
 * Tracks turning points of a signal against a fixed start level. Each new value is compared with
 * the previous one: peaks go into one time-windowed buffer and troughs into the other, and the
 * listener is told of each. Any other value only moves both buffers' clocks forward, so old
 * extremes still expire. bufMin and bufMax report the extremes left in the window, or 0 when none
 * are.
 */
package rs.rowe.strokedetectionlibrary.datautil;

public class TimedMinMaxBuffer
{
    public interface PeakTroughListener
    {
        public void onPeak(double peakAccel);
        public void onTrough(double troughAccel);
    }

    TimedBuffer<AccelerationData> maxBuf;
    TimedBuffer<AccelerationData> minBuf;
    long window;
    double lastValue;
    double startValue;
    PeakTroughListener listener;

    public TimedMinMaxBuffer(long window, double startValue, PeakTroughListener listener) {
        this.window = window;
        // Max size 0 means these buffers are trimmed by age only, never by count.
        minBuf = new TimedBuffer<AccelerationData>(window,0);
        maxBuf = new TimedBuffer<AccelerationData>(window,0);
        this.startValue = startValue;
        this.listener = listener;
    }


    public void add(long time, double value) {

        if (isPeak(value)) {
            maxBuf.add(new AccelerationData(time, value));
            if (null != listener)
                listener.onPeak(value);
        } else if (isTrough(value)) {
            minBuf.add(new AccelerationData(time, value));

            if (null != listener)
                listener.onTrough(value);
        } else {
            maxBuf.addTime(time);
            minBuf.addTime(time);
        }

        lastValue = value;
    }

    private boolean isPeak(double value) {
        // A peak is flagged on the first sample that falls back from the previous one while still
        // above the start level, so the stored value comes just after the maximum; e.g. start 0,
        // last 2.0, value 1.5 records a peak of 1.5.
        return value > startValue && value < lastValue;
    }

    private boolean isTrough(double value) {
        return value < startValue && value > lastValue;
    }

    public double bufMin() {
        return minBuf.min();
    }

    public double bufMax() {
        return maxBuf.max();
    }
}
