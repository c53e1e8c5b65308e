/*
 * Groups PM5 stroke-state codes as int constants and maps a code back to its constant's name.
 */
package rs.rowe.coremodels.model.domain.recording.device.enums;

/**
 * PM5 stroke state codes, as sent in the general status characteristic. 2 and 3 are the drive,
 * 4 the recovery.
 */
public class EStrokeState {
    /**
     * Plain int constants, not a Java enum, so any int can be passed where a state is expected.
     */
    public static final int STROKESTATE_WAITING_FOR_WHEEL_TO_REACH_MIN_SPEED_STATE = 0x00;
    public static final int STROKESTATE_WAITING_FOR_WHEEL_TO_ACCELERATE_STATE      = 0x01;
    public static final int STROKESTATE_DRIVING_STATE                              = 0x02;
    public static final int STROKESTATE_DWELLING_AFTER_DRIVE_STATE                 = 0x03;
    public static final int STROKESTATE_RECOVERY_STATE                             = 0x04;

    /**
     * Returns the name of the matching constant, e.g. 0x04 gives "STROKESTATE_RECOVERY_STATE". Any
     * other value, such as 5 or -1, gives "ERROR" rather than throwing.
     */
    public static String valueToString(int vValue) {

        String vResult;

        switch (vValue) {

            case STROKESTATE_WAITING_FOR_WHEEL_TO_REACH_MIN_SPEED_STATE:
                vResult = "STROKESTATE_WAITING_FOR_WHEEL_TO_REACH_MIN_SPEED_STATE";
                break;

            case STROKESTATE_WAITING_FOR_WHEEL_TO_ACCELERATE_STATE:
                vResult = "STROKESTATE_WAITING_FOR_WHEEL_TO_ACCELERATE_STATE";
                break;

            case STROKESTATE_DRIVING_STATE:
                vResult = "STROKESTATE_DRIVING_STATE";
                break;

            case STROKESTATE_DWELLING_AFTER_DRIVE_STATE:
                vResult = "STROKESTATE_DWELLING_AFTER_DRIVE_STATE";
                break;

            case STROKESTATE_RECOVERY_STATE:
                vResult = "STROKESTATE_RECOVERY_STATE";
                break;

            default:
                vResult = "ERROR";
                break;
        }

        return vResult;
    }

}
