/*
 * An input field for lactate. It inflates its own layout into BaseInput and shows the value with
 * two decimals, zero-padded to five characters.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class LactateInput extends BaseInput {

    public LactateInput(Context context) {
        super(context);
        init();
    }

    public LactateInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LactateInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.view_lactate_input, this);
        super.init();
    }

    @Override
    public void setValue(Float value) {
        if (value != null) {
            // The format gives two decimals at a minimum width of 5 with zero padding, so 2.5
            // becomes "02.50". The default locale may use a comma as the separator.
            editText.setText(String.format(Locale.getDefault(), "%05.02f", value));
        }
    }
}
