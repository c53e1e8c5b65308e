/*
 * Shows a float value that increment and decrement buttons step between min and max, which default
 * to 0 to 10 in steps of 1. The value lives only in the TextView text, formatted with one decimal
 * and parsed back on every step. Stepping past either bound wraps to the other end, carrying the
 * overshoot, and notifies the optional callback.
 */
package rs.rowe.viewscommon.recording;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import rs.rowe.viewscommon.R;

public class RowersDecimalNumberPickerView extends LinearLayout {

    private TextView picker;
    private float min;
    private float max;
    private float step;

    private NumberPickerCallback callback;

    public RowersDecimalNumberPickerView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RowersDecimalNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RowersDecimalNumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public RowersDecimalNumberPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setStep(float step) {
        this.step = step;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getValue() {
        // Parses the displayed text, so the value keeps only the one decimal that setValue wrote.
        return Float.parseFloat(picker.getText().toString());
    }

    public void setValue(float val) {
        // Fixed locale so the text can be parsed back by getValue()
        picker.setText(String.format(Locale.US, "%.1f", val));
    }

    public void setCallback(NumberPickerCallback callback) {
        this.callback = callback;
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_number_picker, this);

        View incButton = findViewById(R.id.btnInc);
        View decButton = findViewById(R.id.btnDec);
        picker = findViewById(R.id.picker);

        min = 0f;
        max = 10f;
        step = 1f;

        // Stepping past a bound wraps around to the other end
        decButton.setOnClickListener(v -> {
            if (min <= getValue() - step) {
                setValue(getValue() - step);
            } else {
                // With min 0, max 10, step 1 and value 0.5, stepping down to -0.5 falls below min,
                // so the new value is 10 - (1 - 0.5) = 9.5.
                setValue(max - (step - (getValue() - min)));
                if (callback != null) {
                    callback.onMinReached();
                }
            }
        });

        incButton.setOnClickListener(v -> {
            if (max >= getValue()+step) {
                setValue(getValue() + step);
            } else {
                // With value 9.5, stepping up to 10.5 exceeds max, so the new value is 0 + (10.5 -
                // 10) = 0.5.
                setValue(min + (getValue()+step- max));
                if (callback != null) {
                    callback.onMaxReached();
                }
            }
        });
    }
}
