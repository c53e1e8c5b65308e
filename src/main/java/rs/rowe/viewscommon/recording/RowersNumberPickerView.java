/*
 * Shows an integer that increment and decrement buttons step between min and max, which default to
 * 0 to 10 in steps of 1. The value is stored only as the TextView text. Stepping past a bound
 * jumps straight to the opposite bound without carrying the overshoot, and notifies the optional
 * callback.
 */
package rs.rowe.viewscommon.recording;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.viewscommon.R;

public class RowersNumberPickerView extends LinearLayout {

    private TextView picker;
    private int min;
    private int max;
    private int step;

    private NumberPickerCallback callback;

    public RowersNumberPickerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RowersNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RowersNumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public RowersNumberPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getValue() {
        // Throws NumberFormatException if the displayed text is not a plain integer.
        return Integer.parseInt(picker.getText().toString());
    }

    public void setValue(int val) {
        picker.setText(val + "");
    }

    public void setCallback(NumberPickerCallback callback) {
        this.callback = callback;
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_number_picker, this);

        View incButton = findViewById(R.id.btnInc);
        View decButton = findViewById(R.id.btnDec);
        picker = findViewById(R.id.picker);

        min = 0;
        max = 10;
        step = 1;

        // The buttons delegate to the public inc and dec, so stepping from code follows the same
        // wrap and callback rules.
        decButton.setOnClickListener(v ->
                dec());

        incButton.setOnClickListener(v ->
                inc());
    }

    /**
     * With max 10, step 3 and value 9, stepping to 12 exceeds max, so the value becomes min and
     * onMaxReached fires. A value already at max wraps the same way.
     */
    public void inc() {
        if (max >= getValue() + step) {
            setValue(getValue() + step);
        } else {
            setValue(min);
            if (callback != null) {
                callback.onMaxReached();
            }
        }
    }

    /**
     * Mirror of inc: with min 0, step 3 and value 2, stepping to -1 falls below min, so the value
     * becomes max and onMinReached fires.
     */
    public void dec() {
        if (min <= getValue() - step) {
            setValue(getValue() - step);
        } else {
            setValue(max);
            if (callback != null) {
                callback.onMinReached();
            }
        }

    }
}
