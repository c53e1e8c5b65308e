package rs.rowe.viewscommon.maskededittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import java.util.ListIterator;

public class TimeDurationEditText extends MaskedEditText {

    private final static String TAG = TimeDurationEditText.class.getSimpleName();
    private final static String maskRegexp = "^(?:(?:([01]?\\d|2[0-5]):)?([0-5]?\\d).)?(\\d)$";

    public TimeDurationEditText(Context context) {
        super(context);
        init();
    }

    public TimeDurationEditText(Context context, String mask, String watcherSymbol) {
        super(context, mask, watcherSymbol);
        init();
    }

    public TimeDurationEditText(Context context, String mask, String watcherSymbol, Drawable drawable) {
        super(context, mask, watcherSymbol, drawable);
        init();
    }

    public TimeDurationEditText(Context context, String mask, String watcherSymbol, Drawable drawable, MaskIconCallback maskIconCallback) {
        super(context, mask, watcherSymbol, drawable, maskIconCallback);
        init();
    }

    public TimeDurationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeDurationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maskedInputFilter = new TimeMaskedInputFilter();
        setFilters(new InputFilter[]{maskedInputFilter});
    }

    public boolean isTextSetup() {
        return textSetup;
    }

    private class TimeMaskedInputFilter implements InputFilter {
        private boolean justDeleted = true;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Log.d(TAG, "filter() called with: source = [" + source + "], start = [" + start + "], end = [" + end + "], dest = [" + dest + "], dstart = [" + dstart + "], dend = [" + dend + "]");
            if (textSetup) return source;

            if (!(source instanceof SpannableStringBuilder)) {
                if ((source.length() == 1) && (source.toString().contains(".") || source.toString().contains(",")
                        || source.toString().contains(":") || source.toString().contains("-") || source.toString().contains(":")
                        || source.toString().contains(" "))) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                boolean isCharAllowed = isCharAllowed(dstart);
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isCharAllowed) {
                        // the replacement below re-enters this filter; it must not be treated as user input
                        justDeleted = false;
                        try {
                            if (getText() != null && getText().length() > 0) {
                                getText().replace(dstart, dstart + 1, "");
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "filter: " + source);
                            throw e;
                        }
                        justDeleted = true;

                        sb.append(c);
                        int cursorPossition = dstart + 1;
                        if (isCharAllowed(cursorPossition)) {
                            cursorPossition = dstart;
                        }
                        skipSymbol(cursorPossition);

                    } else {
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
                if (justDeleted && TextUtils.isEmpty(source) && dend != 0 && mask.length() > dstart) {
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
            return position < mask.length() && mask.charAt(position) == notMaskedSymbol.toCharArray()[0];
        }
    }
}
