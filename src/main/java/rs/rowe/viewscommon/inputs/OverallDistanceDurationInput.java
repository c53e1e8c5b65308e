/*
 * An input field for overall distance or duration. It inflates its own layout into BaseInput and
 * shows the value as a plain whole number with no padding.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.water.BaseInput;

public class OverallDistanceDurationInput extends BaseInput {

    public OverallDistanceDurationInput(Context context) {
        super(context);
        init(null, 0);
    }

    public OverallDistanceDurationInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public OverallDistanceDurationInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Both arguments are accepted but not read. The layout is inflated before BaseInput.init runs.
     */
    public void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_overall_distance_duration_input, this);
        super.init();
    }

    @Override
    public void setValue(Float value) {
        if (value != null) {
            // intValue truncates with no padding, so 1500.7 becomes "1500". A null value leaves
            // the text as it was.
            editText.setText(String.format(Locale.getDefault(), "%d", value.intValue()));
        }
    }
}
