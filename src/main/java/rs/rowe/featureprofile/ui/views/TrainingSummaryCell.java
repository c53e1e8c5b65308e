/*
 * A vertical LinearLayout that inflates cell_training_summary into itself and keeps the three
 * TextViews it finds there, which the setters then write to directly. All three constructors run
 * the same init, so the views exist however the cell is created.
 */
package rs.rowe.featureprofile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import rs.rowe.featureprofile.R;

/**
 * One cell of the profile training summary: a title over a main value and a secondary value.
 */
public class TrainingSummaryCell extends LinearLayout {
    private TextView textTitle;
    private TextView text1;
    private TextView text2;

    public TrainingSummaryCell(Context context) {
        super(context);
        init(context);
    }

    public TrainingSummaryCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TrainingSummaryCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // Passing this as the root attaches the inflated views as children of the cell, which is
        // why findViewById below can find them.
        LayoutInflater.from(context).inflate(R.layout.cell_training_summary, this);

        textTitle = findViewById(R.id.textTitle);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
    }

    /**
     * Takes a string resource id, not text; setText(int) resolves it against the view's resources.
     */
    public void setTextTitle(@StringRes int title) {
        textTitle.setText(title);
    }

    public void setText1(String text) {
        text1.setText(text);
    }

    public void setText2(String text) {
        text2.setText(text);
    }

    /**
     * Only the secondary value can be hidden, using View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setText2Visibility(int visibility) {
        text2.setVisibility(visibility);
    }
}
