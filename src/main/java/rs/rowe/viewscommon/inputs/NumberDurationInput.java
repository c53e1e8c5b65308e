/*
 * A number input on BaseInput with its own layout. It shows values exactly as Java's
 * Float.toString writes them.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class NumberDurationInput extends BaseInput {

    public NumberDurationInput(Context context) {
        super(context);
        init(null, 0);
    }

    public NumberDurationInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public NumberDurationInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Both arguments are accepted but not read. The layout is inflated before BaseInput.init runs.
     */
    public void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_number_input, this);
        super.init();
    }

    @Override
    public void setValue(Float value) {
        if (value != null) {
            // String concatenation uses Float.toString, which ignores the locale. So 5 becomes
            // "5.0", and values of 10^7 or more switch to exponent form, such as "1.0E7".
            editText.setText("" + value);
        }
    }
}
