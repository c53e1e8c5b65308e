/*
 * An input field for heart rate. It inflates its own layout into BaseInput and shows the value as
 * a whole number padded to three digits.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class HeartRateInput extends BaseInput {

    public HeartRateInput(Context context) {
        super(context);
        init();
    }

    public HeartRateInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeartRateInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.view_heartrate_input, this);
        super.init();
    }

    @Override
    public void setValue(Float value) {
        if (value != null) {
            // intValue truncates, then zeros pad to three digits. So 72.4 becomes "072". A null
            // value leaves the text as it was.
            editText.setText(String.format(Locale.getDefault(), "%03d", value.intValue()));
        }
    }
}
