package rs.rowe.strokedetectionlibrary.strokedetection;

import java.util.concurrent.TimeUnit;

/**
 * Stroke rate calculator implementation,
 * algorithm uses predefined minimal and maximal stroke durations to filter out strokes that are
 * considered to be out of interest. Stroke durations are saved in a Buffer and average stroke durations
 * are used for stroke rate calculations.
 */
public class RowingStrokeRateCalculator extends StrokeRateCalculator {

    private static final double MAX_STROKE_RATE = 55.;
    private static final double MIN_STROKE_RATE = 10.;
    /**
     * Durations are in milliseconds: 60000 / 55 ≈ 1091 ms is the shortest accepted stroke and
     * 60000 / 10 = 6000 ms the longest.
     */
    private static final double MIN_STROKE_DURATION = TimeUnit.SECONDS.toMillis(60) / MAX_STROKE_RATE;
    private static final double MAX_STROKE_DURATION = TimeUnit.SECONDS.toMillis(60) / MIN_STROKE_RATE;

    /**
     * Number of stroke samples to be used for stroke rate calculations at high stroke rates.
     */
    private int strokeAverageCountOver;

    /**
     * Number of stroke samples to be used for stroke rate calculations at low stroke rates.
     */
    private int strokeAverageCountUnder;

    /**
     * Duration of the last stroke.
     */
    private long lastStrokeDuration;


    /**
     * Constructor for stroke rate calculator.
     *
     * @param noStrokeTimeout time window passed to the base calculator.
     * @param strokeSampleCount number of samples to calculate stroke rate averages over.
     */
    public RowingStrokeRateCalculator(long noStrokeTimeout, int strokeSampleCount) {
        super(noStrokeTimeout, strokeSampleCount);
    }

    /**
     * Sets sample count for averaging stroke rate at high stroke rates (or short strokes).
     * @param strokeSampleCount number of samples to calculate stroke rate averages over.
     */
    @Override
    public void setStrokeAverageCountOver(int strokeSampleCount) {
        this.strokeAverageCountOver = strokeSampleCount;
    }

    /**
     * Sets sample count for averaging stroke rate at low stroke rates (or long strokes).
     * @param strokeSampleCount number of samples to calculate stroke rate averages over.
     */
    @Override
    public void setStrokeAverageCountUnder(int strokeSampleCount) {
        strokeAverageCountUnder = strokeSampleCount;
    }

    @Override
    public void addStroke(long endTime, long duration) {
        // Out-of-range strokes still advance time but are neither buffered nor kept as the last
        // duration.
        if (MIN_STROKE_DURATION <= duration && duration <= MAX_STROKE_DURATION) {
                lastStrokeDuration = duration;
                super.addStroke(endTime, duration);
        } else {
            super.addTime(endTime);
        }
    }

    @Override
    public double getStrokeRate(long timestamp) {

        super.addTime(timestamp);

        double avg = 0;

        // 2000 ms equals 30 strokes per minute. Until a stroke is accepted lastStrokeDuration is
        // 0, so the high-rate count applies.
        if (lastStrokeDuration < 2000) {
            avg = strokeDurationBuffer.averageLastN(strokeAverageCountOver);
        } else {
            avg = strokeDurationBuffer.averageLastN(strokeAverageCountUnder);
        }

        // An average of 0 gives 0 rather than an infinite rate. An average of 2400 ms gives 25
        // strokes per minute.
        return (avg != 0) ? TimeUnit.SECONDS.toMillis(60) / avg : 0;
    }


}
