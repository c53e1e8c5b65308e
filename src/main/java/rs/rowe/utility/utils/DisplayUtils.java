package rs.rowe.utility.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions with the display metrics, and colour formatting for the chart libraries.
 */
public class DisplayUtils {

    /**
     * Density-independent pixels to whole pixels: 16 dp on a density-2.0 screen gives 32.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Scale-independent pixels to pixels, following the user's font size setting.
     */
    public static float spToPx(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * A colour int as "#RRGGBB" (alpha dropped): 0xFF3F51B5 gives "#3F51B5".
     */
    public static String toHexColor(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
