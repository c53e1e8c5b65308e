/*
 * Builds its content in code from every constructor: a vertical, centred column with a round note
 * icon above one line of text. All sizes are given in dp or sp and converted to pixels. Only the
 * layout itself is clickable, so a single listener set by the host covers taps on the icon and the
 * text alike.
 */
package rs.rowe.viewscommon.note;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import rs.rowe.viewscommon.R;

/**
 * Empty state of a note list: an icon and a line inviting the user to add a note. The host shows
 * it while there are no notes and sets its click listener to start a new one.
 */
public class NoteEmptyView extends LinearLayout {

    public NoteEmptyView(Context context) {
        super(context);
        init();
    }

    public NoteEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoteEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = dp(24);
        setPadding(padding, padding, padding, padding);
        setClickable(true);

        ImageView icon = new ImageView(getContext());
        icon.setImageResource(R.drawable.viewscommon_ic_note);
        icon.setBackgroundResource(R.drawable.viewscommon_round_button);
        icon.setPadding(dp(12), dp(12), dp(12), dp(12));
        // Gives the icon a spoken label for accessibility, since it carries no visible text.
        icon.setContentDescription(getResources().getString(R.string.viewscommon_note));
        addView(icon, new LayoutParams(dp(56), dp(56)));

        TextView text = new TextView(getContext());
        text.setText(R.string.viewscommon_no_notes);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(getResources().getColor(R.color.greyish_brown));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Wrap-content width with centred gravity keeps the line centred under the icon, and the
        // top margin separates the two.
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(12);
        addView(text, textParams);
    }

    /**
     * Converts dp to whole pixels by truncation: on a density of 1.5, 12 dp gives 18 and 15 dp
     * gives 22.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
