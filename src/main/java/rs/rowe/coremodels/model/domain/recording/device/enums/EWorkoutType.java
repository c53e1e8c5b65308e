/*
 * Names the workout-type codes 0x00 to 0x0B, plus WORKOUTTYPE_NUM just after them, and classifies
 * them along several overlapping axes: single piece versus multiple pieces, with or without
 * splits, and distance, time, calorie or watt-minute basis. Each predicate is its own equality
 * list rather than being derived from another, so a new type has to be added to every list that
 * should include it. Two string methods render a type, one as a compact logbook token and one as a
 * human-readable label.
 */
package rs.rowe.coremodels.model.domain.recording.device.enums;

public class EWorkoutType {

    public static final int WORKOUTTYPE_JUSTROW_NOSPLITS = 0x00;
    public static final int WORKOUTTYPE_JUSTROW_SPLITS = 0x01;
    public static final int WORKOUTTYPE_FIXEDDIST_NOSPLITS = 0x02;
    public static final int WORKOUTTYPE_FIXEDDIST_SPLITS = 0x03;
    public static final int WORKOUTTYPE_FIXEDTIME_NOSPLITS = 0x04;
    public static final int WORKOUTTYPE_FIXEDTIME_SPLITS = 0x05;
    public static final int WORKOUTTYPE_FIXEDTIME_INTERVAL = 0x06;
    public static final int WORKOUTTYPE_FIXEDDIST_INTERVAL = 0x07;
    public static final int WORKOUTTYPE_VARIABLE_INTERVAL = 0x08;
    public static final int WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL = 0x09;
    public static final int WORKOUTTYPE_FIXED_CALORIE = 0x0A;
    public static final int WORKOUTTYPE_FIXED_WATTMINUTES = 0x0B;
    /**
     * WORKOUTTYPE_NUM equals the number of types defined before it: 0x00 to 0x0B is twelve values,
     * and 0x0C is twelve. valueToString still gives it a label of its own.
     */
    public static final int WORKOUTTYPE_NUM = 0x0C;

    /**
     * True for the six single-piece types and for VARIABLE_INTERVAL, but false for
     * VARIABLE_UNDEFINEDREST_INTERVAL (0x09).
     */
    public static boolean isSinglePieceOrVariableInterval(int vWorkoutType) {
        return isSinglePiece(vWorkoutType) || vWorkoutType == WORKOUTTYPE_VARIABLE_INTERVAL;
    }

    /**
     * Counts the just-row types as distance based along with the fixed-distance ones.
     * isDistanceNoIntervalBased uses the same list minus FIXEDDIST_INTERVAL, and neither method
     * includes calorie or watt-minute types.
     */
    public static boolean isDistanceBased(int vVal) {
        return vVal == WORKOUTTYPE_JUSTROW_SPLITS ||
             vVal == WORKOUTTYPE_JUSTROW_NOSPLITS ||
             vVal == WORKOUTTYPE_FIXEDDIST_INTERVAL ||
             vVal == WORKOUTTYPE_FIXEDDIST_NOSPLITS ||
             vVal == WORKOUTTYPE_FIXEDDIST_SPLITS;
    }

    public static boolean isDistanceNoIntervalBased(int vVal) {
        return (vVal == WORKOUTTYPE_JUSTROW_SPLITS) || (vVal == WORKOUTTYPE_JUSTROW_NOSPLITS) || (vVal == WORKOUTTYPE_FIXEDDIST_SPLITS) || (vVal == WORKOUTTYPE_FIXEDDIST_NOSPLITS);
    }

    public static boolean isFixedDistance(int vWorkoutType) {
        return (vWorkoutType == WORKOUTTYPE_FIXEDDIST_NOSPLITS) || (vWorkoutType == WORKOUTTYPE_FIXEDDIST_SPLITS);
    }

    public static boolean isFixedDistanceInterval(int vWorkoutType) {
        return vWorkoutType == WORKOUTTYPE_FIXEDDIST_INTERVAL;
    }

    public static boolean isFixedTime(int vWorkoutType) {
        return (vWorkoutType == WORKOUTTYPE_FIXEDTIME_NOSPLITS) || (vWorkoutType == WORKOUTTYPE_FIXEDTIME_SPLITS);
    }

    public static boolean isFixedTimeInterval(int vWorkoutType) {
        return vWorkoutType == WORKOUTTYPE_FIXEDTIME_INTERVAL;
    }

    /**
     * Accepts the same four types as isMultiplePieces. FIXED_CALORIE and FIXED_WATTMINUTES belong
     * neither to this set nor to isSinglePiece.
     */
    public static boolean isIntervalBased(int vVal) {
        return  vVal == WORKOUTTYPE_FIXEDTIME_INTERVAL ||
                vVal == WORKOUTTYPE_FIXEDDIST_INTERVAL ||
                vVal == WORKOUTTYPE_VARIABLE_INTERVAL ||
                vVal == WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL;
    }

    public static boolean isJustRow(int vWorkoutType) {
        return (vWorkoutType == WORKOUTTYPE_JUSTROW_SPLITS) || (vWorkoutType == WORKOUTTYPE_JUSTROW_NOSPLITS);
    }

    public static boolean isMultiplePieces(int vVal) {
        return vVal == WORKOUTTYPE_FIXEDTIME_INTERVAL ||
             vVal == WORKOUTTYPE_FIXEDDIST_INTERVAL ||
             vVal == WORKOUTTYPE_VARIABLE_INTERVAL ||
             vVal == WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL;
    }

    /**
     * Covers the six just-row, fixed-distance and fixed-time types, codes 0x00 to 0x05, with and
     * without splits. isSinglePieceWithSplits is the subset with the odd codes 0x01, 0x03 and
     * 0x05.
     */
    public static boolean isSinglePiece(int vVal) {
        return vVal == WORKOUTTYPE_JUSTROW_SPLITS ||
             vVal == WORKOUTTYPE_FIXEDDIST_SPLITS ||
             vVal == WORKOUTTYPE_FIXEDTIME_SPLITS ||
             vVal == WORKOUTTYPE_JUSTROW_NOSPLITS ||
             vVal == WORKOUTTYPE_FIXEDDIST_NOSPLITS ||
             vVal == WORKOUTTYPE_FIXEDTIME_NOSPLITS;
    }

    public static boolean isSinglePieceWithSplits(int vVal) {
        return  vVal == WORKOUTTYPE_JUSTROW_SPLITS ||
                vVal == WORKOUTTYPE_FIXEDDIST_SPLITS ||
                vVal == WORKOUTTYPE_FIXEDTIME_SPLITS;
    }

    public static boolean isUndefinedRestWorkout(int vVal) {
        return vVal == WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL;
    }

    /**
     * Accepts both variable types, so 0x09 counts as variable here even though
     * isSinglePieceOrVariableInterval rejects it.
     */
    public static boolean isVariableInterval(int vWorkoutType) {
        return  (vWorkoutType == WORKOUTTYPE_VARIABLE_INTERVAL) ||
                (vWorkoutType == WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL);
    }

    /**
     * Just-row with and without splits both give "JustRow". FIXEDDIST_NOSPLITS,
     * FIXEDTIME_NOSPLITS, FIXED_WATTMINUTES and NUM have no case, so they return "unknown", as
     * out-of-range values do; the result is never null.
     */
    public static String valueToLogbookString(int vValue) {

        String vString = "";

        switch (vValue) {

            case WORKOUTTYPE_JUSTROW_NOSPLITS:
            case WORKOUTTYPE_JUSTROW_SPLITS:
                vString = "JustRow";
                break;

            case WORKOUTTYPE_FIXEDDIST_SPLITS:
                vString = "FixedDistanceSplits";
                break;

            case WORKOUTTYPE_FIXEDTIME_SPLITS:
                vString = "FixedTimeSplits";
                break;

            case WORKOUTTYPE_FIXEDTIME_INTERVAL:
                vString = "FixedTimeInterval";
                break;

            case WORKOUTTYPE_FIXEDDIST_INTERVAL:
                vString = "FixedDistanceInterval";
                break;

            case WORKOUTTYPE_VARIABLE_INTERVAL:
                vString = "VariableInterval";
                break;

            case WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL:
                vString = "VariableIntervalUndefinedRest";
                break;

            case WORKOUTTYPE_FIXED_CALORIE:
                vString = "FixedCalorie";
                break;

            default : {
                vString = "unknown";
                break;
            }

        }

        return vString;
    }

    /**
     * Gives a readable label for each defined code, including WORKOUTTYPE_NUM, and "ERROR" for
     * anything else, such as 0x0D or -1.
     */
    public static String valueToString(int vValue) {

        String vString = null;

        switch (vValue) {

            case WORKOUTTYPE_JUSTROW_NOSPLITS:
                vString = "Just Row (no splits)";
                break;

            case WORKOUTTYPE_JUSTROW_SPLITS:
                vString = "Just Row (splits)";
                break;

            case WORKOUTTYPE_FIXEDDIST_NOSPLITS:
                vString = "Fixed distance (no splits)";
                break;

            case WORKOUTTYPE_FIXEDDIST_SPLITS:
                vString = "Fixed distance (splits)";
                break;

            case WORKOUTTYPE_FIXEDTIME_NOSPLITS:
                vString = "Fixed time (no splits)";
                break;

            case WORKOUTTYPE_FIXEDTIME_SPLITS:
                vString = "Fixed time (splits)";
                break;

            case WORKOUTTYPE_FIXEDTIME_INTERVAL:
                vString = "Fixed time intervals";
                break;

            case WORKOUTTYPE_FIXEDDIST_INTERVAL:
                vString = "Fixed distance intervals";
                break;

            case WORKOUTTYPE_VARIABLE_INTERVAL:
                vString = "Variable intervals";
                break;

            case WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL:
                vString = "Variable intervals (undefined rest)";
                break;

            case WORKOUTTYPE_FIXED_CALORIE:
                vString = "Fixed calories (splits)";
                break;

            case WORKOUTTYPE_FIXED_WATTMINUTES:
                vString = "Fixed watt-minutes";
                break;

            case WORKOUTTYPE_NUM:
                vString = "WORKOUTTYPE_NUM";
                break;

            default:
                vString = "ERROR";
                break;
        }

        return vString;
    }
}
