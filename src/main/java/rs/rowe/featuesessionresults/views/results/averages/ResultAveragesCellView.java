/*
 * One labelled row of the averages table, with a title taken from XML attributes, two value texts
 * and a bottom border line. The title and the starting border state are fixed at inflation; after
 * that the parent table fills the values through setData and switches the border through
 * showBorder.
 */
package rs.rowe.featuesessionresults.views.results.averages;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.featuesessionresults.R;

public class ResultAveragesCellView extends LinearLayout {

    private TextView textTitle;
    private TextView textValue;
    private TextView textValue2;
    private View bottomBorder;

    public ResultAveragesCellView(Context context) {
        super(context);
        init(null, 0);
    }

    public ResultAveragesCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ResultAveragesCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }


    public ResultAveragesCellView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.view_results_averages_row, this);
        textTitle = (TextView) findViewById(R.id.textTitle);
        textValue = (TextView) findViewById(R.id.textValue);
        textValue2 = (TextView) findViewById(R.id.textValue2);
        bottomBorder = findViewById(R.id.bottomBorder);


        // Load attributes
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.ResultAveragesCellView, 0, 0);

        CharSequence title = a.getString(R.styleable.ResultAveragesCellView_resultCellTitle);
        // With no attributes, as from the one-argument constructor, the title comes back null and
        // shows empty, and hideBorder defaults to false, so the border shows.
        boolean hideBorder = a.getBoolean(R.styleable.ResultAveragesCellView_hideResultsGridBottomBorder,false);

        textTitle.setText(title);
        bottomBorder.setVisibility(hideBorder ? INVISIBLE : VISIBLE);

        // The TypedArray must be recycled once it has been read, and no read may follow this call.
        a.recycle();
    }

    public void showBorder(boolean show){
        // Hiding here uses GONE, so the border also stops taking space, whereas the attribute path
        // in init uses INVISIBLE and keeps its space.
        bottomBorder.setVisibility( show ? VISIBLE : GONE);
    }

    public void setData(Spannable value, Spannable value2){
        textValue.setText(value);
        textValue2.setText(value2);
    }
}
