/*
 * String constants for axis names, sport and role labels, and device axis, inclination and
 * orientation values. VALUE_* and DEVICE_AXIS_* hold the same letters, so a comparison by value
 * cannot tell the two groups apart.
 */
package rs.rowe.strokedetectionlibrary;

public class Const {

    public static final String VALUE_X  = "x";
    public static final String VALUE_Y  = "y";
    public static final String VALUE_Z  = "z";

    public static final String SPORT_ROWING = "Rowing";
    public static final String SPORT_CANOEING = "Canoeing";

    public static final String COX = "Cox";
    public static final String ROWER = "Rower";

    public static final String DEVICE_AXIS_X = "x";
    public static final String DEVICE_AXIS_Y = "y";
    public static final String DEVICE_AXIS_Z = "z";
    public static final String DEVICE_INCLINATION_FLAT = "flat";
    public static final String DEVICE_INCLINATION_UPRIGHT = "upright";
    public static final String DEVICE_ORIENTATION_LANDSCAPE = "landscape";
    public static final String DEVICE_ORIENTATION_PORTRAIT = "portrait";
}
