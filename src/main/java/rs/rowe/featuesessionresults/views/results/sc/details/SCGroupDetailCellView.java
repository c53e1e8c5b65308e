/*
 * One row of an exercise table that shows an athlete name and that athlete's total tonnage to one
 * decimal place, with a bottom divider the table can remove. It has no click handling.
 */
package rs.rowe.featuesessionresults.views.results.sc.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import rs.rowe.coremodels.model.domain.results.resulttable.sc.groupdetails.SCGroupExerciseCell;
import rs.rowe.featuesessionresults.R;

public class SCGroupDetailCellView extends LinearLayout {

    private TextView textValue;
    private TextView textValue2;

    private View bottomBorder;

    public SCGroupDetailCellView(Context context) {
        super(context);
        init(null, 0);
    }

    public SCGroupDetailCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SCGroupDetailCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public SCGroupDetailCellView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * The attributes and style are not read; only inflation and the view lookups happen here.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_sc_group_detail_cell, this);
        textValue = (TextView) findViewById(R.id.textValue);
        textValue2 = (TextView) findViewById(R.id.textValue2);
        bottomBorder = findViewById(R.id.bottomBorder);
    }

    private void setText(String val1, String val2) {
        textValue.setText(val1);
        textValue2.setText(val2);
    }

    /**
     * GONE removes the divider's space as well, so hiding it shortens the row, unlike the
     * INVISIBLE used by the group rows.
     */
    public void showBorder(boolean show) {
        bottomBorder.setVisibility(show ? VISIBLE : GONE);
    }

    public void setData(SCGroupExerciseCell cell) {
        // Formats with the device's locale and rounds to one digit: 1234.56 shows as 1234.6, or as
        // 1234,6 in a locale that uses a decimal comma.
        setText(cell.getAthleteName(), String.format(Locale.getDefault(), "%.1f", cell.getTotalTonnage()));
    }
}
