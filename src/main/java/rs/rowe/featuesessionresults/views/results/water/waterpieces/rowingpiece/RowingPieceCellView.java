/*
 * Shows one row of a piece summary: four text cells filled together by setData, plus a bottom
 * divider that showBorder shows or hides. RowingPieceView stacks these rows and hides the divider
 * on the last one.
 */
package rs.rowe.featuesessionresults.views.results.water.waterpieces.rowingpiece;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.featuesessionresults.R;

public class RowingPieceCellView extends LinearLayout {

    private TextView textValue, textValue2, textValue3, textValue4;
    private View bottomBorder;

    public RowingPieceCellView(Context context) {
        super(context);
        init(null, 0);
    }

    public RowingPieceCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowingPieceCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public RowingPieceCellView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_rowing_piece_cell, this);
        textValue = findViewById(R.id.textValue);
        textValue2 = findViewById(R.id.textValue2);
        textValue3 = findViewById(R.id.textValue3);
        textValue4 = findViewById(R.id.textValue4);
        bottomBorder = findViewById(R.id.bottomBorder);

        // Styled attributes are read from the ResultAveragesCellView styleable, and the TypedArray
        // is recycled, as each obtainStyledAttributes result must be.
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ResultAveragesCellView, 0, 0);
        a.recycle();

    }

    /**
     * Values map in order to the four text views, and each call overwrites all four.
     */
    public void setData(String val1, String val2, String val3, String val4){
        textValue.setText(val1);
        textValue2.setText(val2);
        textValue3.setText(val3);
        textValue4.setText(val4);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden border takes no height in the row.
     */
    public void showBorder(boolean showBorder){
        bottomBorder.setVisibility(showBorder? View.VISIBLE: View.GONE);
    }

}
