package rs.rowe.strokedetectionlibrary.publicconfig;

/**
 * One detected stroke as reported to IStrokeDataCallback: the catch and completion times (epoch
 * ms), the stroke rate at completion (strokes per minute) and the running stroke count.
 */
public class StrokeData
{
    private final long firstCatchTime;
    private final long strokeCompleteTime;
    private final double rate;
    private final int count;

    public StrokeData(long firstCatchTime, long strokeCompleteTime, double rate, int count) {
        this.firstCatchTime = firstCatchTime;
        this.strokeCompleteTime = strokeCompleteTime;
        this.rate = rate;
        this.count = count;
    }

    public long getFirstCatchTime() {
        return firstCatchTime;
    }

    public long getStrokeCompleteTime() {
        return strokeCompleteTime;
    }

    public double getRate() {
        return rate;
    }

    public int getCount() {
        return count;
    }
}
