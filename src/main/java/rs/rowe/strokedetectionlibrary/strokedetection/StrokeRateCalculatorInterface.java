/*
 * Declares what a stroke-rate calculator offers: adding strokes as a duration or as start and end
 * times, advancing time, reading the rate and resetting.
 */
package rs.rowe.strokedetectionlibrary.strokedetection;

public interface StrokeRateCalculatorInterface {
    void setStrokeAverageCountOver(int margin);
    void setStrokeAverageCountUnder(int margin);

    void addStroke(long timestamp, long strokeStart, long strokeEnd);
    void addStroke(long timestamp, long strokeDuration);
    void addTime(long timestamp);

    double getStrokeRate(long timestamp);
    void reset();
}
