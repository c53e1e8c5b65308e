/*
 * Groups the integer interval-type codes into families (time, distance, calorie, watt-minute and
 * rest) using static predicates. It also turns a code into text in two ways: a coarse logbook
 * label and the exact constant name. The codes are plain ints rather than a Java enum, so any
 * integer can be passed, and each method decides on its own what to do with values outside the
 * set. The predicates do not depend on each other, except isWorkInterval, which is the complement
 * of the two rest checks.
 */
package rs.rowe.coremodels.model.domain.recording.device.enums;

public class EIntervalType {

    public static final int INTERVALTYPE_TIME= 0x00;
    public static final int INTERVALTYPE_DIST= 0x01;
    public static final int INTERVALTYPE_REST= 0x02;
    public static final int INTERVALTYPE_TIMERESTUNDEFINED= 0x03;
    public static final int INTERVALTYPE_DISTANCERESTUNDEFINED= 0x04;
    public static final int INTERVALTYPE_RESTUNDEFINED= 0x05;
    public static final int INTERVALTYPE_CAL= 0x06;
    public static final int INTERVALTYPE_CALRESTUNDEFINED= 0x07;
    public static final int INTERVALTYPE_WATTMINUTE = 0x08;
    public static final int INTERVALTYPE_WATTMINUTERESTUNDEFINED = 0x09;
    /**
     * RESTUNFINISHED sits apart from the consecutive 0x00 to 0x09 run. Only
     * isUnfinishedRestInterval tests it, and neither string method has a case for it, so
     * valueToString returns "ERROR" for it.
     */
    public static final int INTERVALTYPE_RESTUNFINISHED = 0x63;
    public static final int INTERVALTYPE_NONE= 0xff;


    /**
     * Defined negatively, so any value that is not REST, RESTUNDEFINED or RESTUNFINISHED counts as
     * work. That includes INTERVALTYPE_NONE (0xff) and codes with no constant at all, such as
     * 0x42.
     */
    public static boolean isWorkInterval(int vValue) {
        return !isRestInterval(vValue) && !isUnfinishedRestInterval(vValue);
    }

    public static boolean isCaloriesBased(int vValue) {
        return (vValue == INTERVALTYPE_CAL) || (vValue == INTERVALTYPE_CALRESTUNDEFINED);
    }

    public static boolean isDistanceBased(int vValue) {
        return (vValue == INTERVALTYPE_DISTANCERESTUNDEFINED) || (vValue == INTERVALTYPE_DIST);
    }

    public static boolean isRestInterval(int vValue) {
        return (vValue == INTERVALTYPE_REST) || (vValue == INTERVALTYPE_RESTUNDEFINED);
    }

    public static boolean isTimeBased(int vValue) {
        return (vValue == INTERVALTYPE_TIMERESTUNDEFINED) || (vValue == INTERVALTYPE_TIME);
    }

    public static boolean isUnfinishedRestInterval(int vValue) {
        return vValue == INTERVALTYPE_RESTUNFINISHED;
    }

    public static boolean isWattMinuteBased(int vValue) {
        return (vValue == INTERVALTYPE_WATTMINUTE) || (vValue == INTERVALTYPE_WATTMINUTERESTUNDEFINED);
    }

    /**
     * Collapses each family to one word, for example TIME and TIMERESTUNDEFINED both give "time".
     * The watt-minute types, REST, RESTUNFINISHED and NONE have no case of their own and reach the
     * default, so they return "unknown", as any other integer does; the result is never null.
     */
    public static String valueToLogbookString(int vValue) {

        String vLogBookString = null;

        switch (vValue) {
            case INTERVALTYPE_TIME:
            case INTERVALTYPE_TIMERESTUNDEFINED:
                vLogBookString = "time";
                break;

            case INTERVALTYPE_DIST:
            case INTERVALTYPE_DISTANCERESTUNDEFINED:
                vLogBookString = "distance";
                break;

            case INTERVALTYPE_CAL:
            case INTERVALTYPE_CALRESTUNDEFINED:
                vLogBookString = "calorie";
                break;

            case INTERVALTYPE_RESTUNDEFINED:
            default:
                vLogBookString = "unknown";
                break;
        }

        return vLogBookString;
    }

    /**
     * Returns the constant's own name for each value listed and "ERROR" for anything else, for
     * example 0x63 or -1.
     */
    public static String valueToString(int vValue) {

        String vString = null;

        switch (vValue) {

            case INTERVALTYPE_TIME:
                vString = "INTERVALTYPE_TIME";
                break;

            case INTERVALTYPE_DIST:
                vString = "INTERVALTYPE_DIST";
                break;

            case INTERVALTYPE_REST:
                vString = "INTERVALTYPE_REST";
                break;

            case INTERVALTYPE_TIMERESTUNDEFINED:
                vString = "INTERVALTYPE_TIMERESTUNDEFINED";
                break;

            case INTERVALTYPE_DISTANCERESTUNDEFINED:
                vString = "INTERVALTYPE_DISTANCERESTUNDEFINED";
                break;

            case INTERVALTYPE_RESTUNDEFINED:
                vString = "INTERVALTYPE_RESTUNDEFINED";
                break;

            case INTERVALTYPE_CAL:
                vString = "INTERVALTYPE_CAL";
                break;

            case INTERVALTYPE_CALRESTUNDEFINED:
                vString = "INTERVALTYPE_CALRESTUNDEFINED";
                break;

            case INTERVALTYPE_WATTMINUTE:
                vString = "INTERVALTYPE_WATTMINUTE";
                break;

            case INTERVALTYPE_WATTMINUTERESTUNDEFINED:
                vString = "INTERVALTYPE_WATTMINUTERESTUNDEFINED";
                break;

            case INTERVALTYPE_NONE:
                vString = "INTERVALTYPE_NONE";
                break;

            default:
                vString = "ERROR";
                break;
        }

        return vString;
    }


}
