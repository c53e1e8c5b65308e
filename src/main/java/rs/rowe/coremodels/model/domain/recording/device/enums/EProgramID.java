/*
 * Names the preset program IDs 0x00 through 0x0f with integer constants and maps each one to a
 * short display name through getName. The IDs form one contiguous range, so every value from 0 to
 * 15 has a name and every value outside that range has none.
 */
package rs.rowe.coremodels.model.domain.recording.device.enums;

public class EProgramID {

    public static final int PROGRAMID_PROGRAMMED    = 0x00;
    public static final int PROGRAMID_2000M         = 0x01;
    public static final int PROGRAMID_5000M         = 0x02;
    public static final int PROGRAMID_10000M        = 0x03;
    public static final int PROGRAMID_30MIN         = 0x04;
    public static final int PROGRAMID_500M1MINR 	= 0x05;
    public static final int PROGRAMID_30S30SR 		= 0x06;
    public static final int PROGRAMID_60S60SR 		= 0x07;
    public static final int PROGRAMID_2000M3MINR 	= 0x08;
    public static final int PROGRAMID1_MIN40S20SR 	= 0x09;
    public static final int PROGRAMID_MARATHON		= 0x0a;
    /**
     * Favourites slots 1 to 5 occupy 0x0b to 0x0f in order, so slot n has ID 0x0a + n; for
     * example, slot 3 is 0x0d, which getName turns into "Favourites 3".
     */
    public static final int PROGRAMID_FAVOURITES_1	= 0x0b;
    public static final int PROGRAMID_FAVOURITES_2	= 0x0c;
    public static final int PROGRAMID_FAVOURITES_3	= 0x0d;
    public static final int PROGRAMID_FAVOURITES_4	= 0x0e;
    public static final int PROGRAMID_FAVOURITES_5	= 0x0f;


    /**
     * The initial empty string is always overwritten, either by a case or by the default. Unlike
     * the valueToString methods in the neighbouring classes, a miss here yields null rather than
     * "ERROR": getName(0x10) and getName(-1) both return null. Callers that print or compare the
     * result must therefore check for null first.
     */
    public static String getName(int vProgramID) {

        String vProgramName = "";

        switch(vProgramID) {
            case PROGRAMID_PROGRAMMED:
                vProgramName ="Programmed";
                break;
            case PROGRAMID_2000M:
                vProgramName ="2000m";
                break;
            case PROGRAMID_5000M:
                vProgramName ="5000m";
                break;
            case PROGRAMID_10000M:
                vProgramName ="10000m";
                break;
            case PROGRAMID_30MIN:
                vProgramName ="30min";
                break;
            case PROGRAMID_500M1MINR:
                vProgramName ="500m:1min";
                break;
            case PROGRAMID_30S30SR:
                vProgramName ="30s:30sec";
                break;
            case PROGRAMID_60S60SR:
                vProgramName ="60s:60sec";
                break;
            case PROGRAMID_2000M3MINR:
                vProgramName ="2000m:3min";
                break;
            case PROGRAMID1_MIN40S20SR:
                vProgramName ="MIN40S20";
                break;
            case PROGRAMID_MARATHON:
                vProgramName ="Marathon";
                break;
            case PROGRAMID_FAVOURITES_1:
                vProgramName ="Favourites 1";
                break;
            case PROGRAMID_FAVOURITES_2:
                vProgramName ="Favourites 2";
                break;
            case PROGRAMID_FAVOURITES_3:
                vProgramName ="Favourites 3";
                break;
            case PROGRAMID_FAVOURITES_4:
                vProgramName ="Favourites 4";
                break;
            case PROGRAMID_FAVOURITES_5:
                vProgramName ="Favourites 5";
                break;
            default:
                vProgramName =null;
        }

        return vProgramName;
    }

}
