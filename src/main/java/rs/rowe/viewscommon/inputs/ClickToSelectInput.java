package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import rs.rowe.viewscommon.R;

/**
 * Input box that is not typed into: a tap opens a picker (set with setOnClickListener) and the
 * picked value is shown with setText; the hint shows while it is empty.
 */
public class ClickToSelectInput extends AppCompatTextView {

    public ClickToSelectInput(Context context) {
        super(context);
        init();
    }

    public ClickToSelectInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClickToSelectInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics()));
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setTextColor(getResources().getColor(R.color.slate));
        setHintTextColor(getResources().getColor(R.color.warm_grey));
        setClickable(true);
        setFocusable(true);
        setError(false);
    }

    /**
     * An error draws the box in the error colour.
     */
    public void setError(boolean hasError) {
        setBackgroundResource(hasError ? R.drawable.edittext_error : R.drawable.edittext_selector);
    }
}
