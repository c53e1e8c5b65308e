/*
 * Defines the two rowing-state codes, inactive 0 and active 1, and turns a code into its constant
 * name, with "ERROR" for any other value such as 2.
 */
package rs.rowe.coremodels.model.domain.recording.device.enums;

public class ERowingState {
    public static final int ROWINGSTATE_INACTIVE            = 0x00;
    public static final int ROWINGSTATE_ACTIVE              = 0x01;


    public static String valueToString(int vValue) {

        String vResult;

        switch (vValue) {

            case ROWINGSTATE_INACTIVE:
                vResult = "ROWINGSTATE_INACTIVE";
                break;

            case ROWINGSTATE_ACTIVE:
                vResult = "ROWINGSTATE_ACTIVE";
                break;

            default:
                vResult = "ERROR";
                break;
        }

        return vResult;
    }

}
