/*
 * Renders one row of the all-results table: three text values from an AllResultCell, a bottom
 * border that can be hidden, and a clickable area that reports the row's cell. The public setData
 * stores the cell and passes its three values to a private helper that writes the texts. Tapping
 * layoutClickable calls the callback given to setCallback with the cell last passed to setData.
 */
package rs.rowe.featuesessionresults.views.results.water.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.coremodels.model.domain.results.resulttable.allresults.AllResultCell;
import rs.rowe.featuesessionresults.R;

public class AllResultsCellView extends LinearLayout {

    private TextView textValue;
    private TextView textValue2;
    private TextView textValue3;
    private View layoutClickable;
    private View bottomBorder;
    /**
     * The cell last bound by setData, kept so the click listener can report it.
     */
    private AllResultCell cell;

    private IAllResultCellClickedCallback callback;

    public AllResultsCellView(Context context) {
        super(context);
        init(null, 0);
    }

    public AllResultsCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AllResultsCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public AllResultsCellView(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_all_results_cell, this);

        textValue = findViewById(R.id.textValue);
        textValue2 = findViewById(R.id.textValue2);
        textValue3 = findViewById(R.id.textValue3);
        layoutClickable = findViewById(R.id.layoutClickable);
        bottomBorder = findViewById(R.id.bottomBorder);

        // The lambda reads callback and cell when the click happens, not when it is registered, so
        // values set after init are picked up. Both need to be set before the first tap.
        layoutClickable.setOnClickListener((v) -> {callback.onAllResultCellClicked(cell);});
    }

    private void setData(String val1, String val2, String val3) {
        textValue.setText(val1);
        textValue2.setText(val2);
        textValue3.setText(val3);
    }

    public void showBorder(boolean show) {
        // INVISIBLE, unlike GONE, keeps the border's space, so a row without a border keeps the
        // same height as the others.
        bottomBorder.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setData(AllResultCell cell) {
        // Stored before the texts are written, so a later click reports exactly the cell now on
        // screen.
        this.cell = cell;
        setData(cell.getVal1(), cell.getVal2(), cell.getVal3());
    }

    public void setCallback(IAllResultCellClickedCallback callback) {
        this.callback = callback;
    }
}
