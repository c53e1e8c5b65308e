/*
 * Displays one table row of four text values with a bottom separator line that can be hidden. A
 * parent creates the row in code, fills it with setData, and on the last row calls
 * showBorder(false). The row's widgets come from the inflated view_rowing_piece_cell2 layout.
 */
package rs.rowe.featuesessionresults.views.results.water.waterpieces.rowingpiece2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.featuesessionresults.R;

public class RowingPieceCellView2 extends LinearLayout {

    private TextView textValue;
    private TextView textValue2;
    private TextView textValue3;
    private TextView textValue4;
    private View bottomBorder;

    public RowingPieceCellView2(Context context) {
        super(context);
        init(null, 0);
    }

    public RowingPieceCellView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowingPieceCellView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public RowingPieceCellView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Inflating with this view as root attaches the layout's children to it, so this must run
        // before the findViewById lookups below, which search only this view's children.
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
     * The values go into the four text slots in argument order and are shown exactly as given, so
     * the caller does all the formatting.
     */
    public void setData(String val1, String val2, String val3, String val4) {
        textValue.setText(val1);
        textValue2.setText(val2);
        textValue3.setText(val3);
        textValue4.setText(val4);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden separator also gives up its height.
     */
    public void showBorder(boolean show) {
        bottomBorder.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
