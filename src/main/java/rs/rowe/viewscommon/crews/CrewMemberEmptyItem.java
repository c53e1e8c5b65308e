/*
 * Shows an empty seat in a crew preview by inflating a slot layout and holding its child views.
 * Clicks are routed to an inner clickable layout rather than to the root, and preventClick
 * disables that same inner view. The position field is only stored for callers and does not change
 * what is drawn.
 */
package rs.rowe.viewscommon.crews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rs.rowe.viewscommon.R;
import rs.rowe.viewscommon.SelectableImageView;

public class CrewMemberEmptyItem extends RelativeLayout {

    SelectableImageView imageAthlete;
    TextView textAthleteName;

    private View viewPostionColor;
    private TextView textSeatNumber;
    private View layoutClickable;
    private View layoutCLickableBackground;
    private int position;

    public CrewMemberEmptyItem(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public CrewMemberEmptyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public CrewMemberEmptyItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    public CrewMemberEmptyItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {


        inflate(getContext(), R.layout.item_new_crew_preview_empty_slot, this);

        imageAthlete = (SelectableImageView) findViewById(R.id.imageAthlete);
        textAthleteName = (TextView) findViewById(R.id.textAthleteName);
        viewPostionColor = findViewById(R.id.viewPostionColor);
        textSeatNumber = (TextView) findViewById(R.id.textSeatNumber);
        layoutClickable = findViewById(R.id.layoutClickable);
        layoutCLickableBackground = findViewById(R.id.layoutCLickableBackground);

    }

    public int getPosition() {
        return position;
    }


    /**
     * Overrides the root view's method so the handler lands on layoutClickable; the root itself
     * never receives this listener.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        layoutClickable.setOnClickListener(l);
    }

    /**
     * Turns off click and focus on the same inner view that setOnClickListener uses, and makes its
     * background transparent. Call it after setOnClickListener, because setting a listener makes a
     * view clickable again.
     */
    public void preventClick() {
        layoutClickable.setClickable(false);
        layoutClickable.setFocusable(false);
        layoutCLickableBackground.setBackgroundResource(R.color.transparent);
    }

    public void setPosition(int position) {
        this.position = position;
    }
    /**
     * Writes the seat label as given; unlike CrewMemberPreviewItem, it applies no numbering or cox
     * rule.
     */
    public void setSeatText(String text) {
        textSeatNumber.setText(text);
    }
}
