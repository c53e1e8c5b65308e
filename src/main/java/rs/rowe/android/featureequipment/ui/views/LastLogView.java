package rs.rowe.android.featureequipment.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.android.featureequipment.R;

/**
 * One row of an equipment log: its text (plain or styled) and an arrow that shows the row opens
 * more details.
 */
public class LastLogView extends LinearLayout {

    private TextView textTitle;
    private View imageArrow;

    public LastLogView(Context context) {
        super(context);
        init();
    }

    public LastLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.last_log_list_item, this);
        textTitle = findViewById(R.id.textTitle);
        imageArrow = findViewById(R.id.imageArrow);
    }

    public void setData(CharSequence text) {
        textTitle.setText(text);
    }

    public void showArrow(boolean show) {
        imageArrow.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
