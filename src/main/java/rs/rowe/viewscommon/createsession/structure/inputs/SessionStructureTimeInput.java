/*
 * Wraps a masked duration field with a title label and an error line, converting between the
 * field's HH:MM:SS text and seconds held as strings. Every constructor inflates the same layout
 * and reads the structureTitle attribute, falling back to an empty label.
 */
package rs.rowe.viewscommon.createsession.structure.inputs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rs.rowe.utility.utils.TimeUtils;
import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.maskededittext.TimeDurationEditText;

public class SessionStructureTimeInput extends RelativeLayout
{

    private static final String TAG = SessionStructureTimeInput.class.getSimpleName();
    private TextView textHint;
    private TimeDurationEditText editText;
    private TextView textError;

    public SessionStructureTimeInput(Context context)
    {
        super(context);
        init(context, null, 0);
    }

    public SessionStructureTimeInput(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SessionStructureTimeInput(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public SessionStructureTimeInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr)
    {
        inflate(context, R.layout.session_structure_time_input, this);
        textHint = findViewById(R.id.textHint);
        editText = findViewById(R.id.editText);
        textError = findViewById(R.id.textError);

        // attrs is null from the one-argument constructor; the array is recycled once the title
        // string has been read.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SessionStructureTimeInput, defStyleAttr, 0);

        String title = array.getString(R.styleable.SessionStructureTimeInput_structureTitle);
        array.recycle();
        textHint.setText(title == null ? "" : title);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        // Only the inner field changes state; the wrapper's own enabled flag is left as it was.
        editText.setEnabled(enabled);
    }

    public void addTextChangedListener(TextWatcher textWatcher)
    {
        editText.addTextChangedListener(textWatcher);
    }

    public void setText(String text)
    {
        editText.setText(text);
    }

    public String getText()
    {
        // Returns an empty string when the field has no text.
        return editText.getText() != null ? editText.getText().toString() : "";
    }

    public void setError(String error)
    {
        // Null hides the message with INVISIBLE, so it keeps its space, and restores the normal
        // selector background.
        if(error == null)
        {
            textError.setVisibility(INVISIBLE);
            editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_selector));
        }
        else
        {
            textError.setVisibility(VISIBLE);
            textError.setText(error);
            editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.edittext_error));
        }
    }

    public String getTimeInSeconds(){
        // The converted count is returned as a string, which is how callers store seconds.
        return "" + TimeUtils.HHMMSStoSeconds(editText.getText().toString());
    }

    public void setTimeDurationFromSeconds(String timeInSeconds){
        // The argument must be whole seconds written as digits; Integer.parseInt throws
        // NumberFormatException for anything else.
        editText.setText(TimeUtils.secondsToHHMMSS(Integer.parseInt(timeInSeconds)));
    }
}
