package rs.rowe.viewscommon.inputs.edittext;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

/**
 * Accepts an edit only if the resulting number lies in the inclusive range [min, max].
 */
public class InputFilterMinMax implements InputFilter {

    private static final String TAG = InputFilterMinMax.class.getSimpleName();

    private int min;
    private int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Log.d(TAG, "filter: " + dest.toString() + source.toString());
        try {
            // The number checked is dest followed by source, wherever the cursor is. For example,
            // dest "1" plus a typed "5" is checked as 15.
            int input = Integer.parseInt(dest.toString() + source.toString());
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) { }

        // Returning "" rejects the edit. Text that cannot be parsed, such as a lone "-" or an
        // overflowing number, is rejected too.
        return "";
    }

    private boolean isInRange(int min, int max, int number) {
        return min <= number && number <= max;
    }
}
