/*
 * A time-duration field built directly on LinearLayout rather than BaseInput. It inflates a layout
 * holding an edit text and an error line. setValue fills the edit text from a count of seconds
 * through TimeUtils.secondsToHHMM. getText returns whatever is typed, and setError switches
 * between the normal and error looks.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.R;

public class HMMTimeDurationInput extends LinearLayout {
    private TextView textError;
    protected TextInputEditText editText;

    public HMMTimeDurationInput(Context context) {
        super(context);
        init(null, 0);
    }

    public HMMTimeDurationInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HMMTimeDurationInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_h_mm_time_duration_input, this);
        textError = findViewById(R.id.textError);
        editText = findViewById(R.id.textView);
    }

    public String getText() {
        // Returns the raw typed string. Nothing here parses or checks it.
        return editText.getText().toString();
    }

    public void setValue(Long timeSec) {
        // A null value leaves the current text as it was.
        if (timeSec != null) {
            editText.setText(TimeUtils.secondsToHHMM(timeSec));
        }
    }

    public void setError(String error) {
        if (error == null) {
            // INVISIBLE, unlike GONE, keeps the error line's space, so the layout does not shift
            // when errors come and go.
            textError.setVisibility(INVISIBLE);
            editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_selector));
        } else {
            // Showing an error swaps the edit text to the error background. A later null error
            // restores the selector background.
            textError.setVisibility(VISIBLE);
            textError.setText(error);
            editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_error));
        }
    }
}
