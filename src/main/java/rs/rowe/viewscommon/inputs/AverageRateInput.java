/*
 * An input field for an average rate. It inflates its own layout into BaseInput and shows values
 * with one decimal.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class AverageRateInput extends BaseInput {

    public AverageRateInput(Context context) {
        super(context);
        init(null, 0);
    }

    public AverageRateInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AverageRateInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Both arguments are accepted but not read. The layout is inflated before BaseInput.init runs.
     */
    public void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_average_rate_input, this);
        super.init();
    }

    @Override
    public void setValue(Float value) {
        if (value != null) {
            // The format gives one decimal place, and the width of 2 pads only values that are too
            // short. For example, 24.56 becomes "24.6". The default locale may use a comma, as in
            // "24,6". A null value leaves the text as it was.
            editText.setText(String.format(Locale.getDefault(), "%02.1f", value));
        }
    }
}
