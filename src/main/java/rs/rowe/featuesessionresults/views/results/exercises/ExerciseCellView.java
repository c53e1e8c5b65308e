/*
 * Draws one table row of four text columns above a bottom separator. It is the row type that
 * ExerciseDetailView and ExerciseOverviewView stack into their tables. init inflates the row
 * layout and caches its views once, so setData and showBorder work any time after construction.
 */
package rs.rowe.featuesessionresults.views.results.exercises;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.featuesessionresults.R;

public class ExerciseCellView extends LinearLayout {

    private TextView textValue;
    private TextView textValue2;
    private TextView textValue3;
    private TextView textValue4;

    private View bottomBorder;

    public ExerciseCellView(Context context) {
        super(context);
        init(null, 0);
    }

    public ExerciseCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ExerciseCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public ExerciseCellView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        inflate(getContext(), R.layout.view_exercise_cell, this);

        textValue = findViewById(R.id.textValue);
        textValue2 = findViewById(R.id.textValue2);
        textValue3 = findViewById(R.id.textValue3);
        textValue4 = findViewById(R.id.textValue4);

        bottomBorder = findViewById(R.id.bottomBorder);
    }

    /**
     * Fills the columns left to right in argument order. The two callers pass either set number,
     * reps, weight and volume, or name, sets, reps and volume.
     */
    public void setData(String data1, String data2, String data3, String data4) {
        textValue.setText(data1);
        textValue2.setText(data2);
        textValue3.setText(data3);
        textValue4.setText(data4);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden border also gives up its height; callers hide it on
     * the last row of a table.
     */
    public void showBorder(boolean shouldShow) {
        bottomBorder.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

}
