/*
 * Names the workout-state codes 0x00 to 0x0C and answers where a workout stands: pending, running,
 * resting, ended, terminated or logged. isWorkoutRunning relies on the numeric order of the
 * constants rather than a list, so the values from WAIT_TO_BEGIN up to WORKOUT_END must stay
 * ascending for it to hold. valueToString gives the constant name for diagnostics.
 */
package rs.rowe.coremodels.model.domain.recording.device.enums;

public class EWorkoutState {


    public static final int WORKOUTSTATE_WAIT_TO_BEGIN            		= 0x00;
    public static final int WORKOUTSTATE_WORKOUT_ROW            		= 0x01;
    public static final int WORKOUTSTATE_COUNTDOWN_PAUSE          		= 0x02;
    public static final int WORKOUTSTATE_INTERVAL_REST            		= 0x03;
    public static final int WORKOUTSTATE_INTERVAL_WORKTIME        		= 0x04;
    public static final int WORKOUTSTATE_INTERVAL_WORK_DISTANCE   		= 0x05;
    public static final int WORKOUTSTATE_INTERVAL_REST_END_TO_WORK_TIME 	= 0x06;
    public static final int WORKOUTSTATE_INTERVAL_REST_END_TO_WORK_DISTANCE = 0x07;
    public static final int WORKOUTSTATE_INTERVAL_WORKTIME_TO_REST      = 0x08;
    public static final int WORKOUTSTATE_INTERVAL_WORK_DISTANCE_TO_REST = 0x09;
    public static final int WORKOUTSTATE_WORKOUT_END                  	= 0x0A;
    public static final int WORKOUTSTATE_TERMINATE                    	= 0x0B;
    public static final int WORKOUTSTATE_WORKOUTLOGGED                	= 0x0C;

    public static boolean hasWorkoutEnded(int vVal) {
        return (vVal == WORKOUTSTATE_WORKOUT_END);
    }

    public static boolean hasWorkoutLogged(int vVal) {
        // Besides WORKOUTLOGGED (0x0C), this also accepts 0x0D, a value with no named constant
        // here. As a result valueToString(0x0D) returns "ERROR" even though this method returns
        // true for it.
        return (vVal == WORKOUTSTATE_WORKOUTLOGGED) || (vVal == 0x0D);
    }

    public static boolean hasWorkoutTerminated(int vVal) {
        return (vVal == WORKOUTSTATE_TERMINATE);
    }

    /**
     * Only the plain INTERVAL_REST state (0x03) counts; transition states such as
     * INTERVAL_WORKTIME_TO_REST (0x08) return false.
     */
    public static boolean isResting(int vWorkoutState) {
        return vWorkoutState == WORKOUTSTATE_INTERVAL_REST;
    }

    public static boolean isWorkoutPending(int vVal) {
        return (vVal == WORKOUTSTATE_WAIT_TO_BEGIN);
    }

    public static boolean isWorkoutRunning(int vVal) {
        // A range test rather than a list: every code strictly between 0x00 and 0x0A counts, that
        // is 0x01 to 0x09, including COUNTDOWN_PAUSE and INTERVAL_REST. For example, 0x03 gives
        // true, while 0x0A, 0x0B and 0x0C give false. Any new state numbered inside that range
        // would count as running automatically.
        return vVal > WORKOUTSTATE_WAIT_TO_BEGIN && vVal < WORKOUTSTATE_WORKOUT_END;
    }

    /**
     * Unknown values, including 0x0D, map to "ERROR" rather than null.
     */
    public static String valueToString(int vVal) {

        String vString = null;

        switch (vVal) {

            case WORKOUTSTATE_WAIT_TO_BEGIN:
                vString = "WORKOUTSTATE_WAIT_TO_BEGIN";
                break;

            case WORKOUTSTATE_WORKOUT_ROW:
                vString = "WORKOUTSTATE_WORKOUT_ROW";
                break;

            case WORKOUTSTATE_COUNTDOWN_PAUSE:
                vString = "WORKOUTSTATE_COUNTDOWN_PAUSE";
                break;

            case WORKOUTSTATE_INTERVAL_REST:
                vString = "WORKOUTSTATE_INTERVAL_REST";
                break;

            case WORKOUTSTATE_INTERVAL_WORKTIME:
                vString = "WORKOUTSTATE_INTERVAL_WORKTIME";
                break;

            case WORKOUTSTATE_INTERVAL_WORK_DISTANCE:
                vString = "WORKOUTSTATE_INTERVAL_WORK_DISTANCE";
                break;

            case WORKOUTSTATE_INTERVAL_REST_END_TO_WORK_TIME:
                vString = "WORKOUTSTATE_INTERVAL_REST_END_TO_WORK_TIME";
                break;

            case WORKOUTSTATE_INTERVAL_REST_END_TO_WORK_DISTANCE:
                vString = "WORKOUTSTATE_INTERVAL_REST_END_TO_WORK_DISTANCE";
                break;

            case WORKOUTSTATE_INTERVAL_WORKTIME_TO_REST:
                vString = "WORKOUTSTATE_INTERVAL_WORKTIME_TO_REST";
                break;

            case WORKOUTSTATE_INTERVAL_WORK_DISTANCE_TO_REST:
                vString = "WORKOUTSTATE_INTERVAL_WORK_DISTANCE_TO_REST";
                break;

            case WORKOUTSTATE_WORKOUT_END:
                vString = "WORKOUTSTATE_WORKOUT_END";
                break;

            case WORKOUTSTATE_TERMINATE:
                vString = "WORKOUTSTATE_TERMINATE";
                break;

            case WORKOUTSTATE_WORKOUTLOGGED:
                vString = "WORKOUTSTATE_WORKOUTLOGGED";
                break;

            default:
                vString = "ERROR";
                break;
        }

        return vString;
    }
}
