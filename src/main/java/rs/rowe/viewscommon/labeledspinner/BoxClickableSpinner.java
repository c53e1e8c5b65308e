/*
 * Shows a labelled text box in place of a spinner: it holds one arbitrary data object and shows
 * either that object's caption or a placeholder, plus an error line. Each constructor runs init,
 * which inflates the layout and reads the label and placeholder texts from XML attributes. setData
 * and setError only restyle the inflated children, so they rely on init having run. Picking a
 * value is left to the caller, which passes the chosen object and its text to setData.
 */
package rs.rowe.viewscommon.labeledspinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.viewscommon.R;

public class BoxClickableSpinner extends LinearLayout {
    private static final String TAG = "BoxClickableSpinner";

    private TextView label ;
    private TextView spinnerError;
    private TextView textContent;
    private String nothingSelectedText;
    /**
     * Value last passed to setData, where null means nothing is chosen. getData returns it as it
     * was given.
     */
    private Object data;

    public BoxClickableSpinner(Context context) {
        super(context);
        init(null, 0);
    }

    public BoxClickableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BoxClickableSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_clickable_spinner, this);
        textContent = findViewById(R.id.textContent);
        label = findViewById(R.id.label);
        spinnerError = findViewById(R.id.spinnerError);

        // Blank attribute values fall back to defaults: an empty label keeps the layout's own
        // text, and an empty placeholder uses the select-one string resource.
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BoxClickableSpinner, defStyle, 0);
            String labelText = a.getString(R.styleable.BoxClickableSpinner_ClickableSpinnerLabel);
            String nothingSelected = a.getString(R.styleable.BoxClickableSpinner_ClickableSpinnerNothingSelectedLabel);

            if (labelText != null && !labelText.equals("")) {
                label.setText(labelText);
            }
            if (nothingSelected != null && !nothingSelected.equals("")) {
                nothingSelectedText = nothingSelected;
            }else {
                nothingSelectedText = getResources().getString(R.string.global_select_one);
            }

            // The TypedArray is recycled once both strings are read, so the framework can reuse
            // it.
            a.recycle();
        }
    }

    /**
     * A null data shows the placeholder in the light color. Any other value shows the given text
     * in black, so text is what the user sees and data is what getData returns.
     */
    public void setData(Object data, String text) {
        this.data = data;
        if(data == null) {
            textContent.setTextColor(getResources().getColor(R.color.text_light));
            textContent.setText(nothingSelectedText);
        }else {
            textContent.setText(text);
            textContent.setTextColor(getResources().getColor(R.color.black));
        }
    }

    public Object getData() {
        return data;
    }

    /**
     * Null clears the error state, giving a black label, the normal selector background and an
     * empty error line. Any other string turns the label coral, swaps in the error background and
     * shows the message.
     */
    public void setError(String error) {
        if (error == null) {
            label.setTextColor(getResources().getColor(R.color.black));
            textContent.setBackgroundResource(R.drawable.edittext_selector);
            spinnerError.setText("");
        } else {
            label.setTextColor(getResources().getColor(R.color.coral));
            textContent.setBackgroundResource(R.drawable.edittext_error);
            spinnerError.setText(error);
        }
    }
}
