/*
 * Input filter that accepts an edit only if the resulting text is a whole number in [min, max], or
 * a prefix that more digits could still bring into that range. filter returns null to keep the
 * edit and an empty string to drop it.
 */
package rs.rowe.viewscommon.inputs.edittext;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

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
            // The number checked is the text the edit produces, with source replacing
            // dest[dstart, dend). A partial number is kept while more digits can still bring it in range.
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            // Clearing the field is always allowed.
            if (result.isEmpty())
                return null;
            int input = Integer.parseInt(result);
            if (isInRange(min, max, input) || canReachRange(input))
                return null;
        } catch (NumberFormatException nfe) { }

        // Reached for out-of-range values and for text that does not parse, such as a lone minus
        // sign or a number beyond the int range.
        return "";
    }

    private boolean isInRange(int min, int max, int number) {
        return min <= number && number <= max;
    }

    private boolean canReachRange(int number) {
        long magnitude = Math.abs((long) number);
        long bound = Math.max(Math.abs((long) min), Math.abs((long) max));
        // Tries appending digits: scale 10 turns a typed 3 into 30..39. With min 10 and max 50, 3
        // passes at scale 10, while 6 fails because 60 exceeds the bound and ends the loop. The
        // scale cap ends the loop for 0, whose magnitude never grows.
        for (long scale = 1; scale <= bound * 10 + 1 && magnitude * scale <= bound; scale *= 10) {
            long low = magnitude * scale;
            long high = low + scale - 1;
            if (number < 0 ? (-high <= max && -low >= min) : (high >= min && low <= max))
                return true;
        }
        return false;
    }
}
