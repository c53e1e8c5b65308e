/*
 * Draws the suffix after the shown text, using the field's text size and its current hint colour.
 * It sits one space-width past the measured width of the typed text, or of the hint when the field
 * is empty.
 */
package rs.rowe.viewscommon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Edit text that shows a unit (such as "kg" or "reps") after the typed value. The unit is drawn,
 * not typed, so getText() holds the value alone.
 */
public class SuffixEditText extends TextInputEditText {

    private String suffix;
    private Paint suffixPaint;

    public SuffixEditText(Context context) {
        super(context);
    }

    public SuffixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuffixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (suffix == null || suffix.isEmpty()) {
            return;
        }
        // Copied from the text paint on the first draw that needs it, so the suffix shares the
        // field's typeface and flags.
        if (suffixPaint == null) {
            suffixPaint = new Paint(getPaint());
        }
        suffixPaint.setTextSize(getTextSize());
        suffixPaint.setColor(getCurrentHintTextColor());
        // The suffix follows whatever is actually visible; with neither text nor hint it starts at
        // the left padding plus one space.
        CharSequence shown = getText() != null && getText().length() > 0 ? getText() : getHint();
        // Measured with the field's own paint, because that paint drew the text the suffix has to
        // follow.
        float textWidth = shown == null ? 0 : getPaint().measureText(shown.toString());
        float gap = suffixPaint.measureText(" ");
        canvas.drawText(suffix, getCompoundPaddingLeft() + textWidth + gap, getBaseline(), suffixPaint);
    }
}
