/*
 * Gives the radio button the same checked and unchecked tint as GreenCheckbox by applying
 * GreenCheckbox.greenTint from every constructor, so both controls share one colour scheme.
 */
package rs.rowe.viewscommon.inputs.radio;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import rs.rowe.viewscommon.inputs.checkbox.GreenCheckbox;

/**
 * Radio button drawn green when checked and grey when not.
 */
public class GreenRadio extends AppCompatRadioButton {

    public GreenRadio(Context context) {
        super(context);
        init();
    }

    public GreenRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GreenRadio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // CompoundButtonCompat applies the button tint on older platform versions as well.
        CompoundButtonCompat.setButtonTintList(this, GreenCheckbox.greenTint(this));
    }
}
