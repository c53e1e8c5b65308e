/*
 * A duration field built on a masked edit text. It installs its own input filter so that a typed
 * digit overwrites the mask slot at the cursor, and a deletion puts a character back instead of
 * shortening the text. The cursor is moved past fixed mask symbols using the position list, mask
 * and placeholder symbol held by MaskedEditText. setValue formats seconds through TimeUtils, and
 * getTimeInSeconds parses the text back to seconds. Each constructor calls init after the
 * superclass constructor, so this filter replaces any filters set earlier.
 */
package rs.rowe.viewscommon.maskededittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ListIterator;

import rs.rowe.utility.utils.TimeUtils;

public class WaterTimeDurationEditText extends MaskedEditText {

    public WaterTimeDurationEditText(Context context) {
        super(context);
        init();
    }

    public WaterTimeDurationEditText(Context context, String mask, String watcherSymbol) {
        super(context, mask, watcherSymbol);
        init();
    }

    public WaterTimeDurationEditText(Context context, String mask, String watcherSymbol, Drawable drawable) {
        super(context, mask, watcherSymbol, drawable);
        init();
    }

    public WaterTimeDurationEditText(Context context, String mask, String watcherSymbol, Drawable drawable, MaskIconCallback maskIconCallback) {
        super(context, mask, watcherSymbol, drawable, maskIconCallback);
        init();
    }

    public WaterTimeDurationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaterTimeDurationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Parses the current text with TimeUtils.HHMMSSsToSeconds and concatenates the result with an
     * empty string, so callers receive the seconds as text.
     */
    public String getTimeInSeconds() {
        return TimeUtils.HHMMSSsToSeconds(getText().toString()) + "";
    }

    /**
     * setFilters replaces the whole filter array, leaving this filter as the only one active. It
     * is also stored in the superclass field maskedInputFilter.
     */
    private void init() {
        maskedInputFilter = new WaterDurationMaskedInputFilter();
        setFilters(new InputFilter[]{maskedInputFilter});
    }

    /**
     * A null value leaves the current text unchanged. The formatted text goes through the filter
     * like any other edit unless textSetup is set.
     */
    public void setValue(Float value) {
        if (value != null) {
            setText(TimeUtils.secondsToHMMSSmsec(value));
        }
    }

    /**
     * A non-static inner class, so it reads and edits the enclosing view's text, mask and cursor
     * fields directly.
     */
    private class WaterDurationMaskedInputFilter implements InputFilter {
        /**
         * Starts true and is false only during the filter's own replace call, so the deletion
         * branch below ignores that re-entrant call.
         */
        private boolean justDeleted = true;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // While textSetup is true, every change passes through untouched.
            if (textSetup) return source;
            if (!(source instanceof SpannableStringBuilder)) {
                // A lone period, comma, hyphen, colon or space is rejected with an empty result,
                // because the mask already supplies separators.
                if ((source.length() == 1) && (source.toString().contains(".") || source.toString().contains(",")
                        || source.toString().contains("-")
                        || source.toString().contains(":")|| source.toString().contains(" "))) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                // True when the mask character at dstart equals the first character of
                // notMaskedSymbol, meaning the user may type there. It is computed once for the
                // whole source.
                boolean isCharAllowed = isCharAllowed(dstart);
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isCharAllowed) {
                        // the replacement below re-enters this filter; it must not be treated as user input
                        justDeleted = false;
                        if (getText() != null && getText().length() > 0) {
                            // Removing the existing character at dstart before appending c makes
                            // typing overwrite the slot rather than lengthen the text.
                            getText().replace(dstart, dstart + 1, "");
                        }
                        justDeleted = true;
                        sb.append(c);
                        // The cursor target starts one past dstart and falls back to dstart when
                        // that next slot is editable. skipSymbol then resolves it through the
                        // position list and caps it at lastAllowedPosition.
                        int cursorPossition = dstart + 1;
                        if (isCharAllowed(cursorPossition)) {
                            cursorPossition = dstart;
                        }
                        skipSymbol(cursorPossition);

                    } else {
                        // When typing lands on a fixed mask symbol, c is written directly into the
                        // text at the next editable slot, and sb stays empty so the original
                        // insertion is dropped. Nothing happens when dstart equals the mask
                        // length.
                        if (dstart != mask.length()) {
                            int cursorPossition = dstart;
                            if (!isCharAllowed(cursorPossition)) {
                                cursorPossition++;
                            }
                            cursorPossition = skipSymbol(cursorPossition);
                            getText().replace(cursorPossition, cursorPossition, Character.toString(c));
                        }
                    }
                }
                // A deletion (empty source, dend not zero) returns a replacement character rather
                // than nothing. That character is deleteChar for an editable slot, or the mask's
                // own character at dstart for a fixed symbol.
                if (justDeleted && TextUtils.isEmpty(source) && dend != 0) {
                    if (isCharAllowed) {
                        sb.append(deleteChar);
                        skipSymbolAfterDeletion(dstart);
                    } else {
                        sb.append(mask.charAt(dstart));
                        skipSymbolAfterDeletion(dstart);
                    }
                }
                return sb.toString();
            }
            return source;
        }

        /**
         * Sets the selection only when the text is non-empty, and returns the capped position so
         * the insertion branch can write there.
         */
        private int skipSymbol(int position) {
            int skipedPosition = getNextAvailablePosition(position, false);
            if (skipedPosition > lastAllowedPosition) {
                skipedPosition = lastAllowedPosition;
            }
            if (getText().length() > 0) {
                setSelection(skipedPosition);
            }
            return skipedPosition;
        }

        private void skipSymbolAfterDeletion(int position) {
            int skipedPosition = getNextAvailablePosition(position, true);
            setSelection(skipedPosition);
        }

        /**
         * listIterator(index) sits just before the matching entry, so next() returns position
         * itself and previous() returns the entry before it. For a list 0, 1, 3, 4 and position 3,
         * a deletion gives 1 + 1 = 2 and an insertion gives 3.
         */
        private int getNextAvailablePosition(int position, boolean isDeletion) {
            int skipedPosition = position;
            if (listValidCursorPositions.contains(position)) {
                int indexInArray = listValidCursorPositions.indexOf(position);
                ListIterator<Integer> iterator = listValidCursorPositions.listIterator(indexInArray);
                if (isDeletion && iterator.hasPrevious()) {
                    skipedPosition = iterator.previous() + 1;
                } else if (!isDeletion && iterator.hasNext()) {
                    skipedPosition = iterator.next();
                }
            } else {
                skipedPosition = findCloserIndex(position, isDeletion);
            }
            return skipedPosition;
        }

        /**
         * With the same list 0, 1, 3, 4 and position 2, a deletion finds 1 and returns 2, and an
         * insertion finds 3 and returns 2. When no entry matches, the result falls back to
         * firstAllowedPosition or lastAllowedPosition.
         */
        private int findCloserIndex(int position, boolean isDeletion) {
            int skipedPosition = position;
            if (isDeletion) {
                ListIterator<Integer> iterator = listValidCursorPositions.listIterator(listValidCursorPositions.size());
                boolean isFound = false;
                while (iterator.hasPrevious()) {
                    Integer nextIndex = iterator.previous();
                    if (nextIndex <= position) {
                        skipedPosition = nextIndex + 1;
                        isFound = true;
                        break;
                    }
                }
                if (!isFound) {
                    skipedPosition = firstAllowedPosition;
                }
            } else if (position > firstAllowedPosition) {
                ListIterator<Integer> iterator = listValidCursorPositions.listIterator();
                boolean isFound = false;
                while (iterator.hasNext()) {
                    Integer nextIndex = iterator.next();
                    if (nextIndex >= position) {
                        skipedPosition = nextIndex - 1;
                        isFound = true;
                        break;
                    }
                }
                if (!isFound) {
                    skipedPosition = lastAllowedPosition;
                }
            } else {
                skipedPosition = firstAllowedPosition;
            }
            return skipedPosition;
        }

        private boolean isCharAllowed(int position) {
            // Positions at or past the mask length are never allowed.
            return position < mask.length() && mask.charAt(position) == notMaskedSymbol.toCharArray()[0];
        }

        /**
         * Writes the enclosing view's textSetup flag, which filter checks before anything else.
         */
        public void setTextSetup(boolean textSetup) {
            WaterTimeDurationEditText.this.textSetup = textSetup;
        }

    }
}
