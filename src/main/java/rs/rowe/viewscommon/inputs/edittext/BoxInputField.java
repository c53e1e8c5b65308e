/*
 * Composite form field that inflates a layout with a title, a text input, an error line, an
 * extra-info line and a show-password checkbox, then configures the input once from XML attributes
 * in init. Every constructor goes through init, so the child view fields are set before any public
 * method runs. Most public methods forward to the inner TextInputEditText, so callers can treat
 * the compound view as one text field. setError switches both the error line's visibility and the
 * input's background.
 */
package rs.rowe.viewscommon.inputs.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rs.rowe.viewscommon.R;

public class BoxInputField extends RelativeLayout {

    private static final String TAG = BoxInputField.class.getSimpleName();
    private TextInputEditText editText;
    private TextView textHint;
    private TextView textError;
    private TextView textAdditionalInfo;
    private TextInputLayout textInputLayout;
    private CheckBox checkShowPassword;
    private LinearLayout layoutBoxContainer;
    /**
     * Stored so the boxHint value outlives the recycled TypedArray; it is applied to the inner
     * input at the end of init.
     */
    private String hint;

    public BoxInputField(Context context) {
        super(context);
        init(context, null, 0);
    }

    public BoxInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public BoxInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public BoxInputField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attaches the children directly to this RelativeLayout, so the findViewById calls below
        // must come after it or they return null.
        LayoutInflater.from(context).inflate(R.layout.box_edit_text, this, true);

        this.textHint = (TextView) findViewById(R.id.textHint);
        this.editText = (TextInputEditText) findViewById(R.id.editText);
        this.textError = (TextView) findViewById(R.id.textError);
        this.textAdditionalInfo = (TextView) findViewById(R.id.textAdditionalInfo);

        this.textInputLayout = (TextInputLayout) this.findViewById(R.id.textInputLayout);
        this.checkShowPassword = (CheckBox) this.findViewById(R.id.checkShowPassword);
        this.layoutBoxContainer = (LinearLayout) this.findViewById(R.id.layoutBoxContainer);


        // Toggles masking on each change without reading isChecked: a null transformation method
        // means the text is visible, so it gets masked, and otherwise it gets unmasked. The cursor
        // is then put back at the end of the text.
        this.checkShowPassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (this.editText.getTransformationMethod() == null) {
                this.editText.setTransformationMethod(new PasswordTransformationMethod());
                this.editText.setSelection(this.editText.getText().length());
            } else {
                this.editText.setTransformationMethod(null);
                this.editText.setSelection(this.editText.getText().length());
            }
        });

        TypedArray  typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.BoxInputField, defStyleAttr, 0);

        try {
            // Numeric attributes default to -1, which the checks below treat as not set; string
            // attributes default to null.
            int inputType = typedArray.getInteger(R.styleable.BoxInputField_android_inputType, -1);
            int lines = typedArray.getInteger(R.styleable.BoxInputField_android_lines, -1);
            int maxLines = typedArray.getInteger(R.styleable.BoxInputField_android_maxLines, -1);
            int gravity = typedArray.getInteger(R.styleable.BoxInputField_android_gravity, -1);
            int imeActionId = typedArray.getInteger(R.styleable.BoxInputField_android_imeActionId, -1);
            boolean showTitle = typedArray.getBoolean(R.styleable.BoxInputField_showBoxTitle, true);
            String imeActionLabel = typedArray.getString(R.styleable.BoxInputField_android_imeActionLabel);
            String digits = typedArray.getString(R.styleable.BoxInputField_android_digits);
            String title = typedArray.getString(R.styleable.BoxInputField_boxTitle);
            String additionalHint = typedArray.getString(R.styleable.BoxInputField_textAdditionalInfo);
            this.hint = typedArray.getString(R.styleable.BoxInputField_boxHint);
            int imeOptions = typedArray.getInteger(R.styleable.BoxInputField_android_imeOptions, -1);

            if (inputType != -1) {
                // Only the exact text-class-plus-password-variation value shows the checkbox;
                // other password variants, such as numeric ones, leave it hidden.
                if (inputType == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    this.checkShowPassword.setVisibility(View.VISIBLE);
                }
                this.editText.setInputType(inputType);
            }

            if (!showTitle) {
                this.textHint.setVisibility(GONE);
            }

            // Either attribute alone triggers the call, so a label with no id passes -1 as the
            // action id, and an id with no label passes a null label.
            if (imeActionId != -1 || imeActionLabel != null) {
                this.editText.setImeActionLabel(imeActionLabel, imeActionId);
            }

            if (digits != null) {
                this.editText.setKeyListener(DigitsKeyListener.getInstance(digits));
            }

            if (imeOptions != -1) {
                this.editText.setImeOptions(imeOptions);
            }

            // The test is > -1 rather than != -1, so any negative gravity is ignored.
            if (gravity > -1) {
                this.editText.setGravity(gravity);
            }

            // With no lines or maxLines and a non-password type, the input is single-line.
            // Otherwise it is made multi-line, and because setSingleLine(false) clears the
            // transformation method, masking is detected first and restored afterwards. For
            // example, a text-password type with no line attributes takes the else branch and
            // stays masked.
            if (maxLines == -1 && lines == -1 && inputType != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                this.editText.setSingleLine(true);
            } else {
                boolean masked = this.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                this.editText.setSingleLine(false);
                if (masked) {
                    this.editText.setTransformationMethod(new PasswordTransformationMethod());
                }
            }

            // Zero or negative values, including the -1 default, keep the line settings chosen
            // above.
            if (lines > 0) {
                this.editText.setLines(lines);
            }

            if (maxLines > 0) {
                this.editText.setMaxLines(maxLines);
            }

            // Blank or whitespace-only text leaves the info line at its layout visibility.
            if (additionalHint != null && !additionalHint.trim().equals("")) {
                this.textAdditionalInfo.setText(additionalHint);
                this.textAdditionalInfo.setVisibility(VISIBLE);
            }

            // Set even when null, so a missing attribute clears any text the layout gave these
            // views.
            this.textHint.setText(title);
            this.editText.setHint(this.hint);

        } finally {
            // Runs even if a lookup throws, so the TypedArray is always returned for reuse.
            typedArray.recycle();
        }

    }

    /**
     * Only the inner input changes state; super is not called, so this layout and the checkbox
     * keep theirs.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.editText.setEnabled(enabled);
    }

    public void addTextChangedListener(TextWatcher watcher) {
        this.editText.addTextChangedListener(watcher);
    }

    public void setImeOptions(int options) {
        this.editText.setImeOptions(options);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        this.editText.removeTextChangedListener(watcher);
    }

    public void setText(String text) {
        this.editText.setText(text);
    }

    /**
     * Returns an empty string instead of null when the input has no Editable.
     */
    public String getText() {
        if (this.editText.getText() != null) {
            return this.editText.getText().toString();
        } else {
            return "";
        }
    }

    public void setTitle(String title) {
        this.textHint.setText(title);
    }

    /**
     * Null hides the error line with INVISIBLE, which keeps its space so the layout does not
     * shift, and restores the normal background. Any non-null message, even an empty one, shows
     * the line with the error background.
     */
    public void setError(String errorMessage) {
        if (errorMessage == null) {
            this.textError.setVisibility(View.INVISIBLE);
            this.editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_selector));
        } else {
            this.textError.setVisibility(View.VISIBLE);
            this.textError.setText(errorMessage);
            this.editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_error));
        }
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        this.editText.setOnEditorActionListener(editorActionListener);
    }

    /**
     * Sets both flags so that false blocks focus from touch and from key navigation.
     */
    public void setEdittextFocusable(boolean focusable) {
        this.editText.setFocusableInTouchMode(focusable);
        this.editText.setFocusable(focusable);
    }

    /**
     * Empty TextWatcher adapter; anonymous subclasses override only the callback they need, as
     * BaseInput does with afterTextChanged.
     */
    public static class DefaultTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }


}
