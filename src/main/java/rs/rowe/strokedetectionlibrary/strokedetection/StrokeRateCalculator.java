/*
 * Turns recent stroke durations, kept in a time-windowed TimedBuffer, into a rate of 60,000
 * divided by their average, which is strokes per minute when durations are in milliseconds.
 */
package rs.rowe.strokedetectionlibrary.strokedetection;

import java.util.concurrent.TimeUnit;

import rs.rowe.strokedetectionlibrary.datautil.TimedBuffer;
import rs.rowe.strokedetectionlibrary.datautil.TimedDataPoint;

public class StrokeRateCalculator implements StrokeRateCalculatorInterface {
    TimedBuffer<TimedDataPoint> strokeDurationBuffer;

    public StrokeRateCalculator(long timeWindow, int sampleStrokes) {
        strokeDurationBuffer = new TimedBuffer<TimedDataPoint>(timeWindow, sampleStrokes);
    }


    // No-op in this implementation
    @Override
    public void setStrokeAverageCountOver(int margin) {

    }

    // No-op in this implementation
    @Override
    public void setStrokeAverageCountUnder(int margin) {

    }

    @Override
    public void addStroke(long timestamp, long strokeStart, long strokeEnd) {
        // The duration is end minus start; a start later than the end yields a negative duration,
        // which is stored unchanged.
        addStroke(timestamp, strokeEnd - strokeStart);
    }

    @Override
    public void addStroke(long timestamp, long strokeDuration) {
        strokeDurationBuffer.add(new TimedDataPoint(timestamp, strokeDuration));
    }

    @Override
    public void addTime(long timestamp) {
        strokeDurationBuffer.addTime(timestamp);
    }

    @Override
    public double getStrokeRate(long timestamp) {
        addTime(timestamp);
        // For example, an average of 2,000 gives 60,000 / 2,000 = 30. An average of exactly 0
        // returns 0.0 instead of dividing by zero.
        return strokeDurationBuffer.average() != 0 ?
                TimeUnit.SECONDS.toMillis(60) / strokeDurationBuffer.average() : 0.0;
    }

    @Override
    public void reset() {
        strokeDurationBuffer.reset();
    }
}
