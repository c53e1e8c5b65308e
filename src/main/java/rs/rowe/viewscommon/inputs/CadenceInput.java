/*
 * An input field for cadence. It inflates the rate layout into BaseInput and shows the value as a
 * whole number padded to two digits.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class CadenceInput extends BaseInput {

    public CadenceInput(Context context) {
        super(context);
        init(null, 0);
    }

    public CadenceInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CadenceInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Both arguments are accepted but not read. The layout is inflated before BaseInput.init runs.
     */
    public void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_rate_input, this);
        super.init();
    }

    @Override
    public void setValue(Float value) {
        if (value != null) {
            // intValue truncates, then a zero pads to two digits. So 7.6 becomes "07" and 24 stays
            // "24". A null value leaves the text as it was.
            editText.setText(String.format(Locale.getDefault(), "%02d", value.intValue()));
        }
    }
}
