/*
 * A date field with a title, a clickable input, a clear icon and an error line. Clicking the input
 * opens a Material date picker dialog set to the chosen date, or to today if none is chosen.
 * Picking a day stores it as a DateTime at the start of that day and shows it in the device's long
 * date format. The clear icon calls setDate(null). The date field is the only state, and getDate
 * returns it.
 */
package rs.rowe.viewscommon.inputs;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import androidx.fragment.app.FragmentManager;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rs.rowe.viewscommon.R;

public class BoxDatePicker extends LinearLayout {
    private TextView textError;
    private TextView textTitle;
    private ImageView imgClear;
    private ClickToSelectInput clickToSelectInput;

    private DateTime date;


    public BoxDatePicker(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public BoxDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public BoxDatePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle, 0);
    }

    public BoxDatePicker(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs, defStyle, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
        inflate(getContext(), R.layout.view_rowers_date_picker, this);
        textError = findViewById(R.id.textError);
        textTitle = findViewById(R.id.textTitle);
        imgClear = findViewById(R.id.imgClear);
        clickToSelectInput = findViewById(R.id.clickToSelectInput);

        if (attrs != null) {
            // Label and hint come from XML. A missing or empty value keeps what the inflated
            // layout already shows.
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BoxDatePicker, defStyle, defStyleRes);
            String dateInputLabel = a.getString(R.styleable.BoxDatePicker_DateInputLabel);
            String dateInputHint = a.getString(R.styleable.BoxDatePicker_DateInputHint);
            if (dateInputLabel != null && !dateInputLabel.equals("")) {
                textTitle.setText(dateInputLabel);
            }
            if (dateInputHint != null && !dateInputHint.equals("")) {
                clickToSelectInput.setHint(dateInputHint);
            }
            a.recycle();
        }

        // Clearing sets date to null and empties the shown text.
        imgClear.setOnClickListener(view -> setDate(null));
        clickToSelectInput.setOnClickListener(view -> onInputClicked());
    }

    private void onInputClicked() {
        // Only the dialog's starting day uses the fallback to now. date itself changes only when a
        // day is picked.
        DateTime tmpDate = date;
        if (tmpDate == null) {
            tmpDate = DateTime.now();
        }
        // The dialog counts months from 0 and Joda from 1, so the current month goes in as
        // getMonthOfYear() - 1. The callback adds 1 back, turning March's monthOfYear 2 into 3.
        DatePickerDialog dialog = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Any time of day is dropped: the picked day becomes the start of that day in
                    // Joda's default time zone.
                    date = new LocalDate(year, monthOfYear + 1, dayOfMonth).toDateTimeAtStartOfDay();
                    clickToSelectInput.setText(DateFormat.getLongDateFormat(getContext()).format(date.toDate()));
                },
                tmpDate.getYear(),
                tmpDate.getMonthOfYear() - 1,
                tmpDate.getDayOfMonth()
        );

        dialog.dismissOnPause(true);
        // Works only when this view sits in a fragment's view; the dialog belongs to that fragment.
        dialog.show(FragmentManager.findFragment(this).getChildFragmentManager(), null);
    }

    public DateTime getDate() {
        return date;
    }

    /**
     * A null date clears the text. Otherwise the text uses the same long date format as a picked
     * day.
     */
    public void setDate(DateTime date) {
        this.date = date;

        if (date != null) {
            clickToSelectInput.setText(DateFormat.getLongDateFormat(getContext()).format(date.toDate()));
        } else {
            clickToSelectInput.setText("");
        }
    }

    /**
     * A non-empty message puts the input in its error state. A null or empty message clears that
     * state, and the error line shows the given text.
     */
    public void setError(String error) {
        clickToSelectInput.setError(error != null && !error.isEmpty());
        textError.setText(error);
    }
}
