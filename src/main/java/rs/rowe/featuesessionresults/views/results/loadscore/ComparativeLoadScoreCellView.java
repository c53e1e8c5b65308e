/*
 * Draws a labelled value row, with a name column and a value column above a bottom separator.
 * ComparativeLoadScoreView uses it for each of its three score rows. init inflates the layout and
 * caches the two text views and the border before setData or showBorder can be used.
 */
package rs.rowe.featuesessionresults.views.results.loadscore;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.featuesessionresults.R;

public class ComparativeLoadScoreCellView extends LinearLayout {

    private TextView textValue;
    private TextView textValue2;

    private View bottomBorder;

    public ComparativeLoadScoreCellView(Context context) {
        super(context);
        init(null, 0);
    }

    public ComparativeLoadScoreCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ComparativeLoadScoreCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public ComparativeLoadScoreCellView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.view_comparative_load_score_cell, this);

        textValue = findViewById(R.id.textValue);
        textValue2 = findViewById(R.id.textValue2);

        bottomBorder = findViewById(R.id.bottomBorder);

        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ResultAveragesCellView,
                0, 0);

        a.recycle();

    }


    /**
     * Sets the label and value text exactly as given; the caller chooses the formatting and the
     * "-" placeholder.
     */
    public void setData(String name, String value) {
        textValue.setText(name);
        textValue2.setText(value);
    }


    /**
     * GONE also removes the separator's space, which ComparativeLoadScoreView uses for its last
     * row.
     */
    public void showBorder(boolean shouldShow) {
        bottomBorder.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

}
