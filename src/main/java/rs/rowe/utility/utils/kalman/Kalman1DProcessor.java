package rs.rowe.utility.utils.kalman;

/**
 * One-dimensional Kalman filter for a slowly changing value read through noise, such as the GPS
 * speed of a boat. The value is modelled as constant between readings, with PROCESS_NOISE of
 * random change per step and MEASUREMENT_NOISE of variance in each reading.
 */
public class Kalman1DProcessor {

    private static final float PROCESS_NOISE = 0.05f;
    private static final float MEASUREMENT_NOISE = 0.5f;

    private float estimate;
    private float errorCovariance;
    private boolean initialised;

    /**
     * Takes the next reading and returns the filtered value. The first reading is returned as it
     * is; later ones are blended with the estimate by the Kalman gain.
     */
    public float process(float measurement) {
        if (!initialised) {
            estimate = measurement;
            errorCovariance = MEASUREMENT_NOISE;
            initialised = true;
            return estimate;
        }
        // Predict: the value is unchanged, its uncertainty grows.
        errorCovariance += PROCESS_NOISE;
        // Update with the reading.
        float gain = errorCovariance / (errorCovariance + MEASUREMENT_NOISE);
        estimate += gain * (measurement - estimate);
        errorCovariance *= (1 - gain);
        return estimate;
    }
}
