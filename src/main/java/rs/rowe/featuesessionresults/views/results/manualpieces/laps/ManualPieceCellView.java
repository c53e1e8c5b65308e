/*
 * Shows one table row with two text values and an optional bottom border, inflated from a layout
 * into this LinearLayout; ManualPieceView creates one per cell and hides the border on the last
 * row.
 */
package rs.rowe.featuesessionresults.views.results.manualpieces.laps;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.featuesessionresults.R;

public class ManualPieceCellView extends LinearLayout {
    private TextView     textValue, textValue2;
    private View bottomBorder;

    public ManualPieceCellView(Context context) {
        super(context);
        init(null, 0);
    }

    public ManualPieceCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ManualPieceCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public ManualPieceCellView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    /**
     * Inflates the row layout into this view first, so the three findViewById lookups below can
     * find their children; each constructor calls it once.
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_manual_piece_cell, this);

        textValue = findViewById(R.id.textValue);
        textValue2 = findViewById(R.id.textValue2);
        bottomBorder = findViewById(R.id.bottomBorder);


        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.ResultAveragesCellView, 0, 0);

        a.recycle();
    }

    /**
     * Writes both strings straight to the two text views with no formatting, so callers pass them
     * ready to display.
     */
    public void setData(String val1, String val2) {
        textValue.setText(val1);
        textValue2.setText(val2);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden border takes no height and the row shrinks.
     */
    public void showBorder(boolean show) {
        bottomBorder.setVisibility(show ? VISIBLE : GONE);
    }

}
