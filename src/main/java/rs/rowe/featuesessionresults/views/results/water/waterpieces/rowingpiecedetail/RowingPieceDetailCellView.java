/*
 * Holds one detail-table row of four text values plus a bottom separator that can be hidden. It
 * inflates the same view_rowing_piece_cell2 layout and ids as RowingPieceCellView2, so both row
 * types look alike. RowingPieceDetailView creates one per cell, calls setData, and hides the
 * separator on the last row.
 */
package rs.rowe.featuesessionresults.views.results.water.waterpieces.rowingpiecedetail;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.featuesessionresults.R;

public class RowingPieceDetailCellView extends LinearLayout {

    private TextView textValue;
    private TextView textValue2;
    private TextView textValue3;
    private TextView textValue4;
    private View bottomBorder;

    public RowingPieceDetailCellView(Context context) {
        super(context);
        init(null, 0);
    }

    public RowingPieceDetailCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowingPieceDetailCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public RowingPieceDetailCellView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // The layout must be attached to this view before the lookups below, because they search
        // only this view's children.
        inflate(getContext(), R.layout.view_rowing_piece_cell2, this);
        textValue = (TextView)findViewById(R.id.textValue);
        textValue2 = (TextView)findViewById(R.id.textValue2);
        textValue3 = (TextView)findViewById(R.id.textValue3);
        textValue4 = (TextView)findViewById(R.id.textValue4);
        bottomBorder = findViewById(R.id.bottomBorder);


        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.ResultAveragesCellView, 0, 0);

        a.recycle();
    }

    /**
     * The arguments fill the slots in order and appear unchanged, so any number formatting happens
     * in the caller.
     */
    public void setData(String val1, String val2, String val3, String val4) {
        textValue.setText(val1);
        textValue2.setText(val2);
        textValue3.setText(val3);
        textValue4.setText(val4);
    }

    /**
     * GONE also frees the separator's height, unlike INVISIBLE, which would leave a blank gap.
     */
    public void showBorder(boolean show) {
        bottomBorder.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
