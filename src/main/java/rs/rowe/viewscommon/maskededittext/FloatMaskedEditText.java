/*
 * Masked edit text for decimal input. It installs its own input filter, which allows at most one
 * decimal point and writes typed characters into the mask's free slots. While textSetup is set,
 * the filter passes text through unchanged. Otherwise it rebuilds each insertion so the text keeps
 * the mask's length: a typed character overwrites the slot at the cursor or moves to the next free
 * slot, and a deletion puts back the placeholder or the mask literal. The cursor helpers walk
 * listValidCursorPositions, bounded by firstAllowedPosition and lastAllowedPosition from the
 * parent.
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

public class FloatMaskedEditText extends MaskedEditText {
    private static final String TAG = "FloatMaskedEditText";

    public FloatMaskedEditText(Context context) {
        super(context);
        init();
    }

    public FloatMaskedEditText(Context context, String mask, String notMaskedSymbol) {
        super(context, mask, notMaskedSymbol);
        init();
    }

    public FloatMaskedEditText(Context context, String mask, String notMaskedSymbol, Drawable maskIcon) {
        super(context, mask, notMaskedSymbol, maskIcon);
        init();
    }

    public FloatMaskedEditText(Context context, String mask, String notMaskedSymbol, Drawable maskIcon, MaskIconCallback maskIconCallback) {
        super(context, mask, notMaskedSymbol, maskIcon, maskIconCallback);
        init();
    }

    public FloatMaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatMaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maskedInputFilter = new IntegerMaskedInputFilter();
        setFilters(new InputFilter[]{maskedInputFilter});
    }


    private class IntegerMaskedInputFilter implements InputFilter {
        private boolean isUserInput = true;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if(textSetup) {
                return source;
            }
            // SpannableStringBuilder sources pass through untouched; only other sources, such as
            // typed characters, are reshaped.
            if (!(source instanceof SpannableStringBuilder)) {
                // Space, comma and minus are always dropped. A point is dropped when the text
                // already has one, or when the range ends at 0 or at the last index. So with dest
                // 12.3 a second point is refused, and with dest 123 a point at dend 2 is refused.
                if (source.length() == 1 &&
                        (source.toString().equals(" ") ||
                                source.toString().equals(",") ||
                                source.toString().equals("-") ||
                                source.toString().contains(".") && dest.toString().contains(".") ||
                                source.toString().contains(".") && (dend == 0 || dend == (dest.length() - 1))
                        )
                        ) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                boolean isCharAllowed = isCharAllowed(dstart);
                for (int i = start; i < end; i++) {
                    char currentSourceChar = source.charAt(i);
                    if (isCharAllowed) {
                        // isUserInput is cleared around the nested replace, because that replace
                        // runs this filter again with an empty source and must not put a
                        // placeholder back for the character it removes.
                        isUserInput = false;
                        if (getText() != null && getText().length() > 0) {
                            getText().replace(dstart, dstart + 1, "");
                        }
                        isUserInput = true;
                        sb.append(currentSourceChar);
                        int newPos = (isCharAllowed(dstart + 1)) ? dstart : dstart + 1;
                        skipSymbol(newPos);
                    } else {
                        // Typing at a mask literal inserts the character at the next free slot
                        // through a nested replace, which passes through this filter again at a
                        // slot. The original position gets nothing.
                        if (dstart != mask.length()) {
                            //check if cursor is not at the end of mask
                            int nextValidPosition = !isCharAllowed(dstart) ? dstart + 1 : dstart; //get next dstart to know where to move cursor
                            nextValidPosition = skipSymbol(nextValidPosition); //update cursor position. In case it has changed
                            getText().replace(nextValidPosition, nextValidPosition, Character.toString(currentSourceChar)); // this will add source character to free position
                        } else {
                            //Cursor at the end. We do nothing
                        }
                    }
                }

                // A user deletion keeps the text length by appending deleteChar for a slot, or the
                // mask character for a literal. A range ending at 0 adds nothing.
                if (isUserInput && TextUtils.isEmpty(source)) {
                    if (dend != 0) {
                        if (isCharAllowed) {
                            sb.append(deleteChar);
                            skipSymbolAfterDeletion(dstart);
                        } else {
                            sb.append(mask.charAt(dstart));
                            skipSymbolAfterDeletion(dstart);
                        }
                    }
                }
                source = sb.toString();
            }

            return source;
        }

        /**
         * Moves forward, caps the result at lastAllowedPosition and returns it. The selection is
         * set only when there is text.
         */
        private int skipSymbol(int newPos) {
            newPos = getNextAvailablePosition(newPos, false); //true: skip left
            if (newPos > lastAllowedPosition) {
                newPos = lastAllowedPosition;
            }
            if (getText().length() > 0) {
                setSelection(newPos);
            }
            return newPos;
        }

        private void skipSymbolAfterDeletion(int dstart) {
            int newPos = getNextAvailablePosition(dstart, true); //true: skip left
            setSelection(newPos);
        }

        /**
         * For a position in the list, left gives one past the previous entry and right keeps the
         * position: with [2, 5, 8] and 5, left returns 3 and right returns 5. Positions not in the
         * list go to findCloserIndex.
         */
        private int getNextAvailablePosition(int newPos, boolean left) {
            if (listValidCursorPositions.contains(newPos)) {
                int index = listValidCursorPositions.indexOf(newPos);
                ListIterator<Integer> it = listValidCursorPositions.listIterator(index);
                if (left && it.hasPrevious()) {
                    newPos = 1 + it.previous();

                } else if (!left && it.hasNext()) {
                    newPos = it.next();
                }
            } else {
                newPos = findCloserIndex(newPos, left);
            }
            return newPos;
        }

        private int findCloserIndex(int currentPos, boolean left) {
            if (left) {
                // The scan starts at the last entry. With [2, 5, 8] and 6 it finds 5 and returns
                // 6.
                ListIterator<Integer> iterator = listValidCursorPositions.listIterator(listValidCursorPositions.size());
                while (iterator.hasPrevious()) {
                    Integer actualPos = iterator.previous();
                    if (actualPos <= currentPos) {
                        return 1 + actualPos;
                    }
                }
                return firstAllowedPosition;
            } else {
                if (currentPos > firstAllowedPosition) {
                    ListIterator<Integer> iterator = listValidCursorPositions.listIterator();
                    while (iterator.hasNext()) {
                        Integer actualPos = iterator.next();
                        if (actualPos >= currentPos) {
                            return actualPos - 1;
                        }
                    }
                    return lastAllowedPosition;
                } else {
                    return firstAllowedPosition;
                }
            }
        }

        /**
         * A position is a free slot only when it lies inside the mask and holds the first
         * character of notMaskedSymbol.
         */
        private boolean isCharAllowed(int position) {
            return (position < mask.length()) ? (mask.charAt(position) == notMaskedSymbol.toCharArray()[0]) : false;
        }

        public void setTextSetup(boolean textSetup) {
            FloatMaskedEditText.this.textSetup = textSetup;
        }
    }
}
