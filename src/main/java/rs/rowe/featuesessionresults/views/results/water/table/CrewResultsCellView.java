/*
 * Shows one row of the crew results table: three text values from a CrewResultCell, a bottom
 * border that can be hidden, and a tap target. A tap on layoutContent passes the bound cell's crew
 * view model to the ICrewCellCallback given to setCallback. setData stores the cell and writes its
 * three values through the private setText helper.
 */
package rs.rowe.featuesessionresults.views.results.water.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.results.resulttable.water.CrewResultCell;
import rs.rowe.featuesessionresults.R;

public class CrewResultsCellView extends LinearLayout {

    private TextView textValue;
    private TextView textValue2;
    private TextView textValue3;
    private View bottomBorder;
    private View layoutContent;
    /**
     * The cell last bound by setData; the click listener reads its crew view model.
     */
    private CrewResultCell model;

    private ICrewCellCallback callback;

    public CrewResultsCellView(Context context) {
        super(context);
        init(null, 0);
    }

    public CrewResultsCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CrewResultsCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public CrewResultsCellView(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_crew_results_cell, this);

        textValue = findViewById(R.id.textValue);
        textValue2 = findViewById(R.id.textValue2);
        textValue3 = findViewById(R.id.textValue3);
        bottomBorder = findViewById(R.id.bottomBorder);
        layoutContent = findViewById(R.id.layoutContent);

        // The lambda reads callback and model when the tap happens, so setCallback and setData can
        // be called in either order, but both must come before the first tap.
        layoutContent.setOnClickListener(v -> {
            callback.onCrewInTableClicked(model.getCrewViewModel());
        });
    }

    public void setCallback(ICrewCellCallback callback) {
        this.callback = callback;
    }

    private void setText(String val1, String val2, String val3) {
        textValue.setText(val1);
        textValue2.setText(val2);
        textValue3.setText(val3);
    }

    public void showBorder(boolean show) {
        // INVISIBLE keeps the border's space, so a row without a border stays as tall as the rows
        // that have one.
        bottomBorder.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setData(CrewResultCell model) {
        // Stored before the text is set, so a tap always reports the crew of the cell currently
        // shown.
        this.model = model;
        setText(model.getVal1(),
                model.getVal2(),
                model.getVal3());
    }
}
