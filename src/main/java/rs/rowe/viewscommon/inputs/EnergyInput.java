/*
 * An input field for energy. It inflates its own layout into BaseInput and shows the value as a
 * whole number padded to four digits.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class EnergyInput extends BaseInput {

    public EnergyInput(Context context) {
        super(context);
        init();
    }

    public EnergyInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EnergyInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.view_energy_input, this);
        super.init();
    }

    @Override
    public void setValue(Float value) {
        if (value != null) {
            // intValue truncates, then zeros pad to four digits. So 350.9 becomes "0350". A null
            // value leaves the text as it was.
            editText.setText(String.format(Locale.getDefault(), "%04d", value.intValue()));
        }
    }
}
