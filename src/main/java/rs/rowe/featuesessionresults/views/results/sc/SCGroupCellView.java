/*
 * One clickable table row that shows a group cell's three values, with a bottom divider the parent
 * table can hide. setData stores the cell and fills the texts, and a tap on the row hands that
 * stored cell to the callback.
 */
package rs.rowe.featuesessionresults.views.results.sc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.results.resulttable.sc.SCGroupCell;
import rs.rowe.featuesessionresults.R;

public class SCGroupCellView extends LinearLayout {

    private TextView textValue;
    private TextView textValue2;
    private TextView textValue3;

    private View bottomBorder;

    /**
     * Must be set before the row is tapped, because the click listener calls it without checking.
     */
    private IGroupCellCallback callback;
    /**
     * Cell passed to the callback on tap; it is null until setData runs.
     */
    private SCGroupCell model;

    public SCGroupCellView(Context context) {
        super(context);
        init(null, 0);
    }

    public SCGroupCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SCGroupCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public SCGroupCellView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_sc_group_cell, this);
        textValue = (TextView) findViewById(R.id.textValue);
        textValue2 = (TextView) findViewById(R.id.textValue2);
        textValue3 = (TextView) findViewById(R.id.textValue3);
        bottomBorder = findViewById(R.id.bottomBorder);

        // The listener reads callback and model at tap time, not now, so setting them after init
        // still takes effect.
        setOnClickListener(view -> callback.onCellClicked(model));
    }

    private void setText(String val1, String val2, String val3) {
        textValue.setText(val1);
        textValue2.setText(val2);
        textValue3.setText(val3);
    }

    /**
     * INVISIBLE keeps the divider's space, so hiding it does not change the row height.
     */
    public void showBorder(boolean show) {
        bottomBorder.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setData(SCGroupCell cell) {
        model = cell;
        setText(cell.getVal1(), cell.getVal2(), cell.getVal3());
    }

    public void setCallback(IGroupCellCallback callback) {
        this.callback = callback;
    }
}
