package rs.rowe.utility.utils;

/**
 * Running sum and average of the values above zero. Zero or negative values, which the devices
 * send when a reading is missing, are left out.
 */
public class PositiveAverage {

    private float sum;
    private int count;

    public void addValue(float value) {
        if (value > 0) {
            sum += value;
            count++;
        }
    }

    /**
     * 0 when no positive value was added.
     */
    public float getAverage() {
        return count > 0 ? sum / count : 0;
    }

    public float getSum() {
        return sum;
    }
}
