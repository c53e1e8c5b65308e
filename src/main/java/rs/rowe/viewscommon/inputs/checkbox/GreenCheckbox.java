/*
 * Tints the box with the two-state colour list built by greenTint, applied through
 * CompoundButtonCompat from every constructor; GreenRadio reuses the same list.
 */
package rs.rowe.viewscommon.inputs.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import rs.rowe.viewscommon.R;

/**
 * Check box drawn green when checked and grey when not.
 */
public class GreenCheckbox extends AppCompatCheckBox {

    public GreenCheckbox(Context context) {
        super(context);
        init();
    }

    public GreenCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GreenCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        CompoundButtonCompat.setButtonTintList(this, greenTint(this));
    }

    /**
     * Green (greenblue) for the checked state, warm grey otherwise.
     */
    public static ColorStateList greenTint(android.view.View view) {
        // States are matched in order, so the empty set must come last: it matches any state and
        // catches everything not checked.
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{view.getResources().getColor(R.color.greenblue), view.getResources().getColor(R.color.warm_grey)});
    }
}
