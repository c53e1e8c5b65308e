/*
 * Distance or duration field that inflates its own layout into BaseInput, binds the shared views
 * and shows values rounded to whole numbers.
 */
package rs.rowe.viewscommon.inputs.water;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

import rs.rowe.viewscommon.R;

public class DistanceDurationInput extends BaseInput implements IResultsInputContract {


    public DistanceDurationInput(Context context) {
        super(context);
        init(null, 0);
    }

    /**
     * The label is set after init because text1 is only bound once the layout has been inflated.
     */
    public DistanceDurationInput(Context context, String label) {
        super(context);
        init(null, 0);
        text1.setText(label);
    }

    public DistanceDurationInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DistanceDurationInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public void init(AttributeSet attrs, int defStyle) {
        // Inflation must come before super.init(), which looks up the child views by id.
        inflate(getContext(), R.layout.view_distance_duration_input, this);

        super.init();
    }

    @Override
    public void setValue(Float value) {
        if (value != null)
            editText.setText(String.format(Locale.getDefault(), "%.0f", value));
    }
}
