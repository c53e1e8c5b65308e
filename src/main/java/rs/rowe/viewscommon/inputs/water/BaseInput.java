/*
 * Abstract base for labelled input rows that implements IResultsInputContract by forwarding calls
 * to a label, an error text and an input found by id. A subclass must first inflate a layout
 * containing text1, textError and textView into this view, then call init(). Every other method
 * uses these fields, so calling one before init throws NullPointerException. Text changes reach
 * the registered RowersInputTextListener from afterTextChanged, with the full current text.
 */
package rs.rowe.viewscommon.inputs.water;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Locale;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.inputs.RowersInputTextListener;
import rs.rowe.viewscommon.inputs.edittext.BoxInputField;

public abstract class BaseInput extends LinearLayout implements IResultsInputContract {

    protected TextView text1;
    protected TextView textError;
    protected TextInputEditText editText;

    /**
     * Read on each text change, so a listener set after init still gets updates; while it is null,
     * changes go unreported.
     */
    private RowersInputTextListener listener;

    public BaseInput(Context context) {
        super(context);
    }

    public BaseInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setRowersTextListener(RowersInputTextListener listener) {
        this.listener = listener;
    }

    @Override
    public void setValue(Float value) {
        // Null leaves the current text as is. Other values are rounded to no decimals, so 12.6
        // shows as 13, and the new text is also reported to the listener.
        if (value != null)
            editText.setText(String.format(Locale.getDefault(), "%.0f", value));
    }

    public void init() {
        text1 = findViewById(R.id.text1);
        textError = findViewById(R.id.textError);
        editText = findViewById(R.id.textView);

        editText.addTextChangedListener(new BoxInputField.DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (listener != null) {
                    listener.onTextChanged(editable.toString());
                }
            }
        });
    }

    @Override
    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public void setLabel(String label) {
        text1.setText(label);
    }

    /**
     * Only the input changes state; the label and this container keep theirs.
     */
    @Override
    public void setEnabled(boolean enabled) {
        editText.setEnabled(enabled);
    }

    @Override
    public void setContainerBackground(int backgroundColor) {
        setBackgroundColor(backgroundColor);
    }

    @Override
    public void setTextColor(int textColor) {
        text1.setTextColor(textColor);
        editText.setTextColor(textColor);
    }

    @Override
    public void setError(@Nullable String error) {
        // The error view's visibility is never changed here; null only empties its text, and the
        // input's background switches between the normal and error drawables.
        textError.setText(error != null ? error : "");

        if (error == null) {
            editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_selector));
        } else {
            editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_error));
        }
    }

    @Override
    public void setLabelVisibility(int visibility) {
        text1.setVisibility(visibility);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        this.editText.setOnEditorActionListener(editorActionListener);
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    /**
     * The label's parent must be a LinearLayout or the cast throws ClassCastException; hiding it
     * hides everything else in that parent too.
     */
    public void setLabelParentVisibility(int visibility) {
        ((LinearLayout)text1.getParent()).setVisibility(visibility);
    }
}
