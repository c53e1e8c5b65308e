/*
 * Compound view that shows a date in the device's locale date format. Clicks on the inner editDob
 * area go to the caller's listener, and the chosen date is pushed back through setDate and read
 * through getDate.
 */
package rs.rowe.featuresettings.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

import rs.rowe.featuresettings.R;

public class DatePickerButton extends LinearLayout {

    private TextView textDob;
    private LinearLayout editDob;
    private Date date;
	
	public DatePickerButton(Context context) {
		super(context);
		init(null, 0);
	}

	public DatePickerButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public DatePickerButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}
	
	private void init(AttributeSet attrs, int defStyle) {
		inflate(getContext(), R.layout.view_date_picker_btn, this);

        editDob = (LinearLayout) findViewById(R.id.editDob);
        textDob = (TextView) findViewById(R.id.textDob);
	}

    /**
     * Routes the listener to editDob instead of this container, so only taps on that area trigger
     * it.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        editDob.setOnClickListener(l);
    }

    /**
     * The date must be non-null because it is formatted at once. getDate returns null until
     * setDate is first called.
     */
    public void setDate(Date date){
        this.date = date;
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(getContext());
        textDob.setText(dateFormat.format(date));
    }

    public Date getDate() {
        return date;
    }
}
