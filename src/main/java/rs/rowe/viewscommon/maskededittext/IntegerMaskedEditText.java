/*
 * Masked edit text for whole numbers. It installs its own input filter, which drops space, minus,
 * point and comma, and fits typed digits into the mask's free slots. Unless the parent's textSetup
 * flag is set, each edit is reshaped to keep the text aligned with the mask: input lands on the
 * slot at the cursor or the next free slot, and deletions restore a placeholder or mask literal.
 * The cursor moves only among positions in listValidCursorPositions, clamped by
 * firstAllowedPosition and lastAllowedPosition.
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

public class IntegerMaskedEditText extends MaskedEditText {
    private static final String TAG = "IntegerMaskedEditText";

    public IntegerMaskedEditText(Context context) {
        super(context);
        init();
    }

    public IntegerMaskedEditText(Context context, String mask, String notMaskedSymbol) {
        super(context, mask, notMaskedSymbol);
        init();
    }

    public IntegerMaskedEditText(Context context, String mask, String notMaskedSymbol, Drawable maskIcon) {
        super(context, mask, notMaskedSymbol, maskIcon);
        init();
    }

    public IntegerMaskedEditText(Context context, String mask, String notMaskedSymbol, Drawable maskIcon, MaskIconCallback maskIconCallback) {
        super(context, mask, notMaskedSymbol, maskIcon, maskIconCallback);
        init();
    }

    public IntegerMaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IntegerMaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maskedInputFilter = new IntegerMaskedInputFilter();
        // Setting this array makes this filter the view's only one.
        setFilters(new InputFilter[]{maskedInputFilter});
    }

    private class IntegerMaskedInputFilter implements InputFilter {
        private boolean isUserInput = true;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Text written while textSetup is on is not reshaped.
            if (textSetup) {
                return source;
            }

            if (!(source instanceof SpannableStringBuilder)) {

                // Any single space, minus, point or comma is refused by returning an empty string.
                if (source.length() == 1 &&
                        (source.toString().equals(" ") ||
                                source.toString().equals("-") ||
                                source.toString().contains(".") ||
                                source.toString().contains(",")
                        )
                        ) {
                    return "";
                }

                StringBuilder sb = new StringBuilder();
                boolean isCharAllowed = isCharAllowed(dstart);

                for (int i = start; i < end; i++) {
                    char currentSourceChar = source.charAt(i);
                    if (isCharAllowed) {
                        // The nested replace runs this filter again with an empty source, and
                        // clearing the flag stops that pass from appending a placeholder for the
                        // removed character.
                        isUserInput = false;
                        if (getText() != null && getText().length() > 0) {
                            getText().replace(dstart, dstart + 1, "");
                        }
                        isUserInput = true;
                        sb.append(currentSourceChar);
                        // When the next mask position is also a slot the cursor stays at dstart,
                        // otherwise it moves one on, before skipSymbol finds a valid stop.
                        int newPos = (isCharAllowed(dstart + 1)) ? dstart : dstart + 1;
                        skipSymbol(newPos);
                    } else {
                        // At a literal, the character is re-inserted at the next free slot by a
                        // nested replace and nothing is returned for dstart. At the very end of
                        // the mask the input is dropped.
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

                if (isUserInput && TextUtils.isEmpty(source)) {
                    // The extra bound keeps mask.charAt inside the mask: with a mask of length 4,
                    // a deletion at dstart 4 appends nothing.
                    if (dend != 0 && mask.length() > dstart) {
                        // A deleted slot gets deleteChar and a deleted literal gets its mask
                        // character back, so the text length stays equal to the mask.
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
         * Finds the next stop to the right, caps it at lastAllowedPosition and returns it. The
         * selection moves only if the text is non-empty.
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
         * Positions found in the list move left to one past the preceding entry, or stay put going
         * right. The first entry going left also stays put. Other positions are resolved by
         * findCloserIndex.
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
                // The scan starts at the last entry and returns one past the first entry that is
                // not above currentPos.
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
         * Positions past the mask end are never slots.
         */
        private boolean isCharAllowed(int position) {
            return (position < mask.length()) ? (mask.charAt(position) == notMaskedSymbol.toCharArray()[0]) : false;
        }

        /**
         * Sets the outer view's textSetup, the flag filter tests first.
         */
        public void setTextSetup(boolean textSetup) {
            IntegerMaskedEditText.this.textSetup = textSetup;
        }
    }
}
