/*
 * Time duration field that inflates a layout whose input is a WaterTimeDurationEditText, restricts
 * typing to numbers and closes the keyboard on the Done action. Values are passed to that edit
 * text rather than formatted here.
 */
package rs.rowe.viewscommon.inputs.water;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.maskededittext.WaterTimeDurationEditText;

public class WaterTimeDurationInput extends BaseInput {

    public WaterTimeDurationInput(Context context, String label) {
        super(context);
        init(label);
    }

    public WaterTimeDurationInput(Context context) {
        super(context);
        // Constructors without a label pass null, which leaves the label empty even if the layout
        // gave it text.
        init(null);
    }

    public WaterTimeDurationInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(null);
    }

    public WaterTimeDurationInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(null);
    }

    public WaterTimeDurationInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(null);
    }

    public void init(String label) {
        inflate(getContext(), R.layout.item_water_time_duration_input, this);

        super.init();
        text1.setText(label);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Only IME_ACTION_DONE is consumed, after the soft keyboard is hidden for this input's
        // window. Other actions return false, so the default editor handling still runs. A later
        // call to setOnEditorActionListener replaces this handler.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                handled = true;
            }
            return handled;
        });
    }

    /**
     * The cast requires the inflated textView to be a WaterTimeDurationEditText; any other class
     * throws ClassCastException here.
     */
    @Override
    public void setValue(Float value) {
        ((WaterTimeDurationEditText) editText).setValue(value);
    }
}
