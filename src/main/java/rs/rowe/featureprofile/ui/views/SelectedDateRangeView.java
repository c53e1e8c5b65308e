/*
 * Shows a start and end date as one short range label, which setDates fills in after init has
 * inflated the layout.
 */
package rs.rowe.featureprofile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rs.rowe.featureprofile.R;

public class SelectedDateRangeView extends LinearLayout {
    private final String TAG = SelectedDateRangeView.class.getSimpleName();

    private TextView textDateRange;

    public SelectedDateRangeView(Context context) {
        super(context);
        init(null, 0);
    }

    public SelectedDateRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SelectedDateRangeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public SelectedDateRangeView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflate the layout from the XML
        inflate(getContext(), R.layout.view_selected_date_range, this);
        textDateRange = findViewById(R.id.textDateRange);
    }

    /**
     * Leaves the previous text in place when either date is null. Both ends are printed as a
     * two-digit day and a short month name, joined by " - ", with no year. A range that crosses a
     * year boundary therefore shows no year on either end.
     */
    public void setDates(LocalDate startDate, LocalDate endDate) {
        if (startDate == null || endDate == null)
            return;

        DateTimeFormatter formatter = DateTimeFormat.forPattern("dd MMM");
        textDateRange.setText(formatter.print(startDate) + " - " + formatter.print(endDate));
    }
}
